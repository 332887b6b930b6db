/*
 * Mutable state for reading a transport stream: the sample output, readers and sections keyed by
 * integer id, and counters and timestamps that change while reading.
 */
package app.ads;

import android.util.SparseArray;

public final class TransportStreamState {
    public final SampleOutput output;
    public final SparseArray payloadReaders;
    public final SparseArray sections;
    public boolean seenPat;
    public int continuityCounter;
    public boolean isFirstPacket;
    public long bytesRead;
    public long firstPts;
    public long lastPts;
    public long elapsedTime;

    public TransportStreamState(SampleOutput output) {
        this.output = output;
        this.payloadReaders = new SparseArray();
        this.sections = new SparseArray();
        new BitReader(new byte[128], 0, 0);
        this.seenPat = false;
    }
}
