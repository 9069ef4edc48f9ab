package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydedor.WolfgangApplication;
import com.cydedor.databinding.FragmentLottoAdditionalOfferBinding;
import com.cydedor.dto.LottoAdditionalGameNew;
import com.cydedor.dto.LottoSubgame;
import com.cydedor.ui.adapters.AdditionalLottoOfferAdapter;
import com.cydedor.ui.adapters.models.LottoAdditionalItem;
import com.cydedor.ui.presenters.LottoAdditionalOfferPresenter;
import com.cydedor.ui.views.LottoAdapterInterface;

import java.util.List;

import javax.inject.Inject;

/**
 * The lotto game's page of its additional games (in the game's pager): each with its values, a
 * tap puts one on the ticket or takes it off.
 */
public class LottoAdditionalOfferFragment extends Fragment implements LottoAdditionalOfferPresenter.View, LottoAdapterInterface {

    @Inject
    LottoAdditionalOfferPresenter presenter;

    private FragmentLottoAdditionalOfferBinding binding;
    private AdditionalLottoOfferAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLottoAdditionalOfferBinding.inflate(inflater, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // The adapter asks this fragment for selection state and sends taps back through it. The
        // presenter owns the selection.
        adapter = new AdditionalLottoOfferAdapter(this);
        binding.content.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.content.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is handed to the presenter before loading, so the offer can reach showOffer.
        presenter.onResume(this);
        // Every resume shows the progress bar and reloads the offer. showOffer hides the bar
        // again.
        binding.progressBar.setVisibility(View.VISIBLE);
        presenter.loadOffer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so the presenter stops talking to this view while it is hidden.
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showOffer(List<LottoAdditionalItem> offer) {
        binding.progressBar.setVisibility(View.GONE);
        adapter.setItems(offer);
    }

    @Override
    public void updateLottoOffer() {
        // Redraws every row, so selection marks follow the presenter's current state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isSubGameSelected(LottoAdditionalGameNew game, LottoSubgame subGame) {
        return presenter.isSubGameSelected(game, subGame);
    }

    @Override
    public void toggleSubGame(LottoAdditionalGameNew game, LottoSubgame subGame) {
        presenter.toggleSubGame(game, subGame);
    }

    @Override
    public void notifyViewsUpdate() {
        presenter.notifyViewsUpdate();
    }
}
