package tasks;

import com.welmero.infotech.mobilenumbertracker.codes.PinSearchActivity;

/**
 * Runs on the UI thread after typing pauses: restarts PinSearchActivity's search from page 1 with
 * the typed term (activity.searchTerm).
 */
public final class SearchRunnable implements Runnable
{
    public final int mode;
    public final PinSearchActivity activity;

    public SearchRunnable(int mode, PinSearchActivity activity)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.page = 1;
        activity.reachedEnd = "no";
        activity.results.clear();
        activity.resultAdapter.notifyDataSetChanged();
        activity.loadNextPage();
    }
}
