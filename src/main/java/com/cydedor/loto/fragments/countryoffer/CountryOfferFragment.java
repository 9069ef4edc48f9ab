package com.cydedor.loto.fragments.countryoffer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.loto.LotoOffer;
import com.cydedor.util.Country;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The lotto page of one country (the "COUNTRY" argument): its upcoming rounds, with a load more
 * footer that asks for the following days.
 */
public class CountryOfferFragment extends RefreshableFragment {

    @Inject
    LotoOffer lotoOffer;

    private RecyclerView rounds;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_country_offer, container, false);
        ((MozzartApplication) getActivity().getApplicationContext()).getApplicationComponent().inject(this);
        rounds = (RecyclerView) view.findViewById(R.id.country_offer_list);
        rounds.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first fill. Later fills come with RefreshFragmentEvent.
        refresh(null);
    }

    @Override
    public void refresh(RefreshFragmentEvent event) {
        // A refresh can arrive before the view exists or without arguments. The list is then left
        // as it is.
        if (rounds == null || lotoOffer == null || getArguments() == null) {
            return;
        }
        String countryName = getArguments().getString("COUNTRY");
        if (countryName == null) {
            // No country chosen yet: nothing to show.
            return;
        }
        // valueOf throws IllegalArgumentException for a name that is no Country constant.
        Country country = Country.valueOf(countryName);
        ArrayList<LotoOfferHolder> countryRounds = lotoOffer.getData().get(country);
        // The adapter drops the rounds already closed from the list it gets, so it gets a copy.
        ArrayList<LotoOfferHolder> data = countryRounds == null ? new ArrayList<>() : new ArrayList<>(countryRounds);
        rounds.setAdapter(new CountryLotoOfferAdapter(country, data, true));
    }
}
