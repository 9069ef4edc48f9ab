/*
 * Fragment page that shows either an antepost offer or one team's offer in a recycler list. For an
 * antepost offer, the adapter is chosen by the game id of the first special. The activity pushes
 * data in through setAntepostOffer or setTeamOffer. Both setters store the type flag and call
 * updateState to hide the search field and highlight the matching button. The two buttons post
 * GoToPageEvent(0) on the default EventBus and pass the chosen state to the activity; they do not
 * touch the list themselves. Both setters use the views bound in onViewCreated, so they need that
 * method to have run first.
 */
package com.cydedor.euro2016.fragments.game;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.sport.euro2016.Special;
import com.cydedor.backend.domain.sport.euro2016.TeamOffer;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.euro2016.fragments.game.antepost_adapter.DoubleDropdownDataAdapter;
import com.cydedor.euro2016.fragments.game.antepost_adapter.SimpleDataAdapter;
import com.cydedor.euro2016.fragments.game.antepost_adapter.SimpleDropdownDataAdapter;
import com.cydedor.euro2016.fragments.game.antepost_adapter.SimpleRowAdapter;
import com.cydedor.euro2016.fragments.game.antepost_adapter.SpecialAdapter;
import com.cydedor.euro2016.fragments.game.antepost_adapter.SpecialGoalNumberAdapter;
import com.cydedor.euro2016.fragments.game.team_adapter.TeamAdapter;
import com.cydedor.events.GoToPageEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class GameFragment extends RefreshableFragment {


    private Button antepost;
    private Button teams;
    private EditText search;
    private RecyclerView games;
    private Adapter adapter;
    /**
     * false marks the antepost view and true marks the team view, as updateState reads it.
     */
    private boolean type;
    private TeamOffer toShow;

    private String teamName;

    private ArrayList<Special> specials;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes from the XML are not applied
        // by this call.
        return inflater.inflate(R.layout.antepost_game_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        antepost = (Button) view.findViewById(R.id.btnAntepost);
        teams = (Button) view.findViewById(R.id.btnTeams);
        search = (EditText) view.findViewById(R.id.etSearch);
        games = (RecyclerView) view.findViewById(R.id.rvGames);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        games.setLayoutManager(layoutManager);

        // Cast once and captured by both click listeners, which call setState on it.
        final AntepostActivity activity = (AntepostActivity) getActivity();
        antepost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {EventBus.getDefault().post(new GoToPageEvent(0));
                type = false;
                activity.setState(false);
            }
        });

        teams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoToPageEvent(0));
                type = true;
                activity.setState(true);
            }
        });
    }


    /**
     * Hides the search field whatever the state, and selects exactly one of the two buttons
     * according to type.
     */
    private void updateState(){
        search.setVisibility(View.GONE);
        if(!type) {
            antepost.setSelected(true);
            teams.setSelected(false);
        }
        else{
            antepost.setSelected(false);
            teams.setSelected(true);
        }
    }

    /**
     * If specials is null or empty, or the fragment has no activity, the current adapter stays in
     * place; an unlisted game id also leaves it unchanged. In every case the buttons are still
     * updated.
     */
    public void setAntepostOffer(ArrayList<Special> specials, boolean type) {
        this.type = type;
        this.specials = specials;
        final AntepostActivity activity = (AntepostActivity) getActivity();
        if(specials != null && !specials.isEmpty() && activity != null) {
            // Only the first special's game id picks the adapter, so every special in the list is
            // expected to belong to that game.
            long gameId = specials.get(0).getGameId();
            if(gameId == 383L){
                adapter = new SimpleDataAdapter(activity);
                adapter.setData(specials);
                games.setAdapter(adapter);
            } else if(gameId == 384L){
                adapter = new SimpleDropdownDataAdapter(activity);
                adapter.setData(specials);
                games.setAdapter(adapter);
            } else if(gameId == 390L){
                adapter = new DoubleDropdownDataAdapter(activity);
                adapter.setData(specials);
                games.setAdapter(adapter);
            } else if(gameId == 403L){
                adapter = new SpecialAdapter(activity);
                adapter.setData(specials);
                games.setAdapter(adapter);
            } else if(gameId == 395L){
                adapter = new SpecialGoalNumberAdapter(activity);
                adapter.setData(specials);
                games.setAdapter(adapter);
            } else if((gameId == 391L) || (gameId == 392L)){
                // Sorts the caller's list in place by ascending odd, with specials that have no
                // odd last; for example odds [null, 2.5, 1.8] become [1.8, 2.5, null].
                Collections.sort(specials, new Comparator<Special>() {
                    @Override
                    public int compare(Special lhs, Special rhs) {
                        if(lhs.getOdd() == null)
                            return rhs.getOdd() == null ? 0 : 1;
                        if(rhs.getOdd() == null)
                            return -1;
                        return lhs.getOdd().compareTo(rhs.getOdd());
                    }
                });
                adapter = new SimpleRowAdapter(activity);
                adapter.setData(specials);
                games.setAdapter(adapter);
            } else if((gameId == 393L) || (gameId == 394L)){
                adapter = new SimpleRowAdapter(activity);
                adapter.setData(specials);
                games.setAdapter(adapter);
            } else if(gameId == 493L){
                adapter = new DoubleDropdownDataAdapter(activity);
                adapter.setData(specials);
                games.setAdapter(adapter);
            }

        }
        updateState();
    }

    /**
     * If toShow is null, the adapter stays as it was and only the button state updates.
     */
    public void setTeamOffer(TeamOffer toShow, String teamName, boolean type) {
        this.type = type;
        this.toShow = toShow;
        this.teamName = teamName;

        if(toShow != null){
            // Removes every special whose type lacks "TEAM_" from the offer's own list, so the
            // passed TeamOffer is changed. The iterator's remove is used because removing inside a
            // for-each loop would throw ConcurrentModificationException.
            Iterator<Special> iterator = toShow.getSpecials().iterator();
            while(iterator.hasNext()){
                Special s = iterator.next();
                if(!s.getType().contains("TEAM_"))
                    iterator.remove();
            }
            adapter = new TeamAdapter((AntepostActivity) getActivity());
            adapter.setData(toShow.getSpecials());
            games.setAdapter(adapter);
        }
        updateState();
    }
}
