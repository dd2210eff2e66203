package nl.jalsatra.android

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Switch
import androidx.appcompat.widget.SwitchCompat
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
    /**
     * Every mapped layout inflates to its binding, and every button that shows after the binding's first pass has a
     * word: the layout's own, or one its binding sets (a bound text replaces the marker set here before that pass).
     * Without their models some bindings stop part-way through that pass; the buttons are checked all the same. A
     * switch is worded by its row, so it is left out.
     */
    @Test
    fun everyMappedLayoutInflatesToItsBindingWithAWordOnEveryShownButton() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        val failures = (0 until lookup.size()).map { lookup.keyAt(it) }.flatMap { layout ->
            val name = context.resources.getResourceEntryName(layout)
            try {
                val parent = FrameLayout(context)
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, true)
                    ?: return@flatMap listOf("$name: no binding")
                val unworded = buttons(parent).filter { it.text.isBlank() }
                unworded.forEach { it.text = MARKER }
                runCatching { binding.executePendingBindings() }
                unworded.filter { it.text == MARKER && shown(it, parent) }.map { button ->
                    val field = binding.javaClass.fields.firstOrNull { it.get(binding) === button }?.name
                    "$name: button ${field ?: button.id} has no text"
                }
            } catch (e: Exception) {
                listOf("$name: ${generateSequence(e as Throwable) { it.cause }.last()}")
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is SwitchCompat, is Switch -> emptyList()
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(view: View, root: View): Boolean =
        view.visibility == View.VISIBLE && (view === root || shown(view.parent as View, root))

    private companion object {
        const val MARKER = "\u2063"
    }
}
