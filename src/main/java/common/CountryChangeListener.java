package common;

import com.hbb20.CountryCodePicker;
import com.welmero.infotech.mobilenumbertracker.Trueidcaller.SearchNumberActivity;

/** Keeps the search screen's country code in step with the picker. */
public final class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener {
    public final SearchNumberActivity activity;

    public CountryChangeListener(SearchNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountrySelected() {
        activity.countryCode = activity.countryPicker.getSelectedCountryCode();
    }
}
