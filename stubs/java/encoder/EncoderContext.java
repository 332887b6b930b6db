// Stand-in for Firebase encoders' encoder context: the type a value writer returns for chaining.
package encoder;

public interface EncoderContext {
}
