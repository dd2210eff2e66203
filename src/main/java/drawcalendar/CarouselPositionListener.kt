/*
 * Scrolls the result carousel's recycler to a given position; ResultFragment hands it to
 * DrawCarouselAdapter as its position callback.
 */
package drawcalendar

import app.databinding.DrawResultBinding2

class CarouselPositionListener(private val fragment: ResultFragment) : (Int) -> Unit {

    private inline val binding: DrawResultBinding2
        get() = ResultFragment.getBinding(fragment)

    override fun invoke(position: Int) {
        binding.carousel.binding.customRecycler.scrollToPosition(position)
    }
}
