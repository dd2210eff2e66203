/*
 * Supplies the calling thread's ThreadLocalRandom as the PlatformRandom source.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import platform.PlatformRandom

class RandomProvider : PlatformRandom() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
