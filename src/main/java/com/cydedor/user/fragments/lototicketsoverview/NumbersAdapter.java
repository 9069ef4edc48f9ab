package com.cydedor.user.fragments.lototicketsoverview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.backend.domain.interchange.Number;

import java.util.List;

/**
 * The numbers played on a lotto ticket, as balls; once the round is drawn (the ticket is no longer
 * active) the numbers that were drawn are marked green.
 */
public class NumbersAdapter extends ArrayAdapter<Number> {

    private final List<Number> winningNumbers;
    private final boolean drawn;

    public NumbersAdapter(Context context, List<Number> numbers, List<Number> winningNumbers, String ticketStatus) {
        super(context, R.layout.loto_number_item, numbers);
        this.winningNumbers = winningNumbers;
        // Any status other than the localized "active" string counts as drawn. A null status
        // counts as not drawn.
        this.drawn = ticketStatus != null && !ticketStatus.equals(context.getString(R.string.active));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are recycled, so background and text colour are set on every call and no earlier
        // mark carries over.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.loto_number_item, parent, false);
        }
        TextView number = (TextView) view.findViewById(R.id.number);
        Number item = getItem(position);
        // A null item or value shows an empty ball.
        number.setText(item == null || item.getValue() == null ? "" : String.valueOf(item.getValue()));

        // contains matches numbers by Number's equals.
        boolean hit = drawn && winningNumbers != null && item != null && winningNumbers.contains(item);
        number.setBackgroundResource(hit ? R.drawable.ticket_number_green : R.drawable.ticket_number);
        number.setTextColor(hit ? Color.BLACK : Color.WHITE);
        return view;
    }
}
