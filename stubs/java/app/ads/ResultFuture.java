// Stand-in for the ad SDK's settable boolean future (a request's outcome).
package app.ads;

import java.util.concurrent.CompletableFuture;

public final class ResultFuture extends CompletableFuture<Boolean> {
}
