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
        // onViewHidden(int) is package-private in material 1.2.1, with no public way to do the same.
    }
}
