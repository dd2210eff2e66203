/*
 * Shows a full-screen transparent dialog that highlights an anchor view. onCreateDialog snapshots
 * the anchor into a bitmap and passes it, with its offset, to a SpotlightOverlayView. It also
 * sizes and places an optional margin target view over the same hole. That work reads the anchor's
 * screen position, so a fragment rebuilt through the no-argument constructor is dismissed in
 * onCreate. Closes through the click target or through cancellation log an analytics event via the
 * lazily built view model, and dismissal notifies the optional DismissListener.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.api.helpers.ApiHelpers.screenName
import nl.jalsatra.android.AppComponent
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.hint.spotlight.SpotlightOverlayView
import nl.jalsatra.android.core.hint.spotlight.SpotlightViewModel
import app.auth2.InteractionType

/**
 * The anchor is read only in onCreateDialog; both IDs are looked up in the layout inflated from
 * layoutResId, and a null ID skips that feature.
 */
class SpotlightDialogFragment(
    val anchorView: View?,
    val layoutResId: Int,
    val marginTargetViewId: Int?,
    val clickTargetViewId: Int?
) : DialogFragment() {

    /**
     * The framework's constructor when it restores the dialog after a recreation. Its anchor is
     * gone, so the restored dialog closes at once (onCreate).
     */
    constructor() : this(null, 0, null, null)

    /**
     * Both views are looked up in onCreateDialog and stay null before it runs or when the layout
     * lacks the ID.
     */
    var overlayView: SpotlightOverlayView? = null
    var marginTargetView: View? = null
    val overlayViewId = R.id.spotlight_overlay
    /**
     * Holds the hole rectangle relative to the overlay's top-left corner and is rewritten in place
     * each time onCreateDialog runs.
     */
    val spotlightBounds = RectF() // Store spotlight bounds here

    /**
     * Needs an attached fragment: a null context makes the cast to AppComponent throw.
     */
    val viewModel by lazy { // ViewModel is created lazily
        (context?.applicationContext?.getSystemService(AppComponent::class.java.name) as AppComponent)
            .viewModelFactory().let { viewModelFactory ->
                ViewModelProvider(this, viewModelFactory).get(SpotlightViewModel::class.java)
            }
    }

    var dismissListener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (anchorView == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val anchorView = anchorView!!
        // The transparent, match-parent window lets the inflated layout cover the whole screen,
        // and the layout-fullscreen flag lets content extend under the status bar.
        val dialog = Dialog(requireActivity(), R.style.SpotLightDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                setWindowAnimations(R.style.SpotLightDialogFadeAnimation)

                val width = WindowManager.LayoutParams.MATCH_PARENT
                val height = WindowManager.LayoutParams.MATCH_PARENT
                setLayout(width, height)

                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            setCancelable(true)
        }
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(layoutResId, null)
        dialog.setContentView(view)

        overlayView = view.findViewById(overlayViewId)
        marginTargetViewId?.let {
            marginTargetView = view.findViewById(it)
        }

        // Tapping the click target logs a close, forwards a click to the root view, then
        // dismisses; the view model is also handed to the tracked listener.
        clickTargetViewId?.let { targetId ->
            view.findViewById<View>(targetId)?.let {
                it.setTrackedClickListener({
                    trackClose(InteractionType.CloseButtonClick)
                    view.performClick()
                    dialog.dismiss()
                }, viewModel)
            }
        }

        // Touches on the root view are handled by DialogTouchListener, which gets this fragment,
        // the root view and the dialog.
        view.setOnTouchListener(DialogTouchListener(this, view, dialog))

        // Calculate the transparent hole area
        val anchorViewLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorViewLocation)
        val overlayLocation = IntArray(2)
        overlayView?.getLocationOnScreen(overlayLocation) // Location of the overlay view
        var width = anchorView.width
        // createBitmap rejects zero sizes, so an anchor not yet laid out falls back to its
        // measured size and then to 300 px; for example, width 0 with measuredWidth 120 gives 120.
        if(width <= 0) {
            width = if(anchorView.measuredWidth > 0){anchorView.measuredWidth} else 300
        }
        var height = anchorView.height
        if(height <= 0) {
            height = if(anchorView.measuredHeight > 0){anchorView.measuredHeight} else 300
        }

        // Capture the anchorView as a Bitmap
        val bitmap = Bitmap.createBitmap(
            width, height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Draws the anchor from its own origin, so the bitmap holds only the anchor's content and
        // not the screen around it.
        anchorView.draw(canvas)
        overlayView?.let {
            // For example, an anchor at screen (40, 500) over an overlay at (0, 80) gives the
            // offset (40, 420), where the overlay draws the bitmap.
            val offsetX =
                (anchorViewLocation[0].toFloat() - overlayLocation[0].toFloat()) // Calculate offset
            val offsetY =
                (anchorViewLocation[1].toFloat() - overlayLocation[1].toFloat()) // Calculate offset

            it.overlayBitmap = bitmap // Pass the Bitmap
            it.offsetX = offsetX
            it.offsetY = offsetY
            it.postInvalidate() // Redraw the overlay
        }

        // Update spotlightBounds
        spotlightBounds.top =
            anchorViewLocation[1].toFloat() - overlayLocation[1].toFloat()
        spotlightBounds.bottom = spotlightBounds.top + height
        spotlightBounds.left =
            anchorViewLocation[0].toFloat() - overlayLocation[0].toFloat()
        spotlightBounds.right = spotlightBounds.left + width


        // Update margins of marginTargetView to align with the transparent hole
        marginTargetView?.let {
            // The cast throws unless the parent supplies margin layout parameters. These steps set
            // the top margin, then the left margin, to the hole's corner and keep the right and
            // bottom margins.
            val params = it.layoutParams as ViewGroup.MarginLayoutParams

            // Calculate the top position of the hole
            params.setMargins(
                params.leftMargin,
                spotlightBounds.top.toInt(),
                params.rightMargin,
                params.bottomMargin
            )
            it.layoutParams = params

            val paramsLeft = it.layoutParams as ViewGroup.MarginLayoutParams
            paramsLeft.setMargins(
                spotlightBounds.left.toInt(),
                paramsLeft.topMargin,
                paramsLeft.rightMargin,
                paramsLeft.bottomMargin
            )
            it.layoutParams = paramsLeft
            // Set the size of the hollow area
            val layoutParams = it.layoutParams
            // Sets the size on the same params object just assigned, so the target matches the
            // hole's pixel size.
            if (layoutParams != null) {
                layoutParams.width = width
                layoutParams.height = height
            }
        }

        return dialog
    }

    // type is an interaction status code, logged by its label
    fun trackInteractionStatus(type: Int) {
        val bundle = Bundle()
        bundle.putString("interaction_status", screenName(type))
        viewModel.analyticsService.logInteraction(3, "Klik op uitgelichte feature", 17, bundle)
    }

    /**
     * Status text is "Via " followed by the interaction type's description.
     */
    fun trackClose(type: InteractionType) {
        val bundle = Bundle()
        bundle.putString("interaction_status", "Via ${type.description}")
        viewModel.analyticsService.logInteraction(3, "Sluiten", 17, bundle)
    }

    /**
     * Cancellation, such as the back key, is logged as a back-button close; the dismissal that
     * follows still reaches onDismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        trackClose(InteractionType.BackButtonClick)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Calling super first lets DialogFragment complete its own dismissal before the listener
        // runs.
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }
}
