/*
 * Parses an input stream as JSON at once and returns the result in an already completed future,
 * paired with an action built from the configured options.
 */
package app.ads;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class InputStreamParser implements Converter2 {
    public final ParserConfig parserSettings;

    public InputStreamParser(ParserConfig parserSettings) {
        this.parserSettings = parserSettings;
    }

    @Override
    public final FutureResult apply(Object obj) throws ParseFailureException {
        ParserConfig parserSettings = this.parserSettings;
        InputStream inputStream = (InputStream) obj;
        // The stream is read on the calling thread before apply returns.
        return FutureUtil.immediate(new ParsedResult(new IndexedAction(4, parserSettings.options), JsonParser.parse(new InputStreamReader(inputStream))));
    }
}
