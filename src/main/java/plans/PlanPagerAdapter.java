/*
 * Supplies a ViewPager with five plan tabs whose titles come from TITLES. Each position gets a new
 * PlanListFragment for the same index, so the order of TITLES must match the case order in
 * PlanListFragment.plansFor.
 */
package plans;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The five plan tabs of RechargePlanActivity, one per category list. */
public class PlanPagerAdapter extends FragmentPagerAdapter {
    public static final String[] TITLES = {"Top up", "Special Recharge", "Roaming", "2G/3G/4G Data", "Full Talktime"};

    public PlanPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return PlanListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // The tab count follows the array length, so adding a title adds a tab.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
