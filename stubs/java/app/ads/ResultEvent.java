// Stand-in for the ad SDK's result event (only named by the app.ads files).
package app.ads;

public class ResultEvent {
}
