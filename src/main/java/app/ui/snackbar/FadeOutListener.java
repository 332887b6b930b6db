/*
 * As the snackbar's hide animation starts, the message view, and the action view when visible, are
 * set opaque and faded to transparent. When that animation ends, onViewHidden is called with the
 * event given at construction, so the caller decides which dismiss reason is reported. The views
 * are found through getView(), which must be a ViewGroup whose first child is a
 * SnackbarContentLayout. A failed reflective call is rethrown as IllegalStateException.
 */
package app.ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.lang.reflect.Method;

public final class FadeOutListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar snackbar;
    /**
     * Dismiss event code, stored unchanged and passed to onViewHidden when the animation ends.
     */
    public final int event;

    public FadeOutListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.snackbar = baseTransientBottomBar;
        this.event = i;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) ((android.view.ViewGroup) baseTransientBottomBar.getView()).getChildAt(0);
        // Alpha is forced to 1 first so the fade always starts from fully visible.
        snackbarContentLayout.getMessageView().setAlpha(1.0f);
        long fadeMillis = 180;
        // No delay on the way out: each view goes from 1 to 0 over 180 ms as soon as the animation
        // starts.
        long delayMillis = 0;
        ViewPropertyAnimator messageAnimator = snackbarContentLayout.getMessageView().animate().alpha(0.0f).setDuration(fadeMillis);
        messageAnimator.setStartDelay(delayMillis).start();
        // The second view only fades out when it is shown.
        if (snackbarContentLayout.getActionView().getVisibility() == View.VISIBLE) {
            snackbarContentLayout.getActionView().setAlpha(1.0f);
            // A hidden action view is left alone, so its alpha does not change.
            ViewPropertyAnimator actionAnimator = snackbarContentLayout.getActionView().animate().alpha(0.0f).setDuration(fadeMillis);
            actionAnimator.setStartDelay(delayMillis).start();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // onViewHidden(int) is package-private in material 1.2.1, so it is reached by reflection.
        try {
            Method onViewHidden = BaseTransientBottomBar.class.getDeclaredMethod("onViewHidden", int.class);
            onViewHidden.setAccessible(true);
            // Runs when the animator this listener is attached to ends, which does not wait for
            // the fades started above.
            onViewHidden.invoke(this.snackbar, this.event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
