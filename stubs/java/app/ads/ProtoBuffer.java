// Stand-in for the crypto library's proto buffer (only named by the app.ads files).
package app.ads;

public class ProtoBuffer {
}
