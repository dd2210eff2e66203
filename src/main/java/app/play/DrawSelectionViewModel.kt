/*
 * Backs a screen where the player picks which lottery draws to play: a draw option (once,
 * multiple, fixed or subscription), a number of draws and a set of weekdays. The feature flags and
 * preselections come from the config snapshot when the view model is created, and each screen
 * state is a LiveData derived from three mutable sources: `drawOption`, `selectedCount` and
 * `selectedDays`. `loadDraws` fills `drawsLiveData`, which drives the limits on which options and
 * counts are allowed. `setSelectedCount` and the option setters are the write path, and
 * `drawCount`, `canSubmit` and `submitEnabled` combine the sources into the values the view binds
 * to.
 */
package app.play

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cache.DrawRepository
import app.cache.GameInfoCache
import app.cache.SubscriptionRepository
import app.component.AppLocale
import app.config.Config
import app.config.SubscriptionType
import app.error.ErrorMapper
import app.format.Formatters
import app.logging2.ReadOnlySubject
import app.mapping.observeOnMainThreadSingle
import androidx.lifecycle.map
import app.model.weekday.Weekday
import io.reactivex.rxkotlin.Singles
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.GameInformation
import org.threeten.bp.DayOfWeek
import org.threeten.bp.OffsetDateTime

class DrawSelectionViewModel(
    private val drawRepository: DrawRepository,
    private val gameRepository: GameInfoCache,
    private val subscriptionRepository: SubscriptionRepository,
    val errorMapper: ErrorMapper,
    private val config: ReadOnlySubject<Config>
) : BaseViewModel() {
    val drawsLiveData = MutableLiveData<List<Draw>>()

    /**
     * These flags are read from `config.value` once, when the view model is built, so later config
     * emissions do not change them.
     */
    val multipleDrawsDisabled = !config.value.game.draws.playMultipleDraws
    val subscriptionDrawsDisabled = !config.value.game.draws.playSubscriptionDraws
    val fixedDrawsDisabled = !config.value.game.draws.playFixedDraws

    // The preselected option falls back to an enabled one when it is switched off in the config.
    val preselectedOption: () -> SubscriptionType? = {
        (config.value.game.draws.preselectedDrawOption ?: AppLocale.defaultDrawOption)
            .let {
                // Example: a preselected Fixed option with fixed disabled and multiple enabled
                // gives Multiple, and with both disabled it gives Once; an enabled option is
                // returned unchanged.
                when {
                    it == SubscriptionType.Multiple && multipleDrawsDisabled -> SubscriptionType.Once
                    it == SubscriptionType.Subscription && subscriptionDrawsDisabled -> SubscriptionType.Once
                    it == SubscriptionType.Fixed && fixedDrawsDisabled && !multipleDrawsDisabled -> SubscriptionType.Multiple
                    it == SubscriptionType.Fixed && fixedDrawsDisabled && multipleDrawsDisabled -> SubscriptionType.Once
                    else -> it
                }
            }
    }
    val drawOption = MutableLiveData<SubscriptionType>().apply {
        value = preselectedOption()
    }
    val isOnceOption = drawOption.map { it == SubscriptionType.Once }
    val isFixedOption = drawOption.map { it == SubscriptionType.Fixed }
    val isMultipleOption = drawOption.map { it == SubscriptionType.Multiple }
    val isSubscriptionOption: LiveData<Boolean> = drawOption.map { it == SubscriptionType.Subscription }

    /**
     * Starts with just today's weekday, taken from the system clock in `defaultDays`.
     */
    val selectedDays = MutableLiveData<Set<Weekday>>().apply { value = defaultDays() }
    val mondaySelected = selectedDays.map { it.contains(Weekday.Monday) }
    val tuesdaySelected = selectedDays.map { it.contains(Weekday.Tuesday) }
    val wednesdaySelected = selectedDays.map { it.contains(Weekday.Wednesday) }
    val thursdaySelected = selectedDays.map { it.contains(Weekday.Thursday) }
    val fridaySelected = selectedDays.map { it.contains(Weekday.Friday) }
    val saturdaySelected = selectedDays.map { it.contains(Weekday.Saturday) }
    val sundaySelected = selectedDays.map { it.contains(Weekday.Sunday) }
    /**
     * Since the value is a set, a size equal to the number of `Weekday` values means every day is
     * present.
     */
    val allDaysSelected = selectedDays.map { it.size == Weekday.values().count() }

    /**
     * -1 means no count chosen yet; other values are offsets from two draws, so 3 stands for five
     * draws.
     */
    val selectedCount = MutableLiveData<Int>().apply { value = -1 }
    val maxDraws = 7
    /**
     * Without a configured value, two draws are preselected, which `setSelectedCount(null)` stores
     * as offset 0.
     */
    private val preselectedDraws = config.value.game.draws.preselectedDraws ?: 2
    /**
     * A missing draw list counts as zero draws, so all three flags are false until `loadDraws`
     * delivers a list.
     */
    val isMaxDrawsReached = drawsLiveData.map { (it?.count() ?: 0) >= maxDraws && !fixedDrawsDisabled }
    val canSelectMultiple = drawsLiveData.map { (it?.count() ?: 0) > 1 && !multipleDrawsDisabled }
    val canSelectSubscription = drawsLiveData.map { (it?.count() ?: 0) > 0 && !subscriptionDrawsDisabled }
    /**
     * Re-emits the constant 7 each time the draw list changes, so the view can bind the maximum as
     * LiveData.
     */
    val maxDrawsCount = drawsLiveData.map { maxDraws }

    /**
     * Each source callback stores its latest value in a local and recomputes. For example,
     * Multiple with `selectedCount` 3 gives 5, Fixed gives 7, and Subscription gives 1 when at
     * least one day is selected and 0 with none.
     */
    val drawCount = MediatorLiveData<Int>().apply {
        var selectedCountValue: Int = -1
        var daysValue: Int = 1
        var drawOptionValue: SubscriptionType = SubscriptionType.Unknown

        fun updateDrawCount() {
            value = when (drawOptionValue) {
                SubscriptionType.Unknown -> -1
                SubscriptionType.Once -> 1
                SubscriptionType.Fixed -> maxDraws
                SubscriptionType.Subscription -> if (daysValue > 0) 1 else 0
                // The selected count is stored as an offset from the minimum of two draws.
                else -> if (selectedCountValue != -1) selectedCountValue + 2 else -1
            }
        }
        addSource(selectedCount) { selectedCountValue = it; updateDrawCount() }
        addSource(drawOption) { drawOptionValue = it; updateDrawCount() }
        addSource(selectedDays) { daysValue = it.size; updateDrawCount() }
    }

    val daysSelectionOpen = MutableLiveData(false)
    val drawSelectionOpen = MutableLiveData(false)
    val isOrderLocked = MutableLiveData(false)
    var lockedDrawNumbersAndDays = false

    val daysSubmitted = MutableLiveData(false)
    /**
     * True only while the Subscription option is chosen and `daysSubmitted` is true. Either source
     * changing recomputes from both cached values.
     */
    val canSubmit = MediatorLiveData<Boolean>().apply {
        var daysSubmittedValue = false
        var drawOptionValue = SubscriptionType.Unknown

        addSource(daysSubmitted) {
            daysSubmittedValue = it
            value = drawOptionValue == SubscriptionType.Subscription && daysSubmittedValue
        }
        addSource(drawOption) {
            drawOptionValue = it
            value = drawOptionValue == SubscriptionType.Subscription && daysSubmittedValue
        }
    }

    /**
     * True when the Subscription option has an empty day set. For example, toggling off the only
     * selected day while Subscription is chosen makes this true.
     */
    val subscriptionNoDays = MediatorLiveData<Boolean>().apply {
        var daysValue: Int = 1
        var drawOptionValue: SubscriptionType = SubscriptionType.Unknown

        addSource(selectedDays) {
            daysValue = it.size
            value = drawOptionValue == SubscriptionType.Subscription && it.size == 0
        }
        addSource(drawOption) {
            drawOptionValue = it
            value = drawOptionValue == SubscriptionType.Subscription && daysValue == 0
        }
    }

    /**
     * Enabled unless a subscription has no days or a subscription's days have already been
     * submitted.
     */
    val submitEnabled = MediatorLiveData<Boolean>().apply {
        var subscriptionNoDaysValue = false
        var canSubmitValue = false

        addSource(subscriptionNoDays) {
            subscriptionNoDaysValue = it
            value = !subscriptionNoDaysValue && !canSubmitValue
        }
        addSource(canSubmit) {
            canSubmitValue = it
            value = !subscriptionNoDaysValue && !canSubmitValue
        }
    }

    /**
     * A non-null count equal to the current one returns early, because `setValue` would otherwise
     * notify observers with the same value again. With a null count the configured preselection is
     * used as an offset, so the default of 2 becomes 0. The upper limit is the loaded draw count
     * minus two. For example, with four draws loaded a requested 3 is clamped to 2, which is four
     * draws.
     */
    fun setSelectedCount(integer: Int?) {
        if (integer != null && selectedCount.value == integer) return
        val selectableDraws = integer ?: (preselectedDraws - 2)
        val maxDrawCount = (drawsLiveData.value?.count() ?: 2) - 2

        // Choosing the maximum number of draws switches to the fixed option when it is available.
        val newSelectableDraws = selectableDraws + 2
        // Offset 5 means seven draws; with at least seven draws loaded and fixed enabled, this
        // switches the option instead of storing the count.
        if (newSelectableDraws == maxDraws &&
            (drawsLiveData.value?.count() ?: 0) >= maxDraws &&
            !fixedDrawsDisabled
        ) {
            selectFixedOption()
            // An explicit count leaves `selectedCount` at its previous value here; only the
            // preselection path resets it to offset 0.
            if (integer == null) selectedCount.value = 0
            return
        }

        selectedCount.value = if (selectableDraws > maxDrawCount) {
            maxDrawCount
        } else {
            selectableDraws
        }
    }

    /**
     * Both setters skip setting an unchanged option, so the mapped flags and mediators are not
     * recomputed for nothing.
     */
    fun selectFixedOption() {
        if (drawOption.value != SubscriptionType.Fixed) {
            drawOption.value = SubscriptionType.Fixed
        }
    }

    fun selectOnceOption() {
        if (drawOption.value != SubscriptionType.Once) {
            drawOption.value = SubscriptionType.Once
        }
    }

    fun toggleDay(type: Weekday) {
        val currentDays = selectedDays.value
        // A new set is built rather than the current one mutated, so observers receive a new
        // value. A null value is treated as empty, and the `LinkedHashSet` keeps days in the order
        // they were added.
        selectedDays.value = if (currentDays?.contains(type) == true) {
            currentDays.toMutableSet().apply { remove(type) }.toSet()
        } else {
            (currentDays?.toMutableSet() ?: LinkedHashSet()).apply { add(type) }
        }
    }

    /**
     * Clearing both values first makes the draw-based flags fall back to their zero-draw results
     * until the new data arrives.
     */
    fun loadDraws(count: Int) {
        drawsLiveData.value = null
        gameInformation.value = null
        // Each request is wrapped so that one failure does not fail the zip. A failed subscription
        // check becomes false, and its result is ignored here. If both the draws and the game info
        // fail, only the draw error is reported, while the value that did succeed is still
        // published.
        disposables.add(
            Singles.zip(
                drawRepository.fetchLatestDraws(count)
                    .map { Result.success(it) }
                    .onErrorResumeNext { error: Throwable -> Single.just(Result.failure(error)) },
                gameRepository.loadGameInfo()
                    .map { Result.success(it as GameInformation) }
                    .onErrorResumeNext { error: Throwable -> Single.just(Result.failure(error)) },
                subscriptionRepository.checkActiveSubscription()
                    .onErrorResumeNext { _: Throwable -> Single.just(false) }
            ).observeOnMainThreadSingle().subscribeBy(
                onError = { error -> errors.value = errorMapper.createError(error) },
                onSuccess = { (draws, gameInfo, _) ->
                    drawsLiveData.value = draws.getOrNull()
                    gameInformation.value = gameInfo.getOrNull()
                    (draws.exceptionOrNull() ?: gameInfo.exceptionOrNull())?.let { error ->
                        errors.value = errorMapper.createError(error)
                    }
                }
            )
        )
    }

    /**
     * Reports on the main thread whether the player already has an active subscription; a failed
     * check counts as none.
     */
    fun checkExistingSubscription(callback: (Boolean) -> Unit) {
        disposables.add(
            subscriptionRepository.checkActiveSubscription()
                .onErrorResumeNext { _: Throwable -> Single.just(false) }
                .observeOnMainThreadSingle()
                .subscribeBy(onSuccess = callback)
        )
    }

    /**
     * `i` is a one-based number of draws counted in date order. For i = 1 only the earliest draw's
     * date is shown; for i = 3 the text runs from the earliest draw to the third one. Without a
     * list, or when i is out of range, the result is empty.
     */
    fun getDrawDateRangeText(context: Context, i: Int, includeWeekday: Boolean): String {
        val draws = drawsLiveData.value?.sortedBy { it.drawDateTime } ?: return ""
        val draw = draws.getOrNull(i - 1) ?: return ""

        if (i == 1) {
            return formatDate(draw.drawDateTime, false, includeWeekday)
        }

        val drawDateFrom = formatDate(draws.getOrNull(0)?.drawDateTime, true, includeWeekday)
        val drawDateUntil = formatDate(draw.drawDateTime, false, includeWeekday)

        return context.getString(
            R.string.play_draw_from_until,
            drawDateFrom,
            drawDateUntil
        )
    }

    companion object {
        /**
         * Returns empty for a null time. The whole date is lowercased in the app locale, and then
         * only the first character is title-cased when `startWithCapital` is set, as for the
         * "from" part of a range.
         */
        private fun formatDate(
            dateTime: OffsetDateTime?,
            startWithCapital: Boolean,
            includeWeekday: Boolean
        ): String {
            if (dateTime == null) return ""

            val dateFormat =
                if (includeWeekday) Formatters.weekdayDayMonthYearFormat else Formatters.dayMonthYearFormat
            val formattedDate = dateTime.format(dateFormat).lowercase(AppLocale.locale)
            if (startWithCapital && formattedDate.isNotEmpty()) {
                return formattedDate[0].titlecase(AppLocale.locale).toString() + formattedDate.substring(1)
            }
            return formattedDate
        }

        private fun defaultDays(): Set<Weekday> {
            return when (OffsetDateTime.now().dayOfWeek) {
                DayOfWeek.MONDAY -> setOf(Weekday.Monday)
                DayOfWeek.TUESDAY -> setOf(Weekday.Tuesday)
                DayOfWeek.WEDNESDAY -> setOf(Weekday.Wednesday)
                DayOfWeek.THURSDAY -> setOf(Weekday.Thursday)
                DayOfWeek.FRIDAY -> setOf(Weekday.Friday)
                DayOfWeek.SATURDAY -> setOf(Weekday.Saturday)
                DayOfWeek.SUNDAY -> setOf(Weekday.Sunday)
                else -> Weekday.values().toSet()
            }
        }
    }
}
