// Stand-in for the media player's playlist metadata (only named by the app.ads files).
package app.ads;

public class PlaylistMetadata {
}
