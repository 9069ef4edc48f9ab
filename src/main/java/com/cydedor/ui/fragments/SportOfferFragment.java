/*
 * Shows a pull-to-refresh list of offer rows that an injected presenter supplies, and passes sport
 * and suggestion lists on to a parent listener. onViewCreated injects dependencies, builds the
 * adapter and its row callbacks, creates a default filter and starts the refresh spinner. onResume
 * then attaches this view to the presenter and requests content when the list is empty or the
 * reload setting is on. displayContent receives the rows and stops the spinner. The filter object
 * is shared state: swipe refresh, segment refresh, resume and filterChanged all read it or replace
 * it.
 */
package com.cydedor.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.acivities.SportMatchActivity;
import com.cydedor.ui.adapters.ContentAdapter;
import com.cydedor.ui.adapters.PagerItemInterface;
import com.cydedor.ui.adapters.SportsFilterAdapter;
import com.cydedor.ui.adapters.models.ContentItem;
import com.cydedor.ui.adapters.models.SportItem;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.presenters.SportOfferPresenter;
import com.cydedor.ui.utils.OfferFilterObject;
import com.cydedor.ui.views.SpaceItemDecorator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SportOfferFragment extends Fragment implements SportOfferPresenter.View, SportsFilterAdapter.OnSportSelectionListener, PagerItemInterface{

    @BindView(R.id.content_list)
    RecyclerView contentList;

    @Inject
    SportOfferPresenter presenter;

    @Inject
    BettingGameComponent bettingGameComponent;
    @Inject
    PreferenceWrapper preferenceWrapper;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private List<ContentItem> displayItems;
    /**
     * Null until onViewCreated creates a default or filterChanged supplies one; it is created only
     * once, so the filter survives when the view is recreated.
     */
    private OfferFilterObject offerFilterObject;
    /**
     * Stays null until attachParentListener is called; until then, loaded sports and suggestions
     * are dropped.
     */
    private OnSportListener listener;

    /**
     * The arguments bundle is empty, and this fragment reads no arguments.
     */
    public static SportOfferFragment newInstance() {
        Bundle args = new Bundle();
        SportOfferFragment fragment = new SportOfferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport_offer, container, false);
        // Fills contentList and swipeRefreshLayout, which onViewCreated and every later callback
        // depend on.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // Injection on the line above must come first, because the adapter takes
        // bettingGameComponent and every listener calls presenter.
        setContentAdapter();
        setSwipeRefreshListener();

        // A filter set through filterChanged before the view existed is kept rather than
        // overwritten.
        if (offerFilterObject == null) offerFilterObject = new OfferFilterObject(new ArrayList<>(), 2);
        // The spinner shows at once; onResume sends the actual request, and displayContent hides
        // the spinner.
        swipeRefreshLayout.setRefreshing(true);
    }

    private void setSwipeRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(() ->{
            Dump.info("refreshing");
            // The force flag stays true until displayContent sees the spinner running and clears
            // it.
            offerFilterObject.setForceRefresh(true);
            presenter.getContent(offerFilterObject);
        });
    }


    private void setContentAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ContentAdapter contentAdapter = new ContentAdapter(new ArrayList<>(), bettingGameComponent);
        contentList.setAdapter(contentAdapter);

        // type 2 is a match row
        contentAdapter.setOnItemClickListener((position, contentItem) -> {
            // Taps on rows of any other type are ignored.
            if (contentItem.getType() == 2){
                SportMatchActivity.launchSportActivity(getActivity(), contentItem.getMatch());
            }
        });

        // Toggles favourite state. A match with isFavourite false is reported to
        // matchAddedToFavourites and then flagged true; the local flag flips after the presenter
        // call, and the whole list is redrawn.
        contentAdapter.setFavouriteClickListener(contentItem -> {
            if (contentItem.getType() == 2) {
                if (!contentItem.getMatch().isFavourite()){
                    presenter.matchAddedToFavourites(contentItem.getMatch());
                    contentItem.getMatch().setFavourite(true);
                } else {
                    presenter.matchRemovedFromFavourites(contentItem.getMatch());
                    contentItem.getMatch().setFavourite(false);
                }
                contentList.getAdapter().notifyDataSetChanged();
            }
        });

        ((ContentAdapter) contentList.getAdapter()).attachSubGameSelector(matchRow -> {
            // The presenter handles the chosen sub-game, and then every row is redrawn so the
            // change shows.
            presenter.subGameSelected(matchRow);
            contentList.getAdapter().notifyDataSetChanged();
        });

        contentAdapter.setRefreshListener((position, segment) -> {
            // The spinner is turned on so that displayContent will later clear the filter's force
            // flag.
            swipeRefreshLayout.setRefreshing(true);
            presenter.refreshSegment(offerFilterObject, segment);
        });

        contentList.setLayoutManager(layoutManager);
        contentList.addItemDecoration(new SpaceItemDecorator(getResources().getDimensionPixelSize(R.dimen.item_space_margin_small)));
    }

    @Override
    public void onResume(){
        super.onResume();
        if (presenter != null) {
            presenter.onResume(this);
            // The force flag mirrors the reload setting, so a reload asked for in settings
            // bypasses whatever the presenter would otherwise reuse.
            offerFilterObject.setForceRefresh(preferenceWrapper.getBool("settings:reload_sport_betting"));
            // Content is requested while the list is empty or a reload was asked for, so returning to
            // the page does not otherwise reload rows already shown.
            if (contentList.getAdapter().getItemCount() == 0 || preferenceWrapper.getBool("settings:reload_sport_betting")) {
                presenter.getContent(offerFilterObject);
            }

            // The setting is reset only after the request is sent, so one change in settings
            // causes exactly one forced reload.
            if (preferenceWrapper.getBool("settings:reload_sport_betting")) {
                 preferenceWrapper.putBool("settings:reload_sport_betting", false);
            }
            if (contentList.getAdapter() != null) {
                contentList.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void displayContent(List<ContentItem> items) {
        // The force flag is cleared only when the spinner was running; content arriving without a
        // refresh leaves the flag as it was.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
            offerFilterObject.setForceRefresh(false);
        }
        displayItems = items;
        ((ContentAdapter) contentList.getAdapter()).addItems(items);
    }

    @Override
    public void displaySport(List<SportItem> items) {
        // With no parent listener attached, the loaded sports are discarded.
        if (listener != null)
            listener.sportsLoaded(items);
    }

    @Override
    public String getTitle() {
        // getString needs an attached fragment, so a detached fragment returns an empty title.
        if (isAdded())
            return getString(R.string.sport_betting);
        else
            return "";
    }

    @Override
    public void pageIsDisplayed(int position) {

    }

    @Override
    public void systemTicketSelected() {

    }

    @Override
    public void fixedTicketSelected() {

    }

    @Override
    public void filterChanged(OfferFilterObject offerFilterObject) {
        this.offerFilterObject = offerFilterObject;
        try {
            if (contentList != null && contentList.getAdapter() != null) {
                ((ContentAdapter) contentList.getAdapter()).setFilter(offerFilterObject);
            }
                if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
            if (presenter != null)
                presenter.filterChanged(offerFilterObject);
            // Jumps back to the first row so the newly filtered content is seen from the top.
            if (contentList != null) contentList.scrollToPosition(0);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setSuggestionAdapter(List<ContentItem> suggestion) {
        if (listener != null)
        listener.suggestionItems(suggestion);
    }


    public void attachParentListener(OnSportListener listener) {
        this.listener = listener;
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }

    /**
     * Implemented by the parent that receives the sports list and the search suggestions this
     * fragment loads.
     */
    public interface OnSportListener {
        void sportsLoaded(List<SportItem> sports);
        void suggestionItems(List<ContentItem> suggestion);
    }

    @Override
    public void updateRows(){
        // The presenter's row update becomes a full redraw of the list.
        refreshView();
    }

    public void refreshView() {
        if (contentList != null && contentList.getAdapter() != null)
            contentList.getAdapter().notifyDataSetChanged();
    }

}
