package video.player

import android.net.Uri
import l9.r_2
import nl.jalsatra.android.video.VideoActivity
import nl.jalsatra.android.video.VideoViewModel
import u7.e1_2
import u7.f1_2
import u7.m_2
import u7.n_2
import u7.q0_2
import u7.r0_2
import u7.s1_2
import m8.a_2
import x8.c_2

/**
 * This class tracks the video.
 */
class VideoPlaybackListener(val activity: VideoActivity) : f1_2.c_2 {
    /**
     * Set while a start has been reported without a matching stop, so repeated state callbacks do
     * not report twice.
     */
    var trackingStarted = false

    override fun J(playbackState: Int, playWhenReady: Boolean) {
        when {
            // Not playing or playback state 4 counts as a stop, but a stop is only reported after
            // a start.
            !playWhenReady || playbackState == 4 -> { // pause/stop
                if (trackingStarted) {
                    (activity.viewModelDelegate.value as VideoViewModel).trackVideo((activity.videoUriDelegate.value as Uri).toString(), false)
                    trackingStarted = false
                }
            }
            // Any other state reports a start, only once until the next stop.
            !trackingStarted -> {
                (activity.viewModelDelegate.value as VideoViewModel).trackVideo((activity.videoUriDelegate.value as Uri).toString(), true)
                trackingStarted = true
            }
        }
    }

    /**
     * Only play state changes matter for tracking, so the other callbacks do nothing.
     */
    override fun h() {
        // Empty implementation.
    }

    override fun A(value: Int) {
        // Empty implementation.
    }

    override fun H(repeatMode: f1_2.b_2) {
        // Empty implementation.
    }

    override fun R(playWhenReady: Boolean) {
        // Empty implementation.
    }

    override fun U(error: m_2?) {
        // Empty implementation.
    }

    override fun X(value: Int, enabled: Boolean) {
        // Empty implementation.
    }

    override fun c0(fromIndex: Int) {
        // Empty implementation.
    }

    override fun O(error: n_2?) {
        // Empty implementation.
    }

    override fun Y(toIndex: Int) {
        // Empty implementation.
    }

    override fun f0(value: Int, enabled: Boolean) {
        // Empty implementation.
    }

    override fun i0(playbackParameters: e1_2) {
        // Empty implementation.
    }

    override fun l0(timeline: Int, manifest: f1_2.d_2, reason: f1_2.d_2) {
        // Empty implementation.
    }

    override fun o() {
        // Empty implementation.
    }

    override fun q() {
        // Empty implementation.
    }

    override fun r(isLoading: Boolean) {
        // Empty implementation.
    }

    override fun v() {
        // Empty implementation.
    }

    override fun z(cues: c_2) {
        // Empty implementation.
    }

    override fun G(isLoading: Boolean) {
        // Empty implementation.
    }

    override fun L(shuffleModeEnabled: Int) {
        // Empty implementation.
    }

    override fun S(mediaItem: q0_2?, reason: Int) {
        // Empty implementation.
    }

    override fun V(events: f1_2.a_2?) {
        // Empty implementation.
    }

    override fun b0(error: n_2) {
        // Empty implementation.
    }

    override fun c(playbackParameters: r_2) {
        // Empty implementation.
    }

    override fun d0(messages: MutableList<Any?>?) {
        // Empty implementation.
    }

    override fun k0(oldPosition: Int, newPosition: Int) {
        // Empty implementation.
    }

    override fun m0(playerMessages: r0_2) {
        // Empty implementation.
    }

    override fun n0(isPlaying: Boolean) {
        // Empty implementation.
    }

    override fun u(positionInfo: a_2) {
        // Empty implementation.
    }

    override fun I(trackGroups: s1_2) {
        // Empty implementation.
    }
}
