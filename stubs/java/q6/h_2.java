// Stand-in for Play Core's context module of the app-update component.
package q6;

import android.content.Context;

public class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }
}
