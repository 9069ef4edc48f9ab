/*
 * Renders the secondary header of a placed bet: a game description and a formatted placement time.
 * bindView takes the text from getGameName. For the two-sided games, getGameName picks a side from
 * the sub-game id of the first bet slip row's win status. For the sum and first-number games it
 * also colours the threshold marker inside the localized text yellow. evaluateBetSlipRow does
 * nothing.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.models.lucky.Lucky6GameType;
import com.cydedor.models.lucky.Lucky6Number;
import com.cydedor.models.lucky.LuckyGameValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SecondaryHeaderTicketItem extends TicketItem {

    private final Lucky6GameType gameType;
    private final List<TicketPayInRequest.BetSlipRow> betSlipRows;
    private final long timeInMillis;

    /**
     * Produces an abbreviated weekday, then day and month separated by a dot, then 24-hour hours
     * and minutes, all in the device locale.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("EEE dd.MM HH:mm", Locale.getDefault());

    public SecondaryHeaderTicketItem(Lucky6GameType gameType, List<TicketPayInRequest.BetSlipRow> betSlipRows, long timeInMillis) {
        this.gameType = gameType;
        this.betSlipRows = betSlipRows;
        this.timeInMillis = timeInMillis;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_secondary_header_placed_bet;
    }

    @Override
    public void bindView(TicketRowHolder holder) {
        holder.description.setText(getGameName(gameType, holder.itemView.getContext()));
        // timeInMillis is read as milliseconds since the epoch.
        holder.time.setText(timeFormat.format(new Date(timeInMillis)));
    }

    private Spannable getGameName(Lucky6GameType gameType, final Context context){
     Resources r= context.getResources();
        switch (gameType){
            case GAME_NUM_IN_FIRST_5:
                return new SpannableString(r.getString(R.string.mls6_drawn_in_first_five));
            case GAME_MORE_ODD_EVEN:
                // A sub-game id with remainder 1 modulo 100 picks EVEN, and any other remainder
                // picks ODD; for example, 301 gives EVEN and 302 gives ODD. This reads
                // betSlipRows.get(0), so the list needs at least one row with a win status and
                // sub-game.
                LuckyGameValue gameValue = betSlipRows.get(0).getWinstatus().getSubgame().getId() % 100 == 1 ? LuckyGameValue.EVEN : LuckyGameValue.ODD;
                if (gameValue == LuckyGameValue.ODD)
                    return new SpannableString(r.getString(R.string.mls6_more_odd_numbers));
                return new SpannableString(r.getString(R.string.mls6_more_even_numbers));
            case GAME_SUM_FIRST_5:
                 // The same remainder rule applies, mapping remainder 1 to LESS and anything else
                 // to MORE.
                 gameValue = betSlipRows.get(0).getWinstatus().getSubgame().getId() % 100 == 1 ? LuckyGameValue.LESS : LuckyGameValue.MORE;
                if (gameValue == LuckyGameValue.LESS) {
                    String s = r.getString(R.string.mls6_sum_of_first_five_less);
                    // The span covers the literal marker wherever it appears in the localized
                    // string. If the text lacks it, indexOf returns -1 and setSpan throws for a
                    // negative start.
                    int start = s.indexOf("(122.5)");
                    SpannableString spannable = new SpannableString(s);
                    spannable.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(context,R.color.yellow)),
                            start,
                            start + "(122.5)".length(),
                            0);
                    return spannable;
                }
                else {
                    String s = r.getString(R.string.mls6_sum_of_first_five_more);
                    int start = s.indexOf("(122.5)");
                    SpannableString spannable = new SpannableString(s);
                    spannable.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(context,R.color.yellow)),
                            start,
                            start + "(122.5)".length(),
                            0);
                    return spannable;
                }
            case GAME_FIRST_NUMBER_MORE_LESS:
                // The remainder rule picks LESS for 1 and MORE otherwise, and the span colours the
                // "(24.5)" marker found in the chosen text.
                gameValue = betSlipRows.get(0).getWinstatus().getSubgame().getId() % 100 == 1 ? LuckyGameValue.LESS : LuckyGameValue.MORE;
                if (gameValue == LuckyGameValue.LESS) {
                    String s = r.getString(R.string.mls6_first_drawn_number_less);
                    int start = s.indexOf("(24.5)");
                    SpannableString spannable = new SpannableString(s);
                    spannable.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(context,R.color.yellow)),
                            start,
                            start + "(24.5)".length(),
                            0);
                    return spannable;
                }else {
                    String s = r.getString(R.string.mls6_first_drawn_number_more);
                    int start = s.indexOf("(24.5)");
                    SpannableString spannable = new SpannableString(s);
                    spannable.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(context,R.color.yellow)),
                            start,
                            start + "(24.5)".length(),
                            0);
                    return spannable;
                }
            case GAME_FIRST_ODD_EVEN:
                // Remainder 1 picks EVEN and any other remainder picks ODD, as in the odd/even
                // case above.
                gameValue = betSlipRows.get(0).getWinstatus().getSubgame().getId() % 100 == 1 ? LuckyGameValue.EVEN : LuckyGameValue.ODD;
                if (gameValue == LuckyGameValue.ODD)
                    return new SpannableString(r.getString(R.string.mls6_first_drawn_odd));
                 return new SpannableString(r.getString(R.string.mls6_first_drawn_even));
            case GAME_FIRST_COLOR:
                return new SpannableString(r.getString(R.string.mls6_first_ball_color));
            case GAME_NUMBERS:
                return new SpannableString(r.getString(R.string.mls6_placed_numbers));
            // Any game type not listed above falls back to the generic unknown text.
            default:
                return new SpannableString(r.getString(R.string.common_unknown));
        }
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<Lucky6Number> drawnNumbers) {

    }
}
