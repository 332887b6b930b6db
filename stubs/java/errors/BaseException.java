// Stand-in for Play Core's API exception base: an Exception carrying the given message.
package errors;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
