// Stand-in for the media player's media item (only named by the app.ads files).
package app.ads;

public class MediaItemInfo {
}
