/*
 * Supplies the rows of a ListView that shows one sport per row, taken from a map of sports to
 * their competitions. The constructor fixes the row order once: it keeps the sports that have an
 * entry in the map and sorts them by priority. getView then fills each row with the sport's name,
 * a count in brackets, a short comma-separated summary and an icon. Tapping a row posts three
 * events that select the sport, refresh fragments and request page 1.
 */
package com.cydedor.sport.fragments.bettingoffer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.events.GoToPageEvent;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.sport.Competition;
import com.cydedor.sport.event.SetSportEvent;
import com.cydedor.util.Sport;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter for the sports of the betting offer
 */
class BettingOfferAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private HashMap<Sport, ArrayList<Competition>> data;
    /**
     * Sports shown, in row order; a row's position indexes this array in getItem, getView and
     * onItemClick.
     */
    private Sport[] sports;

    public BettingOfferAdapter(HashMap<Sport, ArrayList<Competition>> data) {
        this.data = data;

        final Sport[] temp = Sport.values();

        //keep only sports that have data, skipping the first value
        ArrayList<Sport> tempList = new ArrayList<>();
        // Starts at 1, so the first Sport constant is never listed even if it has data; a key
        // mapped to null also counts as absent.
        for (int i = 1; i< temp.length; i++) {
            if (data.get(temp[i]) != null) {
                tempList.add(temp[i]);
            }
        }
        sports = new Sport[tempList.size()];
        sports = tempList.toArray(sports);

        // Ascending by getPriority, so lower values come first; Arrays.sort on objects is stable,
        // so equal priorities keep enum order.
        Arrays.sort(this.sports, new Comparator<Sport>() {
            @Override
            public int compare(Sport lhs, Sport rhs) {
                return lhs.getPriority()>rhs.getPriority() ? 1 : (lhs.getPriority()==rhs.getPriority() ? 0 : -1);
            }
        });
    }

    @Override
    public int getCount() {
        return sports.length;
    }

    @Override
    public Object getItem(int position) {
        return sports[position];
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        Sport sport = sports[position];
        ArrayList<Competition> holder = data.get(sport);

        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(parent.getContext());
            v = vi.inflate(R.layout.item_sport_show, null);
        }

        TextView name = v.findViewById(R.id.name);
        TextView number = v.findViewById(R.id.number);
        TextView shortDesc = v.findViewById(R.id.shortDesc);
        name.setText(sport.toString(v.getContext()));

        String numberOfCompetitions = "0";
        String description = "";
        // Cleared first because a recycled view may still show the previous sport's summary.
        shortDesc.setText(description);

        if (holder != null) {
            numberOfCompetitions = "" + holder.size();

            StringBuilder descriptionBuilder = new StringBuilder();

            // for NAJTIPOVANIJE list the matches of the first competition
            if (sport.equals(Sport.NAJTIPOVANIJE) && !holder.isEmpty()) {
                Competition c = holder.get(0);
                if (c != null) {
                    for (Match m : c.getMatches()) {
                        descriptionBuilder.append(m.getHome())
                                .append(" - ").append(m.getVisitor()).append(", ");
                        // Stops only after the text passes 300 characters, so a long list yields a
                        // summary somewhat over 300 characters rather than exactly 300.
                        if (descriptionBuilder.length() > 300) {
                            break;
                        }
                    }
                }
            } else {
                for(Competition c:  holder) {
                    descriptionBuilder.append(c.getName()).append(", ");
                    if (descriptionBuilder.length() > 300) {
                        break;
                    }
                }
            }

            description = descriptionBuilder.toString();
            // Removes a hyphen that sits directly before a comma, as when a name ends in a hyphen.
            description = description.replaceAll("-,", ",");

            // Each entry ends in ", ", so cutting at the last comma drops the trailing separator:
            // "A, B, " gives index 4 and "A, B". Shorter text, such as from an empty list, leaves
            // the summary empty.
            if (description.length() > 3) {
                int index = description.lastIndexOf(',');
                description = description.substring(0, index);
                shortDesc.setText(description);
            }
        }

        // NAJTIPOVANIJE always shows (10) instead of its competition count; other sports show
        // their count, or 0 when the map has no list for them.
        number.setText(String.format("(%s)", sport.equals(Sport.NAJTIPOVANIJE)? 10: numberOfCompetitions));

        int sportImage = 0;
        ImageView iv = v.findViewById(R.id.image);
        // Cleared before loading so a recycled row does not keep an old icon when this sport has
        // none.
        iv.setImageDrawable(null);

        try {
            ImageLoader calLoader = ImageLoader.getInstance();
            // Finds, by reflection, a drawable whose resource name is the sport's constant name in
            // lower case; if no such field exists the exception is swallowed and the image stays
            // empty.
            sportImage = (R.drawable.class.getField(sport.name().toLowerCase()).getInt(null));
            calLoader.displayImage("drawable://" + sportImage, iv);
        } catch (Exception e) {
            // no drawable for this sport, image stays empty
        }

        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Posted in this order: first the chosen sport, then a fragment refresh, then a request
        // for page 1.
        EventBus.getDefault().post(new SetSportEvent(sports[position]));
        EventBus.getDefault().post(new RefreshFragmentEvent());
        EventBus.getDefault().post(new GoToPageEvent(1));
    }
}
