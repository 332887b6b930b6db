// Stand-in for the ad SDK's result sink (only held by CallbackDispatcher).
package app.ads;

public interface ResultSink {

}
