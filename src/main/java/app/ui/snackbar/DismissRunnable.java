package app.ui.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.reflect.Method;

/**
 * Makes the same snackbar call that the fade-out makes when it ends.
 */
public final class DismissRunnable implements Runnable {

    public final BaseTransientBottomBar snackbar;

    public DismissRunnable(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void run() {
        // onViewHidden(int) is package-private in material 1.2.1, so it is reached by reflection. The
        // event is the one material's own detach runnable passes.
        try {
            Method onViewHidden = BaseTransientBottomBar.class.getDeclaredMethod("onViewHidden", int.class);
            onViewHidden.setAccessible(true);
            onViewHidden.invoke(this.snackbar, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
