/*
 * Shows a bet ticket as a RecyclerView list and lets the user group consecutive matches into
 * systems, then recomputes the ticket's payout on a background thread. The ticket is kept as an
 * ordered list of match/subgame pairs, and a flat row list is built from it: one match row per
 * match, one subgame row for each extra subgame, and, in system mode, a grid row after a system's
 * last match. Systems are inclusive pairs of zero-based match indexes. Each system has a grid
 * adapter offering k/n choices. Start and end buttons create systems through the pending
 * systemStarted index. Adding or removing a system, or removing a match, calls
 * calculateSystemTicket. That method enumerates combinations and writes the results into the
 * shared TicketCalculation before posting a ShowDataEvent.
 */
package com.cydedor.sport.fragments.ticketpreview;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.Calculator;
import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.TicketCalculation;
import com.cydedor.backend.domain.sport.BettingSubgame;
import com.cydedor.backend.domain.sport.Game;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.sport.MainActivity;
import com.cydedor.sport.event.ShowDataEvent;
import com.cydedor.sport.fragments.ticketpreview.cruncher.Ticket;
import com.cydedor.sport.fragments.ticketpreview.cruncher.TicketCruncher;
import com.cydedor.sport.fragments.ticketpreview.cruncher.TicketRow;
import com.cydedor.sport.fragments.ticketpreview.cruncher.TicketRowOdd;
import com.cydedor.sport.fragments.ticketpreview.cruncher.TicketSystemGenerator;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class TicketMatchesAdapter extends RecyclerView.Adapter<TicketMatchesAdapter.ViewHolder> implements Calculator {

    /**
     * This is the map passed in. Its key iteration order sets the initial match order, and after
     * construction only ticketOrderedByRow is read.
     */
    private HashMap<Match, ArrayList<BettingSubgame>> ticket;
    /**
     * Each pair holds the first and last zero-based match indexes of a system, both inclusive, in
     * the order the systems were created.
     */
    private ArrayList<Pair<Integer, Integer>> systems = new ArrayList<>();
    /**
     * A copy of systems sorted by first index. It is rebuilt by updateSystemsSorted just before
     * each calculation.
     */
    private ArrayList<Pair<Integer, Integer>> systemsSorted = new ArrayList<>();
    /**
     * This list sets the display order of the matches. Its index equals getOrdinal(row) - 1 for
     * any row, which is how rows are mapped to matches and systems.
     */
    private ArrayList<Pair<Match, ArrayList<BettingSubgame>>> ticketOrderedByRow = new ArrayList<>();
    /**
     * Adapters are keyed by pair value, so when a system's indexes change the adapter must be
     * re-keyed. updateSystemIndexes does this, which keeps the user's k/n selections.
     */
    private HashMap<Pair<Integer, Integer>, SystemsAdapter> adapters = new HashMap<>();
    /**
     * Backs the RecyclerView positions. Row type 1 is a match, type 2 is a system grid and type 3
     * is an extra subgame of the preceding match.
     */
    public ArrayList<TicketViewRow> rows = new ArrayList<>();
    private TicketCalculation calculation;
    /**
     * This field is static, so every adapter instance shares it. True hides the start/end buttons
     * and system rows; false enables system editing.
     */
    private static boolean state = true;
    /**
     * -1 means no system start is pending. Otherwise it holds the zero-based index of the match
     * whose start button was tapped.
     */
    private int systemStarted = -1;
    private MainActivity activity;
    private SpinnerDialog spinner;
    /**
     * The gross stake. It is set through setBrutoPayin and read on the calculation thread, so it
     * must be set before calculateSystemTicket runs.
     */
    private double payin;

    public TicketMatchesAdapter(MainActivity activity, HashMap<Match, ArrayList<BettingSubgame>> ticket, TicketCalculation calculation) {
        this.activity = activity;
        this.ticket = ticket;
        this.calculation = calculation;
        // The first pass fixes the match order. The second pass walks the same unmodified key set,
        // so it visits the matches in the same order.
        for (Match m :
                ticket.keySet()) {
            ticketOrderedByRow.add(new Pair<>(m, ticket.get(m)));
        }


        for (Match m :
                ticket.keySet()) {

            ArrayList<BettingSubgame> subgames = getBettingSubgamesByMatch(m, ticketOrderedByRow);

            // The first subgame is shown on the match row and each further subgame gets its own
            // row. For example, three subgames give one match row and two subgame rows.
            for (int i = 0; i < subgames.size(); i++) {
                if (i == 0) {
                    rows.add(new MatchRow(m));
                } else {
                    rows.add(new SubgameRow(m, subgames.get(i)));
                }
            }

        }
    }

    /**
     * This constructor takes no activity and adds no subgame rows. With activity null, names use
     * the plain home - visitor form and remove skips the activity callbacks.
     */
    public TicketMatchesAdapter(HashMap<Match, ArrayList<BettingSubgame>> ticket, TicketCalculation calculation) {
        this.ticket = ticket;
        this.calculation = calculation;

        for (Match m :
                ticket.keySet()) {
            rows.add(new MatchRow(m));
            ticketOrderedByRow.add(new Pair<>(m, ticket.get(m)));
        }

    }


    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 inflates the match layout and type 2 the system grid; any other type, in
        // practice 3, inflates the subgame layout.
        return viewType == 1 ? new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_applied_match_new, parent, false)) :
                (viewType == 2 ? new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.system_view_applied, parent, false)) :
                        new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_applied_subgame, parent, false))
                );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is stored on the holder so that later lookups can be made against the
        // position it was bound at.
        holder.position = position;

        if (getItemViewType(position) == 1) {

            Match match = ((MatchRow) rows.get(position)).getMatch();
            ArrayList<BettingSubgame> subgames = getBettingSubgamesByMatch(match, ticketOrderedByRow);


            holder.ordinal.setBackgroundResource(R.drawable.ticket_ordinal_number);
            // The number shown counts match rows up to this position, so subgame rows do not
            // advance it. For example, rows [M, S, M] show 1 and 2 on the two match rows.
            holder.ordinal.setText(String.format("%d", getOrdinal(holder.position)));

            holder.time.setText(Constants.eHourMinute.format(new Date(match.getStartTime())));

            try {
                if (activity != null) {
                    String paramValue = "";

                    // Only the first subgame's parameter is shown, wrapped in parentheses.
                    if (subgames != null && subgames.size() > 0 && subgames.get(0) != null && subgames.get(0).getParamValue() != null) {
                        paramValue = "(" + subgames.get(0).getParamValue() + ")";
                    }

                    // The name is built as home, then " - visitor" when a visitor is present, then
                    // the parameter, then the short super-pair label when the activity reports the
                    // match as part of a super pair.
                    holder.name.setText(String.format("%s%s%s%s", match.getHome(), (match.getVisitor() != null && !match.getVisitor().equals("") ? " - " + match.getVisitor() : ""), paramValue, activity.isMatchInSuperPair(match.getMatchNumber()) ? activity.getString(R.string.super_par_short) : ""));
                } else {
                    holder.name.setText(String.format("%s - %s", match.getHome(), match.getVisitor()));
                }

                // Returning here skips the quota and the start/end setup for a match that has no
                // entry in the ordered list.
                if (subgames == null) {
                    return;
                }

                // The integer config resource selects formatting. Config 8 with sport 55 or 56
                // always shows the first game's name with the subgame name and parameter.
                int currentConfig = holder.itemView.getContext().getResources().getInteger(R.integer.config);
                if (currentConfig == 8 && match.getSportId() != null && (match.getSportId() == 55 || match.getSportId() == 56)) {
                    Game g = match.getGames().get(0);
                    holder.description.setText(String.format("%s (%s %s)", g.getName(), subgames.get(0).getName(), g.getParamValue()));
                } else if (subgames.get(0).getAdditionalProperties() != null) {
                    Object description = subgames.get(0).getAdditionalProperties().get("description");

                    if (description != null) {
                        holder.description.setText(description.toString());
                    } else {
                        Game g = match.getGames().get(0);
                        holder.description.setText(String.format("%s (%s %s)", g.getName(), subgames.get(0).getName(), g.getParamValue() != null ? g.getParamValue() : ""));
                    }
                }

            } catch (NullPointerException e) {
            }

            // The match row shows only the first subgame's odds; the other subgames show theirs on
            // their own rows.
            holder.quota.setText(Constants.roundQuota(subgames.get(0).getValue()));
            setStartListener(holder, position);
            setEndListener(holder, position);


            // Holders are recycled, so the pressed and selected states are reset here before
            // determineVisibilityOfStartEnd sets them again.
            holder.startSystem.setSelected(false);
            holder.startSystem.setPressed(false);
            holder.endSystem.setSelected(false);
            holder.endSystem.setPressed(false);
            if (!state) {
                determineVisibilityOfStartEnd(holder, position);
            } else {
                holder.startSystem.setVisibility(View.GONE);
                holder.endSystem.setVisibility(View.GONE);
            }


        } else if (getItemViewType(position) == 2) {

            // A system row sits after its last match, so ordinal - 1 here is that match's index,
            // and the lookup returns the system containing it.
            Pair<Integer, Integer> system = findSystemForPosition(getOrdinal(position) - 1);

            if (system != null) {
                // This creates the grid adapter if it does not exist yet; an existing adapter is
                // kept, so its selections survive rebinding.
                addSystemIntoAdapter(system);
                holder.systems.setOnItemClickListener(adapters.get(system));
                holder.systems.setAdapter(adapters.get(system));

                // systemSize is one less than the number of matches. For example, a system over
                // 0..4 gives 4/5+1 = 1 grid row height, and one over 0..5 gives 2.
                int systemSize = system.second - system.first;
                holder.systems.getLayoutParams().height = (int) (activity.getResources().getDimension(R.dimen.grid_row_height) * (systemSize / 5 + 1));
            }
        } else {
            holder.endSystem.setPressed(false);
            holder.endSystem.setSelected(false);
            // A subgame row shares the ordinal of the match above it, so the lookup checks whether
            // that match is in a system.
            Pair<Integer, Integer> system = findSystemForPosition(getOrdinal(position) - 1);
            if (system == null) {
                //nije unutar sistema i nistiji je start u toku
                if (systemStarted != -1 && getOrdinal(position) - 1 > systemStarted && !isSystemStartedBetween(systemStarted, getOrdinal(position) - 1) && isLastSubgameForMatch(position)) {
                    holder.endSystem.setVisibility(View.VISIBLE);
                } else {
                    holder.endSystem.setVisibility(View.GONE);
                }
            } else if (system.first == getOrdinal(position) - 1) {
                //starto sa ovog mec
                holder.endSystem.setVisibility(View.GONE);
            } else if (system.second == getOrdinal(position) - 1 && isLastSubgameForMatch(position)) {
                // This row ends an existing system, so the button is shown as already pressed.
                holder.endSystem.setVisibility(View.VISIBLE);
                holder.endSystem.setPressed(true);
                holder.endSystem.setSelected(true);
            } else {
                holder.endSystem.setVisibility(View.GONE);
            }
            setEndListener(holder, position);

            BettingSubgame currentSubgame = ((SubgameRow) rows.get(position)).getSubgame();
            Match currentMatch = ((SubgameRow) rows.get(position)).getMatch();
            // The game is found by the subgame's betting game id among the match's games, and is
            // null if no game has that id.
            Game currentGame = getGame(currentMatch, currentSubgame.getBettingGameId());

            int currentConfig = holder.itemView.getContext().getResources().getInteger(R.integer.config);
            if (currentConfig == 8 && currentMatch.getSportId() != null && (currentMatch.getSportId() == 55 || currentMatch.getSportId() == 56)) {
                holder.description.setText(String.format("%s (%s %s)", currentGame.getName(), currentSubgame.getName(), currentGame.getParamValue()));
            } else if (currentSubgame.getAdditionalProperties() != null) {
                Object description = currentSubgame.getAdditionalProperties().get("description");

                if (description != null)
                    holder.description.setText(description.toString());
            }

            holder.quota.setText(Constants.roundQuota(currentSubgame.getValue()));
        }
    }

    private boolean isLastSubgameForMatch(int position) {
        // Returns true at the end of the list or when the next row is not a subgame row. For
        // example, in [M, S, S, M], position 2 returns true and position 1 returns false.
        return rows.size() <= position + 1 || getItemViewType(position + 1) != 3;
    }

    private Game getGame(Match currentMatch, long bettingGameId) {

        for (int i = 0; i < currentMatch.getGames().size(); i++) {
            if (currentMatch.getGames().get(i).getId() == bettingGameId) {
                return currentMatch.getGames().get(i);
            }
        }

        return null;
    }

    /**
     * The lambda captures the position it was bound at. Every change calls notifyDataSetChanged,
     * which rebinds the rows and so refreshes these captured positions.
     */
    private void setStartListener(final ViewHolder holder, final int position) {
        holder.startSystem.setOnClickListener(v -> {
            try {
                Pair<Integer, Integer> system = findSystemForPosition(getOrdinal(position) - 1);

                // Tapping start on a match inside a system dissolves that system: its pair, its
                // grid row and its adapter are removed, and the ticket is recalculated.
                if (system != null) { //already in system
                    v.setPressed(false);
                    v.setSelected(false);
                    systems.remove(system);

                    int rowToRemove = 0;
                    // The first system row found from this position onward is removed, and
                    // rowToRemove stays 0 if none is found.
                    for (int i = position; i < rows.size(); i++) {
                        if (rows.get(i).type == 2) {
                            rowToRemove = i;
                            break;
                        }
                    }

                    rows.remove(rowToRemove);
                    adapters.remove(system);
                    calculateSystemTicket(calculation);
                    notifyDataSetChanged();
                    return;
                }

                // The first tap records the pending start. While a start is pending, only the
                // started match shows its start button, so a second tap there cancels it.
                if (systemStarted == -1) //system is not started
                {
                    v.setPressed(true);
                    v.setSelected(true);
                    systemStarted = getOrdinal(position) - 1;

                } else {
                    v.setPressed(false);
                    systemStarted = -1;
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        });
    }

    private void setEndListener(final ViewHolder holder, final int position) {
        if (holder.endSystem != null) {
            holder.endSystem.setOnClickListener(v -> {
                try {
                    // With no start pending, tapping end removes every system ending at this
                    // match. It also removes the row right after this one, which is that system's
                    // grid row.
                    if (systemStarted == -1) {
                        v.setPressed(false);
                        v.setSelected(false);
                        removePairBasedOnSecond(getOrdinal(position) - 1);
                        rows.remove(position + 1);
                    } else {
                        // isCorrectEnd rejects ends that come before the start and matches that
                        // already end a system. A rejected tap shows a toast and returns without
                        // recalculating.
                        if (isCorrectEnd(position)) {
                            v.setPressed(true);
                            v.setSelected(true);

                            systems.add(new Pair<>(systemStarted, getOrdinal(position) - 1));
                            TicketViewRow ticketViewRow = new TicketViewRow(2);
                            // The new grid row goes directly after this row, which is the last row
                            // of the ending match.
                            rows.add(position + 1, ticketViewRow);
                            addSystemIntoAdapter(new Pair<>(systemStarted, getOrdinal(position) - 1));
                            systemStarted = -1;
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.match_already_in_system), Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                    calculateSystemTicket(calculation);
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsWrapper.logException(e);
                }
            });
        }
    }


    private void updateSystemsSorted() {
        // This is a shallow copy, so the sorted list shares Pair objects with systems, which lets
        // them be used as keys into adapters.
        systemsSorted = (ArrayList<Pair<Integer, Integer>>) systems.clone();
        Collections.sort(this.systemsSorted, (t1, t2) -> {
            return t1.first - t2.first;
        });
    }

    /**
     * Decides which of the start and end buttons a match row shows in system mode, based on
     * whether the match lies outside any system, starts one or ends one, and on any pending start.
     */
    private void determineVisibilityOfStartEnd(ViewHolder holder, int position) {
        Pair<Integer, Integer> system = findSystemForPosition(getOrdinal(position) - 1);
        if (system == null) //nije unutar sistema
        {
            if (systemStarted == -1) { //nijedan sistem nije startovan
                holder.startSystem.setVisibility(View.VISIBLE);
                holder.endSystem.setVisibility(View.GONE);


            } else if (systemStarted != getOrdinal(position) - 1) { //sistem startovan, a nije mec sa pocetka sistema
                if (getOrdinal(position) - 1 < systemStarted) //sistem startovan, a nalazimo se levo od sistema
                {
                    holder.startSystem.setVisibility(View.GONE);
                    holder.endSystem.setVisibility(View.GONE);
                } else if (!isSystemStartedBetween(systemStarted, getOrdinal(position) - 1)) {
                    holder.startSystem.setVisibility(View.GONE);
                    holder.endSystem.setVisibility(View.VISIBLE);
                } else {
                    holder.startSystem.setVisibility(View.GONE);
                    holder.endSystem.setVisibility(View.GONE);
                }
            } else { //sistem startovan i ono sta ga zadovoljava se nalazi trenutno pod njim
                holder.startSystem.setPressed(true);
                holder.startSystem.setSelected(true);
                holder.startSystem.setVisibility(View.VISIBLE);
                holder.endSystem.setVisibility(View.GONE);
            }
        } else if (system.first == getOrdinal(position) - 1) { //mec je sa pocetka sistema
            holder.startSystem.setPressed(true);
            holder.startSystem.setSelected(true);
            holder.startSystem.setVisibility(View.VISIBLE);
            holder.endSystem.setVisibility(View.GONE);

        } else if (system.second == getOrdinal(position) - 1) {
            holder.startSystem.setVisibility(View.GONE);
            holder.endSystem.setVisibility(View.VISIBLE);
            holder.endSystem.setPressed(true);
            holder.endSystem.setSelected(true);
        } else {
            holder.startSystem.setVisibility(View.GONE);
            holder.endSystem.setVisibility(View.GONE);
        }

        // A match with several subgames never shows end on its match row; its end button appears
        // on its last subgame row instead.
        if (ticketOrderedByRow.get(getOrdinal(position) - 1).second.size() > 1) {
            holder.endSystem.setVisibility(View.GONE);
        }
    }


    /**
     * Both bounds are exclusive. For example, with system (3,4), from 1 to 5 returns true, while
     * from 3 to 5 returns false.
     */
    private boolean isSystemStartedBetween(int from, int to) {
        for (int i = 0; i < systems.size(); i++) {
            if (systems.get(i).first > from && systems.get(i).first < to) {
                return true;
            }
        }
        return false;
    }

    private boolean isCorrectEnd(int position) {
        int ordinal = getOrdinal(position) - 1;

        // An end equal to the start is accepted, which creates a one-match system.
        if (ordinal >= systemStarted) {
            for (int j = 0; j < systems.size(); j++) {
                if (systems.get(j).second == ordinal) {
                    return false;
                }
            }
            return true;
        } else
            return false;
    }


    /**
     * Creates a k/n choice list for a system that has no adapter yet. For example, system (2,4)
     * gets 1/3, 2/3 and 3/3.
     */
    private void addSystemIntoAdapter(Pair<Integer, Integer> system) {
        if (!adapters.containsKey(system)) {
            int rem = (system.second - system.first + 1);

            ArrayList<String> sys = new ArrayList<>();
            for (int i = 1; i <= rem; i++) {
                sys.add(i + "/" + rem);
            }
            SystemsAdapter adapter = new SystemsAdapter(sys, this);
            adapters.put(system, adapter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).itemType();
    }


    @Override
    public long getItemId(int position) {
        // The id comes from the row object's hashCode.
        return rows.get(position).hashCode();
    }


    /**
     * Returns the subgames of the first pair whose match is equal to the given one, or null if no
     * pair matches.
     */
    private ArrayList<BettingSubgame> getBettingSubgamesByMatch(Match match, ArrayList<Pair<Match, ArrayList<BettingSubgame>>> ticketOrderedByRow) {
        for (Pair<Match, ArrayList<BettingSubgame>> p :
                ticketOrderedByRow) {
            if (p.first.equals(match)) {
                return p.second;
            }
        }
        return null;
    }

    private ArrayList<Match> getMatchesFromTicket(ArrayList<Pair<Match, ArrayList<BettingSubgame>>> ticketOrderedByRow) {
        ArrayList<Match> matches = new ArrayList<>();
        for (Pair<Match, ArrayList<BettingSubgame>> p :
                ticketOrderedByRow) {
            matches.add(p.first);
        }
        return matches;
    }

    /**
     * Counts match rows from 0 through position and stops at the end of the list. For example,
     * rows [M, S, M, SYS, M] at position 3 give 2, so the row belongs after match index 1.
     */
    private int getOrdinal(int position) {
        int ordinal = 0;
        for (int i = 0; i <= position && rows.size() > i; i++) {
            if (rows.get(i).type == 1) {
                ordinal++;
            }
        }
        return ordinal;
    }

    /**
     * Removes every system whose last index equals pos, together with its adapter. The iterator
     * makes removal safe during the loop.
     */
    private void removePairBasedOnSecond(int pos) {
        Iterator<Pair<Integer, Integer>> iterator = systems.iterator();
        while (iterator.hasNext()) {
            Pair<Integer, Integer> currentSystem = iterator.next();
            if (currentSystem.second.equals(pos)) {
                adapters.remove(currentSystem);
                iterator.remove();

            }
        }
    }

    /**
     * Despite its name, the argument is a zero-based match index. The first system in creation
     * order whose inclusive range contains it is returned.
     */
    public Pair<Integer, Integer> findSystemForPosition(int position) {
        for (Pair<Integer, Integer> p :
                systems) {
            if (position >= p.first && position <= p.second) {
                return p;
            }
        }
        return null;
    }

    /**
     * Appends a match row for any match whose row is not already present. The check uses the row
     * class's equals, and new rows go at the end.
     */
    public void refresh() {
        for (Pair<Match, ArrayList<BettingSubgame>> p :
                ticketOrderedByRow) {
            Match m = p.first;

            MatchRow row = new MatchRow(m);
            if (!rows.contains(row)) {
                rows.add(row);
            }
        }
        super.notifyDataSetChanged();
    }

    /**
     * The position must be a match row, because of the cast. The match's index is taken before its
     * row is removed, since getOrdinal depends on the rows in front of it.
     */
    public Match remove(int position) {
        MatchRow row = (MatchRow) rows.get(position);

        int removedIndex = getOrdinal(position) - 1;
        ticketOrderedByRow.remove(removedIndex);

        Match match = row.getMatch();
        rows.remove(row);

        // After the match row is removed, its subgame rows start at this same position.
        int count = handleMultiSignRemoval(position);

        // A pending start is cancelled because the index it refers to may have shifted.
        systemStarted = -1;

        if (activity != null) {
            activity.removeMatchFromTicket(row.getMatch(), null);
        }

        // System bounds are adjusted before recalculating, so the calculation sees the shortened
        // ticket.
        updateSystemIndexes(removedIndex);
        notifyItemRangeRemoved(position, count);

        calculateSystemTicket(calculation);
        EventBus.getDefault().post(new ShowDataEvent());
        if (activity != null) {
            activity.refresh(true);
        }
        return match;
    }

    /**
     * Removes the subgame rows that follow position and returns the removed match row plus those
     * rows for notifyItemRangeRemoved. count still advances over removed rows, so it follows the
     * original indexes. For example, [M0, S, S, M1] with position 1 removes both S rows and
     * returns 3.
     */
    private int handleMultiSignRemoval(int position) {
        int count = 0;

        for (Iterator<TicketViewRow> iter = rows.iterator(); iter.hasNext(); ) {
            TicketViewRow currentRow = iter.next();

            if (currentRow.type == 3 && count >= position) {
                iter.remove();

            } else if (currentRow.type != 3 && count >= position) {
                break;
            }
            count++;
        }
        return count - position + 1;
    }

    /**
     * Systems after the removed match shift down by one and keep their adapters. A system that
     * contains the removed match loses its adapter: it is dropped if it had one match, otherwise
     * its end moves down and it gets a fresh adapter. For example, (0,2),(4,5) with index 1
     * removed become (0,1),(3,4).
     */
    private void updateSystemIndexes(int position) {
        for (int i = 0; i < systems.size(); i++) {
            if (systems.get(i).first > position) {
                if (adapters.get(systems.get(i)) != null) {
                    SystemsAdapter adapter = adapters.remove(systems.get(i));
                    adapters.put(new Pair<>(systems.get(i).first - 1, systems.get(i).second - 1), adapter);
                }
                systems.set(i, new Pair<>(systems.get(i).first - 1, systems.get(i).second - 1));
            } else if (systems.get(i).second >= position) {
                adapters.remove(systems.get(i));
                if (systems.get(i).first.equals(systems.get(i).second)) {
                    // The index is decremented after removal, so the element that moved into this
                    // slot is checked next.
                    systems.remove(i--);
                } else {
                    systems.set(i, new Pair<>(systems.get(i).first, systems.get(i).second - 1));
                    addSystemIntoAdapter(systems.get(i));
                }
            }
        }
    }

    /**
     * Returns the index of the match row for matchIndex + 1, or rows.size() when matchIndex is the
     * last match. For example, in [M, S, M, M], matchIndex 0 gives 2.
     */
    private int getRowAfterMatch(int matchIndex) {
        int ordinal = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).type == 1 && ++ordinal > matchIndex) {
                return i;
            }
        }
        return rows.size();
    }

    /**
     * Switching to normal mode removes all grid rows. Switching to system mode re-inserts one row
     * per system, but only when the ticket has more than one match.
     */
    public void setState(boolean newState) {
        state = newState;

        if (state) {
            //delete system rows
            for (Iterator<TicketViewRow> iter = rows.iterator(); iter.hasNext(); ) {
                if (iter.next().itemType() == 2) {
                    iter.remove();
                }
            }
        } else {
            if (ticketOrderedByRow.size() > 1) {
                for (Pair<Integer, Integer> p :
                        systems) {
                    // Inserts right after the last row of the system's last match.
                    rows.add(getRowAfterMatch(p.second), new SystemRow(p.second - p.first));
                }
            }
        }

        notifyDataSetChanged();
    }


    @Override
    public void calculateSystemTicket(TicketCalculation calculation) {
        SpinnerDialog dialog = null;
        try {
            dialog = new SpinnerDialog(activity);
            spinner = dialog;
            final SpinnerDialog shown = dialog;
            activity.runOnUiThread(() -> shown.show());
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        final SpinnerDialog currentSpinner = dialog;

        // The array is sized by the number of adapters, and the worker fills one entry per sorted
        // adapter.
        String[] systemsParsed = new String[adapters.size()];
        ArrayList<Pair<Match, ArrayList<BettingSubgame>>> ticketClone = (ArrayList<Pair<Match, ArrayList<BettingSubgame>>>) ticketOrderedByRow.clone();
        // This must run before sortAdapters, which reads systemsSorted.
        updateSystemsSorted();
        ArrayList<Pair<Integer, Integer>> sortedSystems = systemsSorted;
        ArrayList<SystemsAdapter> sortedAdapters = sortAdapters();
        HashMap<Match, BettingSubgame> fixes = removeFixes(ticketClone);
        int matchCount = ticketOrderedByRow.size();

        new Thread(() -> {
            try {
                int current = 0;
                int systemStart = 0;

                for (SystemsAdapter adapter : sortedAdapters) {
                    List<Integer> systems = adapter.getSystems();
                    Pair<Integer, Integer> sPair = sortedSystems.get(current);
                    int size = systems.size();
                    StringBuilder sysBuilder = new StringBuilder();
                    // Each system string has the form offset_k1+k2/n, with offsets counted in the
                    // stripped clone, where system matches come first in index order. For example,
                    // systems of 3 and then 2 matches with choices {2} and {1,2} give 0_2/3 and
                    // 3_1+2/2.
                    sysBuilder.append(systemStart).append("_");
                    int curr = 0;
                    for (int val :
                            systems) {
                        curr++;
                        sysBuilder.append(val);
                        if (curr < size)
                            sysBuilder.append("+");
                    }
                    sysBuilder.append("/").append(sPair.second - sPair.first + 1);
                    systemsParsed[current++] = sysBuilder.toString();

                    systemStart += sPair.second - sPair.first + 1;
                }


                // When every match is a fix, with no systems and no multi-sign matches, there is
                // nothing to enumerate, so fixed zero results are written instead.
                if (fixes.size() == matchCount) {
                    setCalculationsToZero();
                    currentSpinner.dismiss();
                } else {
                    Ticket ticket = createTicket(systemsParsed, ticketClone);

                    TicketCruncher tc = new TicketCruncher(ticket);
                    // A false allocation status is reported to the user as too many combinations.
                    if (!tc.getAllocationStatus()) {
                        activity.runOnUiThread(() -> Toast.makeText(activity, R.string.too_many_combinations, Toast.LENGTH_SHORT).show());
                        currentSpinner.dismiss();
                    } else {
                        double potentialPayout = 0;
                        int combo = 0;
                        while (tc.hasNext()) {
                            Ticket elemTicket = tc.next();
                            double quota = 1.0;
                            // Each elementary ticket contributes its stake times the product of
                            // the first odds of each of its rows. Their combination numbers are
                            // summed into combo.
                            for (TicketRow row : elemTicket.getRows()) {
                                quota *= row.getOdds().get(0).getOddValue();
                            }
                            potentialPayout += elemTicket.getAmount() * quota;
                            combo += elemTicket.getCombinationNumber();
                        }

                        // Fixed matches are outside every combination, so their odds multiply the
                        // whole payout.
                        double fixQuota = 1.0;
                        for (BettingSubgame subgame : fixes.values()) {
                            fixQuota *= subgame.getValue();
                        }
                        calculation.setQuota(0.0);
                        calculation.setCombinationNumber(combo);
                        calculation.setBrutoPayinAmount(payin);
                        if (activity.getResources().getInteger(R.integer.config) == 8) {
                            // Config 8 stores 5.0 as the percentage and 5% of the gross stake as
                            // the amount (a stake of 100 gives 5), and reduces the payout to 95%.
                            calculation.setPayinTaxAmountProcent(5.0);
                            calculation.setPayinTaxProcent(calculation.getBrutoPayinAmount() * 0.05);
                            potentialPayout *= 0.95;
                        }

                        // The payout is rounded to cents. For example, 12.3456 × 2 = 24.6912,
                        // which becomes round(2469.12) / 100 = 24.69.
                        double payout = Math.round(potentialPayout * fixQuota * 100.0) / 100.0;
                        calculation.setPayoutBrutoWithoutBonus(payout);
                        calculation.setBonusAmount(0.0);

                        if (activity.getResources().getInteger(R.integer.config) == 8) {
                            // The taxable base is the payout minus the net stake. For example, a
                            // payout of 1000 with a stake of 100 gives a base of 1000 - 95 = 905
                            // and a tax of 90.5.
                            calculation.setPayoutTaxProcent(getPayoutTaxGermania(calculation.getPayoutBrutoWithoutBonus() - (calculation.getBrutoPayinAmount() - calculation.getPayinTaxProcent())));
                        }

                        if (activity.getResources().getInteger(R.integer.config) == 2) {

                            calculation.setPayoutTaxProcent(10.0);
                            // The value finally stored is 10% of the amount by which the payout
                            // exceeds the stake. For example, a payout of 150 with a stake of 100
                            // gives 5.0, and a payout at or below the stake gives 0.
                            calculation.setPayoutTaxProcent(payout > payin ? (payout - payin) * 0.1 : 0.0);
                        }

                        EventBus.getDefault().post(new ShowDataEvent());
                        currentSpinner.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (currentSpinner != null)
                    currentSpinner.dismiss();
            }
        }).start();
    }

    /**
     * Returns the adapters in the order of systemsSorted. A system without an adapter yields a
     * null entry.
     */
    private ArrayList<SystemsAdapter> sortAdapters() {
        ArrayList<SystemsAdapter> adaptersSorted = new ArrayList<>();
        for (int i = 0; i < systemsSorted.size(); i++) {
            adaptersSorted.add(adapters.get(systemsSorted.get(i)));
        }
        return adaptersSorted;
    }

    /**
     * Classifies each match by its index. Matches inside any system go first, multi-sign matches
     * outside systems go next, and the remaining single-subgame matches are returned as fixes and
     * dropped. For example, with 5 matches, system (1,2) and two subgames on match 4, the clone
     * becomes [m1, m2, m4] and the fixes are {m0, m3}.
     */
    private HashMap<Match, BettingSubgame> removeFixes(ArrayList<Pair<Match, ArrayList<BettingSubgame>>> ticketOrderedByRowClone) {
        ArrayList<Pair<Integer, Integer>> systemsClone = (ArrayList<Pair<Integer, Integer>>) systems.clone();
        systemsClone.iterator();

//remove fix odds from clone for calculations
        HashMap<Match, BettingSubgame> fixes = new HashMap<Match, BettingSubgame>();
        int counter = 0;

        Iterator<Pair<Match, ArrayList<BettingSubgame>>> rowIterator = ticketOrderedByRowClone.iterator();

        ArrayList<Pair<Match, ArrayList<BettingSubgame>>> listBegin = new ArrayList<>();//INSIDE SYSTEMS
        ArrayList<Pair<Match, ArrayList<BettingSubgame>>> listEnd = new ArrayList<>();//MULTI SIGNS

        //1 remove all fixes
        //2 move to begin all rows between system.first and system.second
        //3 move to end all multi signs outside systems
        while (rowIterator.hasNext()) {
            Pair<Match, ArrayList<BettingSubgame>> currentRow = rowIterator.next();

            boolean isInSystem = false;
            boolean isMultiSign = false;
            for (int systemIter = 0; systemIter < systemsClone.size(); systemIter++) {

                if (counter >= systemsClone.get(systemIter).first && counter <= systemsClone.get(systemIter).second) {
                    isInSystem = true;
                }
            }
            if (currentRow.second.size() > 1) {
                isMultiSign = true;
            }

            if (!isInSystem && !isMultiSign) {
                fixes.put(currentRow.first, currentRow.second.get(0));
            }
            if (isInSystem) {
                listBegin.add(new Pair<>(currentRow.first, currentRow.second));
            } else if (!isInSystem && isMultiSign) {
                listEnd.add(new Pair<>(currentRow.first, currentRow.second));
            }


            counter++;
        }


        // The clone passed in is rewritten in place, so the caller's list ends up holding only the
        // matches that take part in combinations.
        ticketOrderedByRowClone.clear();
        ticketOrderedByRowClone.addAll(listBegin);
        ticketOrderedByRowClone.addAll(listEnd);

        return fixes;

    }


    /**
     * Writes the all-fixed results: one combination, zero payout and the current stake, plus the
     * config 8 payin tax.
     */
    private void setCalculationsToZero() {
        calculation.setQuota(0.0);
        calculation.setCombinationNumber(1);
        calculation.setBrutoPayinAmount(payin);
        if (activity.getResources().getInteger(R.integer.config) == 8) {
            calculation.setPayinTaxAmountProcent(5.0);
            calculation.setPayinTaxProcent(calculation.getBrutoPayinAmount() * 0.05);
        }
        calculation.setPayoutBrutoWithoutBonus(0.0);
        calculation.setBonusAmount(0.0);
        EventBus.getDefault().post(new ShowDataEvent());
    }

    public void setBrutoPayin(double payin) {
        this.payin = payin;
    }


    private Ticket createTicket(String[] sys, ArrayList<Pair<Match, ArrayList<BettingSubgame>>> ticketOrderedByRowClone) {
        // A ticket is built from the stripped clone. Odds ids run from 0 across the whole ticket,
        // with one odd per subgame, and the system strings are joined with "#".
        Ticket ticket = new Ticket();
        Random random = new Random();

        ticket.setAmount(payin);
        // The id is a random number from 0 to 999.
        ticket.setId(Integer.valueOf(random.nextInt(1000)).toString());
        ticket.setTime(new Date());

        List<TicketRow> rows = new ArrayList<>();

        ArrayList<Match> matches = getMatchesFromTicket(ticketOrderedByRowClone);
        Long id = 0L;

        for (Match m : matches) {
            TicketRow row = new TicketRow();
            row.setMatch(m);

            ArrayList<TicketRowOdd> matchOdds = new ArrayList<>();

            for (BettingSubgame bs : getBettingSubgamesByMatch(m, ticketOrderedByRowClone)) {
                TicketRowOdd odd = new TicketRowOdd(id);
                id++;
                odd.setBettingGameId(bs.getBettingGameId());
                odd.setBettingSubGameId(bs.getId());
                odd.setOddValue(bs.getValue());
                matchOdds.add(odd);
            }

            row.setOdds(matchOdds);

            rows.add(row);
        }

        ticket.setRows(rows);
        StringBuilder systemString = new StringBuilder();

        for (int i = 0; i < sys.length; i++) {
            if (systemString.length() > 0) {
                systemString.append("#");
            }
            // Entries that the worker loop did not fill are still null and are replaced with empty
            // strings before joining.
            if (sys[i] == null) {
                sys[i] = "";
            }

            systemString.append(sys[i]);
        }

        ticket.setSystems(TicketSystemGenerator.generateSystem(systemString.toString()));
        ticket.setSystemDescription(systemString.toString());
        ticket.setCombinationNumber(0);
        return ticket;
    }

    public boolean getState() {
        return state;
    }

    /**
     * Converts each system to the payin form, using a 1-based first row, a row count and the
     * selected choices joined with "+". For example, (2,4) with 2 and 3 selected gives "3", "3"
     * and "2+3". The order follows the hash map, not the ticket order.
     */
    public ArrayList<com.cydedor.backend.domain.interchange.sportpayin.System> getSystems() {
        ArrayList<com.cydedor.backend.domain.interchange.sportpayin.System> data = new ArrayList<>();

        if (!systems.isEmpty()) {
            for (Map.Entry<Pair<Integer, Integer>, SystemsAdapter> entry :
                    adapters.entrySet()) {
                SystemsAdapter adapter = entry.getValue();
                com.cydedor.backend.domain.interchange.sportpayin.System s = new com.cydedor.backend.domain.interchange.sportpayin.System();
                Pair<Integer, Integer> system = entry.getKey();

                s.setFirstRow("" + (system.first + 1));
                int rem = system.second - system.first + 1;

                s.setRowCount("" + rem);
                StringBuilder sb = new StringBuilder();
                int cnt = 0;
                for (Integer selected :
                        adapter.getSystems()) {
                    if (cnt++ > 0) {
                        sb.append("+");
                    }
                    sb.append(selected);
                }

                s.setCombinations(sb.toString());
                data.add(s);
            }
        }
        return data;
    }

    /**
     * In normal mode any row can be deleted. In system mode only match rows outside every system
     * can, and -1 is treated as no row.
     */
    public boolean isDeleteEnabled(int pos) {
        if (pos == -1) {
            return false;
        }

        if (state) {
            return true;
        }

        if (getItemViewType(pos) == 1) {
            return findSystemForPosition(getOrdinal(pos) - 1) == null;
        } else {
            return false;
        }
    }


    /**
     * Computes a tiered tax: 10% below 10000, 15% from 10000 to 30000, 20% up to 500000 and 30%
     * above that, with the fixed sums covering the full lower tiers. For example, 40000 gives 1000
     * + 3000 + 0.20 × 10000 = 6000.
     */
    public static double getPayoutTaxGermania(double payout) {

        double payoutTax = 0.0;

        if (Double.compare(payout, 10000) < 0) {
            payoutTax += 0.10 * payout;
        } else if (Double.compare(payout, 30000) < 0) {
            payoutTax += 1000;//0.10 * 10000;
            payoutTax += 0.15 * (payout - 10000);
        } else if (Double.compare(payout, 500000) < 0) {
            payoutTax += 1000;//0.10 * 10000;
            payoutTax += 3000;//0.15 * (30000 - 10000);
            payoutTax += 0.20 * (payout - 30000);

        } else {
            payoutTax += 1000;//0.10 * 10000;
            payoutTax += 3000;//0.15 * (30000 - 10000);
            payoutTax += 94000;//0.20 * (500000-30000);
            payoutTax += 0.30 * (payout - 500000);
        }
        return payoutTax;
    }

    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition == -1 || toPosition == -1) {
            return;
        }
        int count = 0;
        int from = fromPosition;
        int to = toPosition;

        // Converts row positions to match indexes by subtracting every non-match row at or before
        // each position. For example, in [M0, S, M1, M2], moving from 2 to 3 becomes a swap of
        // matches 1 and 2.
        for (TicketViewRow ticketViewRow : rows) {
            if (ticketViewRow.itemType() != 1) {
                if (fromPosition >= count) {
                    from--;
                }

                if (toPosition >= count) {
                    to--;
                }
            }
            count++;
        }

        // Only the two matches trade places, and the system indexes are left unchanged.
        // isReorderAllowed keeps moves away from systems.
        Collections.swap(ticketOrderedByRow, from, to);
        rows.clear();

        int matchCounter = 0;
        for (Pair<Match, ArrayList<BettingSubgame>> p :
                ticketOrderedByRow) {

            ArrayList<BettingSubgame> subgames = getBettingSubgamesByMatch(p.first, ticketOrderedByRow);

            for (int i = 0; i < subgames.size(); i++) {
                if (i == 0) {
                    rows.add(new MatchRow(p.first));
                } else {
                    rows.add(new SubgameRow(p.first, subgames.get(i)));
                }
            }

            // In system mode, each system's grid row is placed after the match at its last index.
            for (int i = 0; i < systems.size() && !state; i++) {
                if (systems.get(i).second == matchCounter) {
                    rows.add(new SystemRow(systems.get(i).second - systems.get(i).first + 1));
                }
            }

            matchCounter++;
        }
        notifyDataSetChanged();

    }

    /**
     * Reordering is refused while a start is pending, or when either end of the move lies inside
     * any system.
     */
    public boolean isReorderAllowed(int fromPosition, int toPosition) {
        boolean result = false;
        if (fromPosition == -1 || toPosition == -1) {
            return result;
        }
        int fromOrd = getOrdinal(fromPosition) - 1;
        int toOrd = getOrdinal(toPosition) - 1;
        if (systemStarted == -1) {
            for (int i = 0; i < systems.size(); i++) {
                if ((fromOrd >= systems.get(i).first && fromOrd <= systems.get(i).second)
                        || (toOrd >= systems.get(i).first && toOrd <= systems.get(i).second)) {
                    return false;
                }
            }
            return true;
        }
        return result;
    }

    /**
     * One holder type serves all three layouts, so every field is nullable and only the views
     * present in the inflated layout get bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.match_quota_old)
        View oldQuota;
        @Nullable
        @BindView(R.id.ordinal)
        Button ordinal;
        @Nullable
        @BindView(com.cydedor.common.R.id.time)
        TextView time;
        @Nullable
        @BindView(R.id.name)
        TextView name;
        @Nullable
        @BindView(R.id.description)
        TextView description;
        @Nullable
        @BindView(R.id.subgame_type)
        TextView subgame_type;
        @Nullable
        @BindView(R.id.quota)
        TextView quota;
        @Nullable
        @BindView(R.id.systemStart)
        Button startSystem;
        @Nullable
        @BindView(R.id.systemEnd)
        Button endSystem;
        @Nullable
        @BindView(R.id.systems)
        GridView systems;
        /**
         * Set on every bind and used for ordinal lookups and listener positions.
         */
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (oldQuota != null)
                oldQuota.setVisibility(View.GONE);

            if (systems != null)
                systems.setVerticalScrollBarEnabled(false);
        }

    }

    /**
     * This is the object that calculateSystemTicket fills from its worker thread; a ShowDataEvent
     * is posted once the values are written.
     */
    public TicketCalculation getCalculation() {
        return calculation;
    }

    /**
     * Returns the ordered list itself, which remove and onItemMove change in place.
     */
    public ArrayList<Pair<Match, ArrayList<BettingSubgame>>> getTicket() {
        return ticketOrderedByRow;
    }
}
