package com.cydedor.sport.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.sport.PredefinedMatch;
import com.cydedor.backend.domain.sport.PredefinedOdd;
import com.cydedor.backend.domain.sport.PredefinedTicket;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The predefined tickets: for each ticket its header (tapping it folds the ticket's rows), its
 * matches, their odds (a picked odd is selected; picking it again removes it) and the stake row,
 * which shows the total quota and win of the picked odds and pays the ticket in.
 */
public class PredefinedTicketAdapter extends RecyclerView.Adapter<PredefinedTicketViewHolder> {

    /** What the predefined tickets screen does for the list. */
    public interface PredefinedTicketCallbacks {
        boolean checkAndPayinTicket(PredefinedTicket ticket, double inputCash);

        boolean isOddSelected(PredefinedOdd odd, PredefinedMatch match, String code);

        void addOnTicket(PredefinedOdd odd, PredefinedMatch match, String code, int sectionPosition);

        void removeFromTicket(PredefinedOdd odd, PredefinedMatch match, String code, int sectionPosition);
    }

    /** Odds come with a decimal comma or point; both are read as the decimal mark. */
    private static final NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);

    private final List<PredefinedTicketItem> items;
    private final PredefinedTicketCallbacks callbacks;
    private final double defaultStake;

    public PredefinedTicketAdapter(List<PredefinedTicketItem> items, PredefinedTicketCallbacks callbacks, String minCash) {
        this.items = items;
        this.callbacks = callbacks;
        // The minimum cash goes through the same parse; null or unreadable text gives a default
        // stake of 0.
        this.defaultStake = parse(minCash);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public PredefinedTicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case PredefinedTicketItem.HEADER:
                layout = R.layout.predefined_header_item;
                break;
            case PredefinedTicketItem.MATCH:
                layout = R.layout.predefined_match_item;
                break;
            case PredefinedTicketItem.ODDS:
                layout = R.layout.predefined_odd_item;
                break;
            // Every type other than header, match and odds gets the stake row layout.
            default:
                layout = R.layout.predefined_calculation_item;
                break;
        }
        return new PredefinedTicketViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(PredefinedTicketViewHolder holder, int position) {
        PredefinedTicketItem item = items.get(position);
        // Binding goes by class, not type code; the two must agree, or a holder gets an item its
        // layout was not made for.
        if (item instanceof HeaderPredefinedTicketItem) {
            bindHeader(holder, (HeaderPredefinedTicketItem) item);
        } else if (item instanceof MatchRowPredefinedTicketItem) {
            PredefinedMatch match = ((MatchRowPredefinedTicketItem) item).getMatch();
            holder.ordinal.setText(String.valueOf(match.getMatchNumber()));
            holder.time.setText(match.getStartTime() == null ? "" : Constants.dateMonthYearBraceTimeTicket.format(new Date(match.getStartTime())));
            holder.name.setText(String.format("%s - %s", match.getHome(), match.getVisitor()));
        } else if (item instanceof OddViewPredefinedTicketIrem) {
            OddViewPredefinedTicketIrem odds = (OddViewPredefinedTicketIrem) item;
            bindOdd(odds, 0, holder.quotaName1, holder.activate1);
            bindOdd(odds, 1, holder.quotaNameX, holder.activatex);
            bindOdd(odds, 2, holder.quotaName2, holder.activate2);
        } else if (item instanceof CalculationPredefinedTicketItem) {
            bindCalculation(holder, (CalculationPredefinedTicketItem) item);
        }
    }

    private void bindHeader(PredefinedTicketViewHolder holder, HeaderPredefinedTicketItem header) {
        holder.headerText.setText(header.getTicket().getCode());
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, since folding other tickets shifts it; NO_POSITION means the
            // holder has left the list.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (header.isExpanded()) {
                // Relies on the rows sitting right after the header, where the expand branch put
                // them.
                items.removeAll(header.getItems());
                header.setExpanded(false);
                notifyItemRangeRemoved(position + 1, header.getItems().size());
            } else {
                // Inserted right after the header and reported as one range of the same size.
                items.addAll(position + 1, header.getItems());
                header.setExpanded(true);
                notifyItemRangeInserted(position + 1, header.getItems().size());
            }
        });
    }

    private void bindOdd(OddViewPredefinedTicketIrem row, int index, android.widget.TextView name, Button button) {
        PredefinedOdd odd = row.getOdd(index);
        if (odd == null) {
            // INVISIBLE rather than GONE, so the remaining odds keep their places.
            name.setVisibility(View.INVISIBLE);
            button.setVisibility(View.INVISIBLE);
            return;
        }
        name.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
        name.setText(String.valueOf(odd.getBettingSubGameId()));
        button.setText(odd.getBettingSubGameOdds());
        PredefinedMatch match = row.getMatch();
        // Selection lives in the callbacks and is asked on every bind and click.
        button.setSelected(callbacks.isOddSelected(odd, match, row.getCode()));
        button.setOnClickListener(v -> {
            // Looked up at click time; NO_POSITION when no stake row for this code is in the list.
            int calculation = calculationPosition(row.getCode());
            if (callbacks.isOddSelected(odd, match, row.getCode())) {
                callbacks.removeFromTicket(odd, match, row.getCode(), calculation);
            } else {
                callbacks.addOnTicket(odd, match, row.getCode(), calculation);
            }
            // The whole list is redrawn, since the stake row's quota and win follow the picks.
            notifyDataSetChanged();
        });
    }

    private void bindCalculation(PredefinedTicketViewHolder holder, CalculationPredefinedTicketItem item) {
        PredefinedTicket ticket = item.getTicket();
        // A stake at or below 0 becomes the ticket's minimum pay-in if above 0, else the default
        // stake; so a typed 0 is replaced on the next bind.
        if (item.getStake() <= 0) {
            item.setStake(ticket.getMinPayInAmount() != null && ticket.getMinPayInAmount() > 0 ? ticket.getMinPayInAmount() : defaultStake);
        }
        double quota = totalQuota(ticket);
        holder.totalQuota.setText(Constants.roundQuota(quota));
        holder.payin.setText(Constants.roundQuota(item.getStake()));
        if (holder.win != null) {
            // Checked because the view may be missing from the layout. Example: quota 3.0 and
            // stake 2 give a win of 6.0.
            holder.win.setText(Constants.roundQuota(quota * item.getStake()));
        }
        holder.payin.setOnClickListener(v -> askStakeAndPay(v.getContext(), item));
    }

    /** The product of the odds picked on the ticket. */
    private double totalQuota(PredefinedTicket ticket) {
        // Example: picks of 1.50 and 2.00 give 3.0; an unreadable odd parses as 0 and zeroes the
        // product.
        double quota = 1;
        boolean any = false;
        for (PredefinedMatch match : ticket.getMatches()) {
            for (PredefinedOdd odd : match.getOdds()) {
                if (callbacks.isOddSelected(odd, match, ticket.getCode())) {
                    quota *= parse(odd.getBettingSubGameOdds());
                    any = true;
                }
            }
        }
        // No picked odd gives 0 rather than the empty product 1.
        return any ? quota : 0;
    }

    private void askStakeAndPay(Context context, CalculationPredefinedTicketItem item) {
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setText(Constants.roundQuota(item.getStake()));
        new AlertDialog.Builder(context)
                .setView(input)
                .setPositiveButton(R.string.payin, (dialog, which) -> {
                    // The stake is used as typed; an empty or unreadable entry gives 0.
                    double stake = parse(input.getText().toString());
                    item.setStake(stake);
                    notifyDataSetChanged();
                    callbacks.checkAndPayinTicket(item.getTicket(), stake);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private int calculationPosition(String code) {
        for (int i = 0; i < items.size(); i++) {
            PredefinedTicketItem item = items.get(i);
            // A null code matches no row.
            if (item instanceof CalculationPredefinedTicketItem && code != null
                    && code.equals(((CalculationPredefinedTicketItem) item).getTicket().getCode())) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private static double parse(String value) {
        // Null, blank or unreadable text gives 0.
        if (value == null) {
            return 0;
        }
        try {
            // Points become commas, so "1.85" and "1,85" both give 1.85; text after the number is
            // ignored, so "2,5x" gives 2.5.
            return format.parse(value.trim().replace('.', ',')).doubleValue();
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
