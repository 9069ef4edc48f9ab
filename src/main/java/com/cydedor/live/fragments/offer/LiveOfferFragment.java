/*
 * Hosts the expandable live offer list and refreshes its adapter whenever a RefreshFragmentEvent
 * arrives on the main thread. The event's LIVE_DATA map supplies the sport groups. Its NEXT_DATA
 * map is flattened into one list of upcoming matches sorted by start time. The first refresh
 * creates the adapter, and later refreshes hand it new data and notify it. After onStop, the
 * adapter is dropped the next time the menu becomes visible, so the following refresh builds a new
 * one.
 */
package com.cydedor.live.fragments.offer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.live.LiveMatch;
import com.cydedor.backend.domain.live.NextMatch;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.util.Sport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveOfferFragment extends RefreshableFragment {


    @BindView(R.id.offer)
    ExpandableListView offer;

    /**
     * Set by onStop and cleared by setMenuVisibility once the adapter has been discarded.
     */
    private boolean stopped;

    private LiveOfferAdapter adapter;

    private HashMap<Sport, ArrayList<LiveMatch>> liveOffer;
    private HashMap<Sport, ArrayList<NextMatch>> nextOffer;

    public LiveOfferFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_offer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshFragmentEvent event) {
        Log.i(LiveOfferFragment.class.getSimpleName(), "Refreshing Live offer fragment!");

        // A null event reuses the maps stored by the previous refresh.
        if (event != null) {
            liveOffer = (HashMap<Sport, ArrayList<LiveMatch>>) event.getAdditionalData("LIVE_DATA");
        }


        if (liveOffer != null) {
            Set<Sport> ls = liveOffer.keySet();
            // The array follows the HashMap's key order, which fixes the order of the groups in
            // the list.
            final Sport[] liveSports = ls.toArray(new Sport[ls.size()]);

            ArrayList<NextMatch> data = new ArrayList<>();
            if (event != null) {
                nextOffer = (HashMap<Sport, ArrayList<NextMatch>>) event.getAdditionalData("NEXT_DATA");
            }

            // Each sport's upcoming matches are copied into one list and the entry is removed,
            // which leaves nextOffer empty afterwards. A later refresh with a null event therefore
            // shows no upcoming matches.
            Iterator<Map.Entry<Sport, ArrayList<NextMatch>>> iterator = nextOffer.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry<Sport, ArrayList<NextMatch>> entry = iterator.next();

                for(NextMatch m : entry.getValue()){
                    data.add(m);
                }
                iterator.remove();
            }

            // Ascending by start time, so the soonest match comes first.
            Collections.sort(data, new Comparator<NextMatch>() {
                @Override
                public int compare(NextMatch nextMatch, NextMatch t1) {
                    return nextMatch.getTime().compareTo(t1.getTime());
                }
            });

            // Also taken when setMenuVisibility has cleared the adapter, so the new one is set on
            // the list again.
            if (adapter == null) {
                adapter = new LiveOfferAdapter((MainLiveActivity) getActivity(), liveOffer, data, liveSports);
                offer.setAdapter(adapter);
            } else {
                adapter.refresh(liveOffer, data, liveSports);
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible && stopped) {
            adapter = null;
            stopped = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        stopped = true;
    }
}
