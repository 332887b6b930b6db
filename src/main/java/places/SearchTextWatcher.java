/*
 * Filters PlacesNoListActivity's adapter each time the search text changes, then shows or hides
 * the empty message from the result. Only afterTextChanged acts; the other two callbacks are
 * empty.
 */
package places;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welmero.infotech.mobilenumbertracker.NearBy.PlacesNoListActivity;
import com.welmero.infotech.mobilenumbertracker.R;

/** Narrows the nearby list to the typed text; shows txtNoPlacesAvailable when nothing matches. */
public final class SearchTextWatcher implements TextWatcher {
    public final PlacesNoListActivity activity;

    public SearchTextWatcher(PlacesNoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Filtering runs asynchronously, and the lambda receives the match count on the UI thread.
        // For example, 0 matches shows the message and 3 matches hide it.
        activity.adapter.getFilter().filter(s.toString(), count ->
                activity.findViewById(R.id.txtNoPlacesAvailable).setVisibility(count == 0 ? View.VISIBLE : View.GONE));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
