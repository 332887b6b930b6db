/*
 * Creates one caption output per given format, then routes caption packets to those outputs.
 * createOutputs must run before parseCaptionPacket, because until then the outputs array holds
 * nulls. Every format must have a CEA-608 or CEA-708 sample mime type.
 */
package app.ads;

import java.util.List;

public final class CaptionTrackBuilder {
    public final List formats;
    public final SampleOutput[] outputs;

    public CaptionTrackBuilder(List list) {
        this.formats = list;
        this.outputs = new SampleOutput[list.size()];
    }

    public final void createOutputs(ExtractorSink extractorSink, TrackIdGenerator idGenerator) {
        int i = 0;
        while (true) {
            SampleOutput[] outputs = this.outputs;
            if (i < outputs.length) {
                // Each output gets a newly generated id and is requested from the sink as track
                // type 3. Its format copies only the mime type, selection flags, language,
                // accessibility channel and initialization data.
                idGenerator.generateNewId();
                idGenerator.checkInitialized();
                SampleOutput output = extractorSink.track(idGenerator.trackId, 3);
                TrackFormat format = (TrackFormat) this.formats.get(i);
                String mimeType = format.sampleMimeType;
                boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
                String valueOf = String.valueOf(mimeType);
                String message = "Invalid closed caption mime type provided: ".concat(valueOf);
                // Any other mime type, or a null one, stops the loop with IllegalArgumentException
                // and leaves the later slots of outputs null.
                if (!isCaption) {
                    throw new IllegalArgumentException(message);
                }
                TrackFormatBuilder builder = new TrackFormatBuilder();
                idGenerator.checkInitialized();
                builder.id = idGenerator.formatId;
                builder.sampleMimeType = mimeType;
                builder.selectionFlags = format.selectionFlags;
                builder.language = format.language;
                builder.accessibilityChannel = format.accessibilityChannel;
                builder.initializationData = format.initializationData;
                output.setFormat(new TrackFormat(builder));
                outputs[i] = output;
                i++;
            } else {
                return;
            }
        }
    }

    public final void parseCaptionPacket(long timeUs, ByteArrayReader reader) {
        // Needs at least 9 readable bytes: two 4-byte ints and one byte. Only packets whose two
        // ints match the expected constants and whose type byte is 3 are passed on. Other packets
        // are dropped after the reader has advanced 9 bytes.
        if (reader.limit - reader.position >= 9) {
            int providerCode = reader.readInt();
            int userIdentifier = reader.readInt();
            int userDataType = reader.readUnsignedByte();
            if (providerCode == 434 && userIdentifier == 1195456820) {
                if (userDataType == 3) {
                    CaptionConsumer.consume(timeUs, reader, this.outputs);
                }
            }
        }
    }
}
