/*
 * Drives a RecyclerView of GladiatorBaseItem rows, both for the top-level lists and, through
 * GladiatorTotalItem, for nested slip rows. It keeps the selected day position and the count given
 * to day rows, hands single-day and weekly rows one internal listener, and forwards their
 * selections to an optional parent listener.
 */
package com.cydedor.ui.acivities.gladiator.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.models.gladiator.Day;

import java.util.List;

public class GladiatorContentAdapter extends CommonListAdapter<GladiatorBaseItem, GladiatorItemViewHolder> {
    /**
     * Selected day index; it stays 3 until setNumOfInactiveDays runs or a day is tapped.
     */
    private int selectedPosition = 3;
    private int numDaysToEndOfWeek;
    private ParentActionInterface parentListener;

    public interface ParentActionInterface {
        void onDaySelected(int position);
        void onWeeklyItemSelected(Day day);
    }

    public GladiatorContentAdapter(List<GladiatorBaseItem> data) {
        super(data);
    }

    /**
     * Sets the selection to 7 minus the count, so 2 gives position 5, then redraws every row.
     */
    public void setNumOfInactiveDays(int numDaysToEndOfWeek) {
        selectedPosition = 7 - numDaysToEndOfWeek;
        this.numDaysToEndOfWeek = numDaysToEndOfWeek;
        notifyDataSetChanged();
    }

    @Override
    protected GladiatorItemViewHolder createViewHolder(View view) {
        return new GladiatorItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GladiatorItemViewHolder holder, int position) {
        // The base adapter binds first; the extra wiring below needs the concrete row type, so it
        // uses instanceof checks.
        super.onBindViewHolder(holder, position);
        GladiatorBaseItem item = getData().get(position);
        if (item instanceof GladiatorSingleDayItem) {
            ((GladiatorSingleDayItem) item).addSelectListener(holder, listener);
            ((GladiatorSingleDayItem) item).displayActiveDays(holder, numDaysToEndOfWeek, selectedPosition);
        }
        if (item instanceof GladiatorWeeklyItem) {
            ((GladiatorWeeklyItem) item).addSelectionListener(holder, listener);
        }
    }

    public void addNewItems(List<GladiatorBaseItem> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    interface ItemActionInterface {
        void onPositionSelected(int index);
        void onWeeklyItemSelected(Day day);
    }

    /**
     * One instance is shared by all rows; a day tap updates the selection and redraws all rows
     * before the parent is told.
     */
    private ItemActionInterface listener = new ItemActionInterface() {
        @Override
        public void onPositionSelected(int index) {
            selectedPosition = index;
            notifyDataSetChanged();
            if (parentListener != null) {
                parentListener.onDaySelected(selectedPosition);
            }
        }

        @Override
        public void onWeeklyItemSelected(Day day) {
            if (parentListener != null) {
                parentListener.onWeeklyItemSelected(day);
            }
        }
    };

    /**
     * Returns this so it can be chained after the constructor; with no parent set, selections
     * still change the adapter but are not forwarded.
     */
    public GladiatorContentAdapter withActionListener(ParentActionInterface listener) {
        this.parentListener = listener;
        return this;
    }
}
