/*
 * Shows the list of live matches in a RecyclerView with sticky headers, with a spinner shown until
 * a non-empty list arrives. onCreateView binds the views and raises the spinner, and onViewCreated
 * injects dependencies and then builds the adapter. Each later displayLiveBetItems call replaces
 * the whole list and hides the spinner only when items exist.
 */
package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.adapters.PagerItemInterface;
import com.cydedor.ui.adapters.StickyHeaderAdapter;
import com.cydedor.ui.adapters.models.LiveBetMatchItem;

import java.util.List;

public class LiveOfferFragment extends Fragment implements PagerItemInterface {

    @BindView(R.id.progress)
    ProgressBar spinner;
    @BindView(R.id.content_list)
    RecyclerView contentList;

    /**
     * Null until onViewCreated, so lists passed in earlier are dropped.
     */
    private FastItemAdapter fastAdapter;



    public static LiveOfferFragment newInstance() {
        Bundle args = new Bundle();

        LiveOfferFragment fragment = new LiveOfferFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_offer,
                container, false);
        ButterKnife.bind(this, view);
        spinner.setVisibility(View.VISIBLE);
        // Brings the spinner in front so it draws above the list while loading.
        spinner.bringToFront();
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ((WolfgangApplication) getActivity().getApplicationContext())
                .getWolfgangApplicationComponent().inject(this);

        setContentAdapter();
    }

    private void setContentAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        StickyHeaderAdapter stickyAdapter = new StickyHeaderAdapter();
        fastAdapter = new FastItemAdapter<>();
        // The RecyclerView gets the sticky-header wrapper, not the item adapter itself, so headers
        // are drawn around the items; items are still fed through fastAdapter.
        contentList.setAdapter(stickyAdapter.wrap(fastAdapter));
        contentList.setLayoutManager(linearLayoutManager);
        // Keeps up to 20 off-screen item views ready for fast scrolling back.
        contentList.setItemViewCacheSize(20);
        contentList.setDrawingCacheEnabled(true);
        contentList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


    }

    @Override
    public void fixedTicketSelected() {
    }

    @Override
    public void systemTicketSelected() {

    }

    @Override
    public void pageIsDisplayed(int index) {


    }

    @Override
    public String getTitle() {
        return isAdded() ? getString(R.string.live_betting) : "";
    }


    public void displayLiveBetItems(List<LiveBetMatchItem> list) {

        if (fastAdapter != null) {
            fastAdapter.setNewList(list);
        }


        // An empty list leaves the spinner visible, so an empty offer looks like it is still
        // loading.
        if (list.size() > 0 && spinner != null) {
            spinner.setVisibility(View.GONE);
        }


    }


}
