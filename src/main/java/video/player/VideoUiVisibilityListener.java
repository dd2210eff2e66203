/*
 * Shows or hides the video player's controller whenever the system UI visibility flags change,
 * based on two bits of those flags.
 */
package video.player;

import android.view.View;

import nl.jalsatra.android.video.VideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
	public final VideoActivity activity;

	public VideoUiVisibilityListener(VideoActivity videoActivity) {
		this.activity = videoActivity;
	}

	@Override
	public final void onSystemUiVisibilityChange(int visibility) {
		VideoActivity videoActivity = this.activity;
		Intrinsics.checkNotNullParameter(videoActivity, "this$0");
		// The controller is shown only when neither bit of mask 6 is set; for example, flags of 0
		// or 1 show it, while 2, 4 or 6 hide it.
		if ((visibility & 6) == 0) {
			videoActivity.setControllerShown(true);
		} else {
			videoActivity.setControllerShown(false);
		}
	}

}
