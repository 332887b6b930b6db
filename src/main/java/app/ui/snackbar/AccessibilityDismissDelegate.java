/*
 * Adds a dismiss action to a snackbar's accessibility node and carries it out by calling dismiss
 * on the snackbar.
 */
package app.ui.snackbar;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class AccessibilityDismissDelegate extends AccessibilityDelegateCompat {

    public final BaseTransientBottomBar snackbar;

    public AccessibilityDismissDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // Both the action and the dismissable flag are set so services can list and use the
        // dismiss.
        info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
        info.setDismissable(true);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // Only ACTION_DISMISS is handled here; any other action goes to the default delegate and
        // returns its result.
        if (i != AccessibilityNodeInfo.ACTION_DISMISS) {
            return super.performAccessibilityAction(view, i, bundle);
        }
        this.snackbar.dismiss();
        // true reports the dismiss as handled.
        return true;
    }

}
