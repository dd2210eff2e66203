/*
 * Builds a prize overview from three inputs: a slider that picks a tier from 1 to 10, a stake in
 * cents, and a bonus factor. A MediatorLiveData rebuilds all eleven prize texts whenever the
 * slider, stake, bonus factor or stake limit changes. Each prizeLine then takes one entry, blanks
 * lines above the tier and adds " *" to the selected line when its tier has a disclaimer.
 * applyStakeLimit is to be called after the stake or limit changes; it forces factor 1 while the
 * stake is over the limit and restores the earlier factor once it is not.
 */
package nl.jalsatra.android.gameinfo

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.format.Formatters.formatPrice
import gamedata.BONUS_FACTORS
import io.reactivex.rxkotlin.subscribeBy
import androidx.lifecycle.map
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.model.Prize
import app.prize.PrizeTable
import app.cache.GameInfoCache
import app.auth2.EventTracker
import app.auth2.FeatureService
import app.logging2.ReadOnlySubject
import qrcode.PrizeAmounts
import java.util.ArrayList
import kotlin.math.roundToInt

class GameInfoOverviewViewModel(
    analyticsService: EventTracker,
    featureService: FeatureService,
    gameRepository: GameInfoCache,
    private val resources: Resources,
    private val config: ReadOnlySubject<Config>,
) : TrackingViewModel(analyticsService, 0) {

    init {
        // The subscription goes into disposables so that it ends with the view model.
        val subscription = gameRepository.loadGameInfo().toObservable().subscribeBy(
            onError = {
            },
            onNext = {
            },
        )
        disposables.add(subscription)
    }

    val bonusEnabled = featureService.purchaseEnabled

    val stakeLimit = MutableLiveData(MAX_STAKE)
    /**
     * Limits are in cents and are divided by 100 before formatting, so 450 becomes 4.5.
     */
    val stakeLabel = stakeLimit.map { formatPrice(it!! / 100.0, false) }
    val prizeList = MutableLiveData(PrizeAmounts.prizeAmounts)
    val textScale = MutableLiveData(1.0f)
    val sliderValue = MutableLiveData(0f)
    /**
     * Maps slider progress 0 to 1 onto tiers 1 to 10: 0 gives 1, 0.5 gives 5.5, which rounds to 6,
     * and 1 gives 10.
     */
    val sliderDisplay = sliderValue.map { (it * 9 + 1).roundToInt() }
    val chanceValue = sliderDisplay.map { PrizeTable.getTier(it).chance }
    val stake = MutableLiveData(0)
    /**
     * A stake of 0 shows the choose-stake title instead of an amount.
     */
    val stakeText = stake.map {
        if (it == 0) {
            resources.getString(R.string.game_prize_scheme_choose_stake_title)
        } else {
            formatPrice(it!! / 100.0, false)
        }
    }
    /**
     * Is false for null, so only an explicit 0 counts as no stake.
     */
    val stakeIsZero = stake.map { it != null && it == 0 }
    val isFactorOne = MutableLiveData(true)
    val bonusFactor = MutableLiveData(BONUS_FACTORS.first())
    val bonusFactorText = bonusFactor.map {
        // isFactorOne is read only when the factor is 1, and it must not be null then; the
        // factor-1 string replaces the numbered one only while the flag is true.
        if (it == 1 && isFactorOne.value!!) {
            resources.getString(R.string.game_prize_scheme_factor_1)
        } else {
            resources.getString(R.string.game_prize_scheme_factor, bonusFactor.value)
        }
    }
    val limitExceeded = MutableLiveData(false)

    val prizeLine0: LiveData<String>
    val prizeLine1: LiveData<String>
    val prizeLine2: LiveData<String>
    val prizeLine3: LiveData<String>
    val prizeLine4: LiveData<String>
    val prizeLine5: LiveData<String>
    val prizeLine6: LiveData<String>
    val prizeLine7: LiveData<String>
    val prizeLine8: LiveData<String>
    val prizeLine9: LiveData<String>
    val prizeLine10: LiveData<String>

    init {
        // Any of the four sources rebuilds the whole eleven-item list, so the lines always agree
        // on tier, stake and factor.
        val prizeLineSource = MediatorLiveData<List<String>>().apply {
            addSource(sliderDisplay) { value = createPrizeTexts() }
            addSource(stake) { value = createPrizeTexts() }
            addSource(bonusFactor) { value = createPrizeTexts() }
            addSource(stakeLimit) { value = createPrizeTexts() }
        }

        prizeLine0 = prizeLineSource.prizeText(0)
        prizeLine1 = prizeLineSource.prizeText(1)
        prizeLine2 = prizeLineSource.prizeText(2)
        prizeLine3 = prizeLineSource.prizeText(3)
        prizeLine4 = prizeLineSource.prizeText(4)
        prizeLine5 = prizeLineSource.prizeText(5)
        prizeLine6 = prizeLineSource.prizeText(6)
        prizeLine7 = prizeLineSource.prizeText(7)
        prizeLine8 = prizeLineSource.prizeText(8)
        prizeLine9 = prizeLineSource.prizeText(9)
        prizeLine10 = prizeLineSource.prizeText(10)
    }

    /**
     * Holds the factor to restore once the stake no longer exceeds the limit.
     */
    var savedBonusFactor: Int? = 1

    /**
     * Checked rows of the stake and factor pickers; row 0 of each is its title or "-" entry.
     */
    var stakeIndex = 0
    var prizeIndex = 0

    // The slider reports 0 to 1, which sliderDisplay turns into tiers 1 to 10
    fun updateTicketCount(progress: Float) {
        sliderValue.value = progress
    }

    val disclaimer = MediatorLiveData<String>().apply {
        addSource(sliderDisplay) { index ->
            value = findDisclaimer(index) ?: ""
        }
    }

    val formattedPrizeLine0 = prizeLine0.isValidPrizeText()
    val formattedPrizeLine1 = prizeLine1.isValidPrizeText()
    val formattedPrizeLine2 = prizeLine2.isValidPrizeText()
    val formattedPrizeLine3 = prizeLine3.isValidPrizeText()
    val formattedPrizeLine4 = prizeLine4.isValidPrizeText()
    val formattedPrizeLine5 = prizeLine5.isValidPrizeText()
    val formattedPrizeLine6 = prizeLine6.isValidPrizeText()
    val formattedPrizeLine7 = prizeLine7.isValidPrizeText()
    val formattedPrizeLine8 = prizeLine8.isValidPrizeText()
    val formattedPrizeLine9 = prizeLine9.isValidPrizeText()
    val formattedPrizeLine10 = prizeLine10.isValidPrizeText()

    private val prizeTemplate: String =
        resources.getString(R.string.game_prize_scheme_prize, "0")

    private val timesStakeTemplate: String =
        resources.getString(R.string.game_prize_scheme_x_times_stake, "0")

    // Adjust bonus factor depending on the stake limit
    fun applyStakeLimit() {
        val currentStake = stake.value ?: 0
        val maxStake = stakeLimit.value ?: MAX_STAKE

        if (currentStake > maxStake) {
            // Saves only on entering the limit, or if the factor was changed while limited.
            // Example: factor 3 and stake 500 > 450 saves 3 and forces 1. A second call keeps 3,
            // and a stake of 200 then restores 3.
            if (limitExceeded.value != true || bonusFactor.value != 1) savedBonusFactor = bonusFactor.value
            bonusFactor.value = 1
            limitExceeded.value = true
        } else {
            if (limitExceeded.value == true) {
                bonusFactor.value = savedBonusFactor
            }

            limitExceeded.value = false
        }
    }

    fun findDisclaimer(index: Int): String? {
        val l = config
        // Tiers 8 and 9 share one disclaimer and tier 10 has its own; other tiers give null, which
        // the disclaimer LiveData shows as "".
        return when (index) {
            8, 9 -> l.value.game.disclaimerFor8Or9Correct
            10 -> l.value.game.disclaimerFor10Correct
            else -> null
        }
    }

    // Builds the display text of all eleven prize lines for the selected tier, stake and bonus factor
    private fun createPrizeTexts(): ArrayList<String> {
        val tierIndex = sliderDisplay.value!!
        val currentStake = stake.value
        val factor = bonusFactor.value!!
        val list = ArrayList<String>()
        for (i in 0 until 11) {
            // Tiers with fewer than eleven prizes fill the remaining lines with Prize.Nothing.
            val prize = PrizeTable.getTier(tierIndex).prizes.getOrNull(i) ?: Prize.Nothing
            val text = when (prize) {
                // The factor serves both as the plural quantity and as the number shown.
                Prize.Special -> resources.getQuantityString(
                    R.plurals.Tutorial_Prizes_FreeTickets_Normal_COPY,
                    factor,
                    factor,
                )
                // With no stake, a zero prize reads as "0 times stake"; with a stake, it shows a
                // formatted zero amount.
                Prize.Nothing -> when (currentStake) {
                    null, 0 -> resources.getString(R.string.game_prize_scheme_x_times_stake, "0")
                    else -> formatPrice(0)
                }
                is Prize.Amount -> when (currentStake) {
                    // With no stake, the line shows a multiple of the stake. For example, amount 5
                    // with factor 2 shows 10.
                    null, 0 -> if (prize.amount * factor == 0) {
                        resources.getString(R.string.game_prize_scheme_x_times_stake, "0")
                    } else {
                        resources.getString(
                            R.string.game_prize_scheme_x_times_stake,
                            (prize.amount * factor).toString(),
                        )
                    }
                    else -> {
                        // The stake is in cents, so amount 5, stake 200 and factor 2 give 2000,
                        // which is shown as 20.0.
                        val total = prize.amount * currentStake!! * factor
                        if (total == 0) formatPrice(0) else formatPrice(total / 100.0)
                    }
                }
            }
            list.add(text)
        }
        return list
    }

    // A prize line is only shown when the selected tier is above the given index
    private fun isLineShown(index: Int): Boolean {
        // Treats a missing slider value as tier 1.
        return (sliderDisplay.value ?: 1) > index
    }

    private fun LiveData<String>.isValidPrizeText(): LiveData<Boolean> {
        return map {
            // A line counts as valid only if it is not empty and differs from the zero texts built
            // with "0", such as the one that no-stake zero prizes produce.
            it != prizeTemplate && it != timesStakeTemplate && it.isNotEmpty()
        }
    }

    private fun LiveData<List<String>>.prizeText(index: Int): LiveData<String> {
        return map {
            if (index < 2 || isLineShown(index - 1)) {
                it[index]
            } else {
                ""
            }
        }.appendSelectedMarker(index)
    }

    private fun LiveData<String>.appendSelectedMarker(index: Int): LiveData<String> {
        return map {
            // Blank lines stay blank, so hidden lines never get a marker.
            if (it.isEmpty()) return@map it

            val selected = sliderDisplay.value == index
            if (selected && findDisclaimer(index) != null) "$it *" else it
        }
    }

    companion object {
        /**
         * The value is in cents and is also the fallback in applyStakeLimit when stakeLimit holds
         * null.
         */
        private const val MAX_STAKE = 450
    }
}
