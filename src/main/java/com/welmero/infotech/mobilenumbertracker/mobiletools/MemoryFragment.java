/*
 * Builds its view in code as a single TextView that shows RAM in use and total RAM. The figures
 * are read once, when the view is created, so they do not refresh while the fragment stays on
 * screen.
 */
package com.welmero.infotech.mobilenumbertracker.mobiletools;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** "System Info 1": memory in use and total, from ActivityManager. */
public class MemoryFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        TextView text = new TextView(context);
        // Memory in use is totalMem minus availMem. For example, with 4 GB total and 1.5 GB
        // available it shows 2.5 GB used. formatFileSize picks the units.
        text.setText("Memory used: " + Formatter.formatFileSize(context, info.totalMem - info.availMem)
                + " of " + Formatter.formatFileSize(context, info.totalMem));
        return text;
    }
}
