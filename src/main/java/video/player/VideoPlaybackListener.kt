/*
 * Player listener that reports the start and stop of watching to the activity's view model, both
 * keyed by the activity's video URI string. Only onPlayerStateChanged does any work; every other
 * callback is a no-op. The trackingStarted flag pairs each start report with exactly one stop
 * report, so repeated player callbacks carrying the same state do not produce duplicate reports.
 * The listener reads viewModel and videoUri from the activity on every call, so the activity must
 * have both ready before the player starts sending state changes.
 */
package video.player

import android.net.Uri
import nl.jalsatra.android.video.VideoActivity
import nl.jalsatra.android.video.VideoViewModel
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
 * This class tracks the video.
 */
class VideoPlaybackListener(val activity: VideoActivity) : Player.Listener {
    /**
     * True from a start report until its matching stop report; it starts false, so a stop is never
     * sent before a start.
     */
    var trackingStarted = false

    /**
     * The first matching when branch wins. Trace: (true, 3) sends a start and sets the flag; a
     * second (true, 3) matches no branch and sends nothing; (false, 3) sends a stop and clears the
     * flag; a further (false, 3) sends nothing. A start is sent for any playbackState other than
     * 4, not just one particular state.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when {
            !playWhenReady || playbackState == 4 -> { // pause/stop
                if (trackingStarted) {
                    // The false argument marks the stop; the URI string matches the one sent with
                    // the start.
                    activity.viewModel.trackVideo(activity.videoUri.toString(), false)
                    trackingStarted = false
                }
            }
            // Reached only when playback should continue; if the first condition held with
            // tracking off, that branch swallowed the call and nothing is sent.
            !trackingStarted -> {
                activity.viewModel.trackVideo(activity.videoUri.toString(), true)
                trackingStarted = true
            }
        }
    }

    override fun onRenderedFirstFrame() {
        // Empty implementation.
    }

    /**
     * Tracking relies only on the paired playWhenReady and state callback above, so this
     * single-value state callback stays empty.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Empty implementation.
    }

    override fun onEvents(player: Player, repeatMode: Player.Events) {
        // Empty implementation.
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        // Empty implementation.
    }

    override fun onDeviceInfoChanged(error: DeviceInfo) {
        // Empty implementation.
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        // Empty implementation.
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        // Empty implementation.
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        // Empty implementation.
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
        // Empty implementation.
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Empty implementation.
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Empty implementation.
    }

    override fun onPositionDiscontinuity(manifest: Player.PositionInfo, reason: Player.PositionInfo, timeline: Int) {
        // Empty implementation.
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
        // Empty implementation.
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
        // Empty implementation.
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        // Empty implementation.
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
        // Empty implementation.
    }

    override fun onCues(cues: CueGroup) {
        // Empty implementation.
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Empty implementation.
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        // Empty implementation.
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // Empty implementation.
    }

    override fun onAvailableCommandsChanged(events: Player.Commands) {
        // Empty implementation.
    }

    /**
     * A playback error sends no stop report here; tracking ends only through onPlayerStateChanged.
     */
    override fun onPlayerError(error: PlaybackException) {
        // Empty implementation.
    }

    override fun onVideoSizeChanged(playbackParameters: VideoSize) {
        // Empty implementation.
    }

    override fun onCues(messages: MutableList<Cue>) {
        // Empty implementation.
    }

    override fun onSurfaceSizeChanged(oldPosition: Int, newPosition: Int) {
        // Empty implementation.
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        // Empty implementation.
    }

    /**
     * Playing-state changes are not used for tracking; start and stop come only from
     * onPlayerStateChanged.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Empty implementation.
    }

    override fun onMetadata(positionInfo: Metadata) {
        // Empty implementation.
    }

    override fun onTracksChanged(trackGroups: Tracks) {
        // Empty implementation.
    }
}
