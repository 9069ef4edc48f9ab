package com.cydedor;

import androidx.fragment.app.Fragment;

import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.util.Sport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A page of the v1 user screens that reloads its data when a RefreshFragmentEvent is posted: it
 * listens on the EventBus while started. filterOut shows the loaded data for the current filter;
 * the dashboard fetchers call it when their data arrive.
 */
public abstract class RefreshableFragment extends Fragment {

    /** The sport the page shows, for the pages of one sport (set by their sport events). */
    protected Sport sport;

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so the check keeps repeated
        // starts harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // A page that is not started misses refresh events posted while it is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Empty by default; pages override it to reload. It is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshFragmentEvent event) {
    }

    /**
     * Empty by default; pages override it to show their data.
     */
    public void filterOut() {
    }
}
