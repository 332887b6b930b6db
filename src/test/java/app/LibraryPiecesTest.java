/*
 * Tests small library classes one at a time: an array-backed set checked against HashSet, a helper
 * that attaches one throwable to another as suppressed, an exception whose message comes from its
 * numeric install code, a recorder that chains writer calls, and the sign-in API registration.
 * Each test builds its own objects, so no state passes between tests.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.collect.ArraySet;
import app.errors.ThrowableSuppressionStrategy;
import app.installerror.InstallErrorException;
import encoder.EncoderContext;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import org.junit.Test;
import signin.NoOptions;
import signin.SignIn;
import signin.SignInClientBuilder;
import writer.NamedValueWriter;
import writer.ValueWriter;

/** Issue 3: the library pieces no screen uses, each doing its job. */
public class LibraryPiecesTest {

    @Test
    public void arraySetKeepsDistinctElementsThroughViewsAndBulkOps() {
        ArraySet<String> set = new ArraySet<>();
        assertTrue(set.add("b"));
        assertTrue(set.add("Aa"));
        assertTrue(set.add("BB")); // same hash as "Aa"
        assertFalse(set.add("Aa"));
        assertTrue(set.add(null));
        // addAll returns true because seven of the eight values are new; the repeated "b" is
        // skipped, so the size goes from 4 to 10.
        assertTrue(set.addAll(Arrays.asList("c", "d", "e", "f", "g", "h", "b")));
        assertEquals(10, set.size());
        assertTrue(set.containsAll(Arrays.asList("Aa", "BB", null, "h")));
        // Copying into a HashSet compares contents without depending on the order ArraySet keeps
        // them in.
        assertEquals(new HashSet<>(Arrays.asList("b", "Aa", "BB", null, "c", "d", "e", "f", "g", "h")), new HashSet<>(set));
        for (Iterator<String> it = set.iterator(); it.hasNext(); ) {
            if ("BB".equals(it.next())) {
                // Removing through the iterator while walking must drop only "BB" and leave its
                // hash twin "Aa" in place, as the next two asserts check.
                it.remove();
            }
        }
        assertFalse(set.contains("BB"));
        assertTrue(set.contains("Aa"));
        // retainAll reports true because c, e, f, g and h are dropped, while b, d, Aa and null
        // stay.
        assertTrue(set.retainAll(Arrays.asList("Aa", "b", "d", null)));
        // "zz" is absent and ignored; removing Aa and null leaves b and d, and the call still
        // returns true.
        assertTrue(set.removeAll(Arrays.asList("Aa", null, "zz")));
        assertEquals(new HashSet<>(Arrays.asList("b", "d")), set);
        // Equal sets hash alike, so they work as keys of a hash-based set.
        ArraySet<String> same = new ArraySet<>();
        same.addAll(Arrays.asList("d", "b"));
        assertEquals(new HashSet<>(Arrays.asList("b", "d")).hashCode(), set.hashCode());
        // The set is wrapped as a single element, so contains(same) holds only if sets built in
        // different insertion orders ("d","b" against "b","d") agree on both hashCode and equals.
        assertTrue(new HashSet<>(Arrays.asList(set)).contains(same));
        // A zero-length array is too small, so toArray returns a new array; sorting it removes any
        // dependence on internal order.
        String[] items = set.toArray(new String[0]);
        Arrays.sort(items);
        assertArrayEquals(new String[] {"b", "d"}, items);
        // An empty set prints as braces with nothing between them.
        assertEquals("{}", new ArraySet<String>().toString());
        set.clear();
        assertTrue(set.isEmpty());
        // After clear, the iterator must report no elements as well as the size being zero.
        assertFalse(set.iterator().hasNext());
    }

    @Test
    public void suppressionIsRecordedOnTheCause() {
        Throwable cause = new IllegalStateException("first");
        Throwable later = new RuntimeException("second");
        new ThrowableSuppressionStrategy().addSuppressed(cause, later);
        // The later throwable becomes the first entry of the cause's suppressed list.
        assertSame(later, cause.getSuppressed()[0]);
    }

    @Test
    public void installErrorMessageNamesTheCodeWithItsLink() {
        // A known code (-6) gives its name, followed by a reference link in parentheses, after the
        // "Install Error(code): " prefix.
        assertEquals("Install Error(-6): ERROR_INSTALL_NOT_ALLOWED (https://developer.android.com/reference/"
                + "com/google/android/play/core/install/model/InstallErrorCode#ERROR_INSTALL_NOT_ALLOWED)",
                new InstallErrorException(-6).getMessage());
        // An unknown code keeps the prefix with nothing after it, and code 0 is refused by the
        // constructor.
        assertEquals("Install Error(-99): ", new InstallErrorException(-99).getMessage());
        assertThrows(IllegalArgumentException.class, () -> new InstallErrorException(0));
    }

    /** A writer that records what it is told, in order. */
    static final class Recorder implements NamedValueWriter, ValueWriter, EncoderContext {
        /**
         * Each call is appended as text, so one string shows both the values and the order of
         * calls.
         */
        final StringBuilder out = new StringBuilder();

        public EncoderContext writeNamedObject(Object value, String key) { out.append(key).append('=').append(value).append(';'); return this; }

        public EncoderContext writeNamedLong(long value, String key) { out.append(key).append('=').append(value).append("L;"); return this; }

        public EncoderContext writeName(String key) { out.append(key).append(':'); return this; }

        public EncoderContext writeBoolean(boolean value) { out.append(value).append(';'); return this; }
    }

    @Test
    public void writersReturnTheContextToGoOnWith() throws Exception {
        Recorder r = new Recorder();
        // Each method returns the recorder itself, so the casts that follow succeed and every call
        // lands in the same buffer.
        EncoderContext next = r.writeNamedObject("x", "k");
        ((ValueWriter) ((NamedValueWriter) next).writeNamedLong(7, "n")).writeName("ok");
        r.writeBoolean(true);
        assertEquals("k=x;n=7L;ok:true;", r.out.toString());
    }

    @Test
    public void signInApiIsRegistered() {
        // The API descriptor carries its name and the very builder instance held in
        // CLIENT_BUILDER.
        assertEquals("SignIn.API", SignIn.API.name);
        assertSame(SignIn.CLIENT_BUILDER, SignIn.API.clientBuilder);
        // NoOptions compares by value: a new instance equals INSTANCE and hashes the same.
        assertEquals(NoOptions.INSTANCE, new NoOptions());
        assertEquals(NoOptions.INSTANCE.hashCode(), new NoOptions().hashCode());
        // Building a client with NoOptions and null arguments must end in a ClassCastException.
        assertThrows(ClassCastException.class,
                () -> new SignInClientBuilder().buildClient(null, null, null, NoOptions.INSTANCE, null, null));
    }
}
