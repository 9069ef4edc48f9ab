/*
 * Lists the countries that are keys of a loto offer map as clickable rows, sorted by enum name,
 * each with an image looked up by reflection and a capitalised label. Tapping a row resets the
 * previously tapped row's text to white, colours this row's text, asks the activity to show
 * fragment 1 with the country name as an argument, and then posts a SetCountryAndSwitchEvent on
 * the default EventBus. The last tapped row is kept in one adapter field shared by all view
 * holders.
 */
package com.cydedor.loto.fragments;

import android.graphics.Color;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.loto.events.SetCountryAndSwitchEvent;
import com.cydedor.util.Country;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LotoCountriesAdapter extends RecyclerView.Adapter<LotoCountriesAdapter.ViewHolder> {

    /**
     * Only the map's keys are kept; the offer lists in the map are not stored by the adapter.
     */
    private ArrayList<Country> countries;
    private MainLotoActivity activity;
    /**
     * Row view tapped most recently, shared across all holders so the next tap can reset its text
     * colour.
     */
    private View lastPressed;

    public LotoCountriesAdapter(MainLotoActivity activity, HashMap<Country, ArrayList<LotoOfferHolder>> lotoOffer){
        this.activity = activity;
        // A null map gives an empty list, so getItemCount returns 0 instead of throwing.
        if(lotoOffer != null)
            this.countries  = new ArrayList<>(lotoOffer.keySet());
        else
            this.countries = new ArrayList<>();

        // Sorts by enum constant name, not by the localised label, so "ALPHA" comes before "BETA"
        // whatever the translated texts are.
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country lhs, Country rhs) {
                return lhs.name().compareTo(rhs.name());
            }
        });
    }

    @Override
    public LotoCountriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.loto_country_list_item, parent, false);
        LotoCountriesAdapter.ViewHolder vh = new LotoCountriesAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(LotoCountriesAdapter.ViewHolder holder, int position) {
        Country item = countries.get(position);
        holder.country = item;

        try {
            // Builds a drawable field name from the lowercased enum name, replacing a few
            // non-ASCII letters with ASCII ones, so a constant "X_Y" looks up R.drawable.x_y.
            String cn = item.name().toLowerCase().replaceAll("\u0111","dj").replaceAll("č","c").replaceAll("š","s");
            ImageLoader imageLoader = ImageLoader.getInstance();
            // getField throws when no drawable has that name, which sends control to the fallback
            // in the catch block.
            imageLoader.displayImage("drawable://" + R.drawable.class.getField(cn).getInt(null), holder.icon);

        } catch (Exception e) {
            // Falls back to the drawable named "svi"; if that also fails the error is only printed
            // and the icon keeps whatever image it already had.
            try {
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.displayImage("drawable://" + R.drawable.class.getField("svi").getInt(null), holder.icon);
            }catch (Exception e1){
                e1.printStackTrace();
            }

        }

        // Lowercases the localised label, uppercases its first character and turns underscores
        // into spaces, so "SOME_PLACE" becomes "Some place"; an empty label would throw at
        // charAt(0).
        String count = item.toString(holder.text.getContext()).toLowerCase();
        count = Character.toUpperCase(count.charAt(0)) + count.substring(1);
        holder.text.setText(count.replaceAll("_"," "));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    /**
     * Rebuilds the list from the map's keys in the map's own iteration order, without the sort the
     * constructor applies and without notifying the adapter.
     */
    public void setData(HashMap<Country, ArrayList<LotoOfferHolder>> data){
        if(data != null)
            this.countries  = new ArrayList<>(data.keySet());
        else
            this.countries = new ArrayList<>();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Set on each bind so the click handler opens the country currently shown in this row.
         */
        private Country country;
        private ImageView icon;
        private TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            icon = (ImageView) itemView.findViewById(com.cydedor.common.R.id.icon);
            text = (TextView) itemView.findViewById(com.cydedor.common.R.id.text);
        }

        @Override
        public void onClick(View v) {
            // Only the single previously tapped view is reset, and always to white.
            if(lastPressed != null){
                ((TextView) lastPressed.findViewById(com.cydedor.common.R.id.text)).setTextColor(Color.WHITE);
            }
            lastPressed = v;

            text.setTextColor(ContextCompat.getColor(text.getContext(), R.color.tab_checked_color));

            // The country travels as its enum name under the key "COUNTRY"; navigation happens
            // before the event is posted.
            Bundle args = new Bundle();
            args.putString("COUNTRY", country.name());
            activity.navigateToFragment(1,args);

            EventBus.getDefault().post(new SetCountryAndSwitchEvent(country));
        }

    }
}
