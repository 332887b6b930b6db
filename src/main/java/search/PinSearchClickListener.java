/*
 * Handles the pin code card on PinCodeActivity. It reads the typed pin, stores it in the
 * activity's pinCode field, and launches PinSearchActivity through the activity's adHelper.
 */
package search;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welmero.infotech.mobilenumbertracker.codes.PinCodeActivity;
import com.welmero.infotech.mobilenumbertracker.codes.PinSearchActivity;

/**
 * The pin code card: opens PinSearchActivity with the typed pin as "search_term"; an empty pin is
 * refused with a message.
 */
public final class PinSearchClickListener implements View.OnClickListener
{
    public final int mode;
    public final PinCodeActivity activity;

    public PinSearchClickListener(int mode, PinCodeActivity activity)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The text is trimmed before the check, so spaces alone count as empty. The field keeps
        // the trimmed text even when the search is refused.
        activity.pinCode = activity.pinInput.getText().toString().trim();
        if (activity.pinCode.isEmpty()) {
            Toast.makeText(activity, "Please Enter Pin Code", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, PinSearchActivity.class);
        intent.putExtra("search_term", activity.pinCode);
        // Only emptiness is checked, so any non-blank text, such as "11a", is sent as the search
        // term.
        activity.adHelper.launch(intent);
    }
}
