/*
 * Single-choice list adapter that highlights the one row at selectedPosition. That row gets bold
 * text, a selected color, a tinted check icon on the right, and a checked state. Every other row
 * gets regular text and the normal color, with no icon and not checked.
 */
package app.ui2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import nl.delotto.luckyday.R

class SingleChoiceAdapter(context: Context, list: ArrayList<String>, val selectedPosition: Int) : ArrayAdapter<String?>(context,
        R.layout.list_item_single_choice, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base adapter reuses convertView when given. Because views are recycled, both
        // branches reset style, color, icons and checked state, so a reused view that showed the
        // selected row loses its check.
        val view = super.getView(position, convertView, parent)
        val textView: AppCompatCheckedTextView = view.findViewById<View>(android.R.id.text1) as AppCompatCheckedTextView
        // selectedPosition is fixed at construction. A value matching no position, such as -1,
        // highlights no row.
        if (selectedPosition == position) {
            // The text appearance is set before the color so the explicit color wins over any
            // color the style carries.
            textView.setTextAppearance(R.style.NLOAppTheme_Standard_Body_Bold)
            textView.setTextColor(ContextCompat.getColor(view.context, R.color.dialog_choice_selected_text_color))
            val drawable: Drawable? = ContextCompat.getDrawable(textView.context, R.drawable.ic_check)
            if(drawable != null) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(textView.context, R.color.dialog_choice_selected_text_color))
                // The check icon goes in the end slot, and the other three slots are cleared.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            textView.isChecked = true

        } else {
            textView.setTextAppearance(R.style.NLOAppTheme_Standard_Body_Regular)
            textView.setTextColor(ContextCompat.getColor(view.context, R.color.dialog_choice_text_color))
            // Zero resource ids clear all four compound drawables.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            textView.isChecked = false
        }
        return view
    }
}
