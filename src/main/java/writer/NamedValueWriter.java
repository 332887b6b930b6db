/*
 * Writes a value under a field key, either as an object or as a long; each call returns an
 * EncoderContext and may throw IOException.
 */
package writer;

import encoder.EncoderContext;

import java.io.IOException;

public interface NamedValueWriter {
	EncoderContext writeNamedObject(Object value, String key) throws IOException;

	EncoderContext writeNamedLong(long value, String key) throws IOException;
}
