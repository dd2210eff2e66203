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
import settings.SettingsFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.play.SaleType
import nl.jalsatra.android.retail.FenreDorOverviewActivity
import nl.jalsatra.android.user.account.AccountFragment
import app.alert.AlertManager
import app.alert.ExclamationMessage
import app.error.openErrorScreen
import app.error.FlaggedError

/**
 * One callback object serves many interfaces; target is cast to whatever the invoked method
 * expects, and kind picks the branch where a method has several.
 */
class SwitchingListener(val target: Any, val kind: Int) :
	androidx.lifecycle.Observer<Any?>,
	androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Void?>,
	androidx.camera.core.h_2.g_2.b_2,
	androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener,
	com.google.android.exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider<Any?>,
	x7.h_2.a_2,
	com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource,
	com.google.android.datatransport.Transformer<Any?, Any?>,
	io.reactivex.functions.BiConsumer<Any?, Any?>,
	androidx.activity.result.ActivityResultCallback<Any?>,
	Toolbar.OnMenuItemClickListener
{
	// Stores the release completer under the session lock; it must not already be set.
	override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void?>): String {
		val session = target as androidx.camera.camera2.internal.CaptureSession
		synchronized(session.mSessionLock) {
			androidx.core.util.Preconditions.checkState(session.mReleaseCompleter == null, "Release completer expected to be null")
			session.mReleaseCompleter = completer
			return "Release[session=$session]"
		}
	}
	// Encodes a session event as a string and returns its bytes in the charset Charsets.UTF_8.
	override fun apply(value: Any?): ByteArray {
		val event = value as com.google.firebase.sessions.SessionEvent
		val encoded = com.google.firebase.sessions.SessionEvents.SESSION_EVENT_ENCODER.encode(event)
		Log.d("EventGDTLogger", "Session Event: " + encoded)
		val bytes = encoded.toByteArray(Charsets.UTF_8)
		return bytes
	}
	override fun registerBreadcrumbHandler(listener: com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler?) {
		val proxy = target as com.google.firebase.crashlytics.AnalyticsDeferredProxy
		synchronized(proxy) {
			// Listeners added while proxy.breadcrumbSource is a DisabledBreadcrumbSource are also kept in
			// proxy.breadcrumbHandlerList.
			if (proxy.breadcrumbSource is com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource) {
				proxy.breadcrumbHandlerList.add(listener)
			}
			proxy.breadcrumbSource.registerBreadcrumbHandler(listener)
		}
	}
	// kind 9 handles a PlayActivity result; any other kind handles a SettingsFragment result.
	override fun onActivityResult(value: Any?) {
		when (kind) {
			9 -> {
				val activity = target as PlayActivity
				val result = value as androidx.activity.result.ActivityResult
				val resultCode = result.resultCode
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
				val fragment = target as SettingsFragment
				val result = value as androidx.activity.result.ActivityResult
				// 50100 logs out and clears the home back stack.
				if (result.resultCode == 50100) {
					fragment.viewModel.sessionService.logout(true)
					val activity = fragment.requireActivity()
					(activity as HomeActivity).clearBackStack()
				}
			}
		}
	}
	// Returns 1 when the codec takes the format's MIME type or its alternative and supports the
	// format, else 0.
	override fun getScore(value: Any?): Int {
		val format = target as com.google.android.exoplayer2.Format
		val codecInfo = value as com.google.android.exoplayer2.mediacodec.MediaCodecInfo
		val formatMimeType = format.sampleMimeType
		val codecMimeType = codecInfo.mimeType
		val mimeTypeMatches = codecMimeType == formatMimeType || codecMimeType == com.google.android.exoplayer2.mediacodec.MediaCodecUtil.getAlternativeCodecMimeType(format)
		if (mimeTypeMatches && codecInfo.isCodecProfileAndLevelSupported(format, false)) {
			return 1
		} else {
			return 0
		}
	}
	@Suppress("UNCHECKED_CAST")
	override fun accept(first: Any?, second: Any?) {
		(target as (Any?, Any?) -> Unit).invoke(first, second)
	}
	@Suppress("UNCHECKED_CAST")
	override fun onChanged(value: Any?) {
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
					if (AlertManager.isAlertShown()) {
						AlertManager.dismissAll()
					}
				} else {
					val flag = fragment.viewModel.showFlaggedErrors.value
					val showFlagged = flag ?: false
					// Flagged errors show only when enabled; an alert is used when forced or when
					// no error screen opens.
					if ((showFlagged || error !is FlaggedError) && (fragment.viewModel.useAlertForErrors() || !error.openErrorScreen(fragment.context, showFlagged))) {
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
	override fun onCommitContent(content: androidx.core.view.inputmethod.InputContentInfoCompat, flags: Int, extras: Bundle?): Boolean {
		val view = target as View
		var contentExtras = extras
		// Flag 1 asks for temporary read access to the content URI.
		if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
			try {
				content.requestPermission()
			} catch (e: Exception) {
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
				return false
			}
			val inputContentInfoObject = content.unwrap() as InputContentInfo
			// Copies the extras before adding the content info so the caller's bundle is not
			// changed.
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
		val remaining = androidx.core.view.ViewCompat.performReceiveContent(view, payload)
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
