package app.tickets

import androidx.lifecycle.g0_2
import androidx.lifecycle.s_2
import dates.toDrawDate
import drawresult.expectedPublishedDateTime
import drawresult.isClosedForSales
import drawresult.isPublished
import flags.FeatureFlags
import flags.RuntimeFlag
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * View model for the draw result.
 */
class DrawResultViewModel2(drawResult: DrawResult) : g0_2() {

    val publishedTime: s_2<String>

    val salesClosed: s_2<Boolean>

    val resultAvailable: s_2<Boolean>

    val isPublished: s_2<Boolean>

    init {
        // Throws if no expected published date time can be derived.
        val resultDate = expectedPublishedDateTime(drawResult)!!

        // The draw date is set but not kept.
        s_2<LocalDate>().k(drawResult.drawDateTime.toDrawDate())

        publishedTime = s_2<String>().apply {
            k(resultDate.toLocalTime().toString())
        }

        // Always false with mock data; otherwise true when the draw is today or closed for sales.
        salesClosed = s_2<Boolean>().apply {
            k(
                !FeatureFlags.isEnabled(RuntimeFlag.USE_MOCK_DATA) && (
                    drawResult.drawDateTime?.toLocalDate()?.isEqual(LocalDate.now()) == true
                        || drawResult.isClosedForSales()
                    )
            )
        }

        resultAvailable = s_2<Boolean>().apply {
            // With mock data this is always false. Otherwise it needs the published time to have
            // passed, and then either closed for sales, or open for sales after the draw time.
            k(!(FeatureFlags.isEnabled(RuntimeFlag.USE_MOCK_DATA) || !OffsetDateTime.now().isAfter(resultDate) || drawResult.drawStatus != DrawStatusType.CLOSED_FOR_SALES && (!OffsetDateTime.now().isAfter(drawResult.drawDateTime) || drawResult.drawStatus != DrawStatusType.OPEN_FOR_SALES)))
        }

        isPublished = s_2<Boolean>().apply {
            k(drawResult.isPublished())
        }
    }

}
