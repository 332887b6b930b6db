/*
 * Writes a field name or a bare boolean; each call returns an EncoderContext and may throw
 * IOException.
 */
package writer;

import encoder.EncoderContext;

import java.io.IOException;

public interface ValueWriter {
	EncoderContext writeName(String key) throws IOException;

	EncoderContext writeBoolean(boolean value) throws IOException;
}
