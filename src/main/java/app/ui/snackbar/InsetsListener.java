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
        // The insets are returned unchanged, so nothing is consumed here.
        // material 1.2.1 keeps the snackbar's inset fields and updateMargins() private, with no
        // public way to do the same, so insets.getSystemWindowInsetBottom(), getSystemWindowInsetLeft()
        // and getSystemWindowInsetRight() cannot be handed on.
        return insets;
    }

}
