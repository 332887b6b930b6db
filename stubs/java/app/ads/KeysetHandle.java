// Stand-in for the crypto library's KeysetHandle (only named by KeysetHandleProvider).
package app.ads;

public final class KeysetHandle {
}
