package com.cydedor.ui.acivities.gladiator.adapter;

import android.view.View;

import com.cydedor.R;

/**
 * One day of the gladiator week in the horizontal day chooser; its position in the list is the
 * day (0 is the first day of the week), shown as a Roman numeral. Days after the current one are
 * dimmed and can't be chosen; the chosen day is shown selected.
 */
public class GladiatorSingleDayItem extends GladiatorBaseItem {

    /**
     * Paired arrays in the same order, largest value first. They include the subtractive pairs
     * (900 "CM", 4 "IV"), so the greedy loop gives the standard form.
     */
    private static final int[] ROMAN_VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] ROMAN_NUMERALS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    @Override
    public void bindView(GladiatorItemViewHolder holder, int position) {
        if (holder.dayIndex != null) {
            // The position is zero-based: position 0 shows "I" and position 6 shows "VII".
            holder.dayIndex.setText(toRoman(position + 1));
        }
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_gladiator_single_day_layout;
    }

    /**
     * A tap on an active day (not after the current one) chooses it.
     */
    public void addSelectListener(GladiatorItemViewHolder holder, GladiatorContentAdapter.ItemActionInterface listener) {
        holder.itemView.setOnClickListener(v -> {
            // -1 means the item has been removed or not laid out yet, and the tap is then ignored.
            // Disabled (inactive) days are ignored too.
            int position = holder.getAdapterPosition();
            if (position != -1 && v.isEnabled() && listener != null) {
                listener.onPositionSelected(position);
            }
        });
    }

    /**
     * With numDaysToEndOfWeek days left in the week, the days up to position 7 - numDaysToEndOfWeek
     * are active; the others are dimmed and disabled. The day at selectedPosition is selected.
     */
    public void displayActiveDays(GladiatorItemViewHolder holder, int numDaysToEndOfWeek, int selectedPosition) {
        int position = holder.getAdapterPosition();
        // Example: with 3 days left, 7 - 3 = 4, so positions 0 to 4 are active and 5 to 6 are
        // dimmed. With 7 days left only position 0 is active.
        boolean active = position <= 7 - numDaysToEndOfWeek;
        View itemView = holder.itemView;
        itemView.setEnabled(active);
        itemView.setAlpha(active ? 1f : 0.4f);
        itemView.setSelected(position == selectedPosition);
    }

    /**
     * The number in Roman numerals (1 gives "I", 4 gives "IV", 12 gives "XII"); 0 or less gives "".
     */
    public static String toRoman(int number) {
        StringBuilder result = new StringBuilder();
        // The number > 0 test ends the loop once everything has been written out. For 0 or less
        // the loop body never runs.
        for (int i = 0; i < ROMAN_VALUES.length && number > 0; i++) {
            while (number >= ROMAN_VALUES[i]) {
                number -= ROMAN_VALUES[i];
                result.append(ROMAN_NUMERALS[i]);
            }
        }
        return result.toString();
    }
}
