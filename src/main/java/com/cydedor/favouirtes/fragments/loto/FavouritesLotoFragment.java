package com.cydedor.favouirtes.fragments.loto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.favouirtes.FavouritesActivity;

/**
 * The lotto page of the favourites screen: the numbers saved for each lotto game.
 */
public class FavouritesLotoFragment extends RefreshableFragment {

    @BindView(R.id.loto_favourites)
    ExpandableListView loto_favourites;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourites_loto, container, false);
        // Binds before the view is returned, so loto_favourites is set by the time onViewCreated
        // calls refresh.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load happens once the view exists. A null event is fine, because refresh does
        // not read it.
        refresh(null);
    }

    /** Reads the saved numbers again. */
    @Override
    public void refresh(RefreshFragmentEvent event) {
        // Refresh can arrive while there is no view. The adapter needs a FavouritesActivity host,
        // so under any other host nothing is shown.
        if (loto_favourites != null && getActivity() instanceof FavouritesActivity) {
            // A new adapter is set on each refresh, so the saved numbers are read again.
            loto_favourites.setAdapter(new LotoFavouritesAdapter((FavouritesActivity) getActivity()));
        }
    }
}
