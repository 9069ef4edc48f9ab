/*
 * Lists upcoming lotto rounds; each row shows its draw time and a live countdown to the betting
 * cutoff, which is the draw time minus getAllowBetTimeBefore seconds. Each holder owns at most one
 * countdown timer: binding replaces it, detaching from the window destroys it, and attaching
 * recreates it if none is running. Tapping a row hands its offer to the callback's changeRound. A
 * timer reaching zero asks the callback to updateRoundList.
 */
package com.cydedor.greektombo.ui.adapters;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.greektombo.R;
import com.cydedor.models.lotto.LottoOffer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RoundChangeAdapter extends RecyclerView.Adapter<RoundChangeViewHolder> {

    private ArrayList<LottoOffer> lottoOffers;
    private ChangeRoundCallback callback;


    /**
     * Implemented by the screen hosting the list: changeRound receives the tapped offer, and
     * updateRoundList is called whenever any row's countdown finishes.
     */
    public interface ChangeRoundCallback {
        void changeRound(LottoOffer offer);

        void updateRoundList();
    }

    public RoundChangeAdapter(ChangeRoundCallback callback, ArrayList<LottoOffer> lottoOffers) {
        this.callback = callback;
        this.lottoOffers = lottoOffers;
    }

    @Override
    public RoundChangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_round_change, parent, false);
        return new RoundChangeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoundChangeViewHolder holder, int position) {

        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        String timeRemainingTest = df.format(new Date(lottoOffers.get(position).getTime()));

        holder.drawTime.setText(String.format("%s: %s", holder.drawTime.getContext().getString(R.string.draw), timeRemainingTest));

        // The listener captures the position at bind time and reads the offer found at that index
        // when the row is tapped.
        holder.itemView.setOnClickListener(view -> {
            if (callback != null) {
                callback.changeRound(lottoOffers.get(position));
            }
        });

        // Milliseconds until betting closes: draw time, minus the allowed-before seconds in ms,
        // minus now. A draw 600000 ms ahead with 60 s allowed gives 600000 - 60000 = 540000 ms, a
        // 09:00 countdown. A cutoff already past gives a negative value, and CountDownTimer then
        // finishes at once, which triggers updateRoundList.
        long millis = (lottoOffers.get(position).getTime()
                - (lottoOffers.get(position).getAllowBetTimeBefore() * 1000L))
                - Calendar.getInstance().getTimeInMillis();

        // A recycled holder may still run the timer of its previous row. That timer is destroyed
        // first so that two timers never write into the same TextView.
        if (holder.timer != null) {
            holder.timer.destroy();
            holder.timer = null;
        }

        holder.timer = new RoundChangeCountDownTimer(millis, 1000, holder.timeRemaining);
        holder.timer.start();
    }

    @Override
    public void onViewAttachedToWindow(RoundChangeViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Recreates only a timer that detach destroyed. A holder that still has a running timer is
        // left alone, and a holder with no adapter position is skipped.
        int position = holder.getAdapterPosition();
        if (holder.timer == null && position != RecyclerView.NO_POSITION) {
            long millis = (lottoOffers.get(position).getTime()
                    - (lottoOffers.get(position).getAllowBetTimeBefore() * 1000L))
                    - Calendar.getInstance().getTimeInMillis();
            holder.timer = new RoundChangeCountDownTimer(millis, 1000, holder.timeRemaining);
            holder.timer.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RoundChangeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels the countdown when the row leaves the screen; attaching or binding again creates a new timer.
        if (holder != null && holder.timer != null) {
            holder.timer.destroy();
            holder.timer = null;
        }
    }

    @Override
    public int getItemCount() {
        return lottoOffers.size();
    }

    public class RoundChangeCountDownTimer extends CountDownTimer {

        private TextView timeRemaining;

        /**
         * Stops further ticks and drops the TextView, so the timer no longer holds the row's view.
         */
        public void destroy() {
            cancel();
            timeRemaining = null;
        }

        public RoundChangeCountDownTimer(long millisInFuture, long countDownInterval, TextView timeRemaining) {
            super(millisInFuture, countDownInterval);
            this.timeRemaining = timeRemaining;
        }

        @Override
        public void onTick(long l) {
            setTimeRemaining(l, timeRemaining);
        }

        @Override
        public void onFinish() {
            // Exceptions from the refresh are caught and printed, so they do not escape the timer
            // callback.
            try {
                callback.updateRoundList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the remaining time after the time_remaining label, with milliseconds truncated to
     * whole seconds. From an hour upward the format is h:mm:ss, so 3725 s gives 1:02:05; below an
     * hour it is mm:ss, so 125 s gives 02:05.
     */
    public void setTimeRemaining(long millis, TextView tvClock) {
        tvClock.setText("");
        final long seconds = millis / 1000;

        if (seconds >= 3600) {
            tvClock.setText(
                    String.format("%s: %d:%02d:%02d",
                            tvClock.getContext().getString(R.string.time_remaining),
                            seconds / 3600, (seconds % 3600) / 60, (seconds % 60)));
        } else {
            tvClock.setText(
                    String.format("%s: %02d:%02d",
                            tvClock.getContext().getString(R.string.time_remaining),
                            seconds / 60, (seconds % 60)));
        }

        // Under 45 seconds the text turns red; otherwise it is white.
        if (seconds < 45) {
            tvClock.setTextColor(ContextCompat.getColor(tvClock.getContext(), R.color.md_red_400));
        } else {
            tvClock.setTextColor(ContextCompat.getColor(tvClock.getContext(), R.color.white));
        }
    }
}
