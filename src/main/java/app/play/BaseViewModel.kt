package app.play

import androidx.lifecycle.MutableLiveData
import app.refresh.DisposingViewModel
import nl.jalsatra.android.core.openapi.models.GameInformation

/**
 * Base class for all ViewModels that should have access to the game's information.
 */
abstract class BaseViewModel : DisposingViewModel() {
    /**
     * Contains information about the current game.
     */
    val gameInformation = MutableLiveData<GameInformation>()

    /**
     * Errors to be displayed.
     */
    val errors = MutableLiveData<nl.jalsatra.android.core.error.Error>()
}
