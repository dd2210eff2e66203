/*
 * Compound view that inflates the ticket carousel layout and styles it from XML attributes read
 * through ResourceAttrs.attrsButton. It sets the card and divider backgrounds and the title's
 * colour, size, font and caps. Callers then set the header text and a long-press action on the
 * divider.
 */
package nl.jalsatra.android.tickets.overview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.component.ResourceAttrs
import app.databinding.TicketCarouselBinding
import app.tickets.carousel.OnLongClickAction

class CarouselFrameView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var binding: TicketCarouselBinding

    init {
        val inflater = LayoutInflater.from(context)

        // Passing this with attach true adds the inflated layout as this view's children.
        binding = TicketCarouselBinding.inflate(inflater, this, true)

        // The indices 0 to 5 read below are positions in the attrsButton array, not attribute ids.
        val typedArray = context.theme.obtainStyledAttributes(attrs, ResourceAttrs.attrsButton, 0, 0)
        try {
            binding.card.background = typedArray.getDrawable(4)
            binding.divider.background = typedArray.getDrawable(5)

            with(binding.title) {
                // If the colour attribute is unset, the default 0 is fully transparent.
                setTextColor(typedArray.getColor(2, 0))
                // The size is applied in pixels and defaults to 18px when unset.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(3, 18f))
                // The font is only replaced when a font resource was given, since 0 means none.
                typedArray.getResourceId(1, 0).takeIf { fontRes -> fontRes != 0 }?.let { fontRes -> typeface = ResourcesCompat.getFont(context, fontRes) }
                isAllCaps = typedArray.getBoolean(0, false)
            }
        } finally {
            // Recycling in finally releases the typed array even if one of the reads throws.
            typedArray.recycle()
        }
    }

    fun setHeader(title: String?) {
        if (title != null) {
            with(binding.title) {
                visibility = VISIBLE
                text = title
            }
        } else {
            // INVISIBLE keeps the title's space in the layout, unlike GONE.
            binding.title.visibility = INVISIBLE
        }
    }

    fun setLongPressListener(listener: () -> Unit) {
        // The listener is wrapped in OnLongClickAction and attached to the divider only, not the
        // whole card.
        binding.divider.setOnLongClickListener(OnLongClickAction(listener))
    }

}
