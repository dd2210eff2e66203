/*
 * Switches among up to three children by LoadState: index 0 is content, 1 is loading and 2 is
 * error. Styled attribute index 0 picks the fades: 0 uses both fade-in and fade-out, 1 only
 * fade-in, 2 only fade-out, and any other value uses none.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ViewAnimator
import nl.delotto.luckyday.R
import app.viewmodel.LoadState

/**
 * A [ViewAnimator] that displays one of the standard [view states][LoadState].
 */
class ViewStateAnimator(context: Context?, attrs: AttributeSet?) : ViewAnimator(context, attrs) {
    /**
     * In the layout editor, the number of leading children left out of the preview; -1 leaves out
     * none.
     */
    private var editPreviewSkips = -1

    init {
        setMeasureAllChildren(false)

        val array = context!!.obtainStyledAttributes(attrs, R.styleable.ViewStateAnimator)
        val mode = array.getInt(0, 0)
        if (mode == 0) {
            setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
            setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out))
        } else if (mode == 1) {
            setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
        } else if (mode == 2) {
            setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out))
        }

        if (isInEditMode) {
            editPreviewSkips = array.getInt(1, -1)
        }

        array.recycle()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (isInEditMode) {
            // With a skip count of 2, the first two added children are dropped and the third is
            // kept; the counter keeps going down after reaching zero, which still means no skip.
            val skip = editPreviewSkips > 0
            editPreviewSkips--
            if (skip) {
                return
            }
        }
        super.addView(child, index, params)
    }

    fun setViewState(viewState: LoadState) {
        displayedChild = when (viewState) {
            LoadState.Content -> 0
            LoadState.Loading -> 1
            LoadState.Error -> {
                // Without an error view the loading view is shown.
                if (childCount > 2) 2 else 1
            }
        }
    }
}
