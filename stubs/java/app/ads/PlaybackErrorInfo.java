// Stand-in for the media player's playback exception (only named by the app.ads files).
package app.ads;

public class PlaybackErrorInfo {
}
