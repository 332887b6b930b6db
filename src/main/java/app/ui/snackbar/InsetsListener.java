package app.ui.snackbar;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class InsetsListener implements OnApplyWindowInsetsListener {

    public final BaseTransientBottomBar snackbar;

    public InsetsListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Copies three inset values onto the snackbar, then updates its margins. material 1.2.1 keeps
        // those fields and updateMargins() private, so they are reached by reflection. The insets are
        // returned unchanged, so nothing is consumed here.
        try {
            String[] names = {"extraBottomMarginWindowInset", "extraLeftMarginWindowInset", "extraRightMarginWindowInset"};
            int[] values = {insets.getSystemWindowInsetBottom(), insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetRight()};
            for (int k = 0; k < names.length; k++) {
                Field field = BaseTransientBottomBar.class.getDeclaredField(names[k]);
                field.setAccessible(true);
                field.setInt(this.snackbar, values[k]);
            }
            Method updateMargins = BaseTransientBottomBar.class.getDeclaredMethod("updateMargins");
            updateMargins.setAccessible(true);
            updateMargins.invoke(this.snackbar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return insets;
    }

}
