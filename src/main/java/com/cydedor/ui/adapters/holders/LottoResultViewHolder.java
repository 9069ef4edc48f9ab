/*
 * Shows one lottery result row and, inside it, a nested grid of drawn ball numbers. The
 * constructor binds the row's views. Only if the layout contains balls_list does it give that list
 * a seven-column grid and a private BallAdapter. setNumberList and setOppositeBallsList hand data
 * to that adapter, which renders each number through BallVH.
 */
package com.cydedor.ui.adapters.holders;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.common.utility.LottoUtils;
import com.cydedor.common.utility.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class LottoResultViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.select)
    public View select;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.date)
    public TextView date;

    @BindView(R.id.count)
    public TextView count;

    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.balls_list)
    public RecyclerView ballsList;

    @BindView(R.id.description)
    public TextView description;

    @BindView(R.id.base_item)
    public View baseItem;

    public LottoResultViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Every binding for this holder is optional, so ballsList is null in layouts without that
        // id. The setters below would then throw NullPointerException, so call them only for
        // layouts that have it.
        if(ballsList != null) {
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(itemView.getContext(), 7);
            ballsList.setLayoutManager(mGridLayoutManager);
            ballsList.setAdapter(new BallAdapter());
        }

    }

    public void setNumberList(List<String> balls) {
        ((BallAdapter)ballsList.getAdapter()).setBalls(balls);
    }

    /**
     * This does not notify the adapter, so the crossed-out set shows only after the next rebind.
     * Call it before setNumberList, whose notifyDataSetChanged redraws every ball.
     */
    public void setOppositeBallsList(List<String> oppositeBalls) {
        ((BallAdapter)ballsList.getAdapter()).setOppositeBalls(oppositeBalls);
    }

    private class BallAdapter extends RecyclerView.Adapter<BallVH> {

        private List<String> balls = new ArrayList<>();
        private List<String> oppositeBalls;

        @Override
        public BallVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loto_game_ball, parent, false);

            return new BallVH(view);
        }

        @Override
        public void onBindViewHolder(BallVH holder, int position) {
            String ball = balls.get(position);
            holder.ball.setText(ball);

            // Both branches set visibility and background because a recycled ball view keeps
            // whatever the previous number set.
            if (oppositeBalls != null && oppositeBalls.contains(ball)) {
                holder.redCross.setVisibility(View.VISIBLE);
                holder.ball.setBackgroundResource(R.color.web_window_background);
            } else {
                holder.redCross.setVisibility(View.GONE);
                // Only balls that are not crossed out are parsed here, so a non-numeric string at
                // this point throws NumberFormatException.
                holder.ball.setBackgroundResource(LottoUtils.colorLottoBallLayout(Integer.parseInt(ball)));
            }

            DisplayMetrics displaymetrics = holder.ball.getContext().getResources().getDisplayMetrics();
            float screenWidth = displaymetrics.widthPixels / displaymetrics.density;

            // The size is worked out in dp from the screen width. For example, a 1080 px wide
            // screen at density 3 is 360 dp, so (360 - 20) / 8 = 42.5, which truncates to 42 dp
            // per ball before SizeUtils.dpToPx converts it to pixels.
            int ballSize = (int)((screenWidth - 20) / 8);

            holder.ball.getLayoutParams().width = SizeUtils.dpToPx(ballSize);
            holder.ball.getLayoutParams().height = SizeUtils.dpToPx(ballSize);

        }

        @Override
        public int getItemCount() {
            return balls.size();
        }

        public void setBalls(List<String> balls) {
            this.balls = balls;
            notifyDataSetChanged();
        }

        public void setOppositeBalls(List<String> oppositeBalls) {
            this.oppositeBalls = oppositeBalls;
        }
    }

    private class BallVH extends RecyclerView.ViewHolder {

        public TextView ball;
        public View redCross;

        public BallVH(View itemView) {
            super(itemView);
            ball = (TextView) itemView.findViewById(R.id.ball);
            redCross = itemView.findViewById(R.id.red_cross);
        }

    }
}
