// Stand-in for the media player's CeaUtil.consumeCcData: passes a packet's cc_data to every output.
package app.ads;

public final class CaptionConsumer {
    private CaptionConsumer() {
    }

    /** cc_data: flags and cc_count (5 bits), em_data, then cc_count 3-byte packets. */
    public static void consume(long timeUs, ByteArrayReader reader, SampleOutput[] outputs) {
        int first = reader.readUnsignedByte();
        if ((first & 0x40) == 0) {
            return; // process_cc_data_flag not set
        }
        int length = (first & 0x1F) * 3;
        int start = reader.position + 1; // skip em_data
        for (SampleOutput output : outputs) {
            reader.position = start;
            output.sampleData(reader, length);
            output.sampleMetadata(timeUs);
        }
    }
}
