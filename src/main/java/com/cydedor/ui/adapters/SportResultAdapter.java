/*
 * Shows sport results in a RecyclerView as a mix of header rows (type 0) and match rows (any other
 * type). getItemViewType returns each item's getType, which picks the layout in
 * onCreateViewHolder. onBindViewHolder then casts the item to the header or match model using the
 * same test, so the types and models must agree. Each match row nests a horizontal list fed by its
 * getResultsPT entries. The list is kept as passed in, and update swaps it and redraws every row.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.ui.adapters.holders.SportResultHolder;
import com.cydedor.ui.adapters.models.PTResultItem;
import com.cydedor.ui.adapters.models.SportResultBaseItem;
import com.cydedor.ui.adapters.models.SportResultHeaderItem;
import com.cydedor.ui.adapters.models.SportResultMatchItem;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.util.ArrayList;

public class SportResultAdapter extends RecyclerView.Adapter<SportResultHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * count or bind.
     */
    ArrayList<SportResultBaseItem> sportResults;

    public SportResultAdapter(ArrayList<SportResultBaseItem> sportResults) {
        this.sportResults = sportResults;
    }

    @Override
    public SportResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only type 0 gets the header layout; any other value, for example 1 or 5, gets the match
        // layout.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sport_result_header, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sport_result_match, parent, false);
        }
        return new SportResultHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return sportResults.get(position).getType();
    }

    @Override
    public void onBindViewHolder(SportResultHolder holder, int position) {
        SportResultBaseItem item = sportResults.get(position);
        int iconId = -1;
        if (item.getType() == 0) {
            // Relies on every type-0 item being a SportResultHeaderItem; any other model here
            // throws ClassCastException.
            SportResultHeaderItem headerItem = (SportResultHeaderItem) item;
            holder.competitionName.setText(headerItem.getCompetitionName());
            try {
                iconId = UIUtils.getSportDrawableByName(holder.itemView.getContext(), sportResults.get(position).getSportId());
                // 0 is never a valid Android resource id, so a lookup returning 0 falls back to
                // the placeholder drawable.
                if (iconId == 0) {
                    iconId = R.drawable.replace;
                }
                holder.sportIcon.setImageResource(iconId);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
                holder.sportIcon.setImageResource(R.drawable.replace);
            }
        } else {
            SportResultMatchItem matchItem = (SportResultMatchItem) item;
            holder.home.setText(matchItem.getHome());
            holder.visitor.setText(matchItem.getVisitor());
            // A new layout manager and adapter are built on every bind, so a recycled holder never
            // keeps the previous match's results. With stackFromEnd the entries are laid out from
            // the end of the row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            layoutManager.setStackFromEnd(true);
            holder.resultsList.setLayoutManager(layoutManager);
            ResultsPTAdapter ptAdapter = new ResultsPTAdapter(matchItem.getResultsPT());
            holder.resultsList.setAdapter(ptAdapter);
            holder.time.setText(matchItem.getTime());
            try {
                iconId = UIUtils.getSportDrawableByName(holder.itemView.getContext(), sportResults.get(position).getSportId());
                if (iconId == 0) {
                    iconId = R.drawable.replace;
                }
                holder.matchSportIcon.setImageResource(iconId);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
                holder.matchSportIcon.setImageResource(R.drawable.replace);
            }
            writeOutList(matchItem.getResultsPT());
        }
    }

    /**
     * Prints each result as a home:visitor pair in parentheses, followed by a space and a newline.
     * For example, results 1:0 and 2:1 print "(1:0)(2:1) ".
     */
    private void writeOutList(ArrayList<PTResultItem> resultsPT) {
        for (int i = 0; i < resultsPT.size(); i++) {
            System.out.print('(');
            System.out.print(resultsPT.get(i).getHomeResult());
            System.out.print(':');
            System.out.print(resultsPT.get(i).getVisitorResult());
            System.out.print(')');
        }
        System.out.println(" ");

    }

    @Override
    public int getItemCount() {
        return sportResults.size();
    }

    /**
     * Swaps in the new list and redraws all rows, with no diffing against the old list.
     */
    public void update(ArrayList<SportResultBaseItem> sportResults) {
        this.sportResults = sportResults;
        notifyDataSetChanged();
    }
}
