/*
 * A screen with two tabs, antepost and teams, switched by the state flag, plus a search box that
 * filters the teams list by display name. Data arrives from outside through the setters. Every
 * setter, tab tap, search change and refresh ends in updateState, which selects the matching tab
 * button and hands the current data to a CompleteOfferAdapter. teamNamesData holds the team ids to
 * show and is rebuilt from all ids whenever both teams and names are known. updateState touches
 * the buttons and the list, so it needs onViewCreated to have run.
 */
package com.cydedor.euro2016.fragments.offer;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.cydedor.R;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.sport.euro2016.Special;
import com.cydedor.backend.domain.sport.euro2016.TeamIdsAndNames;
import com.cydedor.backend.domain.sport.euro2016.Teams;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.euro2016.AntepostPriorityEnum;
import com.cydedor.events.RefreshFragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class CompleteOfferFragment extends RefreshableFragment {

    private RecyclerView offer;
    private Button antepost,teams;
    private EditText search;

    private CompleteOfferAdapter adapter;

    /**
     * false shows antepost, true shows teams.
     */
    private boolean state = false;

    private HashMap<String,ArrayList<Special>> antepostOffer = new HashMap<>();
    private Teams teamsOffer;
    private TeamIdsAndNames teamNames;

    /**
     * Team ids as strings, narrowed by the search box.
     */
    private ArrayList<String> teamNamesData = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complete_offer,null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(CompleteOfferFragment.class.getSimpleName(),"Complete offer fragment created");

        antepost = (Button)view.findViewById(R.id.offer_antepost);
        teams = (Button)view.findViewById(R.id.offer_teams);

        search = (EditText)view.findViewById(R.id.search_box);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds from all ids and filters on each keystroke, so deleting characters
                // brings ids back, and an empty box clears it.
                if (s.length()!=0){
                    String d = s.toString();

                    if (teamsOffer != null) {
                        teamNamesData = new ArrayList<>();
                        // The list is rebuilt from every id only when the offer is loaded.
                        // Otherwise the existing, already filtered list is narrowed further.
                        for (Integer id : teamsOffer.getTeamIds()) {
                            teamNamesData.add(id.toString());
                        }
                    }

                    for (Iterator<String> iterator = teamNamesData.iterator(); iterator.hasNext();){
                        // Compares against the teams' display names; the list keeps their ids.
                        String id = iterator.next();
                        String name = teamNames != null ? teamNames.getTeamNames().get(id) : null;
                        if(name == null || !name.toLowerCase().contains(d.toLowerCase())) {
                            iterator.remove();
                        }
                    }
                } else
                    teamNamesData.clear();
                updateState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        offer = (RecyclerView)view.findViewById(R.id.complete_offer_holder);

        // Runs before the tab listeners and the layout manager are set. It only needs the two
        // buttons and the list view found above.
        updateState();


        antepost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons flip the tab rather than select their own, so tapping the tab
                // already shown switches away from it.
                state = !state;
                updateState();
            }
        });
        teams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = !state;
                updateState();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        offer.setLayoutManager(layoutManager);

        Log.i(CompleteOfferFragment.class.getSimpleName(),"All views have listeners");

    }

    private void updateState(){
        if (!state){
            antepost.setSelected(true);
            teams.setSelected(false);
            if (antepostOffer != null && !antepostOffer.isEmpty()){
                ArrayList<String> data = new ArrayList<String>(antepostOffer.keySet());

                // Puts keys containing FINALE after the others and sorts the rest alphabetically.
                Collections.sort(data, new Comparator<String>() {
                    @Override
                    public int compare(String lhs, String rhs) {
                        if (lhs.contains("FINALE"))
                            return 1;
                        else if (rhs.contains("FINALE"))
                            return -1;
                        else
                            return lhs.compareTo(rhs);
                    }
                });

                // A new adapter is built on every antepost update, replacing any adapter left from
                // the teams tab.
                adapter = new CompleteOfferAdapter((AntepostActivity) getActivity());
                adapter.setAntepost(antepostOffer);


                // The priority sort sets the final order. Collections.sort is stable, so keys with
                // equal priority keep the order from the first sort.
                Collections.sort(data, new Comparator<String>() {
                    @Override
                    public int compare(String lhs, String rhs) {
                       return AntepostPriorityEnum.getByName(lhs).getPriority().compareTo(AntepostPriorityEnum.getByName(rhs).getPriority());
                    }
                });
                adapter.setData(data,false);
                offer.setAdapter(adapter);
            }

        }else {
            antepost.setSelected(false);
            teams.setSelected(true);

            if (teamsOffer != null){
                // The first teams adapter takes the list as it is. Later updates reuse the adapter
                // and empty it. If teamNamesData is empty, for example after the search box was
                // cleared or matched no team, it is refilled with every id.
                if (adapter == null) {
                    adapter = new CompleteOfferAdapter((AntepostActivity) getActivity());
                    adapter.setTeamNames(teamNames);
                    adapter.setTeams(teamsOffer);
                    // A copy is passed because the adapter sorts the list it receives and later
                    // clears it.
                    adapter.setData(new ArrayList<>(teamNamesData), true);
                    offer.setAdapter(adapter);
                }else {
                    adapter.clearData();
                    adapter.notifyDataSetChanged();
                    adapter.setTeams(teamsOffer);

                    if(teamNamesData == null || teamNamesData.isEmpty()) {
                        teamNamesData = new ArrayList<>();
                        for (Integer id : teamsOffer.getTeamIds()) {
                            teamNamesData.add(id.toString());
                        }
                    }

                    adapter.setTeamNames(teamNames);
                    adapter.setData(new ArrayList<>(teamNamesData), true);
                    adapter.notifyDataSetChanged();
                }
            }


        }
    }

    @Override
    public void refresh(RefreshFragmentEvent event) {
        Log.i(CompleteOfferFragment.class.getSimpleName(),"Refreshing complete offer fragment");
        // Redraws from the data already held. The event itself is not read.
        updateState();
    }

    public void setAntepostOffer(HashMap<String, ArrayList<Special>> antepostOffer) {
        this.antepostOffer = antepostOffer;
        updateState();
    }

    /**
     * The id list is rebuilt and the screen redrawn only once team names are also known.
     */
    public void setTeamsOffer(Teams teams) {
        this.teamsOffer = teams;
        if (teams != null && teamNames != null && teamsOffer != null) {
            teamNamesData = new ArrayList<>();
            for (Integer id : teamsOffer.getTeamIds()) {
                teamNamesData.add(id.toString());
            }

            updateState();
        }
    }

    /**
     * Lets the host pick the tab: true shows teams.
     */
    public void setState(boolean selected){
        this.state = selected;
        updateState();
    }

    public void setTeamNames(TeamIdsAndNames teamNames) {
        this.teamNames = teamNames;
        // Here teams is the button field, so the redraw waits until onViewCreated has found the
        // buttons and until the offer has arrived.
        if (teams != null && teamNames != null && teamsOffer != null){
            teamNamesData = new ArrayList<>();
            for (Integer id : teamsOffer.getTeamIds()){
                teamNamesData.add(id.toString());
            }

            updateState();
        }
    }

    public boolean getState(){
        return this.state;
    }
}
