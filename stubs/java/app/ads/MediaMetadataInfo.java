// Stand-in for the media player's media metadata (only named by the app.ads files).
package app.ads;

public class MediaMetadataInfo {
}
