/*
 * One adapter serves four callback interfaces by casting the stored target to what each needs: a
 * one-argument lambda for LiveData observers, a two-argument lambda for the Rx BiConsumer, a
 * SettingsFragment for activity results and a View for keyboard content commits. kind selects the
 * behaviour only in onChanged and onActivityResult. A target of the wrong type is not caught at
 * construction; it fails with ClassCastException when the callback fires.
 */
package app.home.callbacks

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import settings.SettingsFragment
import nl.jalsatra.android.home.HomeActivity

class SwitchingListener(val target: Any, val kind: Int) :
	androidx.lifecycle.Observer<Any?>,
	androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener,
	io.reactivex.functions.BiConsumer<Any?, Any?>,
	androidx.activity.result.ActivityResultCallback<Any?>
{
	// Every kind handles a SettingsFragment result.
	override fun onActivityResult(value: Any?) {
		when (kind) {
			else -> {
				// Both casts throw ClassCastException if this was registered with another target
				// or result type.
				val fragment = target as SettingsFragment
				val result = value as androidx.activity.result.ActivityResult
				// 50100 logs out and clears the home back stack.
				if (result.resultCode == 50100) {
					// Logout runs before the back stack is cleared; requireActivity throws if the
					// fragment is detached, and the cast needs a HomeActivity.
					fragment.viewModel.sessionService.logout(true)
					val activity = fragment.requireActivity()
					(activity as HomeActivity).clearBackStack()
				}
			}
		}
	}
	/**
	 * kind is ignored here. Generic parameter types are erased, so any two-argument function
	 * passes the cast and a mismatched argument type fails only inside the call.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun accept(first: Any?, second: Any?) {
		(target as (Any?, Any?) -> Unit).invoke(first, second)
	}
	@Suppress("UNCHECKED_CAST")
	override fun onChanged(value: Any?) {
		// Kinds 0 to 27 all forward to a one-argument lambda target; any other kind does nothing.
		when (kind) {
			0 -> (target as (Any?) -> Unit).invoke(value)
			1 -> (target as (Any?) -> Unit).invoke(value)
			2 -> (target as (Any?) -> Unit).invoke(value)
			3 -> (target as (Any?) -> Unit).invoke(value)
			4 -> (target as (Any?) -> Unit).invoke(value)
			5 -> (target as (Any?) -> Unit).invoke(value)
			6 -> (target as (Any?) -> Unit).invoke(value)
			7 -> (target as (Any?) -> Unit).invoke(value)
			8 -> (target as (Any?) -> Unit).invoke(value)
			9 -> (target as (Any?) -> Unit).invoke(value)
			10 -> (target as (Any?) -> Unit).invoke(value)
			11 -> (target as (Any?) -> Unit).invoke(value)
			12 -> (target as (Any?) -> Unit).invoke(value)
			13 -> (target as (Any?) -> Unit).invoke(value)
			14 -> (target as (Any?) -> Unit).invoke(value)
			15 -> (target as (Any?) -> Unit).invoke(value)
			16 -> (target as (Any?) -> Unit).invoke(value)
			17 -> (target as (Any?) -> Unit).invoke(value)
			18 -> (target as (Any?) -> Unit).invoke(value)
			19 -> (target as (Any?) -> Unit).invoke(value)
			20 -> (target as (Any?) -> Unit).invoke(value)
			21 -> (target as (Any?) -> Unit).invoke(value)
			22 -> (target as (Any?) -> Unit).invoke(value)
			23 -> (target as (Any?) -> Unit).invoke(value)
			24 -> (target as (Any?) -> Unit).invoke(value)
			25 -> (target as (Any?) -> Unit).invoke(value)
			26 -> (target as (Any?) -> Unit).invoke(value)
			27 -> (target as (Any?) -> Unit).invoke(value)
		}
	}
	override fun onCommitContent(content: androidx.core.view.inputmethod.InputContentInfoCompat, flags: Int, extras: Bundle?): Boolean {
		val view = target as View
		var contentExtras = extras
		// Flag 1 asks for temporary read access to the content URI.
		if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
			try {
				// If the grant throws, the content is refused by returning false and nothing
				// reaches the view.
				content.requestPermission()
			} catch (e: Exception) {
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
				return false
			}
			val inputContentInfoObject = content.unwrap() as InputContentInfo
			// The incoming Bundle is copied before the key is added so the caller's copy stays
			// unchanged; a null one becomes a new empty Bundle.
			contentExtras = if (contentExtras == null) Bundle() else Bundle(contentExtras)
			contentExtras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoObject)
		}
		val contentInfo = content
		val data = ClipData(content.description, ClipData.Item(contentInfo.contentUri))
		// Source 2 marks content inserted by an input method.
		val builder = androidx.core.view.ContentInfoCompat.Builder(data, 2)
		val uri = contentInfo.linkUri
		val builderImpl = builder
		builderImpl.setLinkUri(uri)
		builderImpl.setExtras(contentExtras)
		val payload = builderImpl.build()
		// performReceiveContent returns the part no receiver consumed, so true means all of the
		// content was taken and a non-null remainder gives false.
		val remaining = androidx.core.view.ViewCompat.performReceiveContent(view, payload)
		return remaining == null
	}
}
