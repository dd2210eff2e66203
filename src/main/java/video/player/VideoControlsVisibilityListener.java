package video.player;

import nl.jalsatra.android.video.VideoActivity;

import rh.h_2;

public final class VideoControlsVisibilityListener implements com.google.android.exoplayer2.ui.b_2.d_2 {
	public final VideoActivity activity;

	public VideoControlsVisibilityListener(VideoActivity videoActivity) {
		this.activity = videoActivity;
	}

	@Override // com.google.android.exoplayer2.ui.b_2.d_2
	public final void C(int visibility) {
		int defaultIndex = VideoActivity.defaultIndex;
		VideoActivity videoActivity = this.activity;
		h_2.f(videoActivity, "this$0");
		// 0 leaves fullscreen, and 4 or 8 enters it. Any other value leaves the fullscreen state
		// unchanged.
		if (visibility != 0) {
			if (visibility == 4 || visibility == 8) {
				videoActivity.setFullscreen(true);
			}
		} else {
			videoActivity.setFullscreen(false);
		}
	}

}
