/*
 * Live-bet list row of type 2 that shows the current priority game and lets the user pick another
 * from priorityOdds. A tap opens a dialog listing those games by name. Picking one stores it,
 * updates the label, tells the ExpansionController about the match's sport, and logs a metric
 * event.
 */
package com.cydedor.ui.adapters.models;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ArrayAdapter;

import com.cydedor.R;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.models.livebet.LiveBetGame;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.models.livebet.LiveBetSubGameContainer;

import java.util.ArrayList;
import java.util.List;

public class LiveBetMatchGameChooserItem extends LiveBetMatchItem
{

    private LiveBetGame priorityGame;
    private ExpansionController controller;
    private LiveBetMatch liveBetMatch;
    /**
     * Source of the dialog's choices; its order maps each dialog position back to a game.
     */
    private List<LiveBetSubGameContainer> priorityOdds;


    public LiveBetMatchGameChooserItem(List<LiveBetSubGameContainer> priorityOdds, LiveBetGame priorityGame, ExpansionController controller, LiveBetMatch liveBetMatch)
    {
        super(2);
        this.priorityGame = priorityGame;
        this.controller = controller;
        this.liveBetMatch = liveBetMatch;
        this.priorityOdds = priorityOdds;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads)
    {
        super.bindView(holder, payloads);


        // Without a priority game the label is cleared, so a recycled holder shows no stale name.
        if (priorityGame != null)
            holder.gameChooser.setText(priorityGame.getName());
        else
            holder.gameChooser.setText("");


        holder.itemView.setOnClickListener(view -> {
            // ArrayAdapter displays each GameItem through toString, which is its name. The list is
            // rebuilt from priorityOdds on every tap.
            new AlertDialog.Builder(holder.gameChooser.getContext(), android.R.style.Theme_Holo_Dialog)
                    .setTitle(R.string.choose_game)
                    .setAdapter(new ArrayAdapter<GameItem>(holder.gameChooser.getContext(),
                                    R.layout.simple_list_item_light,
                                    createGames(priorityOdds)),
                            (d, i) -> {

                                // createGames keeps the order of priorityOdds, so dialog position
                                // i is priorityOdds.get(i).
                                priorityGame = priorityOdds.get(i);
                                holder.gameChooser.setText(priorityGame.getName());

                                if (controller != null) {
                                    controller.updateSectionChanged(priorityGame, liveBetMatch.getSportId());
                                }
                                // The metric is logged whether or not a controller is set.
                                logPriorityGameChanged(liveBetMatch.getSportId(), priorityGame.getName());
                            })
                    .setCancelable(true)
                    .show()
                    .getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        });

    }

    private List<GameItem> createGames(List<LiveBetSubGameContainer> odds)
    {
        List<GameItem> games = new ArrayList<>();
        for (LiveBetGame g: odds) {
            games.add(new GameItem(g));
        }
        return games;
    }



    /**
     * Sends one event under the subgame-picker key, with the sport id and the chosen game name as
     * the SportId and Odd attributes.
     */
    public void logPriorityGameChanged(int sportId, String odd) {

        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("LIVE_BETTING_SUBGAME_PICKER_VALUE")
                .withAttribute("SportId", sportId)
                .withAttribute("Odd", odd));
    }


    /**
     * Gives the dialog's ArrayAdapter a display name for each game through toString.
     */
    public class GameItem {
        public long gameId;
        public String name;

        public GameItem(LiveBetGame game) {
            this.name = game.getName();
            this.gameId = game.getGameId();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
