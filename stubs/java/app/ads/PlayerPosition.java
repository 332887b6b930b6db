// Stand-in for the media player's position info (only named by the app.ads files).
package app.ads;

public class PlayerPosition {
}
