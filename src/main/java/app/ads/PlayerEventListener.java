/*
 * Callbacks for player changes such as playback state, errors, volume, tracks, timeline, media
 * items, repeat and shuffle modes, and surface size. Implementers must supply every method,
 * because none has a default body.
 */
package app.ads;

public interface PlayerEventListener {
    void onDeviceVolumeChanged(int volume, boolean muted);

    void onIsPlayingChanged(boolean isPlaying);

    void onLoadingChanged(boolean isLoading);

    void onMediaItemTransition(MediaItemInfo mediaItem);

    void onMediaMetadataChanged(MediaMetadataInfo mediaMetadata);

    void onPlaybackErrorChanged(PlaybackErrorInfo error);

    void onPlaybackStateChanged(int state);

    void onPlaybackSuppressionChanged(int reason);

    void onPlayerError(PlayerError error);

    void onPlayerErrorChanged(PlayerError error);

    /**
     * The reason comes before the playWhenReady value.
     */
    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onPlaylistMetadataChanged(PlaylistMetadata playlistMetadata);

    void onPositionDiscontinuity(int seekTo, PlayerPosition oldPosition, PlayerPosition newPosition);

    void onVolumeChanged(float volume);

    /**
     * Deprecated; reports playback state and playWhenReady together in one call.
     */
    @Deprecated
    void onStateChangedLegacy(int playbackState, boolean playWhenReady);

    @Deprecated
    void onSeekProcessed();

    void onTimelineChanged(MediaTimeline timeline, int reason);

    void onTrackSelectionParametersChanged(SelectionParameters parameters);

    void onTracksChanged(TrackGroups tracks);

    void onSurfaceSizeChanged(int width, int height);

    void onRepeatModeChanged(int repeatMode);

    void onShuffleModeChanged(boolean shuffleMode);
}
