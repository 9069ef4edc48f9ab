/*
 * Feeds a grid of 48 numbered balls whose selection state lives in the listener, not in this
 * adapter. Each bind colors a ball from the listener's answers and installs a click handler. The
 * handler toggles the number through the listener, subject to its limit, and redraws that cell.
 * progressiveUpdate and reverseUpdate redraw the six rows of eight one after another on a timer.
 */
package com.cydedor.lucky6.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.models.offer.BallItem;
import com.cydedor.lucky6.ui.adapters.viewholders.BallOfferViewHolder;
import com.cydedor.lucky6.ui.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BoardAdapter extends RecyclerView.Adapter<BallOfferViewHolder> {

    private List<BallItem> items = new ArrayList<>();
    private OfferAdapter.GameSelectionListener listener;

    /**
     * This is the default ball layout, and the three-argument constructor replaces it.
     */
    private int layoutRes = R.layout.item_lucky_game_ball;
    private int oneElementSize;

    public BoardAdapter(int oneElementSize, OfferAdapter.GameSelectionListener listener) {
        this.oneElementSize = oneElementSize;
        this.listener = listener;
        // Position p always holds number p + 1, so position 0 is ball 1 and position 47 is ball
        // 48.
        for (int i = 1; i <= 48; i++) {
            items.add(new BallItem(i));
        }
    }

    public BoardAdapter(int oneElementSize, OfferAdapter.GameSelectionListener listener,int layoutRes) {
        this(oneElementSize,listener);
        this.layoutRes = layoutRes;
    }


    @Override
    public BallOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BallOfferViewHolder holder = new BallOfferViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        // Each cell is forced square at the given pixel size.
        holder.itemView.getLayoutParams().width = oneElementSize;
        holder.itemView.getLayoutParams().height = oneElementSize;
        return holder;
    }

    @Override
    public void onBindViewHolder(BallOfferViewHolder holder, int position) {
        BallItem item = items.get(position);
        holder.ball.setText(String.valueOf(item.getNumber()));
        colorBall(holder, position);
        applySelection(holder, item);
    }

    private void applySelection(BallOfferViewHolder holder, BallItem item) {
        // The handler is replaced on every bind and captures that bind's item. The position check
        // ignores clicks on a holder that no longer has an adapter position.
        holder.ball.setOnClickListener(view -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                // Deselecting is always allowed. A new number is added only when the listener
                // reports the limit is not reached; otherwise the listener shows its limit message
                // and nothing is redrawn.
                if (listener.isNumberSelected(item.getNumber())) {
                    listener.toggleBallNumber(item.getNumber());
                    notifyItemChanged(holder.getAdapterPosition());
                } else {
                    if (listener.isLimitForNumbersReached()) {
                        listener.showLimitNumbersInfo();
                    } else {
                        listener.toggleBallNumber(item.getNumber());
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                }

            }
        });
    }

    private void colorBall(BallOfferViewHolder holder, int position) {
        // Numbers the listener marks for the first-drawn colour show a colored dot with gray text.
        // Other balls show a colored background when selected, or transparent with gray text when
        // not. The colour index is number % 8, so ball 9 gives 1 and ball 48 gives 0.
        if (listener.isNumberOfTheColorToBeDrawnFirst(items.get(position).getNumber())) {
            holder.ball.setBackgroundResource(android.R.color.transparent);
            holder.ball.setTextColor(Color.GRAY);
            holder.dot.setBackgroundResource(ViewUtils.colorLottoBallLayout(items.get(position).getNumber() % 8));
        } else {
            holder.dot.setBackgroundResource(android.R.color.transparent);
            if (listener.isNumberSelected(items.get(position).getNumber())) {
                holder.ball.setBackgroundResource(ViewUtils.colorActiveBall(items.get(position).getNumber() % 8));
                holder.ball.setTextColor(Color.WHITE);
            } else {
                holder.ball.setTextColor(Color.GRAY);
                holder.ball.setBackgroundResource(android.R.color.transparent);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    void progressiveUpdate() {
        // The rows run bottom to top. Row r covers positions r * 8 to r * 8 + 7, so row 5 is balls
        // 41 to 48.
        Integer[] rows = new Integer[]{5, 4, 3, 2, 1, 0};

        intervalSequence(rows);

    }

    void reverseUpdate() {
        Integer[] rows = new Integer[]{0, 1, 2, 3, 4, 5};

        intervalSequence(rows);

    }


    private void intervalSequence(Integer[] rows) {
        // Zipping with the interval releases one row per 25 ms tick, so six rows take about 150
        // ms. Each redraw of eight cells runs on the main thread, and errors are only printed.
        Observable.from(rows).zipWith(Observable.interval(25, TimeUnit.MILLISECONDS), (row, tick) -> row)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(row -> notifyItemRangeChanged(row * 8, 8), Throwable::printStackTrace);
    }

}
