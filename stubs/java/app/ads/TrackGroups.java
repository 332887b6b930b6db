// Stand-in for the media player's track groups (only named by the app.ads files).
package app.ads;

public class TrackGroups {
}
