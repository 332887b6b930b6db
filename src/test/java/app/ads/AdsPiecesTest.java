/*
 * Tests ad SDK, crypto and media classes on the plain JVM. Each test builds its collaborators
 * inline, often using lambdas for services and Runnable::run as the executor, so futures complete
 * on the calling thread and get() returns without waiting. The feature-flag test changes shared
 * static state and restores it in a finally block.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import errors.LoadError;
import formats.LoadedAd;

/** The ad SDK, crypto and media pieces that need no Android. */
public class AdsPiecesTest {

    @Test
    public void aesGcmKeyFactoryMakes16And32ByteKeysAndRefuses24() throws Exception {
        AesGcmKeyFactory factory = new AesGcmKeyFactory();
        // keyFormats maps template names to templates whose format field is passed to createKey.
        Map formats = factory.keyFormats();
        GcmKey k128 = (GcmKey) factory.createKey(((GcmKeyTemplates) formats.get("AES128_GCM")).format);
        GcmKey k256 = (GcmKey) factory.createKey(((GcmKeyTemplates) formats.get("AES256_GCM_RAW")).format);
        // A third 16-byte key, made from a freshly built format, is compared with the first to
        // show that key bytes differ between calls.
        GcmKey other = (GcmKey) factory.createKey(GcmKeyFormat.of(16));
        assertEquals(16, k128.getKeyValue().size());
        assertEquals(32, k256.getKeyValue().size());
        assertFalse(Arrays.equals(k128.getKeyValue().toByteArray(), other.getKeyValue().toByteArray()));
        // 16 and 32 are the key sizes accepted; 24 is refused with
        // InvalidAlgorithmParameterException.
        factory.validateKeyFormat(GcmKeyFormat.of(32));
        assertThrows(InvalidAlgorithmParameterException.class, () -> factory.validateKeyFormat(GcmKeyFormat.of(24)));
        // key_size is proto field 2 (tag 0x10)
        assertEquals(32, ((GcmKeyFormat) factory.parseKeyFormat(Bytes.copyFrom(new byte[] {0x10, 32}, 0, 2))).getKeySize());
        // A tag byte with no value after it is truncated input and fails with ProtoParseException
        // instead of giving a default size.
        assertThrows(ProtoParseException.class, () -> factory.parseKeyFormat(Bytes.copyFrom(new byte[] {0x10}, 0, 1)));
    }

    @Test
    public void byteKeyFactoryRefusesShortKeyAndMakesInstances() throws Exception {
        // A 16-byte key is refused at construction, while 32 bytes is accepted.
        assertThrows(InvalidKeyException.class, () -> new ByteKeyFactory(new byte[16]));
        // The instance keeps the counter and the nonce it was created with.
        CipherInstance instance = new ByteKeyFactory(new byte[32]).createInstance(7, new byte[12]);
        assertEquals(7, instance.counter);
        assertEquals(12, instance.nonce.length);
    }

    @Test
    public void stacklessTimeoutExceptionCarriesNoStackTrace() {
        StacklessTimeoutException e = new StacklessTimeoutException("Timed out");
        // An empty stack trace shows that no frames are captured, while the message is kept.
        assertEquals(0, e.getStackTrace().length);
        assertEquals("Timed out", e.getMessage());
    }

    @Test
    public void captionTrackBuilderMakesCaptionTracksAndFeedsThemPackets() {
        TrackFormatBuilder b = new TrackFormatBuilder();
        // The same builder is changed and reused; the second format is built after the MIME type
        // changes to 708 and still carries the language set earlier.
        b.sampleMimeType = "application/cea-608";
        b.language = "en";
        TrackFormat cea608 = new TrackFormat(b);
        b.sampleMimeType = "application/cea-708";
        CaptionTrackBuilder builder = new CaptionTrackBuilder(List.of(cea608, new TrackFormat(b)));
        // createOutputs asks the lambda for one output per format, and the generator supplies the
        // id "1/100" seen on the first output.
        builder.createOutputs((id, type) -> new SampleOutput(), new TrackIdGenerator(1, 100, 1));
        assertEquals("1/100", builder.outputs[0].format.id);
        assertEquals("application/cea-708", builder.outputs[1].format.sampleMimeType);
        assertEquals("en", builder.outputs[1].format.language);

        byte[] cc = {(byte) 0xFC, 0x14, 0x20, (byte) 0xFC, 0x14, 0x2C};
        // The 17 bytes are two ints, three single bytes, and then the six caption bytes.
        ByteBuffer packet = ByteBuffer.allocate(17).putInt(434).putInt(1195456820).put((byte) 3).put((byte) 0x42).put((byte) 0xFF).put(cc);
        // Parsing at 5000 µs writes the six caption bytes to every output, with that sample time.
        builder.parseCaptionPacket(5000, new ByteArrayReader(packet.array()));
        packet.putInt(0, 49); // another provider: dropped
        builder.parseCaptionPacket(6000, new ByteArrayReader(packet.array()));
        // Each output ends up with exactly the first packet's bytes and a single time, so the
        // packet at 6000 added nothing.
        for (SampleOutput output : builder.outputs) {
            assertArrayEquals(cc, output.sampleData.toByteArray());
            assertEquals(List.of(5000L), output.sampleTimesUs);
        }

        b.sampleMimeType = "text/vtt";
        CaptionTrackBuilder wrong = new CaptionTrackBuilder(List.of(new TrackFormat(b)));
        // A non-caption MIME type is refused when outputs are created, not when the builder is
        // constructed.
        assertThrows(IllegalArgumentException.class, () -> wrong.createOutputs((id, type) -> new SampleOutput(), new TrackIdGenerator(1, 0, 1)));
    }

    @Test
    public void positionSeekMapGivesDurationAndClampedSeekPosition() {
        PositionSeekMap map = new PositionSeekMap(new StreamSeeker(44100, 441000, 1000, 101000));
        // The expected duration of 10,000,000 µs is ten seconds.
        assertEquals(10_000_000L, map.getDurationUs());
        // 5 s is half the samples: half-way in bytes, less 30000
        assertEquals(21000, map.getSeekPoints(5_000_000).first.position);
        // Time 0 maps to position 1000, the first data byte.
        assertEquals(1000, map.getSeekPoints(0).first.position);
        // A time past the end clamps to 100999, one byte before 101000.
        assertEquals(100999, map.getSeekPoints(20_000_000).second.position);
    }

    @Test
    public void inputStreamParserReadsJsonOrThrows() throws Exception {
        InputStreamParser parser = new InputStreamParser(new ParserConfig("opts"));
        // The future returned by apply already holds the parsed result.
        ParsedResult result = (ParsedResult) parser.apply(new ByteArrayInputStream("{\"ad\":\"x\",\"n\":2}".getBytes())).get();
        assertEquals(2, result.json.getInt("n"));
        // The action index 4 and the options come from the parser and its config, not from the
        // JSON.
        assertEquals(4, result.action.index);
        assertEquals("opts", result.action.options);
        // Malformed JSON throws from apply itself rather than inside a future.
        assertThrows(ParseFailureException.class, () -> parser.apply(new ByteArrayInputStream("{broken".getBytes())));
    }

    @Test
    public void requestChainingFetchesByFlagThenRunsDelegate() throws Exception {
        AdLoaderService service = payload -> FutureUtil.immediate("loaded " + payload);
        // Runnable::run executes each step on the calling thread.
        RequestPipeline pipeline = new RequestPipeline(Runnable::run, () -> service);
        RequestChainingFunction chain = new RequestChainingFunction(pipeline, new CallbackDispatcher(pipeline),
                new AdRequestInfo("primary", "fallback"), value -> FutureUtil.immediate(value + "!"));
        // With the flag at its default of true, the primary payload is loaded and the delegate
        // appends "!".
        assertEquals("loaded primary!", chain.apply(new PipelineInput()).get());
        // usePrimaryPayload is static, so it must be set back to true or later tests would load
        // the fallback.
        FeatureFlags.usePrimaryPayload.setValue(Boolean.FALSE);
        try {
            assertEquals("loaded fallback!", chain.apply(new PipelineInput()).get());
        } finally {
            FeatureFlags.usePrimaryPayload.setValue(Boolean.TRUE);
        }
    }

    @Test
    public void taskLifecycleLoggerTimesTasksAndLabels() {
        TaskHandle first = new TaskHandle();
        TaskHandle last = new TaskHandle();
        TimingLogger timing = new TimingLogger();
        // The label joins the first and last handles, and ending the last one adds a label timing
        // named "ttc".
        TaskLifecycleLogger logger = new TaskLifecycleLogger(new HashSet<>(List.of(new TaskLabel(first, last))), timing);
        logger.onTaskStarted(first, "load");
        logger.onTaskSucceeded(first, "load");
        logger.onTaskStarted(last, "render");
        logger.onTaskFailed(last, "render", new RuntimeException());
        // Success keys start with "s." and failures with "f.", and the label timing takes the
        // prefix of the failing end; the expected list also fixes the order of the keys.
        assertEquals(List.of("s.task.load", "f.task.render", "f.label.ttc"), List.copyOf(timing.timings.keySet()));
    }

    @Test
    public void callbackDispatcherLogsDurationsAndSwapsPresenters() {
        EventLogger log = new EventLogger();
        // The start time is 5000 ms in the past, so the logged duration must be at least 5000.
        new CallbackDispatcher(log).onSuccess(7, System.currentTimeMillis() - 5000);
        // The third space-separated word of the entry is the duration in milliseconds.
        long took = Long.parseLong(log.entries.get(0).split(" ")[2]);
        // The upper bound of 60000 leaves slack for a slow run.
        assertTrue(log.entries.get(0).startsWith("7 success") && took >= 5000 && took < 60000);

        AdSession session = new AdSession();
        StringBuilder calls = new StringBuilder();
        CallbackDispatcher dispatcher = new CallbackDispatcher(session);
        dispatcher.onPresenterReady(presenter("a", calls));
        LoadedPresenter b = presenter("b", calls);
        dispatcher.onPresenterReady(b);
        // A second presenter causes the first to be released before the new one is presented.
        assertEquals("present a,release a,present b,", calls.toString());
        assertSame(b, session.activePresenter);
        // onCleared leaves the session with no active presenter.
        dispatcher.onCleared();
        assertEquals(null, session.activePresenter);
    }

    @Test
    public void serviceFactoryProviderBuildsAFreshFactoryEachTime() {
        AdClientCore core = new AdClientCore();
        ComponentConfig config = new ComponentConfig();
        ServiceFactoryProvider provider = new ServiceFactoryProvider(new BoundProvider(core), () -> null,
                () -> (java.util.concurrent.Executor) Runnable::run, () -> config);
        // Each get builds a new factory, yet every factory shares the same core and config from
        // the providers.
        ServiceFactory one = (ServiceFactory) provider.get();
        assertNotSame(one, provider.get());
        assertSame(core, one.core);
        assertSame(config, one.config);
    }

    @Test
    public void fontResultCallbackForwardsLoadAndFailure() {
        PreloadManager owner = new PreloadManager();
        // Loads are stored under the first name and failures under the second.
        FontResultCallback callback = new FontResultCallback(owner, "main", "backup");
        LoadedAd ad = new LoadedAd("unit-1");
        callback.onLoaded(ad);
        callback.onLoadFailed(new LoadError(3, "No fill"));
        assertSame(ad, owner.loaded.get("main"));
        // The failure is formatted as "Code <code>: <message>".
        assertEquals("Code 3: No fill", owner.failures.get("backup"));
    }

    /**
     * Returns a presenter that appends "present name," or "release name," to calls, so a test can
     * read the order of calls.
     */
    private static LoadedPresenter presenter(String name, StringBuilder calls) {
        return new LoadedPresenter() {
            public void present() {
                calls.append("present ").append(name).append(',');
            }

            public void release() {
                calls.append("release ").append(name).append(',');
            }
        };
    }
}
