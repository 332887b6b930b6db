package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.chip.ChipOutlineProvider;
import app.tracing.TracingComponentRegistrar;
import app.ui.snackbar.AccessibilityDismissDelegate;
import app.ui.snackbar.FadeInListener;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import components.Component;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTrace;

/** Issue 3: the pieces that need Android (tracing, chip, snackbar). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryAndroidPiecesTest {

    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
    }

    @Test
    public void tracingWrapsEachNamedComponentsFactory() {
        Component<String> named = new Component<>("fire-core", Collections.emptySet(), Collections.emptySet(), 0, 0,
                container -> "made", Collections.emptySet());
        Component<String> unnamed = new Component<>(null, Collections.emptySet(), Collections.emptySet(), 0, 0,
                container -> "plain", Collections.emptySet());
        List<Component<?>> out = new TracingComponentRegistrar().processRegistrar(() -> Arrays.asList(named, unnamed));
        assertEquals(2, out.size());
        assertSame(unnamed, out.get(1));
        Component<?> wrapped = out.get(0);
        assertEquals("fire-core", wrapped.name);
        assertSame(named.providedInterfaces, wrapped.providedInterfaces);
        ShadowTrace.reset();
        assertEquals("made", wrapped.factory.create(null));
        assertTrue(ShadowTrace.getPreviousSections().contains("fire-core"));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void chipOutlineComesFromItsDrawable() {
        Chip chip = new Chip(themed());
        chip.getChipDrawable().setBounds(0, 0, 120, 40);
        Outline expected = new Outline();
        chip.getChipDrawable().getOutline(expected);
        Outline outline = new Outline();
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        Rect got = new Rect();
        Rect want = new Rect();
        assertEquals(expected.getRect(want), outline.getRect(got));
        assertEquals(want, got);
        assertEquals(expected.getRadius(), outline.getRadius(), 0f);
        assertFalse(outline.isEmpty());
    }

    @Test
    public void snackbarFadesInItsContentAndDismissesByAccessibility() {
        FrameLayout parent = new FrameLayout(themed());
        Snackbar bar = Snackbar.make(parent, "Saved", Snackbar.LENGTH_INDEFINITE).setAction("Undo", v -> { });
        new FadeInListener(bar).onAnimationStart(null);
        assertEquals(0f, bar.getView().findViewById(com.google.android.material.R.id.snackbar_text).getAlpha(), 0f);
        assertEquals(0f, bar.getView().findViewById(com.google.android.material.R.id.snackbar_action).getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, bar.getView().findViewById(com.google.android.material.R.id.snackbar_text).getAlpha(), 0f);

        AccessibilityDismissDelegate delegate = new AccessibilityDismissDelegate(bar);
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        delegate.onInitializeAccessibilityNodeInfo(bar.getView(), info);
        assertTrue(info.isDismissable());
        bar.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.isShownOrQueued());
        assertTrue(delegate.performAccessibilityAction(bar.getView(), AccessibilityNodeInfo.ACTION_DISMISS, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(bar.isShownOrQueued());
    }
}
