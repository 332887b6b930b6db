package app.ui.snackbar;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class InsetsListener implements OnApplyWindowInsetsListener {

    public final BaseTransientBottomBar snackbar;

    public InsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Copies three inset values onto the snackbar, then calls g(). The insets are returned
        // unchanged, so nothing is consumed here.
        this.snackbar.g = insets.a();
        this.snackbar.h = insets.b();
        this.snackbar.i = insets.c();
        this.snackbar.g();
        return insets;
    }

}
