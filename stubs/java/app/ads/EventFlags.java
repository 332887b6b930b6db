// Stand-in for the media player's event flag set (only named by the app.ads files).
package app.ads;

public class EventFlags {
}
