/*
 * Shows one sport's competitions as a reorderable list and lets the user mark competitions as
 * favourites. setSport takes the activity's list for that sport, copies stored favourite
 * priorities onto its entries and sorts them so non-null priorities come first in ascending order.
 * onBindViewHolder fills each row with the competition name, its match count and a shortened list
 * of match pairings, and wires the row and star taps. A star tap moves the competition into or out
 * of the FAVORITI list of the injected offer, changes its priority, saves the change on a new
 * thread and re-sorts. onItemMove swaps two rows' priorities and saves both, so the drag order and
 * the stored order stay the same.
 */
package com.cydedor.sport.fragments.sportoffer;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.database.DBHelper;
import com.cydedor.database.FavouriteCompetitionMatchHelper;
import com.cydedor.events.GoToPageEvent;
import com.cydedor.sport.Competition;
import com.cydedor.sport.MainActivity;
import com.cydedor.sport.event.RefreshSportsList;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SportOfferAdapter extends RecyclerView.Adapter<SportOfferAdapter.SportOfferViewHolder> {
    private Sport sport;
    /**
     * Set by setSport to the activity's own list for the sport, so any sort or swap here also
     * reorders that list.
     */
    private ArrayList<Competition> data;

    @Inject
    DBHelper dbHelper;

    @Inject
    FavouriteCompetitionMatchHelper favouriteCompetitionMatchHelper;

    @Inject
    BettingOffer offer;

    private final MainActivity activity;

    public SportOfferAdapter(MainActivity activity, Sport sport) {
        // Injection must come before setSport, which reads favouriteCompetitionMatchHelper. The
        // activity field must also be set before that call, because setSport reads the offer
        // through it.
        activity.getApplicationComponent().inject(this);
        this.sport = sport;
        this.activity = activity;
        setSport(sport);
    }

    @Override
    public SportOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it; RecyclerView attaches it later, and the parent
        // only supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493204, parent, false);
        return new SportOfferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SportOfferViewHolder holder, final int position) {
        // The holder captures this competition in its listeners, so a rebind replaces them; the row
        // click reads the holder's current adapter position when tapped.
        final Competition competition = data.get(position);
        holder.name.setText(competition.getName());

        String count = competition.getMatches().size() + "";

        StringBuilder builder = new StringBuilder();

        // Each match adds "home-visitor, ". The length check runs after the append, so the text
        // can pass 100 characters by one pairing before the loop stops.
        for (Match match : competition.getMatches()) {
            builder.append(match.getHome()).append("-").append(match.getVisitor());
            builder.append(", ");
            if (builder.length() > 100) {
                break;
            }
        }

        // A dash directly before a comma is dropped, so a pairing written as "Lions-, " becomes
        // "Lions, ".
        String desc = builder.toString().replaceAll("-,", ",");

        // This cuts off the trailing ", ". For example, "A-B, C-D, " (10 characters) becomes "A-B,
        // C-D". With no matches the builder is empty, and the text view is left as it was.
        if (desc.length() > 3) {
            holder.shortDesc.setText(desc.substring(0, desc.length() - 2));
        }

        holder.number.setText(String.format("(%s)", count));
        holder.itemView.setOnClickListener(view -> {
            try {
                String sportName = activity.getBettingOffer().getOfferForShowing().get(sport).get(holder.getAdapterPosition()).getName();
                activity.setSportTypeOfferAndSwitchToSecondFragment(sport, sportName);
                EventBus.getDefault().post(new GoToPageEvent(2));
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        });

        // The star icon shows the stored favourite state each time the row is bound.
        if (favouriteCompetitionMatchHelper.isCompetitionFavourite(competition)) {
            holder.favourite.setBackgroundResource(R.drawable.favoriti);
        } else {
            holder.favourite.setBackgroundResource(R.drawable.favoriti_not_pressed);
        }

        holder.favourite.setOnClickListener(view -> {
            try {
                // Unfavouriting takes the competition out of the FAVORITI list and removes that
                // key once the list is empty, so a FAVORITI entry in the offer always has at least
                // one competition.
                if (favouriteCompetitionMatchHelper.isCompetitionFavourite(competition)) {
                    holder.favourite.setBackgroundResource(R.drawable.favoriti_not_pressed);

                    offer.getOfferForShowing().get(Sport.FAVORITI).remove(competition);
                    if (offer.getOfferForShowing().get(Sport.FAVORITI).isEmpty()) {
                        offer.getOfferForShowing().remove(Sport.FAVORITI);
                    }

                    // This brings back the priority saved when the competition was favourited and
                    // clears the saved value.
                    competition.setPriority(competition.getOldPriority());
                    competition.setOldPriority(null);

                    (new Thread(() -> {
                        // Storage work runs on a new thread, so the click returns before the
                        // remove finishes.
                        favouriteCompetitionMatchHelper.removeCompetition(competition);
                    })).start();
                } else {
                    holder.favourite.setBackgroundResource(R.drawable.favoriti);

                    // The FAVORITI list is created the first time a competition is added.
                    if (!offer.getOfferForShowing().containsKey((Sport.FAVORITI))) {
                        offer.getOfferForShowing().put(Sport.FAVORITI, new ArrayList<Competition>());
                    }

                    offer.getOfferForShowing().get(Sport.FAVORITI).add(competition);

                    // The current priority is kept so that unfavouriting can restore it. The new
                    // priority comes from dbHelper.calculateMaxPriority().
                    competition.setOldPriority(competition.getPriority());
                    competition.setPriority(dbHelper.calculateMaxPriority());
                    competition.setFavouriteCompetition(true);

                    (new Thread(() -> {
                        favouriteCompetitionMatchHelper.insertCompetition(competition);
                    })).start();
                }

                EventBus.getDefault().post(new RefreshSportsList());
                // Non-null priorities sort in ascending order and nulls go last. For example,
                // priorities [null, 5, 2] sort to [2, 5, null].
                Collections.sort(data, (c1, c2) -> {
                    Long a = c1.getPriority();
                    Long b = c2.getPriority();

                    if (a != null && b != null) {
                        return a.compareTo(b);
                    }

                    if (a != null) {
                        return -1;
                    }

                    if (b != null) {
                        return 1;
                    }

                    return 0;
                });

                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setSport(Sport sport) {
        this.sport = sport;
        // The list is emptied and the view notified first, so a null sport leaves an empty list on
        // screen.
        data = new ArrayList<>();
        notifyDataSetChanged();

        if (sport != null) {
            ArrayList list = activity.getBettingOffer().getOfferForShowing().get(sport);
            if (list == null) {
                data = new ArrayList<>();
            } else {
                // When the activity has a list for this sport, that same list object is used
                // rather than a copy.
                data = list;
            }

            // Favourites are keyed by "<sportId>#<competition name>"
            for (int i = 0; i < data.size(); i++) {
                // A stored priority replaces the competition's own only when the competition is a
                // favourite and the stored record exists with a non-null, non-zero priority. All
                // other entries keep their current priority.
                if (
                    favouriteCompetitionMatchHelper.isCompetitionFavourite(data.get(i)) &&
                    favouriteCompetitionMatchHelper.getFavouriteCompetitions().get(data.get(i).getSportId() + "#" + data.get(i).getName()) != null &&
                    favouriteCompetitionMatchHelper.getFavouriteCompetitions().get(data.get(i).getSportId() + "#" + data.get(i).getName()).getPriority() != null &&
                    favouriteCompetitionMatchHelper.getFavouriteCompetitions().get(data.get(i).getSportId() + "#" + data.get(i).getName()).getPriority() != 0
                ) {
                    data.get(i).setPriority(favouriteCompetitionMatchHelper.getFavouriteCompetitions().get(data.get(i).getSportId() + "#" + data.get(i).getName()).getPriority());
                }
            }

            // This uses the same ordering as the star-tap sort: ascending priority with nulls
            // last.
            Collections.sort(data, (c1, c2) -> {
                Long a = c1.getPriority();
                Long b = c2.getPriority();

                if (a != null && b != null) {
                    return a.compareTo(b);
                }

                if (a != null) {
                    return -1;
                }

                if (b != null) {
                    return 1;
                }

                return 0;
            });

            notifyDataSetChanged();
        }
    }

    public void onItemMove(int pos1, int pos2) {
        // Called for each drag step. The two priorities are swapped before the rows are swapped.
        // For example, rows at 0 (priority 1) and 1 (priority 2) end with the moved item at 0
        // carrying priority 1, so the list stays sorted.
        Competition c1 = data.get(pos1);
        Competition c2 = data.get(pos2);

        Long temp = c1.getPriority();
        c1.setPriority(c2.getPriority());
        c2.setPriority(temp);

        // Both rows are saved on the calling thread, before the list and the view change.
        favouriteCompetitionMatchHelper.updateCompetitionPriority(c1);
        favouriteCompetitionMatchHelper.updateCompetitionPriority(c2);

        Collections.swap(data, pos1, pos2);
        notifyItemMoved(pos1, pos2);
    }

    public class SportOfferViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView number;
        private TextView shortDesc;
        private Button favourite;

        /**
         * The views are looked up once per holder. The star button is made visible for every row.
         */
        public SportOfferViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            number = (TextView) itemView.findViewById(R.id.number);
            shortDesc = (TextView) itemView.findViewById(R.id.name2);
            favourite = (Button) itemView.findViewById(R.id.favourite);
            favourite.setVisibility(View.VISIBLE);
        }
    }
}
