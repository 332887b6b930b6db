// Stand-in for the ad SDK's URL handler.
package app.ads;

public interface UrlHandler {
    boolean handleUrl(String url);
}
