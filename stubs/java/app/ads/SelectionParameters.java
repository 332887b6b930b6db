// Stand-in for the media player's track selection parameters (only named by the app.ads files).
package app.ads;

public class SelectionParameters {
}
