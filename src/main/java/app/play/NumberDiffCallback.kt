package app.play

import androidx.recyclerview.widget.n_2

/**
 * Plain integers are both their own identity and their own content.
 */
class NumberDiffCallback : n_2.f_2<Int>() {
    override fun a(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }

    override fun b(
        oldItem: Int,
        newItem: Int
    ): Boolean {
        return oldItem == newItem
    }
}
