/*
 * Dialog that shows one string, passed to the constructor, in the bankccnumber view of the
 * alert_ifsccode_dialog layout. Closing it with back or with the OK text also finishes the owning
 * activity, so leaving the dialog leaves that screen.
 */
package app.ifsc;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welmero.infotech.mobilenumbertracker.R;

public class IfscCodeDialog extends Dialog {
    public Activity activity;
    public String ccNumber;
    public TextView okButton;
    public TextView bankCcNumberView;

    public IfscCodeDialog(Activity activity, String s) {
        super(activity);
        this.activity = activity;
        ccNumber = s;
    }

    @Override
    public void onBackPressed() {
        // Back first runs the dialog's usual handling, then finishes the host activity as well.
        super.onBackPressed();
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_ifsccode_dialog);
        TextView textView = (TextView) findViewById(R.id.bnametextview);
        bankCcNumberView = (TextView) findViewById(R.id.bankccnumber);
        okButton = (TextView) findViewById(R.id.oktext);
        // ccNumber is shown as given, and a null value leaves the view empty.
        bankCcNumberView.setText(ccNumber);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
                dismiss();
            }
        });
    }
}
