/*
 * Extension functions on LimitGroup that each pick one turnover limit out of its limits list and
 * return its value. All of them run the same firstOrNull search for category TURNOVER and unit
 * EUROCENTS. They differ only in the period (DAY, WEEK, MONTH) and the type (REMAINING, CURRENT)
 * they look for. They share no state and can be called in any order.
 */
package authentication

import nl.jalsatra.android.core.openapi.player.models.Limit
import nl.jalsatra.android.core.openapi.player.models.LimitCategory
import nl.jalsatra.android.core.openapi.player.models.LimitGroup

/**
 * Returns the remaining daily limit.
 */
fun LimitGroup.remainingDayLimit(): Long? {
    // A null limits list gives null. When several entries match, only the first in list order
    // counts. Entries in any other unit are skipped even if period and type match.
    val remainingTurnoverDayLimit = limits?.firstOrNull {
        it.category == LimitCategory.TURNOVER
                && it.period == Limit.Period.DAY
                && it.unit == Limit.Unit.EUROCENTS
                && it.type == Limit.Type.REMAINING
    }

    // Null when nothing matched; for example, a DAY, REMAINING, EUROCENTS entry valued 2500 gives
    // 2500.
    return remainingTurnoverDayLimit?.value
}

/**
 * Returns the remaining monthly limit.
 */
fun LimitGroup.remainingMonthLimit(): Long? {
    val remainingTurnoverDayLimit = limits?.firstOrNull {
        it.category == LimitCategory.TURNOVER
                && it.period == Limit.Period.MONTH
                && it.unit == Limit.Unit.EUROCENTS
                && it.type == Limit.Type.REMAINING
    }

    return remainingTurnoverDayLimit?.value
}

/**
 * Returns the remaining weekly limit.
 */
fun LimitGroup.remainingWeekLimit(): Long? {
    val remainingTurnoverDayLimit = limits?.firstOrNull {
        it.category == LimitCategory.TURNOVER
                && it.period == Limit.Period.WEEK
                && it.unit == Limit.Unit.EUROCENTS
                && it.type == Limit.Type.REMAINING
    }

    return remainingTurnoverDayLimit?.value
}

/**
 * Returns the current daily limit.
 */
fun LimitGroup.currentDayLimit(): Long? {
    // Same filter with type CURRENT, so a DAY CURRENT entry is never returned by
    // remainingDayLimit, and a DAY REMAINING entry is never returned here.
    val currentTurnoverDayLimit = limits?.firstOrNull {
        it.category == LimitCategory.TURNOVER
                && it.period == Limit.Period.DAY
                && it.unit == Limit.Unit.EUROCENTS
                && it.type == Limit.Type.CURRENT
    }

    return currentTurnoverDayLimit?.value
}

/**
 * Returns the current monthly limit.
 */
fun LimitGroup.currentMonthLimit(): Long? {
    val currentTurnoverMonthLimit = limits?.firstOrNull {
        it.category == LimitCategory.TURNOVER
                && it.period == Limit.Period.MONTH
                && it.unit == Limit.Unit.EUROCENTS
                && it.type == Limit.Type.CURRENT
    }

    return currentTurnoverMonthLimit?.value
}

/**
 * Returns the current weekly limit.
 */
fun LimitGroup.currentWeekLimit(): Long? {
    val currentTurnoverWeekLimit = limits?.firstOrNull {
        it.category == LimitCategory.TURNOVER
                && it.period == Limit.Period.WEEK
                && it.unit == Limit.Unit.EUROCENTS
                && it.type == Limit.Type.CURRENT
    }

    // Null when no WEEK, CURRENT, EUROCENTS turnover entry exists.
    return currentTurnoverWeekLimit?.value
}
