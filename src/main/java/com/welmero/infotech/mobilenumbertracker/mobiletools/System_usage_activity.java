/*
 * Hosts a two-tab pager whose first page is MemoryFragment and whose second is StorageFragment,
 * with tab titles supplied by the nested adapter and mirrored into the tab strip. onCreate also
 * sets the header title, a banner and the back-button listener.
 */
package com.welmero.infotech.mobilenumbertracker.mobiletools;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welmero.infotech.mobilenumbertracker.R;

import app.callbacks.ActionClickListener;

import ads.AdHelper;

public class System_usage_activity extends AppCompatActivity {
    public RelativeLayout backButtonLayout;
    public ViewPager viewPager;

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_system_usage_activity);

        AdHelper adHelper = new AdHelper(this);
        adHelper.primaryBannerKey = "third_a_banner";
        adHelper.secondaryBannerKey = "third_banner";
        adHelper.showBanner((RelativeLayout) findViewById(R.id.adView1), adHelper.getAdUnitId("third_a_banner"));

        TextView textView = (TextView) findViewById(R.id.counter_text);
        textView.setText("System Info");
        backButtonLayout = (RelativeLayout) findViewById(R.id.imgBack);
        backButtonLayout.setVisibility(View.VISIBLE);
        backButtonLayout.setOnClickListener(new ActionClickListener(this, 3));
        this.viewPager = (ViewPager) findViewById(R.id.viewpager_system);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_main1);
        UsagePagerAdapter usagePagerAdapter = new UsagePagerAdapter(getSupportFragmentManager());
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either.
        this.viewPager.setOffscreenPageLimit(2);
        // Linking the tabs before the adapter is set still works, because the tab strip follows
        // later adapter changes and rebuilds its tabs from getPageTitle.
        tabLayout.setupWithViewPager(this.viewPager);
        this.viewPager.setAdapter(usagePagerAdapter);
    }

    public static final class UsagePagerAdapter extends FragmentPagerAdapter {
        public UsagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // page title
        @Override
        public final String getPageTitle(int position) {
            // Positions other than 0 fall through to the second title, the same split that getItem
            // uses.
            if (position == 0) {
                return "System Info 1";
            }
            return "System Info 2";
        }

        // page count
        @Override
        public final int getCount() {
            // This count must stay in step with the two branches of getItem and getPageTitle.
            return 2;
        }

        @Override
        public final Fragment getItem(int position) {
            // Called only when the fragment manager holds no fragment for that position yet; any
            // position other than 0 yields the storage page.
            return position == 0 ? new MemoryFragment() : new StorageFragment();
        }
    }
}
