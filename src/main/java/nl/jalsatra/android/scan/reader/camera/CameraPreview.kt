package nl.jalsatra.android.scan.reader.camera

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container the scanner adds its camera preview view to.
 */
class CameraPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
