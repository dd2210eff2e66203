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

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        // Not needed.
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Not needed.
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Not needed.
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Not needed.
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Not needed.
    }

    override fun onPositionDiscontinuity(manifest: Player.PositionInfo, reason: Player.PositionInfo, timeline: Int) {
        // Not needed.
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        // Not needed.
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        // Not needed.
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        // Not needed.
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Not needed.
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Not needed.
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        // Not needed.
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        // Not needed.
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        // Not needed.
    }

    override fun onDeviceInfoChanged(error: DeviceInfo) {
        // Not needed.
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        // Not needed.
    }

    override fun onCues(messages: MutableList<Cue>) {
        // Not needed.
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Not needed.
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        // Not needed.
    }

    override fun onAvailableCommandsChanged(events: Player.Commands) {
        // Not needed.
    }

    override fun onRenderedFirstFrame() {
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

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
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
