package platform

import kotlin.random.Random

/**
 * A Kotlin Random that draws every value from the java.util.Random that getRandom() returns.
 */
abstract class PlatformRandom : Random() {
    abstract fun getRandom(): java.util.Random

    // The upper bitCount bits of a random int; 0 bits gives 0.
    override fun nextBits(bitCount: Int): Int =
        getRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = getRandom().nextInt()
    override fun nextInt(until: Int): Int = getRandom().nextInt(until)
    override fun nextLong(): Long = getRandom().nextLong()
    override fun nextBoolean(): Boolean = getRandom().nextBoolean()
    override fun nextDouble(): Double = getRandom().nextDouble()
    override fun nextFloat(): Float = getRandom().nextFloat()
    override fun nextBytes(array: ByteArray): ByteArray = array.also { getRandom().nextBytes(it) }
}
