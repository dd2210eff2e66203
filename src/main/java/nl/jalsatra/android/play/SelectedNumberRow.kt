/*
 * Parcelable row of chosen numbers, capped at maxSelectionCount. Within one call, addRandomNumbers
 * draws from a fresh pool of 1 to 80 without replacement. It throws once the cap is reached.
 * getNumberAt returns 0 for a position past the end.
 */
package nl.jalsatra.android.play

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Random

@Parcelize
data class SelectedNumberRow(
    val currentNumbers: MutableList<Int> = arrayListOf(),
    val maxSelectionCount: Int = 10,
    val enabledStates: List<Boolean>? = null
) : Parcelable {

    fun getNumberAt(position: Int) = currentNumbers.getOrNull(position) ?: 0
    fun getNumberCount() = currentNumbers.size

    fun addRandomNumbers(numbers: Int) {
        val random = Random()
        val pool = ArrayList<Int>(80).apply {
            repeat(80) {
                add(it + 1)
            }
        }

        var randomNumber = 0
        repeat(numbers) {
            randomNumber = pool.removeAt(random.nextInt(pool.size))
            // With a cap of 10 and 8 numbers held, asking for 3 adds two numbers and then throws
            // on the third, which leaves the row full.
            if (maxSelectionCount != getNumberCount()) {
                currentNumbers.add(randomNumber)
            } else {
                throw RuntimeException("No more selectable currentNumbers! Check with canAddNumber before()!")
            }
        }
    }
}
