package video.player

import logging.AppLogger
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.video.VideoSize

/**
 * Logs playback errors received through onPlayerError; every other player callback is ignored.
 */
class VideoErrorLogger : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        // The error is only logged; playback state and the UI are left unchanged.
        AppLogger.instance.logException(error, "Unable to play video.")
    }

    override fun c0(fromIndex: Int) {
        // Not needed.
    }

    override fun f0(value: Int, enabled: Boolean) {
        // Not needed.
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Not needed.
    }

    override fun n0(isPlaying: Boolean) {
        // Not needed.
    }

    override fun G(isLoading: Boolean) {
        // Not needed.
    }

    override fun onPositionDiscontinuity(manifest: Player.PositionInfo, reason: Player.PositionInfo, timeline: Int) {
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

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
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

    override fun onDeviceInfoChanged(error: DeviceInfo) {
        // Not needed.
    }

    override fun q() {
        // Not needed.
    }

    override fun onCues(messages: MutableList<Cue>) {
        // Not needed.
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Not needed.
    }

    override fun R(playWhenReady: Boolean) {
        // Not needed.
    }

    override fun onAvailableCommandsChanged(events: Player.Commands) {
        // Not needed.
    }

    override fun h() {
        // Not needed.
    }

    override fun onMetadata(positionInfo: Metadata) {
        // Not needed.
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        // Not needed.
    }

    override fun onCues(cues: CueGroup) {
        // Not needed.
    }

    override fun m0(playerMessages: MediaMetadata) {
        // Not needed.
    }

    override fun onSurfaceSizeChanged(oldPosition: Int, newPosition: Int) {
        // Not needed.
    }

    override fun onEvents(player: Player, repeatMode: Player.Events) {
        // Not needed.
    }

    override fun onVideoSizeChanged(playbackParameters: VideoSize) {
        // Not needed.
    }

    override fun onTracksChanged(trackGroups: Tracks) {
        // Not needed.
    }
}
