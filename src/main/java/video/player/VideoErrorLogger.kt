package video.player

import l9.r_2
import logging.AppLogger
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
 * Logs playback errors received through b0; every other player callback is ignored.
 */
class VideoErrorLogger : f1_2.c_2 {

    override fun b0(error: n_2) {
        // The error is only logged; playback state and the UI are left unchanged.
        AppLogger.instance.logException(error, "Unable to play video.")
    }

    override fun c0(fromIndex: Int) {
        // Not needed.
    }

    override fun f0(value: Int, enabled: Boolean) {
        // Not needed.
    }

    override fun J(playbackState: Int, playWhenReady: Boolean) {
        // Not needed.
    }

    override fun n0(isPlaying: Boolean) {
        // Not needed.
    }

    override fun G(isLoading: Boolean) {
        // Not needed.
    }

    override fun l0(timeline: Int, manifest: f1_2.d_2, reason: f1_2.d_2) {
        // Not needed.
    }

    override fun X(value: Int, enabled: Boolean) {
        // Not needed.
    }

    override fun L(shuffleModeEnabled: Int) {
        // Not needed.
    }

    override fun v() {
        // Not needed.
    }

    override fun A(value: Int) {
        // Not needed.
    }

    override fun S(mediaItem: q0_2?, reason: Int) {
        // Not needed.
    }

    override fun r(isLoading: Boolean) {
        // Not needed.
    }

    override fun Y(toIndex: Int) {
        // Not needed.
    }

    override fun o() {
        // Not needed.
    }

    override fun U(error: m_2?) {
        // Not needed.
    }

    override fun q() {
        // Not needed.
    }

    override fun d0(messages: MutableList<Any?>?) {
        // Not needed.
    }

    override fun i0(playbackParameters: e1_2) {
        // Not needed.
    }

    override fun R(playWhenReady: Boolean) {
        // Not needed.
    }

    override fun V(events: f1_2.a_2?) {
        // Not needed.
    }

    override fun h() {
        // Not needed.
    }

    override fun u(positionInfo: a_2) {
        // Not needed.
    }

    override fun O(error: n_2?) {
        // Not needed.
    }

    override fun z(cues: c_2) {
        // Not needed.
    }

    override fun m0(playerMessages: r0_2) {
        // Not needed.
    }

    override fun k0(oldPosition: Int, newPosition: Int) {
        // Not needed.
    }

    override fun H(repeatMode: f1_2.b_2) {
        // Not needed.
    }

    override fun c(playbackParameters: r_2) {
        // Not needed.
    }

    override fun I(trackGroups: s1_2) {
        // Not needed.
    }
}
