/*
 * Holds a play screen's state as LiveData for views to observe, and init sets the defaults: an
 * empty ticket list, a multiplier of 1 and enabled buttons. limitGroup is written from outside.
 * Subclasses supply refresh, which this package's handlers call after each change.
 */
package app.play

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.auth2.SessionService
import app.config.Config
import app.format.Formatters
import app.logging2.ReadOnlySubject
import app.refresh.DisposingViewModel
import nl.jalsatra.android.core.openapi.player.models.LimitGroup

abstract class PlayViewModel2(context: Context, val config: ReadOnlySubject<Config>, private val sessionService: SessionService) :
    DisposingViewModel() {

  val appContext: Context = context

  val title = MutableLiveData<String>()

  val subtitle = MutableLiveData<String?>()

  val ticketList = MutableLiveData<List<NumberSelectionViewModel>>()

  val betMultiplier = MutableLiveData<Int>()

  val errorText = MutableLiveData<String>()

  val submitEnabled = MutableLiveData<Boolean>()

  val optionEnabled = MutableLiveData<Boolean>()

  val infoText = MutableLiveData<String>()

  val orderLimitText = MutableLiveData<String>()

  var limitGroup: LimitGroup? = null

  init {
    ticketList.value = listOf()
    betMultiplier.value = 1
    submitEnabled.value = true
    optionEnabled.value = true
    MutableLiveData<Boolean>().value = true
    // config must already hold a value at construction; orderLimit is divided by 100.0 before
    // formatting, so 2500 shows as 25.0.
    orderLimitText.value = Formatters.formatPrice(config.value.game.orderLimit / 100.0)
  }

  abstract fun refresh()
}
