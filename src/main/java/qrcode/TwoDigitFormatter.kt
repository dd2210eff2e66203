package qrcode

/**
 * Pads the integer part of a Number to two digits, so 7 gives 07.
 */
object TwoDigitFormatter : (Any) -> Any {
    override fun invoke(p1: Any) = String.format("%02d", (p1 as Number).toInt())
}
