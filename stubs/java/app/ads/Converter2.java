// Stand-in for the ad SDK's async function: turns a value into a future.
package app.ads;

public interface Converter2 {
    FutureResult apply(Object input) throws Exception;
}
