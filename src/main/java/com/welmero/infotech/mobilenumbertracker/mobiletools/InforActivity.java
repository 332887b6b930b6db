/*
 * Shows a one-time snapshot of device facts. onCreate reads build constants, the kernel version
 * property, Wi-Fi and mobile connection state, Bluetooth state and display size, and writes each
 * into its own text view. Nothing is refreshed afterwards, so a connectivity change while the
 * screen is open is not shown until the screen is created again. It also sets the header title, a
 * banner and the back-button listener.
 */
package com.welmero.infotech.mobilenumbertracker.mobiletools;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welmero.infotech.mobilenumbertracker.R;

import app.callbacks.BankNavigationListener;

import ads.AdHelper;

public class InforActivity extends AppCompatActivity {
    public RelativeLayout backButtonLayout;
    public TextView bluetoothStatusText, buildNumText, versionOsText, basebandText, serialText, kernelText, mobileNetworkStatusText, deviceNameText, modelText, manufactureText, wifiStatusText;
    public TextView screenResText;

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_infor);

        AdHelper adHelper = new AdHelper(this);
        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        // Both banner keys are set on the helper before showBanner runs, and the unit id passed in
        // is looked up from the primary key.
        adHelper.showBanner((RelativeLayout) findViewById(R.id.adView1), adHelper.getAdUnitId("third_a_banner"));

        TextView textView = (TextView) findViewById(R.id.counter_text);
        textView.setText("Device Info");
        backButtonLayout = (RelativeLayout) findViewById(R.id.imgBack);
        backButtonLayout.setVisibility(View.VISIBLE);
        backButtonLayout.setOnClickListener(new BankNavigationListener(this, 2));

        bluetoothStatusText = (TextView) findViewById(R.id.bluetooth_status);
        screenResText = (TextView) findViewById(R.id.screen_res);
        buildNumText = (TextView) findViewById(R.id.build_num);
        versionOsText = (TextView) findViewById(R.id.version_os);
        basebandText = (TextView) findViewById(R.id.baseband);
        serialText = (TextView) findViewById(R.id.serial);
        kernelText = (TextView) findViewById(R.id.kernel);
        mobileNetworkStatusText = (TextView) findViewById(R.id.mobile_network_status);
        deviceNameText = (TextView) findViewById(R.id.device_name);
        modelText = (TextView) findViewById(R.id.model);
        manufactureText = (TextView) findViewById(R.id.manufacture);
        wifiStatusText = (TextView) findViewById(R.id.wifi_status);

        deviceNameText.setText(Build.PRODUCT);
        modelText.setText(Build.MODEL);
        manufactureText.setText(Build.MANUFACTURER);

        serialText.setText(Build.SERIAL);
        // getRadioVersion can return null when the radio build is unknown, and setText then shows
        // an empty field.
        basebandText.setText(Build.getRadioVersion());

        versionOsText.setText(Build.VERSION.RELEASE);
        // The kernel release comes from the JVM's os.version property rather than from Build.
        kernelText.setText(System.getProperty("os.version"));
        NetworkInfo wifi = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A null NetworkInfo, as on a device without that transport, is shown as Disconnected, the
        // same as a known but inactive link.
        wifiStatusText.setText(wifi != null && wifi.isConnected() ? "Connected" : "Disconnected");
        NetworkInfo mobile = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        mobileNetworkStatusText.setText(mobile != null && mobile.isConnected() ? "Connected" : "Disconnected");

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // There are three outcomes: no adapter at all gives Not supported, and otherwise the
        // enabled flag picks Enabled or Disabled.
        bluetoothStatusText.setText(bluetoothAdapter == null ? "Not supported" : !bluetoothAdapter.isEnabled() ? "Disabled" : "Enabled");

        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The display size is in pixels and written width first, for example 1080 x 2220.
        screenResText.setText(point.x + " x " + point.y);

        // The build number field shows the full build fingerprint string.
        buildNumText.setText(android.os.Build.FINGERPRINT);

    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }
}
