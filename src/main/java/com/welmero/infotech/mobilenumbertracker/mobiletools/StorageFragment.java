/*
 * Builds a single TextView that shows used and total space on the internal data partition. StatFs
 * measures it once, when the view is created.
 */
package com.welmero.infotech.mobilenumbertracker.mobiletools;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** "System Info 2": internal storage in use and total, from StatFs. */
public class StorageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        TextView text = new TextView(context);
        // Space in use is total minus available bytes. For example, with 64 GB total and 20 GB
        // available it shows 44 GB used.
        text.setText("Storage used: " + Formatter.formatFileSize(context, stat.getTotalBytes() - stat.getAvailableBytes())
                + " of " + Formatter.formatFileSize(context, stat.getTotalBytes()));
        return text;
    }
}
