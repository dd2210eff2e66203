package app.home.callbacks

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.appcompat.widget.Toolbar
import `in`.FenreDorOverviewFragment
import app.databinding.FenreDorOverviewBinding
import ko.AccountPromptFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.play.SaleType
import nl.jalsatra.android.retail.FenreDorOverviewActivity
import nl.jalsatra.android.user.account.AccountFragment
import app.alert.AlertManager
import app.alert.ExclamationMessage
import app.auth2.DataLoader
import app.error.ErrorUtils
import app.error.FlaggedError

/**
 * One callback object serves many interfaces; target is cast to whatever the invoked method
 * expects, and kind picks the branch where a method has several.
 */
class SwitchingListener(val target: Any, val kind: Int) :
	androidx.lifecycle.t_2<Any?>,
	a3.b_2.c_2<Void?>,
	androidx.camera.core.h_2.g_2.b_2,
	z3.e_2,
	l8.p_2.f_2<Any?>,
	x7.h_2.a_2,
	nd.b_2<Any?>,
	g7.e_2<Any?, Any?>,
	io.reactivex.functions.b_2<Any?, Any?>,
	androidx.activity.result.b_2<Any?>,
	Toolbar.OnMenuItemClickListener
{
	// Stores the release completer under the session lock; it must not already be set.
	override fun a(completer: a3.b_2.a_2<Void?>): String {
		val session = target as v.h1_2
		synchronized(session.a) {
			na.n8_2.E("Release completer expected to be null", session.n == null)
			session.n = completer
			return "Release[session=$session]"
		}
	}
	// Encodes a session event as a string and returns its bytes in the charset ik.a_2.b.
	override fun apply(value: Any?): ByteArray {
		val event = value as df.n_2
		val encoded = df.o_2.a.a(event)
		Log.d("EventGDTLogger", "Session Event: " + encoded)
		val bytes = encoded.toByteArray(ik.a_2.b)
		return bytes
	}
	override fun b(listener: nd.a_2<Any?>) {
		val proxy = target as kd.a_2
		synchronized(proxy) {
			// Listeners added while proxy.b is an nd.c_2 are also kept in proxy.c.
			if (proxy.b is nd.c_2) {
				proxy.c.add(listener)
			}
			proxy.b.b(listener)
		}
	}
	// kind 9 handles a PlayActivity result; any other kind handles an AccountPromptFragment
	// result.
	override fun c(value: Any?) {
		when (kind) {
			9 -> {
				val activity = target as PlayActivity
				val result = value as androidx.activity.result.a_2
				val resultCode = result.b
				// 43100 finishes the play screen, opening retail codes for retail sales and
				// otherwise reporting 10001 to the caller.
				if (resultCode == 43100) {
					when (activity.saleType) {
						SaleType.RETAIL ->
							activity.startActivity(Intent(activity, FenreDorOverviewActivity::class.java))

						else ->
							activity.setResult(10001)
					}
					activity.finish()
				} else if (resultCode == 43101) {
					activity.setResult(10001)
				}
			}
			else -> {
				val fragment = target as AccountPromptFragment
				val result = value as androidx.activity.result.a_2
				// 50100 reloads the data source and clears the home back stack.
				if (result.b == 50100) {
					DataLoader.reload(fragment.viewModel.dataSource, true, false, 2)
					val activity = fragment.requireActivity()
					(activity as HomeActivity).clearBackStack()
				}
			}
		}
	}
	// Returns 1 when the codec takes the format's MIME type or its alternative and supports the
	// format, else 0.
	override fun d(value: Any?): Int {
		val format = target as u7.l0_2
		val codecInfo = value as l8.l_2
		val formatMimeType = format.m
		val codecMimeType = codecInfo.b
		val mimeTypeMatches = codecMimeType == formatMimeType || codecMimeType == l8.p_2.b(format)
		if (mimeTypeMatches && codecInfo.c(format, false)) {
			return 1
		} else {
			return 0
		}
	}
	@Suppress("UNCHECKED_CAST")
	override fun e(first: Any?, second: Any?) {
		(target as (Any?, Any?) -> Unit).invoke(first, second)
	}
	@Suppress("UNCHECKED_CAST")
	override fun f(value: Any?) {
		// Kinds 0 to 27 all forward to a one-argument lambda target; any other kind handles
		// AccountFragment errors.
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
			else -> {
				val fragment = target as AccountFragment
				val error = value as nl.jalsatra.android.core.error.Error?
				if (error == null) {
					if (AlertManager.isShowing()) {
						AlertManager.cancel()
					}
				} else {
					val flag = fragment.viewModel.showFlaggedErrors.d()
					val showFlagged = flag ?: false
					// Flagged errors show only when enabled; an alert is used when forced or when
					// no error screen opens.
					if ((showFlagged || error !is FlaggedError) && (fragment.viewModel.useAlertForErrors() || !ErrorUtils.openErrorScreen(error, fragment.context, showFlagged))) {
						AlertManager.showInActivity(
							fragment.requireActivity(),
							ExclamationMessage(error.errorTitle, error.errorMessage),
							false
						)
					}
				}
			}
		}
	}
	// Returns true only when the view consumed the whole payload, so nothing remains.
	override fun g(content: z3.f_2, flags: Int, extras: Bundle?): Boolean {
		val view = target as View
		var contentExtras = extras
		// Flag 1 asks for temporary read access to the content URI.
		if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
			try {
				content.a.b()
			} catch (e: Exception) {
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
				return false
			}
			val inputContentInfoObject = content.a.d() as InputContentInfo
			// Copies the extras before adding the content info so the caller's bundle is not
			// changed.
			contentExtras = if (contentExtras == null) Bundle() else Bundle(contentExtras)
			contentExtras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoObject)
		}
		val contentInfo = content.a
		val data = ClipData(content.a.getDescription(), ClipData.Item(contentInfo.a()))
		// Source 2 marks content inserted by an input method.
		val builder = x3.c_2.a_2(data, 2)
		val uri = contentInfo.c()
		val builderImpl = builder.a
		builderImpl.b(uri)
		builderImpl.a(contentExtras)
		val payload = builderImpl.build()
		val remaining = x3.c0_2.g(view, payload)
		return remaining == null
	}
	override fun onMenuItemClick(item: MenuItem): Boolean {
		val fragment = target as FenreDorOverviewFragment
		if (item.itemId == R.id.action_edit_retail_codes) {
			// The action mode is started once and reused on later clicks.
			if (fragment.actionMode == null) {
				fragment.actionMode = (fragment.binding as FenreDorOverviewBinding).mToolbar.mButton.startActionMode(fragment.actionModeCallback)
			}
			fragment.adapter?.toggleSelection()
			fragment.actionMode?.run {
				title = fragment.viewModel.selectedCodes.size.toString()
				invalidate()
			}
		}
		// Always reports the click as handled, even for other items.
		return true
	}
}
