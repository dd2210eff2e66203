package callbacks

import android.view.View
import overview.ProductOverviewFragment

// Kind 1: the order overview's stepper goes back to the play screen.
class ClickCallback(private val fragment: ProductOverviewFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> fragment.activity?.supportFragmentManager?.popBackStack()
        }
    }
}
