package app.ui.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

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
        this.snackbar.d();
    }
}
