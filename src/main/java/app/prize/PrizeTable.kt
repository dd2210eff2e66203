/*
 * Holds a fixed table of ten prize tiers and turns a number count, stake, bet amount and add-on
 * flag into a prize amount. calculatePrize gets the tier from getTier, takes the last positive
 * cash amount in that tier's prize list, and scales it by the stake and an add-on multiplier.
 * Tiers are indexed by count minus one, so index 0 serves a count of 1. The table is a singleton
 * list built once on first access, and nothing in this object changes it afterwards.
 */
package app.prize

import app.model.Prize
import app.model.PrizeTier

/**
 * This is a hardcopy of the prize table.
 */

object PrizeTable {
    /**
     * Ten tiers, each with a label string and eleven prize entries, and getTier maps a count of 1
     * to 10 onto them by position. calculatePrize reads only the Amount entries; Nothing and
     * Special contribute no cash there.
     */
    val tiers =
        arrayListOf(
            PrizeTier(
                "4,0",
                arrayListOf(
                    Prize.Nothing, Prize.Amount(2), Prize.Nothing, Prize.Nothing,
                    Prize.Nothing, Prize.Nothing, Prize.Nothing, Prize.Nothing,
                    Prize.Nothing, Prize.Nothing, Prize.Nothing
                )
            ),
            PrizeTier(
                "2,27",
                arrayListOf(
                    Prize.Nothing, Prize.Special, Prize.Amount(5), Prize.Nothing,
                    Prize.Nothing, Prize.Nothing, Prize.Nothing, Prize.Nothing,
                    Prize.Nothing, Prize.Nothing, Prize.Nothing
                )
            ),
            PrizeTier(
                "6,55",
                arrayListOf(
                    Prize.Nothing, Prize.Nothing, Prize.Amount(2), Prize.Amount(16),
                    Prize.Nothing, Prize.Nothing, Prize.Nothing, Prize.Nothing,
                    Prize.Nothing, Prize.Nothing, Prize.Nothing
                )
            ),
            PrizeTier(
                "3,86",
                arrayListOf(
                    Prize.Nothing, Prize.Nothing, Prize.Amount(1), Prize.Amount(5),
                    Prize.Amount(20), Prize.Nothing, Prize.Nothing, Prize.Nothing,
                    Prize.Nothing, Prize.Nothing, Prize.Nothing
                )
            ),
            PrizeTier(
                "3,09",
                arrayListOf(
                    Prize.Special, Prize.Nothing, Prize.Nothing, Prize.Amount(2),
                    Prize.Amount(8), Prize.Amount(200), Prize.Nothing, Prize.Nothing,
                    Prize.Nothing, Prize.Nothing, Prize.Nothing
                )
            ),
            PrizeTier(
                "6,19",
                arrayListOf(
                    Prize.Nothing, Prize.Nothing, Prize.Nothing, Prize.Amount(1),
                    Prize.Amount(5), Prize.Amount(20), Prize.Amount(1000), Prize.Nothing,
                    Prize.Nothing, Prize.Nothing, Prize.Nothing
                )
            ),
            PrizeTier(
                "4,23",
                arrayListOf(
                    Prize.Nothing, Prize.Nothing, Prize.Nothing, Prize.Amount(1),
                    Prize.Amount(2), Prize.Amount(10), Prize.Amount(100), Prize.Amount(2000),
                    Prize.Nothing, Prize.Nothing, Prize.Nothing
                )
            ),
            PrizeTier(
                "9,77",
                arrayListOf(
                    Prize.Nothing, Prize.Nothing, Prize.Nothing, Prize.Nothing,
                    Prize.Amount(2), Prize.Amount(8), Prize.Amount(20), Prize.Amount(200),
                    Prize.Amount(20000), Prize.Nothing, Prize.Nothing
                )
            ),
            PrizeTier(
                "4,61",
                arrayListOf(
                    Prize.Amount(1), Prize.Nothing, Prize.Nothing, Prize.Nothing,
                    Prize.Amount(1), Prize.Amount(2), Prize.Amount(8), Prize.Amount(100),
                    Prize.Amount(2000), Prize.Amount(100000), Prize.Nothing
                )
            ),
            PrizeTier(
                "3,88",
                arrayListOf(
                    Prize.Amount(2), Prize.Nothing, Prize.Nothing, Prize.Nothing,
                    Prize.Amount(1), Prize.Amount(2), Prize.Amount(5), Prize.Amount(20),
                    Prize.Amount(200), Prize.Amount(4000), Prize.Amount(300000)
                )
            )
        )

    /**
     * Calculate prize based on [numberOfMatchingNumbers]
     */
    fun calculatePrize(
        numberOfMatchingNumbers: Int,
        stake: Int,
        betAmount: Int,
        hasAddOn: Boolean
    ): Int {
        // Counts outside 1..10 come back as a tier with an empty prize list, which falls through
        // to a best prize of 0 below.
        val matchingInfo = getTier(numberOfMatchingNumbers)
        // Nothing and Special become 0, and findLast then picks the right-most positive amount,
        // not the largest by comparison. For a count of 4 the list 0,0,1,5,20,0,... yields 20. An
        // empty or all-zero list yields 0 through the elvis.
        val bestPrize = matchingInfo.prizes.map { (it as? Prize.Amount)?.amount ?: 0 }
            .findLast { it > 0 } ?: 0
        // With the add-on the prize counts ten times, unless the stake exceeds the bet amount
        val multiplier = if (stake <= betAmount && hasAddOn) 10 else 1
        // Worked example: a best prize of 20, a stake of 100 and a bet amount of 100 with the
        // add-on give 20 * 100 * 10 = 20000. A stake of 200 against a bet amount of 100 drops the
        // multiplier to 1, giving 4000. Callers divide the result by 100.0 before formatting it.
        return bestPrize * stake * multiplier
    }


    /**
     * Maps a count to its tier, so a count of 1 returns tiers[0] and a count of 10 returns
     * tiers[9].
     */
    fun getTier(numberOfMatchingNumbers: Int): PrizeTier {
        return if (numberOfMatchingNumbers in 1..10) {
            tiers[numberOfMatchingNumbers - 1]
        } else {
            // A fresh placeholder tier for counts of zero, negative or above ten, so the list is
            // never indexed out of range and callers always receive a non-null tier.
            PrizeTier("0", emptyList())
        }
    }
}
