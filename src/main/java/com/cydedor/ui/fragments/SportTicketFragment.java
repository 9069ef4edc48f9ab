/*
 * Shows the rows of a draft ticket in a FastItemAdapter list driven by SportTicketPresenter, and
 * relays progress, tax information and the draft ticket to the host activity when that activity
 * implements TicketInfoInterface. onViewCreated injects the presenter, reads the mode argument,
 * builds the list and loads the draft ticket for that mode. The pager then calls pageIsDisplayed,
 * which loads the draft for position 0 and prepares a system ticket for any other position. The
 * quota correction from displayTaxInfo is stored so that displayDraftTicket can apply it again to
 * the first row after the list is replaced.
 */
package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback;
import com.mikepenz.fastadapter_extensions.swipe.SimpleSwipeCallback;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.dto.VerificationResponse;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.support.TicketSystemCombinationGroup;
import com.cydedor.ui.acivities.SportBettingRootActivity;
import com.cydedor.ui.adapters.PagerItemInterface;
import com.cydedor.ui.adapters.TicketInfoInterface;
import com.cydedor.ui.adapters.models.draftticket.MatchRowTicketItem;
import com.cydedor.ui.adapters.models.draftticket.TicketRowItem;
import com.cydedor.ui.presenters.SportTicketPresenter;
import com.cydedor.ui.presenters.ticket.CalculationResult;

import java.util.List;

import javax.inject.Inject;

public class SportTicketFragment extends Fragment implements ItemTouchCallback, SimpleSwipeCallback.ItemSwipeCallback, SportTicketPresenter.View, PagerItemInterface {

    /**
     * Holds 0 after fixedTicketSelected, 1 after systemTicketSelected, or the pager position last
     * passed to pageIsDisplayed.
     */
    private int currentlySelectedTab = 0;

    public int getCurrentlySelectedTab() {
        return currentlySelectedTab;
    }

    @BindView(R.id.content_list)
    RecyclerView contentList;

    @Inject
    SportTicketPresenter presenter;
    private TicketInfoInterface parentInterface;


    /**
     * Comes from the "mode" argument and is -1 when that key is absent; it is passed to every
     * loadDraftTicket call.
     */
    private int ticketMode;
    private FastItemAdapter fastItemAdapter;

    /**
     * The last correction received in displayTaxInfo, 0.0 until one arrives.
     */
    private double quotaCorrection;

    public static SportTicketFragment newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        SportTicketFragment fragment = new SportTicketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport_ticket, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        // A fragment built through newInstance has this key; otherwise the default -1 is used.
        ticketMode = getArguments().getInt("mode", -1);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        contentList.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration;
        dividerItemDecoration = new DividerItemDecoration(contentList.getContext(),
                layoutManager.getOrientation());
        // The custom divider drawable is applied only while attached; otherwise the default
        // divider remains.
        if (getActivity() != null){
            dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.drw_divider));
        }
        contentList.addItemDecoration(dividerItemDecoration);

        fastItemAdapter = new FastItemAdapter();
        contentList.setAdapter(fastItemAdapter);

        fastItemAdapter.withSelectable(true);
        // Row click events go straight to the presenter, so the presenter must already be injected
        // at this point.
        fastItemAdapter.withEventHook(new MatchRowTicketItem.ClickHandler(presenter));

        // If the host does not implement the interface, parentInterface stays null, and
        // displayTaxInfo and displayDraftTicket(DraftTicket) do nothing.
        if (getActivity() instanceof TicketInfoInterface){
            parentInterface =(TicketInfoInterface) getActivity();
        }

        presenter.loadDraftTicket(ticketMode);


    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from calling into a host it has left.
        parentInterface = null;
    }

    public void addCombinationGroup(TicketSystemCombinationGroup combinationGroup) {
        if (presenter != null)presenter.addCombinationGroup(combinationGroup);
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
    public void updateProgress(boolean currentlyRequesting) {
        parentInterface.updateProgress(currentlyRequesting);
    }

    @Override
    public void displayDraftTicket(List<TicketRowItem> items) {
        if (fastItemAdapter != null) {
            // Replacing the list discards each row's correction, so the stored value is set again
            // on the new first row. An empty list or a first row that is not a MatchRowTicketItem
            // throws; the exception is printed, and the new list stays without the extra notify.
            fastItemAdapter.setNewList(items);
            try {
                ((MatchRowTicketItem)fastItemAdapter.getAdapterItems().get(0)).setQuotaCorrection(quotaCorrection);
                fastItemAdapter.notifyAdapterDataSetChanged();
            } catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    public void displayTaxInfo(CalculationResult calculationResult) {
        if (parentInterface != null) {

           try {
               // Stored before the row update, so a later displayDraftTicket can apply it again
               // even if this update fails.
               quotaCorrection = calculationResult.quotaCorrection;
               ((MatchRowTicketItem)fastItemAdapter.getAdapterItems().get(0)).setQuotaCorrection(calculationResult.quotaCorrection);
               fastItemAdapter.notifyAdapterDataSetChanged();
            } catch (Exception e){
               e.printStackTrace();
            }


            // Forwarded to the host even when the row update above threw.
            parentInterface.displayTaxInfo(calculationResult);
        }
    }

    @Override
    public void updateAdapterItemDeleted(int matchCode) {
        fastItemAdapter.remove(matchCode);
        fastItemAdapter.notifyAdapterDataSetChanged();
    }

    @Override
    public void displayDraftTicket(DraftTicket draftTicket) {
        if (parentInterface != null) {
            parentInterface.displayDraftTicket(draftTicket);
        }
    }

    @Override
    public void systemTicketSelected() {
        // Only records the tab; the system ticket content is prepared in pageIsDisplayed.
        currentlySelectedTab = 1;
    }

    @Override
    public void fixedTicketSelected() {
        currentlySelectedTab = 0;
        // Returning to the fixed tab reloads the draft ticket for the current mode.
        if (presenter != null)presenter.loadDraftTicket(ticketMode);
    }

    @Override
    public String getTitle() {
        if (isAdded())
            return getString(R.string.ticket_payin_header);
        else
            return "";
    }

    @Override
    public void pageIsDisplayed(int position) {
        // Position 0 loads the draft ticket, and any other position prepares a system ticket.
        currentlySelectedTab = position;
        if (presenter != null) {
            if (position == 0) {
                presenter.loadDraftTicket(ticketMode);
            } else {
                presenter.prepareSystemTicket();
            }
        }
    }

    public void displayVerificationChanges(VerificationResponse verificationResponse){
        if (presenter != null)presenter.displayNewTicket(verificationResponse);
    }

    public void removeCombinationGroup(int index, TicketSystemCombinationGroup combinationGroup) {
        if (presenter != null)presenter.removeCombinationGroup(index);
    }

    public void addSystemAndCombination(final int index, TicketSystemCombinationGroup combinationGroup){
        if (presenter != null)presenter.addSystemAndCombination(index, combinationGroup);
    }

    public void setBottomMarginOnList(int margin){
        if (contentList != null){
            // The left, top and right margins are reset to 0; the cast requires the parent layout
            // to supply MarginLayoutParams.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) contentList.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, margin);
            contentList.setLayoutParams(marginLayoutParams);
        }
    }


    /**
     * Drag and swipe callbacks perform no action; a move returns false.
     */
    @Override
    public boolean itemTouchOnMove(int oldPosition, int newPosition) {
        return false;
    }

    @Override
    public void itemTouchDropped(int oldPosition, int newPosition) {

    }


    @Override
    public void itemSwiped(int position, int direction) {

    }

    /**
     * Assumes the host is SportBettingRootActivity; any other host throws ClassCastException.
     */
    @Override
    public void updateSystemDescription(String description) {
        ((SportBettingRootActivity)getActivity()).setFixText(description);
    }

    @Override
    public void invalidMoneyAmount(double amount) {
        ((SportBettingRootActivity)getActivity()).showRedInfoMessage(getString(R.string.payin_minimum_message, amount, getString(R.string.currency)), false);
    }

    @Override
    public void invalidSingleAmount(double payinMinimum) {
        ((SportBettingRootActivity)getActivity()).showRedInfoMessage(getString(R.string.payin_minimum_message, payinMinimum, getString(R.string.currency)), false);
    }

    @Override
    public void goBack() {
        // Delegates to the host activity's back handling.
        getActivity().onBackPressed();
    }

    public void loadDraftTicketRows() {
        if (presenter != null) presenter.loadDraftTicketRows();
    }
}
