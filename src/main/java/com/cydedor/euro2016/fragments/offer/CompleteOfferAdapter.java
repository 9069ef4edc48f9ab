/*
 * Lists the complete offer in one of two modes, picked by the type flag given to setData. In team
 * mode (true) the rows are team ids, each shown with a flag image and team name. In antepost mode
 * (false) the rows are antepost keys, shown with a game name. The lookups must be set first:
 * setTeamNames and setTeams for team mode, setAntepost for antepost mode. Each row keeps its
 * string, and a tap hands it to the activity as a team or antepost game id, depending on the
 * current mode.
 */
package com.cydedor.euro2016.fragments.offer;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.backend.domain.sport.euro2016.Special;
import com.cydedor.backend.domain.sport.euro2016.TeamIdsAndNames;
import com.cydedor.backend.domain.sport.euro2016.TeamOffer;
import com.cydedor.backend.domain.sport.euro2016.Teams;
import com.cydedor.euro2016.AntepostActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CompleteOfferAdapter extends RecyclerView.Adapter<CompleteOfferAdapter.ViewHolder> {
    /**
     * Row strings: team ids in team mode, antepost map keys otherwise.
     */
    public ArrayList<String> data = new ArrayList<>();
    private HashMap<String, ArrayList<Special>> antepost;
    private List<TeamOffer> teams;
    private TeamIdsAndNames teamNames;
    private boolean type;
    private AntepostActivity activity;
    private ColorDrawable transparentDrawable = new ColorDrawable(Color.TRANSPARENT);

    public CompleteOfferAdapter(AntepostActivity activity){
        this.activity = activity;
    }

    /**
     * The given list is kept, not copied, so it is sorted in place and later emptied by clearData.
     * In team mode it is ordered by display name, which needs teamNames to be set beforehand.
     */
    public void setData(ArrayList<String> data, boolean type) {
        this.type = type;
        this.data = data;
        if(this.type){
            Collections.sort(data, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return teamNames.getTeamNames().get(lhs).compareTo(teamNames.getTeamNames().get(rhs));
                }
            });
        }

    }

    public void clearData(){
        this.data.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_complete_offer,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (type){

            holder.sport_icon.setVisibility(View.VISIBLE);

            // Finds the offer for this id. The flag code comes from its first special with no
            // visitor, or from its first special if every special has one. The code stays empty
            // when no offer matches or the offer has no specials.
            String teamId = data.get(position);
            String shortName = "";
            for (TeamOffer t: teams) {
                if (t.getTeamId().equals(teamId)) {
                    if (t.getSpecials()!=null && !t.getSpecials().isEmpty()){
                        Special sp = t.getSpecials().get(0);
                        for (Special s: t.getSpecials()) {
                            if (s.getVisitor() == null){
                                sp = s;
                                break;
                            }
                        }
                        shortName = sp.getHomeCode().toLowerCase();
                        break;
                    }
                }
            }

            ImageLoader imageLoader = ImageLoader.getInstance();
            Log.e("Tester", shortName);
            // Holders are recycled, so the image is reset first and the previous team's flag is
            // not left showing.
            holder.sport_icon.setImageDrawable(transparentDrawable);
            // The lowercased home code is looked up as a drawable name. getIdentifier returns 0
            // when no drawable has that name.
            imageLoader.displayImage("drawable://" + activity.getResources().getIdentifier(shortName, "drawable", activity.getPackageName()), holder.sport_icon);

            holder.offer_name.setText(teamNames.getTeamNames().get(teamId));
        }
        else {

            holder.sport_icon.setVisibility(View.GONE);

            ArrayList<Special> specials = antepost.get(data.get(position));
            if (specials != null && !specials.isEmpty()) {
                Special item = specials.get(0);
                // For totals the home value is appended: a game named TOTAL with home X shows
                // "TOTAL (X)". With no specials, the raw key is shown instead.
                if (item.getGameName().equals("Ukupno") || item.getGameName().equals("TOTAL")) {
                    holder.offer_name.setText(String.format("%s (%s)", item.getGameName(), item.getHome()));
                } else
                    holder.offer_name.setText(item.getGameName());
            }else
                holder.offer_name.setText(data.get(position));

        }
        holder.offer_name.setPadding(25,0,0,0);
        // Stored for onClick, which passes it on when the row is tapped.
        holder.item = data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private String item;
        private TextView offer_name,offer_number;
        private ImageView sport_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            offer_name = (TextView)itemView.findViewById(R.id.offer_name);
            offer_number = (TextView)itemView.findViewById(R.id.offer_number);
            sport_icon = (ImageView)itemView.findViewById(R.id.sport_icon);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Reads the adapter's type at tap time, so it follows the mode of the last setData
            // call.
            if (type) {
                activity.setTeamsGameId(item);
            }else {
                activity.setAntepostGameId(item);
            }
        }
    }

    public void setAntepost(HashMap<String, ArrayList<Special>> antepost) {
        this.antepost = antepost;
    }

    /**
     * Keeps the previous list when the offer map is null.
     */
    public void setTeams(Teams teams) {
        if (teams.getTeamsOfferMap() != null)
        this.teams = teams.getTeamsOfferMap().getTeamOfferMap();
    }

    public void setTeamNames(TeamIdsAndNames teamNames) {
        this.teamNames = teamNames;
    }
}
