/*
 * Fills the ticket grid with one cell per ball numbered 1..N, plus five blank cells at the end. A
 * ball cell is checked when the activity's combination holds its number, and it can show up/down
 * pick counts. Tapping a ball adds it to or removes it from the activity's combination, capped at
 * 15. Each change posts a SetLottoCombinationEvent carrying the updated list.
 */
package com.cydedor.loto.fragments.lotogame;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.backend.domain.loto.BallPickStatistic;
import com.cydedor.backend.domain.loto.LotoOfferHolder;
import com.cydedor.backend.domain.loto.Statistic;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.loto.events.SetLottoCombinationEvent;

import org.greenrobot.eventbus.EventBus;

public class LotoGameAdapter extends BaseAdapter {

    private final MainLotoActivity context;

    private LotoOfferHolder game;
    private int size;
    /**
     * May be null, in which case no cell shows the statistics block.
     */
    private Statistic[] statistics;

    public LotoGameAdapter(final MainLotoActivity context, LotoOfferHolder game,  Statistic[] statistics){
        this.game = game;
        this.context = context;
        this.statistics = statistics;
        size = game.getBallsTotalNumber();
    }

    @Override
    public int getCount() {
        // five empty cells are appended after the balls
        return size + 5;
    }

    @Override
    public Object getItem(int i) {
        // Returns the 1-based ball number, including for the five blank cells past the last ball.
        return i + 1;
    }

    @Override
    public long getItemId(int i) {
        return i+1;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A recycled cell keeps its old text, background, checked state and listener, so each is
        // reset below.
        if(view == null){
            view = inflater.inflate(R.layout.event_result_ball, parent, false);
        }

        final CheckableTextView cv;
        cv = (CheckableTextView) view.findViewById(R.id.ball_picked);
        cv.setTextColor(Color.WHITE);
        cv.setChecked(false);


        // A new listener is set on every bind so the click acts on this position, not the one the
        // recycled view last showed.
        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the trailing blank cells do nothing.
                if(position < size) {
                    if (context.containsoCombination(position + 1)) {
                        context.removeFromCombination(position + 1, cv);
                        cv.setChecked(false);
                        EventBus.getDefault().post(new SetLottoCombinationEvent(context.getCombination()));
                    } else {
                        // A size above 14 means 15 balls are already picked, so the 16th is
                        // refused with a warning and nothing is posted.
                        if (context.getCombination().size() > 14) {
                            Toast.makeText(context, context.getString(R.string.loto_ball_number_warn), Toast.LENGTH_SHORT).show();
                        }else{
                            context.insertInCombination(position + 1, cv);
                            cv.setChecked(true);
                            EventBus.getDefault().post(new SetLottoCombinationEvent(context.getCombination()));
                        }
                    }
                }
            }
        });

        LinearLayout stat_info = (LinearLayout) view.findViewById(R.id.stat_info);
        if(position >= size){
            cv.setText("");
            // Colour 0 is fully transparent, which hides the ball drawable on blank cells.
            cv.setBackgroundColor(0);
            stat_info.setVisibility(View.GONE);

        }else {
            cv.setBackgroundResource(R.drawable.ticket_number);
            cv.setTag(String.format("%d", (position + 1)));
            cv.setText(String.format("%d", (position + 1)));
            // The checked state of a recycled view is cleared above, so only the checked case
            // is set here.
            if (context.containsoCombination(position + 1)) {
                cv.setChecked(true);
            }

            if(statistics == null){
                stat_info.setVisibility(View.GONE);
            }else {

                stat_info.setVisibility(View.VISIBLE);

                // Only the first Statistic is used, and its list is indexed by the 0-based
                // position, so entry 6 describes ball 7. The list must have at least as many
                // entries as there are balls.
                BallPickStatistic ballPickStatistic = statistics[0].getBallPickStatistics().get(position);

                ((TextView) stat_info.findViewById(com.cydedor.common.R.id.up)).setText(ballPickStatistic.getShowing().toString());
                ((TextView) stat_info.findViewById(R.id.down)).setText(ballPickStatistic.getNotShowing().toString());
            }

        }
        return view;
    }
}
