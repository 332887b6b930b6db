// Stand-in for the media player's Format (the fields captions use).
package app.ads;

import java.util.List;

/**
 * Unlike the player's Format, language isn't normalized and null initializationData stays null.
 */
public final class TrackFormat {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List initializationData;

    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.selectionFlags = builder.selectionFlags;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.initializationData = builder.initializationData;
    }
}
