package common;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welmero.infotech.mobilenumbertracker.Trueidcaller.SearchNumberActivity;
import com.welmero.infotech.mobilenumbertracker.Trueidcaller.UserDetailsActivity;

/**
 * The search card: works out "place+network" for the typed number from the bundled tables and
 * opens UserDetailsActivity in mode 12 with it.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchNumberActivity activity;

    public SearchClickListener(SearchNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A trunk zero ("0300...") is not part of the international number.
        String number = activity.numberField.getText().toString().replaceAll("[^0-9]", "").replaceFirst("^0", "");
        if (number.isEmpty()) {
            Toast.makeText(activity, "Please enter a number", Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity.countryCode == null) {
            activity.countryCode = activity.countryPicker.getSelectedCountryCode();
        }
        String code = activity.countryCode;
        String location;
        if (code.equals("91")) {
            location = activity.getIndianCarrier(number);
        } else if (code.equals("92")) {
            location = "Pakistan+" + activity.getPakCarrier(number);
        } else {
            // UserDetailsActivity finds other countries' names in the ISD list; codes 1 and 44
            // read the place from this text.
            location = activity.countryPicker.getSelectedCountryEnglishName() + "+Carrier Unknown";
        }
        Feature.selected = 12;
        Intent intent = new Intent(activity, UserDetailsActivity.class);
        intent.putExtra("phone", "+" + code + number);
        intent.putExtra("concode", code);
        intent.putExtra("onlyNumber", number);
        intent.putExtra("locationn", location);
        activity.adHelper.launch(intent);
    }
}
