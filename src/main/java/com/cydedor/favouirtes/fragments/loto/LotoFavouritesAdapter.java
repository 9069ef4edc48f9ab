/*
 * Expandable list adapter for saved loto favourites: each group is one game id, and its single
 * child shows that game's saved numbers in a grid with delete and play controls. The constructor
 * injects DBHelper and loads all favourites once into a map from game id to number list. mainList
 * holds the map's keys and fixes group positions. Delete removes the game from the map, the
 * database and mainList before notifying the list. Play needs a logged-in user, as reported by the
 * owning FavouritesActivity, and opens MainLotoActivity with the numbers and game id.
 */
package com.cydedor.favouirtes.fragments.loto;

import android.content.Intent;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.database.DBHelper;
import com.cydedor.favouirtes.FavouritesActivity;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.LotoGameId;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class LotoFavouritesAdapter extends BaseExpandableListAdapter {

    @Inject
    DBHelper dbHelper;
    /**
     * Height of one grid row in pixels, read once from a dimension resource and multiplied by the
     * row count to size each grid.
     */
    private final int ONE_ROW;

    /**
     * data and mainList must stay in step; the delete handler removes the game from both.
     */
    private HashMap<LotoGameId, ArrayList<Integer>> data;
    private ArrayList<LotoGameId> mainList;

    final private FavouritesActivity activity;


    public LotoFavouritesAdapter(FavouritesActivity activity) {
        this.activity = activity;
        ((MozzartApplication)activity.getApplicationContext())
                .getApplicationComponent()
                .inject(this);
        ONE_ROW = (int) activity.getResources().getDimension(2131166161);

        // dbHelper is set only by the inject call above, so this load must come after it.
        data = dbHelper.getAllLotoFavourites();

        // Group order follows the HashMap's key iteration order.
        mainList = new ArrayList<>(data.keySet());
    }


    @Override
    public int getGroupCount() {
        return mainList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each game has exactly one child, which holds all of its numbers.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mainList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(mainList.get(groupPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused; a new one is inflated only when convertView is null.
        TextView tv = (TextView) convertView;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (tv == null) {
            tv = (TextView) inflater.inflate(2131493004, null);
        }

        // LotoGameId produces its own display text from the parent's context.
        tv.setText(((LotoGameId)getGroup(groupPosition)).toString(parent.getContext()));
        tv.setTextColor(ContextCompat.getColor(parent.getContext(), 2131099827));

        return tv;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LinearLayout ll = (LinearLayout) convertView;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (ll == null) {
            ll = (LinearLayout) inflater.inflate(2131493008, null);
        }

        // A recycled row is emptied first, so only the content added below is shown.
        ll.removeAllViews();

        final ArrayList<Integer> combo = (ArrayList<Integer>) getChild(groupPosition, childPosition);

        // Inflated anew on every call, so the listeners below capture this call's groupPosition
        // and combo.
        final View view = inflater.inflate(2131493003, null);
        GridView numbers = view.findViewById(R.id.numbers);

        numbers.setAdapter(new SimpleNumbersAdapter(activity, combo));

        ViewGroup.LayoutParams params = numbers.getLayoutParams();
        // Allows one row per five numbers plus one: 7 numbers give 7/5 + 1 = 2 rows of ONE_ROW
        // each, and 4 numbers give 1 row.
        params.height = (combo.size() / 5 + 1) * ONE_ROW;
        numbers.setLayoutParams(params);

        ImageView remove = view.findViewById(R.id.delete);
        // Removes the game from the map, the database and mainList, logs an event, then notifies
        // so that group positions are recomputed.
        remove.setOnClickListener(v -> {
            LotoGameId game = (LotoGameId) getGroup(groupPosition);
            data.remove(game);

            dbHelper.removeLotoFavourite(game);
            mainList.remove(game);
            CustomEvent ce = new CustomEvent("Delete favourite lotto combination");
            AnswersWrapper.logCustom(ce);
            notifyDataSetChanged();
                });

        TextView play = view.findViewById(R.id.play);
        play.setOnClickListener(v -> {
            // Logged-out users get a short toast and no navigation.
            if (activity.isUserLoggedIn()) {
                CustomEvent ce = new CustomEvent("Play favourite lotto combination");
                ce.putCustomAttribute("Game", getGroup(groupPosition).toString());
                AnswersWrapper.logCustom(ce);

                Intent intent = new Intent(activity, MainLotoActivity.class);
                // The extras ask MainLotoActivity for position 2 with this combination and the
                // game's value, and set SHOULD_GO_BACK_TO_FAVOURITES to true.
                intent.putExtra("FRAGMENT_POSITION", 2);
                intent.putExtra("LOTO_COMBINATION", combo);
                intent.putExtra("LOTO_GAME_EXTRA", ((LotoGameId) getGroup(groupPosition)).getValue());
                intent.putExtra("SHOULD_GO_BACK_TO_FAVOURITES", true);
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, activity.getString(R.string.must_be_logged_in), Toast.LENGTH_SHORT).show();
            }
        });

        ll.addView(view);

        return ll;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
