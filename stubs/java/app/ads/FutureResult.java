// Stand-in for the ad SDK's listenable future.
package app.ads;

import java.util.concurrent.CompletableFuture;

public class FutureResult extends CompletableFuture<Object> {
}
