/*
 * Converts the app's order and subscription models to and from the generated API client models,
 * and turns client and server exceptions into ApiException. An order goes through toProductOrder,
 * which uses toTickets to build the ticket array. Most LuckyDaySubscriptionChangeResponse helpers
 * repeat one lookup: gather the version ids listed under affectedVersions of modifiedItems, then
 * scan the versions of allRelevantItems for those ids. The first match gives the playing days,
 * start time and weekdays, while every match feeds the price and tickets. calculateTotalPrice
 * combines its own sum with findPlayingDaysCount.
 */
package app.mapping

import app.component.AppLocale
import app.error2.ApiException
import app.format.Formatters
import app.model.weekday.Weekday
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.ProductOrder
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDaySubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDayTicketPreferences
import nl.jalsatra.android.core.openapi.subscription.models.LuckyDayTicketPreferencesCreateInput
import org.threeten.bp.OffsetDateTime
import java.util.UUID
import nl.jalsatra.android.core.api.productorder.ProductOrder as ProductOrderRequest
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientError as SubscriptionClientError
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException as SubscriptionClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerError as SubscriptionServerError
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException as SubscriptionServerException

fun ProductOrderRequest.toProductOrder() = ProductOrder(
    numberOfDraws = numberOfDraws,
    tickets = tickets.toTickets(),
    voucherCode = voucherCode,
    promotionCode = promotionCode,
    subscriptionId = subscriptionId
)

/**
 * Price and discount are narrowed with toInt and default to 0 when absent. The tickets come from
 * the caller, not from the response.
 */
fun ProductOrderCreateResponse.toProductOrderCreated(tickets: List<OrderTicket>) =
    ProductOrderCreated(
        productOrderId,
        barcode,
        price?.toInt() ?: 0,
        discount?.toInt() ?: 0,
        numberOfDraws ?: 0,
        tickets
    )

/**
 * A version with no id is given a fresh random UUID, so in practice it matches nothing and is
 * skipped. Returns null when no version matches or the match has no preferences. The result is the
 * size of the playing-days list, so a duplicated day counts twice.
 */
fun LuckyDaySubscriptionChangeResponse.findPlayingDaysCount(): Int? {
    // Collect the version ids affected by the modified items:
    val modifiedIds = this.modifiedItems.orEmpty().map { item ->
        item.affectedVersions.orEmpty().toList()
    }.flatten()
    // Get the appropriate subscription version with the relevant playing days:
    val subscriptionItemVersion =
        this.allRelevantItems.orEmpty().map { it.subscriptionItemVersions.orEmpty().toList() }.flatten()
            .firstOrNull { modifiedIds.contains(it.subscriptionItemVersionId ?: UUID.randomUUID()) }
    // Return the amount of playing days:
    return subscriptionItemVersion?.ticketPreferences?.playingDays?.size
}

/**
 * Uses the same first-match rule as findPlayingDaysCount, so both describe the same version.
 */
fun LuckyDaySubscriptionChangeResponse.getRelevantStartDateTime(): OffsetDateTime? {
    val modifiedIds = modifiedItems.orEmpty().map { it.affectedVersions.orEmpty().toList() }.flatten()
    val version = allRelevantItems.orEmpty().map { it.subscriptionItemVersions.orEmpty().toList() }.flatten()
        .firstOrNull { modifiedIds.contains(it.subscriptionItemVersionId ?: UUID.randomUUID()) }
    return version?.startDateTime
}

fun LuckyDaySubscriptionChangeResponse.formatCollectionDate(): String {
    val modifiedIds = modifiedItems.orEmpty().map { it.affectedVersions.orEmpty().toList() }.flatten()
    // Unlike the other helpers, this keeps whole items that own at least one matching version, and
    // the start date below is the item's own start, not the version's.
    val relevantSubscriptionItems = allRelevantItems.orEmpty().filter { item ->
        item.subscriptionItemVersions.orEmpty().any { version ->
            val versionId = version.subscriptionItemVersionId ?: UUID.randomUUID()
            modifiedIds.contains(versionId)
        }
    }
    // Gives "" when no item matches or the first matching item has no start date. An entry
    // with a null date passes the filter but gives null after map, so it never wins over a real
    // date.
    val startDate = relevantSubscriptionItems.firstOrNull()?.startDateTime?.toLocalDate() ?: return ""
    // Keeps entries dated before the start, plus entries with no date. Sorting descending puts
    // nulls last, so the latest earlier date wins. Example: with a start of 10 March and dates 1,
    // 8 and 12 March, 8 March is chosen. If only undated entries remain, the result is null and ""
    // is returned.
    val collectionDate =
        collectionInformation?.filter { it.collectionDate?.isBefore(startDate) ?: true }
            ?.sortedByDescending { it.collectionDate }?.map { it.collectionDate }?.firstOrNull()

    // Lowercasing with the app locale changes any month name the formatter writes out.
    return collectionDate?.format(Formatters.dayMonthYearFormat)?.lowercase(AppLocale.locale) ?: ""
}

/**
 * Only a ClientError response carries a body. Its text comes from toString, so a null body becomes
 * the string "null". Any other response gives a null message, and the status code is kept in both
 * cases.
 */
fun ClientException.toClientErrorPair(): ApiException {
    return when (val errorResponse = this.response) {
        is ClientError<*> -> {
            val responseBody = errorResponse.body
            ApiException(responseBody.toString(), statusCode)
        }

        else -> {
            ApiException(null, statusCode)
        }
    }
}

/**
 * Follows the same pattern as toClientErrorPair for the server-side exception of the order API.
 */
fun ServerException.toServerErrorPair(): ApiException {
    return when (val errorResponse = this.response) {
        is ServerError<*> -> {
            val responseBody = errorResponse.body
            ApiException(responseBody.toString(), statusCode)
        }

        else -> {
            ApiException(null, statusCode)
        }
    }
}

/**
 * Follows the same pattern for the subscription API's separate client exception types, which are
 * imported under aliases.
 */
fun SubscriptionClientException.toSubscriptionClientErrorPair(): ApiException {
    return when (val errorResponse = this.response) {
        is SubscriptionClientError<*> -> {
            val responseBody = errorResponse.body
            ApiException(responseBody.toString(), statusCode)
        }

        else -> {
            ApiException(null, statusCode)
        }
    }
}

/**
 * Follows the same pattern for the subscription API's server exception.
 */
fun SubscriptionServerException.toSubscriptionServerErrorPair(): ApiException {
    return when (val errorResponse = this.response) {
        is SubscriptionServerError<*> -> {
            val responseBody = errorResponse.body
            ApiException(responseBody.toString(), statusCode)
        }

        else -> {
            ApiException(null, statusCode)
        }
    }
}

/**
 * Keeps the list order. The stake is widened to Long for the API model.
 */
fun List<OrderTicket>.toTickets() = map { ticket ->
    Ticket(
        ticket.numbers.toTypedArray(),
        ticket.addOn,
        ticket.stake.toLong(),
        ticket.quickPicked
    )
}.toTypedArray()

/**
 * The array order follows the set's iteration order, with one API day per weekday.
 */
fun Set<Weekday>.toPlayingDays() = map { weekday ->
    when (weekday) {
        Weekday.Monday -> LuckyDayTicketPreferencesCreateInput.PlayingDays.MON
        Weekday.Tuesday -> LuckyDayTicketPreferencesCreateInput.PlayingDays.TUE
        Weekday.Wednesday -> LuckyDayTicketPreferencesCreateInput.PlayingDays.WED
        Weekday.Thursday -> LuckyDayTicketPreferencesCreateInput.PlayingDays.THU
        Weekday.Friday -> LuckyDayTicketPreferencesCreateInput.PlayingDays.FRI
        Weekday.Saturday -> LuckyDayTicketPreferencesCreateInput.PlayingDays.SAT
        Weekday.Sunday -> LuckyDayTicketPreferencesCreateInput.PlayingDays.SUN
    }
}.toTypedArray()

/**
 * Sums pricePerDraw over all matched versions, counting a missing price as 0, but takes the
 * playing-day count from the first match only. Example: versions priced 150 and 300, with the
 * first playing 3 days, give (150 + 300) × 3 = 1350. Returns null when findPlayingDaysCount finds
 * no days.
 */
fun LuckyDaySubscriptionChangeResponse.calculateTotalPrice(): Int? {
    // Collect the version ids affected by the modified items:
    val modifiedIds = this.modifiedItems.orEmpty().map { item ->
        item.affectedVersions.orEmpty().toList()
    }.flatten()

    // Get the price per draw for the identified items:
    val price = this.allRelevantItems.orEmpty().map { it.subscriptionItemVersions.orEmpty().toList() }.flatten()
        .filter { modifiedIds.contains(it.subscriptionItemVersionId ?: UUID.randomUUID()) }
        .sumOf { it.pricePerDraw ?: 0L }

    // Multiply by the playing days count:
    val playingDaysCount = this.findPlayingDaysCount()

    // The summed Long is narrowed with toInt before multiplying.
    return playingDaysCount?.times(price.toInt())
}

/**
 * Uses the first matched version, like findPlayingDaysCount.
 */
fun LuckyDaySubscriptionChangeResponse.getPlayingWeekdays(): Set<Weekday>? {
    // Identify the items and get the appropriate version for the playing days:
    val modifiedIds = modifiedItems.orEmpty().map { it.affectedVersions.orEmpty().toList() }.flatten()
    val version = allRelevantItems.orEmpty().map { it.subscriptionItemVersions.orEmpty().toList() }.flatten()
        .firstOrNull { modifiedIds.contains(it.subscriptionItemVersionId ?: UUID.randomUUID()) }

    // Transform to a sorted set of Weekdays:
    return version?.ticketPreferences?.playingDays?.map { weekday ->
        when (weekday) {
            LuckyDayTicketPreferences.PlayingDays.MON -> Weekday.Monday
            LuckyDayTicketPreferences.PlayingDays.TUE -> Weekday.Tuesday
            LuckyDayTicketPreferences.PlayingDays.WED -> Weekday.Wednesday
            LuckyDayTicketPreferences.PlayingDays.THU -> Weekday.Thursday
            LuckyDayTicketPreferences.PlayingDays.FRI -> Weekday.Friday
            LuckyDayTicketPreferences.PlayingDays.SAT -> Weekday.Saturday
            LuckyDayTicketPreferences.PlayingDays.SUN -> Weekday.Sunday
        }
    }?.sorted()?.toSet()
}

fun LuckyDaySubscriptionChangeResponse.toOrderTickets(): List<OrderTicket> {
    // Identify the items and get the appropriate versions for the tickets:
    val modifiedIds = modifiedItems.orEmpty().map { it.affectedVersions.orEmpty().toList() }.flatten()
    // Keeps every matched version, in scan order, so one OrderTicket is made per version.
    val version = allRelevantItems.orEmpty().map { it.subscriptionItemVersions.orEmpty().toList() }.flatten()
        .filter { modifiedIds.contains(it.subscriptionItemVersionId ?: UUID.randomUUID()) }

    // Transform to a list of OrderTickets:
    return version.map {
        // Missing preferences give empty numbers, false flags and a stake of 0. The stake is
        // stakeFactor × 150, so a factor of 2 gives 300.
        OrderTicket(
            numbers = it.ticketPreferences?.numbers.orEmpty().toIntArray(),
            addOn = it.ticketPreferences?.addOn ?: false,
            quickPicked = it.ticketPreferences?.quickPicked ?: false,
            stake = it.ticketPreferences?.stakeFactor?.times(150) ?: 0
        )
    }
}
