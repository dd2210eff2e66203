/*
 * Backs the draw results screen by loading the past year of draws once and keeping only published
 * ones, grouped by day. From that one shared stream it derives navigation entries, formatted
 * dates, load state and error state. An index pushed into selectedIndex picks a day, and that
 * day's first draw id is used to fetch the detailed result. Winner text, bonus factor and sorted
 * winning numbers are mapped from that result. Feature flags start from the current config value
 * and are refreshed on every config emission.
 */
package nl.jalsatra.android.result

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import app.cache.DrawRepository
import app.config.Config
import drawcalendar.DrawDateComparator
import app.error.ErrorMapper
import app.error.ErrorRetryAction
import app.mapping.observeOnMainThreadObservable
import androidx.lifecycle.map
import app.format.Formatters
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import app.component.AppLocale
import app.resource.Resource
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.play.SelectedNumberRow
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import app.logging2.ReadOnlySubject
import app.auth2.EventTracker
import app.auth2.SessionService
import app.viewmodel.LoadState
import timber.log.Timber
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

/**
 * contentMaxAge is read once from the config snapshot at construction and handed to the base
 * class, so later config updates do not change it.
 */
class DrawResultViewModel(
    applicationContext: Context,
    analyticsService: EventTracker,
    val sessionService: SessionService,
    drawRepository: DrawRepository,
    config: ReadOnlySubject<Config>,
    private val errorMapper: ErrorMapper
) : TrackingViewModel(analyticsService, config.value.api.contentMaxAge) {

    lateinit var retryAction: ErrorRetryAction

    /**
     * Each feature LiveData is seeded synchronously from config.value, so observers see a value
     * before the config stream emits.
     */
    val ticketScanEnabled = MutableLiveData<Boolean>().apply {
        value = !config.value.features.ticketScanFeature.disabled
    }

    val drawResultPageFeature = MutableLiveData<Feature>().apply {
        value = config.value.features.drawResultPage
    }

    val appFeature = MutableLiveData<Feature>().apply {
        value = config.value.features.appFeature
    }

    val drawNavigation: LiveData<List<DrawNavigationData>>

    var currentPosition: Int

    val selectedIndex: io.reactivex.subjects.PublishSubject<Int>

    val drawResult: LiveData<Optional<DrawResult>>

    val drawDateTime: MutableLiveData<OffsetDateTime?>

    val drawDates: LiveData<List<String>>

    val loadState: LiveData<LoadState>

    val errorState: LiveData<Error>

    val winnersText: LiveData<String?>

    val bonusFactor: LiveData<Int>

    val winningNumbers: LiveData<SelectedNumberRow?>

    val selectedDraw: MutableLiveData<Draw>

    val visible: MutableLiveData<Boolean>

    val disclaimerText: String

    val disclaimerUrl: String

    init {
        // Config emissions arrive on the main thread, which allows the direct assignments to
        // LiveData.value in onNext.
        disposables += config.observeOnMainThreadObservable().subscribeBy(
            onError = {
                Timber.e(it, "Unable to update 'ticketScan' feature based on config update.")
            },
            onNext = {
                ticketScanEnabled.value = !it.features.ticketScanFeature.disabled
                appFeature.value = it.features.appFeature
                drawResultPageFeature.value = it.features.drawResultPage
            }
        )

        // The request covers one year back from today up to today. share() lets every derived
        // stream below reuse one repository subscription instead of issuing a request each.
        // doOnSubscribe registers that subscription in disposables.
        val apiResults = drawRepository.fetchDraws(LocalDate.now().minusYears(1L), LocalDate.now())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .share()

        // Published draws of the past year, grouped by the day they were drawn
        val pastDrawsByDate = apiResults
            .filter { it is Resource.Success }
            .map { (it as Resource.Success).data as DrawsResponse }
            .map { drawApiResponse ->
                (drawApiResponse.draws?.toList() ?: emptyList())
                    .filter { it.status == DrawStatusType.PUBLISHED }
                    .groupBy { it.drawDateTime?.truncatedTo(ChronoUnit.DAYS) }
                    .toSortedMap(DrawDateComparator())
            }

        drawNavigation = pastDrawsByDate
            .map {
                // Each day becomes one navigation entry built from its first draw, and the list is
                // in the reverse of the comparator's key order.
                it.map { (_, drawList) -> DrawNavigationData(drawList.first(), null) }.asReversed()
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

        currentPosition = -1
        selectedIndex = io.reactivex.subjects.PublishSubject.create()

        // combineLatest waits until both an index and the grouped draws exist, then re-emits when
        // either changes.
        drawResult = Observables.combineLatest(selectedIndex, pastDrawsByDate) { index, pastDraws ->
            val time = pastDraws.keys.elementAt(index)
            drawDateTime.value = time
            // The non-null assertion holds because time was just taken from the same map's keys.
            pastDraws[time]!!
        }
            .share()
            .switchMap { resultList: List<Draw> ->
                val drawId = resultList.firstOrNull()?.drawId
                // switchMap drops the pending result request when a new day is selected, so a slow
                // older response cannot overwrite the newer one.
                if (drawId != null) {
                    drawRepository.getDrawResult(drawId)
                        .map<Optional<Resource<DrawResult>>> { Some(it) }
                } else {
                    // A day without a draw id emits None, so the result views clear instead of
                    // keeping the previous day.
                    Observable.just<Optional<Resource<DrawResult>>>(None)
                }
            }
            .share()
            .map<Optional<DrawResult>> {
                // Loading and Error resources both collapse to None, so the result fields stay
                // empty until a Success arrives.
                val result = (it.toNullable() as? Resource.Success)?.data
                if (result == null) None else Some(result)
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

        drawDateTime = MutableLiveData()
        drawDateTime.map { time ->
            if (time != null) {
                applicationContext.getString(
                    R.string.content_description_draw_result_draws,
                    DATE_FORMATTER.format(time)
                )
            } else {
                applicationContext.getString(R.string.content_description_draw_result_draws_empty)
            }
        }

        drawDates = pastDrawsByDate
            .map { it.map { entry -> DATE_FORMATTER.format(entry.key) } }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

        loadState = apiResults
            .map {
                // The when covers Loading, Success and Error, and each value emitted by the one
                // fetch is mapped to the matching screen state.
                when (it) {
                    is Resource.Loading -> LoadState.Loading
                    is Resource.Success -> LoadState.Content
                    is Resource.Error -> LoadState.Error
                }
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

        // This stream emits only for failed fetches, each converted through errorMapper.
        // Successful or loading emissions produce nothing here.
        errorState = apiResults
            .filter { apiResult -> apiResult is Resource.Error }
            .map { apiResult -> errorMapper.createError((apiResult as Resource.Error).throwable) }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

        // The plural form is chosen from the raw winners count, while the shown number is
        // formatted with thousands separators. When there is no result or no winners count, the
        // text is null.
        winnersText = drawResult.map { optional ->
            optional.toNullable()?.result?.winners?.let { winners ->
                applicationContext.resources.getQuantityString(
                    R.plurals.DrawResults_Result_Winners_COPY,
                    winners,
                    Formatters.formatThousands(winners.toLong())
                )
            }
        }

        // A missing result or missing bonus factor shows as 0.
        bonusFactor = drawResult.map { optional ->
            optional?.toNullable()?.result?.bonusFactor ?: 0
        }

        // Numbers are sorted ascending before display. A result without numbers yields an empty
        // row, while no result at all yields null.
        winningNumbers = drawResult.map { optional ->
            optional?.toNullable()?.result?.let { numbersResult ->
                SelectedNumberRow(numbersResult.numbers?.sortedArray()?.toMutableList() ?: ArrayList())
            }
        }

        // Keeps the formatted date of the selected index in sync with the list of dates
        val selectedDate = MediatorLiveData<String>()
        var dates: List<String> = emptyList()
        var position = 0
        selectedDate.addSource(selectedIndex.toFlowable(BackpressureStrategy.LATEST).toLiveData()) {
            position = it
            selectedDate.value = dates.getOrNull(it)
        }
        selectedDate.addSource(drawDates) {
            dates = it
            selectedDate.value = dates.getOrNull(position)
        }

        selectedDraw = MutableLiveData()
        visible = MutableLiveData<Boolean>().apply {
            value = true
        }
        // The disclaimer and the gambling-tax text are joined with a single space, taken from the
        // config snapshot at construction.
        disclaimerText = config.value.game.disclaimer + " " + config.value.game.gamblingTax
        disclaimerUrl = config.value.links.disclaimer
    }

    companion object {
        /**
         * The pattern gives the full weekday name, an unpadded day, the abbreviated month and a
         * four-digit year, localized with AppLocale.locale. This one formatter is shared by the
         * date list and the content descriptions.
         */
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE d MMM yyyy", AppLocale.locale)
    }
}
