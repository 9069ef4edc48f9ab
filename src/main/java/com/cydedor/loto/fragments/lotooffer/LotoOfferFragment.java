package com.cydedor.loto.fragments.lotooffer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.loto.LotoOffer;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.loto.fragments.LotoCountriesAdapter;

import javax.inject.Inject;

/**
 * The first lotto page: the countries that have lotto rounds in the offer; choosing one opens that
 * country's rounds.
 */
public class LotoOfferFragment extends RefreshableFragment {

    @Inject
    LotoOffer lotoOffer;

    private RecyclerView countries;
    private LotoCountriesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loto_offer, container, false);
        ((MozzartApplication) getActivity().getApplicationContext()).getApplicationComponent().inject(this);
        countries = (RecyclerView) view.findViewById(R.id.loto_offer_list);
        countries.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast ties this page to MainLotoActivity. Any other host activity makes it throw
        // ClassCastException.
        adapter = new LotoCountriesAdapter((MainLotoActivity) getActivity(), lotoOffer.getData());
        countries.setAdapter(adapter);
        return view;
    }

    @Override
    public void refresh(RefreshFragmentEvent event) {
        // A refresh before onCreateView has nothing to update. Passing the map again also picks up
        // a replaced one.
        if (adapter != null) {
            adapter.setData(lotoOffer.getData());
            adapter.notifyDataSetChanged();
        }
    }
}
