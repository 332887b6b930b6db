/*
 * Robolectric tests for small Android-dependent helpers: a tracing registrar that wraps component
 * factories, a chip outline provider, chip check forwarding, and snackbar fade, accessibility,
 * insets and dismiss helpers. Each test builds real Material views in a themed context. It then
 * checks the helpers by their effect on those views, on the recorded trace sections, or on the
 * snackbar callbacks.
 */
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
import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import app.chip.ChipCheckedListener;
import app.chip.ChipOutlineProvider;
import app.tracing.TracingComponentRegistrar;
import app.ui.snackbar.AccessibilityDismissDelegate;
import app.ui.snackbar.DismissRunnable;
import app.ui.snackbar.FadeInListener;
import app.ui.snackbar.FadeOutListener;
import app.ui.snackbar.InsetsListener;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import components.Component;
import java.time.Duration;
import java.util.ArrayList;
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

    /**
     * Material views such as Chip require a MaterialComponents theme, so they are not built on the
     * bare application context.
     */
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
        // The named component should be wrapped and the unnamed one passed through, both in their
        // original order.
        List<Component<?>> out = new TracingComponentRegistrar().processRegistrar(() -> Arrays.asList(named, unnamed));
        assertEquals(2, out.size());
        // assertSame checks that the unnamed component is the very same object, not a copy.
        assertSame(unnamed, out.get(1));
        Component<?> wrapped = out.get(0);
        assertEquals("fire-core", wrapped.name);
        // The wrapper keeps the original provided-interfaces object, so lookups by interface still
        // match.
        assertSame(named.providedInterfaces, wrapped.providedInterfaces);
        // Clears sections recorded earlier, so the checks below see only this create call.
        ShadowTrace.reset();
        assertEquals("made", wrapped.factory.create(null));
        // The factory ran inside a trace section named after the component, and that section was
        // closed afterwards, leaving none open.
        assertTrue(ShadowTrace.getPreviousSections().contains("fire-core"));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void chipOutlineComesFromItsDrawable() {
        Chip chip = new Chip(themed());
        // Gives the drawable real bounds, 120 by 40, so the outline has a size to compare.
        chip.getChipDrawable().setBounds(0, 0, 120, 40);
        Outline expected = new Outline();
        chip.getChipDrawable().getOutline(expected);
        Outline outline = new Outline();
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        Rect got = new Rect();
        Rect want = new Rect();
        // getRect fills its argument and returns whether the outline is a rounded rectangle.
        // Matching flags, rects and radii show the provider copied the drawable's outline.
        assertEquals(expected.getRect(want), outline.getRect(got));
        assertEquals(want, got);
        assertEquals(expected.getRadius(), outline.getRadius(), 0f);
        assertFalse(outline.isEmpty());
    }

    @Test
    public void snackbarFadesInItsContentAndDismissesByAccessibility() {
        FrameLayout parent = new FrameLayout(themed());
        Snackbar bar = Snackbar.make(parent, "Saved", Snackbar.LENGTH_INDEFINITE).setAction("Undo", v -> { });
        // Starting the fade-in should set the alpha of both the message and the action views to 0.
        new FadeInListener(bar).onAnimationStart(null);
        assertEquals(0f, bar.getView().findViewById(com.google.android.material.R.id.snackbar_text).getAlpha(), 0f);
        assertEquals(0f, bar.getView().findViewById(com.google.android.material.R.id.snackbar_action).getAlpha(), 0f);
        // Advancing the main looper by one second lets the fade run until the message is fully
        // opaque.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, bar.getView().findViewById(com.google.android.material.R.id.snackbar_text).getAlpha(), 0f);

        AccessibilityDismissDelegate delegate = new AccessibilityDismissDelegate(bar);
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        delegate.onInitializeAccessibilityNodeInfo(bar.getView(), info);
        // The delegate marks the snackbar view as dismissable for accessibility services.
        assertTrue(info.isDismissable());
        bar.show();
        // Idling the main looper runs the queued show.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.isShownOrQueued());
        // The delegate handles ACTION_DISMISS and returns true; after two seconds of looper time
        // the snackbar is neither shown nor queued.
        assertTrue(delegate.performAccessibilityAction(bar.getView(), AccessibilityNodeInfo.ACTION_DISMISS, null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(bar.isShownOrQueued());
    }

    @Test
    public void chipChangeReachesItsGroup() {
        ChipGroup group = new ChipGroup(themed());
        group.setSingleSelection(true);
        Chip a = new Chip(themed());
        Chip b = new Chip(themed());
        a.setCheckable(true);
        b.setCheckable(true);
        group.addView(a);
        group.addView(b);
        group.check(a.getId());
        // With single selection on and chip a checked, calling the listener for b directly should
        // make b the group's checked chip, which shows the change reaches the group.
        new ChipCheckedListener(b).onCheckedChanged(b, true);
        assertEquals(b.getId(), group.getCheckedChipId());
    }

    @Test
    public void snackbarEndsShowHideAndInsetMargins() {
        FrameLayout parent = new FrameLayout(themed());
        List<String> events = new ArrayList<>();
        Snackbar bar = Snackbar.make(parent, "Saved", Snackbar.LENGTH_INDEFINITE).addCallback(new Snackbar.Callback() {
            @Override public void onShown(Snackbar shown) { events.add("shown"); }
            @Override public void onDismissed(Snackbar gone, int event) { events.add("dismissed " + event); }
        });
        View view = bar.getView();
        // The insets are left 14, top 0, right 22 and bottom 56.
        new InsetsListener(bar).onApplyWindowInsets(view, new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(14, 0, 22, 56)).build());
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Each expected margin is its inset plus 8: 14 becomes 22, 22 becomes 30 and 56 becomes
        // 64. The top margin is not checked.
        assertEquals(Arrays.asList(22, 30, 64), Arrays.asList(margins.leftMargin, margins.rightMargin, margins.bottomMargin));

        bar.show();
        shadowOf(Looper.getMainLooper()).idle();
        // Ending the fade-in should report onShown.
        new FadeInListener(bar).onAnimationEnd(null);
        // Ending the fade-out with DISMISS_EVENT_ACTION should report onDismissed with that event,
        // 1, and detach the view.
        new FadeOutListener(bar, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION).onAnimationEnd(null);
        assertEquals(Arrays.asList("shown", "dismissed 1"), events);
        assertEquals(null, view.getParent());

        // A second snackbar on the same parent tests the dismiss runnable on its own, while events
        // keeps the first two entries.
        Snackbar again = Snackbar.make(parent, "Saved", Snackbar.LENGTH_INDEFINITE).addCallback(new Snackbar.Callback() {
            @Override public void onDismissed(Snackbar gone, int event) { events.add("dismissed " + event); }
        });
        again.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(parent, again.getView().getParent());
        new DismissRunnable(again).run();
        // The runnable dismisses with event 3, which lands as the third recorded event, and then
        // the view is detached.
        assertEquals("dismissed 3", events.get(2));
        assertEquals(null, again.getView().getParent());
    }
}
