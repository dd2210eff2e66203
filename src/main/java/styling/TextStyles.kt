package styling

import android.graphics.Typeface
import android.widget.TextView

/**
 * Text styles that layouts bind to a state.
 */
object TextStyles {

    /**
     * Highlighted text is shown bold, other text regular.
     */
    @JvmStatic
    fun setHighlighted(view: TextView, highlighted: Boolean) {
        view.typeface = Typeface.create(view.typeface, if (highlighted) Typeface.BOLD else Typeface.NORMAL)
    }
}
