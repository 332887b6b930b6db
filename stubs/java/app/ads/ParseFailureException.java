// Stand-in for the ad SDK's JSON parse failure.
package app.ads;

public class ParseFailureException extends Exception {
    public ParseFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
