// Stand-in for Google Play services' GoogleApiClient: its connection callback types.
package api;

public interface ApiClient {
    interface ConnectionCallbacks {
    }

    interface ConnectionFailedListener {
    }
}
