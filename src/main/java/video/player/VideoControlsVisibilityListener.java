/*
 * Toggles the video activity's fullscreen mode as the player's control view changes visibility:
 * visible controls leave fullscreen, and hidden ones enter it.
 */
package video.player;

import nl.jalsatra.android.video.VideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoControlsVisibilityListener implements com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {
	public final VideoActivity activity;

	public VideoControlsVisibilityListener(VideoActivity videoActivity) {
		this.activity = videoActivity;
	}

	@Override // com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener
	public final void onVisibilityChange(int visibility) {
		VideoActivity videoActivity = this.activity;
		Intrinsics.checkNotNullParameter(videoActivity, "this$0");
		// 0 turns fullscreen off, and only 4 or 8 turn it on; any other value leaves the current
		// state unchanged.
		if (visibility != 0) {
			if (visibility == 4 || visibility == 8) {
				videoActivity.setFullscreen(true);
			}
		} else {
			videoActivity.setFullscreen(false);
		}
	}

}
