/*
 * Shows a grid of casino games and keeps the game array across fragment recreation through the
 * saved-state bundle. onCreateView inflates the layout, binds the grid and, when a bundle exists,
 * restores the array. onViewCreated then passes that array to setData if the grid has no adapter
 * yet. onSaveInstanceState writes the current array back under the same key. setData can run
 * before the view exists, because it stores the array first and builds an adapter only once the
 * grid is bound and the array is non-null.
 */
package com.cydedor.casino.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.casino.CasinoGame;
import com.cydedor.casino.LobbyGamesAdapter;

public class CasinoCategoryFragment extends RefreshableFragment {

    @BindView(R.id.lobbyGames)
     GridView lobbyGames;

    private LobbyGamesAdapter adapter;

    private CasinoGame[] data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_casino_category, null);
        ButterKnife.bind(this,v);
        if (savedInstanceState!=null){
            try{
                Parcelable[] games = savedInstanceState.getParcelableArray("GAMES");
                // Copies the elements into a new CasinoGame[]; an element of another type throws
                // ArrayStoreException, which the catch below only logs, so data keeps whatever
                // value it had.
                data = games == null ? null : Arrays.copyOf(games, games.length, CasinoGame[].class);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set only when the grid has no adapter yet, so restored or earlier-passed data is bound once
        // the view is ready.
        if (lobbyGames.getAdapter() == null) {
            setData(data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArray("GAMES", data);
    }

    public void setData(CasinoGame[] data){
        this.data = data;
        if (lobbyGames!=null  && data != null) {

            adapter = new LobbyGamesAdapter(getActivity(), data);
            lobbyGames.setAdapter(adapter);
            lobbyGames.setOnItemClickListener(adapter);
        }

    }
}
