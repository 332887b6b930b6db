/*
 * Renders one tab page of recharge plans. newInstance stores the page index in the fragment's
 * arguments. onCreateView reads the index back, picks the matching static list on
 * RechargePlanActivity through plansFor, and inflates one row per plan into a LinearLayout. The
 * lists must be filled before the view is created, because the rows are built once here and never
 * refreshed.
 */
package plans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welmero.infotech.mobilenumbertracker.R;
import com.welmero.infotech.mobilenumbertracker.recharge.PlanItem;
import com.welmero.infotech.mobilenumbertracker.recharge.RechargePlanActivity;

import java.util.List;

/** One plan tab: lists the plans of one of RechargePlanActivity's category lists. */
public class PlanListFragment extends Fragment {

    public static PlanListFragment newInstance(int page) {
        PlanListFragment fragment = new PlanListFragment();
        Bundle args = new Bundle();
        // The index is kept in the arguments bundle rather than a field, so it survives the system
        // recreating the fragment.
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    static List<?> plansFor(int page) {
        switch (page) {
            case 0: return RechargePlanActivity.topUpPlans;
            case 1: return RechargePlanActivity.specialPlans;
            case 2: return RechargePlanActivity.roamingPlans;
            case 3: return RechargePlanActivity.dataPlans;
            // Page 4 and any other index fall through to the full talktime list; for example, page
            // 7 also shows it.
            default: return RechargePlanActivity.fullTalktimePlans;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_plan_list, container, false);
        LinearLayout list = root.findViewById(R.id.planList);
        // Expects the arguments set by newInstance, and every element must be a PlanItem, or the
        // cast below throws ClassCastException.
        for (Object o : plansFor(getArguments().getInt("page"))) {
            PlanItem plan = (PlanItem) o;
            // Inflated against the list without attaching, so the row gets LinearLayout layout
            // params; addView attaches it afterwards.
            View row = inflater.inflate(R.layout.item_plan, list, false);
            ((TextView) row.findViewById(R.id.planPrice)).setText("\u20B9 " + plan.price);
            ((TextView) row.findViewById(R.id.planValidity)).setText("Validity: " + plan.validity);
            ((TextView) row.findViewById(R.id.planTalktime)).setText("Talktime: " + plan.talktime);
            ((TextView) row.findViewById(R.id.planDescription)).setText(plan.description);
            list.addView(row);
        }
        return root;
    }
}
