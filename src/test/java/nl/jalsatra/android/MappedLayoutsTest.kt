package nl.jalsatra.android

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import nl.delotto.luckyday.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import app.host.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MappedLayoutsTest {
    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        val failures = (0 until lookup.size()).map { lookup.keyAt(it) }.mapNotNull { layout ->
            val name = context.resources.getResourceEntryName(layout)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(context), true)
                if (binding == null) "$name: no binding" else null
            } catch (e: Exception) {
                "$name: ${generateSequence(e as Throwable) { it.cause }.last()}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
