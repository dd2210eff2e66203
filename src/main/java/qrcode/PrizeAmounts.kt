/*
 * Holds a fixed, ordered list of six integer prize amounts.
 */
package qrcode

object PrizeAmounts {
    val prizeAmounts = listOf(150, 300, 450, 600, 1050, 1500)
}
