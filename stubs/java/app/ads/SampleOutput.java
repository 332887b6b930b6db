// Stand-in for the media player's TrackOutput: keeps the track format, sample bytes and times.
package app.ads;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SampleOutput {
    public TrackFormat format;
    public final ByteArrayOutputStream sampleData = new ByteArrayOutputStream();
    public final List<Long> sampleTimesUs = new ArrayList<>();

    public void setFormat(TrackFormat format) {
        this.format = format;
    }

    /** Takes length bytes from the reader. */
    public void sampleData(ByteArrayReader reader, int length) {
        sampleData.write(reader.data, reader.position, length);
        reader.position += length;
    }

    public void sampleMetadata(long timeUs) {
        sampleTimesUs.add(timeUs);
    }
}
