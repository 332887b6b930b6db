// Stand-in for the media player's player error (only named by the app.ads files).
package app.ads;

public class PlayerError {
}
