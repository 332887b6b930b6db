// Stand-in for the media player's ExtractorOutput: hands out one output per track.
package app.ads;

public interface ExtractorSink {
    SampleOutput track(int id, int type);
}
