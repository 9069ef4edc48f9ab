package com.cydedor.lucky6.ui.adapters;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.lucky6.ui.util.ViewUtils;
import com.cydedor.models.lucky.DrawResult;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapters of the Lucky 6 live draw screen.
 */
public final class LuckyDrawAdapter {

    /** The first five balls of a draw have their own slots on the draw screen. */
    public static final int FIRST_BALLS = 5;

    /**
     * No instances; the class only groups the draw screen's adapters.
     */
    private LuckyDrawAdapter() {
    }

    /**
     * The balls drawn after the first five, in drawing order, as small coloured balls (the colour
     * of a ball is its value modulo 8, as on the rest of the draw screen).
     */
    public static class SmallPreviewResultDrawAdapter extends RecyclerView.Adapter<SmallPreviewResultDrawAdapter.BallHolder> {

        /**
         * Ball values in drawing order, beginning with the sixth ball of the draw.
         */
        private final List<Integer> numbers = new ArrayList<>();

        /**
         * The results of a finished draw: the balls after the first five.
         */
        public void setDrawResults(List<DrawResult> results) {
            // The list is replaced, not merged, and a null list leaves it empty.
            numbers.clear();
            if (results != null) {
                for (DrawResult result : results) {
                    // Ordinal, not list position, decides here. Only ordinals above FIRST_BALLS
                    // are kept, so with ordinals counted from 1 the sixth ball is the first shown.
                    // Results without a number are skipped.
                    if (result.getOrdinal() > FIRST_BALLS && result.getNumber() != null) {
                        numbers.add(result.getNumber().getValue());
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Catches up with a draw joined midway: the balls already drawn after the first five.
         */
        public void handlePreviousBalls(List<DrawResult> previousNumbers) {
            // A no-op unless the list holds more balls than are shown. With 3 small balls shown, 8
            // previous balls (5 + 3) change nothing and 9 rebuild the list.
            if (previousNumbers == null || previousNumbers.size() <= FIRST_BALLS + numbers.size()) {
                return;
            }
            numbers.clear();
            // Here list position decides, so index 5 onward (the sixth ball on) is read and the
            // list must be in drawing order.
            for (int i = FIRST_BALLS; i < previousNumbers.size(); i++) {
                if (previousNumbers.get(i).getNumber() != null) {
                    numbers.add(previousNumbers.get(i).getNumber().getValue());
                }
            }
            notifyDataSetChanged();
        }

        public void addNumber(Lucky6Number number) {
            if (number == null) {
                return;
            }
            numbers.add(number.getValue());
            // Only the new last item is announced, so balls already shown keep their views.
            notifyItemInserted(numbers.size() - 1);
        }

        public void clearNumbers() {
            numbers.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BallHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView ball = new TextView(parent.getContext());
            ball.setGravity(Gravity.CENTER);
            ball.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BallHolder(ball);
        }

        @Override
        public void onBindViewHolder(@NonNull BallHolder holder, int position) {
            int value = numbers.get(position);
            holder.ball.setText(String.valueOf(value));
            // The colour index is the value modulo 8: ball 13 takes colour 5 and ball 8 takes
            // colour 0.
            holder.ball.setBackgroundResource(ViewUtils.colorActiveBall(value % 8));
        }

        @Override
        public int getItemCount() {
            return numbers.size();
        }

        static class BallHolder extends RecyclerView.ViewHolder {
            final TextView ball;

            BallHolder(TextView ball) {
                super(ball);
                this.ball = ball;
            }
        }
    }
}
