/*
 * As the snackbar's show animation starts, the message view, and the action view when visible, are
 * set transparent and faded to opaque. When that animation ends, the snackbar's onViewShown is
 * called. Both steps assume getView() is a ViewGroup whose first child is a SnackbarContentLayout,
 * or the cast throws. Any reflection failure is rethrown as IllegalStateException.
 */
package app.ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.lang.reflect.Method;

/**
 * Fades the content views in as the snackbar's own animation starts.
 */
public final class FadeInListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar snackbar;

    public FadeInListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
        // Child 0 must be the SnackbarContentLayout; any other view there makes this cast throw.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) ((android.view.ViewGroup) baseTransientBottomBar.getView()).getChildAt(0);
        // Alpha is reset to 0 first so the fade starts from invisible whatever the view was left
        // at.
        snackbarContentLayout.getMessageView().setAlpha(0.0f);
        // With a 70 ms delay and a 180 ms fade, each view is fully opaque 250 ms after the show
        // animation starts.
        long fadeMillis = 180;
        long delayMillis = 70;
        ViewPropertyAnimator messageAnimator = snackbarContentLayout.getMessageView().animate().alpha(1.0f).setDuration(fadeMillis);
        messageAnimator.setStartDelay(delayMillis).start();
        // The second view only fades in when it is shown.
        if (snackbarContentLayout.getActionView().getVisibility() == View.VISIBLE) {
            snackbarContentLayout.getActionView().setAlpha(0.0f);
            // Same timing as the message, so both views finish at the same moment.
            ViewPropertyAnimator actionAnimator = snackbarContentLayout.getActionView().animate().alpha(1.0f).setDuration(fadeMillis);
            actionAnimator.setStartDelay(delayMillis).start();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // onViewShown() is package-private in material 1.2.1, so it is reached by reflection.
        try {
            Method onViewShown = BaseTransientBottomBar.class.getDeclaredMethod("onViewShown");
            onViewShown.setAccessible(true);
            // This runs when the animator this listener is attached to ends, which does not wait
            // for the view fades started above.
            onViewShown.invoke(this.snackbar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

}
