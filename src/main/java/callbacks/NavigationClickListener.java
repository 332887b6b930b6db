package callbacks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Home's number-location card; the navigation itself is app.callbacks.NavigationClickListener. */
public final class NavigationClickListener implements View.OnClickListener {
    private final app.callbacks.NavigationClickListener target;

    public NavigationClickListener(AppCompatActivity activity, int action) {
        target = new app.callbacks.NavigationClickListener(activity, action);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
