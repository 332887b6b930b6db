// Stand-in for the ad SDK's configuration source (only named by the app.ads files).
package app.ads;

public class ConfigSource {
}
