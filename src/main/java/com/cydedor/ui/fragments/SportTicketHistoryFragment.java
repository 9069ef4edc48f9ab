/*
 * Lists today's tickets supplied by TicketHistoryPresenter. onViewCreated injects the presenter
 * and installs an empty adapter; no load happens until the pager calls pageIsDisplayed. The
 * presenter delivers tickets through displayTickets, which replaces the list and shows a short
 * snackbar when there are none. The lifecycle callbacks attach the presenter to this view and
 * release it.
 */
package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.adapters.PagerItemInterface;
import com.cydedor.ui.adapters.models.TicketItem;
import com.cydedor.ui.presenters.TicketHistoryPresenter;

import java.util.List;

import javax.inject.Inject;

public class SportTicketHistoryFragment extends Fragment implements PagerItemInterface, TicketHistoryPresenter.View {


    @BindView(R.id.content_list)
    RecyclerView contentList;

    @Inject
    TicketHistoryPresenter presenter;
    private FastItemAdapter fastItemAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport_ticket_history, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public String getTitle() {
        // getString needs an attached fragment, so a detached fragment returns an empty title.
        if (isAdded())
            return getString(R.string.todays_tickets);
        else
            return "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        contentList.setLayoutManager(layoutManager);

        fastItemAdapter = new FastItemAdapter();
        contentList.setAdapter(fastItemAdapter);
    }


    @Override
    public void pageIsDisplayed(int position) {
        // No null check is made here, so this must run after onViewCreated has injected the
        // presenter; every time the page is shown, the history is requested again.
        presenter.loadTicketHistory();
    }

    @Override
    public void systemTicketSelected() {

    }

    @Override
    public void fixedTicketSelected() {

    }

    @Override
    public void onResume(){
        super.onResume();
        if (presenter != null) {
            presenter.onResume(this);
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
    public void displayTickets(List<TicketItem> ticketItems) {
        // A null or empty result shows the snackbar, and the result is still passed to setNewList.
        if (ticketItems == null || ticketItems.size() == 0){
            Snackbar.make(contentList, getString(R.string.no_todays_tickets), Snackbar.LENGTH_SHORT).show();
        }
        fastItemAdapter.setNewList(ticketItems);
    }



}
