// Stand-in for the media player's timeline (only named by the app.ads files).
package app.ads;

public class MediaTimeline {
}
