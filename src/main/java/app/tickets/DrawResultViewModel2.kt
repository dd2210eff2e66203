/*
 * Turns one DrawResult into display values, each computed once in init and never updated
 * afterwards. The mock-data runtime flag forces salesClosed and resultAvailable to false.
 */
package app.tickets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.draw2.expectedPublishedDateTime
import app.draw2.isClosedForSales
import app.draw2.isPublished
import app.featureflags.FeatureFlags
import app.featureflags.RuntimeFlag
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * View model for the draw result.
 */
class DrawResultViewModel2(drawResult: DrawResult) : ViewModel() {

    val publishedTime: MutableLiveData<String>

    val salesClosed: MutableLiveData<Boolean>

    val resultAvailable: MutableLiveData<Boolean>

    val isPublished: MutableLiveData<Boolean>

    init {
        // expectedPublishedDateTime must be non-null, or construction throws.
        val resultDate = drawResult.expectedPublishedDateTime()!!

        // The draw date is set but not kept.
        MutableLiveData<LocalDate>().value = drawResult.drawDateTime?.toLocalDate()

        publishedTime = MutableLiveData<String>().apply {
            // LocalTime text drops zero seconds, e.g. 20:00:00 becomes "20:00".
            value = resultDate.toLocalTime().toString()
        }

        salesClosed = MutableLiveData<Boolean>().apply {
            // Otherwise true when the draw date is today's local date or the draw is closed for
            // sales; a null drawDateTime fails only the date check.
            setValue(
                !FeatureFlags.isEnabled(RuntimeFlag.USE_MOCK_DATA) && (
                    drawResult.drawDateTime?.toLocalDate()?.isEqual(LocalDate.now()) == true
                        || drawResult.isClosedForSales()
                    )
            )
        }

        resultAvailable = MutableLiveData<Boolean>().apply {
            // True only when now is past resultDate and the status is CLOSED_FOR_SALES, or
            // OPEN_FOR_SALES with now past drawDateTime; OPEN_FOR_SALES before the draw time gives
            // false.
            value = !(FeatureFlags.isEnabled(RuntimeFlag.USE_MOCK_DATA) || !OffsetDateTime.now().isAfter(resultDate) || drawResult.drawStatus != DrawStatusType.CLOSED_FOR_SALES && (!OffsetDateTime.now().isAfter(drawResult.drawDateTime) || drawResult.drawStatus != DrawStatusType.OPEN_FOR_SALES))
        }

        isPublished = MutableLiveData<Boolean>().apply {
            value = drawResult.isPublished()
        }
    }

}
