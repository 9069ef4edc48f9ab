/*
 * Binds QuotaRow items to list rows that hold up to three quota buttons, and ties each button to
 * the activity's ticket. For each position it shows the game name and divider only on named rows
 * and fills every slot with a name and a rounded value. It then finds the row's Game by id in the
 * current match and attaches a click toggle that adds the subgame to the ticket or removes it
 * through MainActivity. refresh swaps in a new row list and match, then redraws all rows.
 */
package com.cydedor.sport.fragments.quotafragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.sport.BettingSubgame;
import com.cydedor.backend.domain.sport.Game;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.sport.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class QuotaRowAdapter extends RecyclerView.Adapter<QuotaRowAdapter.QuotaRowHolder> {
    private ArrayList<QuotaRow> rows;
    private MainActivity activity;
    private Match match;

    public QuotaRowAdapter(ArrayList<QuotaRow> rows, MainActivity activity, Match match) {
        this.rows = rows;
        this.activity = activity;
        this.match = match;
    }

    @Override
    public QuotaRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quota_row_view, parent, false);
        return new QuotaRowHolder(view);
    }

    @Override
    public void onBindViewHolder(QuotaRowHolder holder, int position) {
        // Named rows are the first row of each game, so the name and divider appear once per game.
        if (rows.get(position).getGameName() != null) {
            holder.subgameName.setText(rows.get(position).getGameName());
            holder.divider.setVisibility(View.VISIBLE);
            holder.subgameName.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
            holder.subgameName.setVisibility(View.GONE);
        }

        setQuota(holder.quotaLayout1, rows.get(position).getSubGame1());
        setQuota(holder.quotaLayout2, rows.get(position).getSubGame2());
        setQuota(holder.quotaLayout3, rows.get(position).getSubGame3());

        Game game = getCurrentGame(position);

        setListeners((Button) holder.quotaLayout1.findViewById(R.id.layout_tv_value), rows.get(position).getSubGame1(), game);
        setListeners((Button) holder.quotaLayout2.findViewById(R.id.layout_tv_value), rows.get(position).getSubGame2(), game);
        setListeners((Button) holder.quotaLayout3.findViewById(R.id.layout_tv_value), rows.get(position).getSubGame3(), game);

        // The spacing view is shown only under the last row.
        if (position == rows.size() - 1) {
            holder.spacing.setVisibility(View.VISIBLE);
        } else {
            holder.spacing.setVisibility(View.GONE);
        }
    }

    /**
     * Searches the match's games in order for the row's game id and returns null when none
     * matches; that null is passed on to setListeners.
     */
    private Game getCurrentGame(int position) {
        Game game = null;

        for (int i = 0; i < match.getGames().size(); i++) {
            if (match.getGames().get(i).getId().equals(rows.get(position).getGameId())) {
                game = match.getGames().get(i);
                break;
            }
        }

        return game;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    private void setQuota(LinearLayout quotaLayout, BettingSubgame subgame) {
        TextView quotaName = (TextView) quotaLayout.findViewById(R.id.layout_tv_name);
        Button activateQuota = (Button) quotaLayout.findViewById(R.id.layout_tv_value);

        if (subgame != null) {
            // A line break goes before every "&" and "V" so long names wrap, then "I\nV" is joined
            // back so "IV" stays whole; for example, "1&2" becomes "1" and "&2" on two lines.
            quotaName.setText(subgame.getName().replaceAll("&", "\n&").replaceAll("V", "\nV").replaceAll("I\nV", "IV"));
            quotaName.setPadding(0, 0, 1, 0);
            // A null value shows "-", which the click handler treats as a quota that cannot be
            // played.
            activateQuota.setText(subgame.getValue() != null ? Constants.roundQuota(subgame.getValue()) : "-");

            // When the ticket already holds this match, only its first subgame is compared; a
            // button whose subgame differs in betting game id or id is deselected.
            HashMap<Match, ArrayList<BettingSubgame>> ticket = activity.getTicket();
            if (ticket != null && ticket.containsKey(match)) {
                BettingSubgame ticketBettingSubgame = ticket.get(match).get(0);
                if (!ticketBettingSubgame.getBettingGameId().equals(subgame.getBettingGameId()) ||
                        !ticketBettingSubgame.getId().equals(subgame.getId())) {
                    activateQuota.setSelected(false);
                }
            }
            quotaLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the other quotas stay in
            // their columns.
            quotaLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The adapter keeps the list it is given, not a copy, and redraws every row.
     */
    public void refresh(ArrayList<QuotaRow> rows, Match match) {
        this.rows = rows;
        this.match = match;
        this.notifyDataSetChanged();
    }

    /**
     * Does nothing for an empty slot. Otherwise the click handler sits on the button's parent
     * layout, so a tap anywhere in the quota cell toggles it.
     */
    private void setListeners(final Button activateQuota, final BettingSubgame subgame, final Game game) {
        if(subgame != null) {
            ((LinearLayout) activateQuota.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!activateQuota.isSelected()) {
                        // "-" means there is no value, so a toast refuses the pick and the button
                        // stays unselected.
                        if (activateQuota.getText().toString().equals("-")) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.cant_play_zero), Toast.LENGTH_SHORT).show();
                        } else {
                            activateQuota.setSelected(true);
                            // The description is written once per subgame; for example, game
                            // "Total" with param "2.5" and subgame "Over" gives "Total (Over
                            // 2.5)".
                            if (game != null && subgame.getAdditionalProperties().get("description") == null) {
                                subgame.getAdditionalProperties()
                                        .put("description", String.format("%s (%s)", game.getName(),
                                                subgame.getName() + (game.getParamValue() != null ? " " + game.getParamValue() : "")));
                            }

                            activity.addMatchOnTicket(match, game, subgame, activateQuota);
                        }
                    } else {
                        activateQuota.setSelected(false);
                        activity.removeMatchFromTicket(match, subgame);
                    }
                }
            });

            // On every bind the selection is restored from the activity, and a selected subgame is
            // passed to addMatchOnTicket again together with the newly bound button.
            boolean isSelected = activity.isThisSubgameSelected(match, subgame);
            if (isSelected) {
                activateQuota.setSelected(true);
                activity.addMatchOnTicket(match, game, subgame, activateQuota);
            } else {
                activateQuota.setSelected(false);
            }
        }
    }

    /**
     * Caches the row's divider, name, three quota slots and spacing view, so binding avoids
     * looking them up again.
     */
    public class QuotaRowHolder extends RecyclerView.ViewHolder {
        View divider;
        TextView subgameName;
        LinearLayout quotaLayout1;
        LinearLayout quotaLayout2;
        LinearLayout quotaLayout3;
        View spacing;

        public QuotaRowHolder(View itemView) {
            super(itemView);

            this.divider = itemView.findViewById(R.id.divider);
            this.subgameName = (TextView) itemView.findViewById(R.id.tv_subgame_name);
            this.quotaLayout1 = (LinearLayout) itemView.findViewById(R.id.quota_1);
            this.quotaLayout2 = (LinearLayout) itemView.findViewById(R.id.quota_2);
            this.quotaLayout3 = (LinearLayout) itemView.findViewById(R.id.quota_3);
            this.spacing = itemView.findViewById(R.id.spacing);
        }
    }
}
