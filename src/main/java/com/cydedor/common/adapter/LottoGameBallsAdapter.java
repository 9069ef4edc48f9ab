/*
 * Grid adapter that shows one numbered button per lotto ball, from 1 up to the game's ball total.
 * Selection state lives in the LottoCombinationManager. A tap asks the manager to handle the ball,
 * and each ball's color comes from asking whether its number is in the combination. The column
 * count picks a big or small layout and style, and it sets the square size of each ball.
 */
package com.cydedor.common.adapter;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.R;
import com.cydedor.common.utility.LottoUtils;
import com.cydedor.common.utility.SizeUtils;
import com.cydedor.common.views.LottoBallViewHolder;
import com.cydedor.dto.LottoDraw;
import com.cydedor.models.lotto.LottoOffer;

public class LottoGameBallsAdapter extends RecyclerView.Adapter<LottoBallViewHolder> {

    private LottoOffer game;

    private LottoCombinationManager manager;

    private final TypedValue backgroundValue;
    private int columns;


    /**
     * Builds a LottoOffer from the draw, copying only the game id and the name.
     */
    public LottoGameBallsAdapter(LottoDraw lottoDraw, LottoCombinationManager manager, int columns) {
        this.columns = columns;
        this.game = new LottoOffer();
        game.setGameId(lottoDraw.getGameId());
        game.setName(lottoDraw.getName());
        this.manager = manager;
        backgroundValue = new TypedValue();
    }

    public LottoGameBallsAdapter(LottoOffer lottoOffer, LottoCombinationManager manager, int columns) {
        this.game = lottoOffer;
        this.manager = manager;
        backgroundValue = new TypedValue();
        this.columns = columns;
    }

    @Override
    public LottoBallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LottoBallViewHolder viewHolder = new LottoBallViewHolder(LayoutInflater.from(parent.getContext()).inflate(columns == 5 ? R.layout.item_loto_game_ball_big : R.layout.item_loto_game_ball, parent, false));
        viewHolder.ball.setTextAppearance(parent.getContext(), columns == 5 ? R.style.LottoBallBig : R.style.LottoBallSmall);
        // Stores the theme's background resource in the shared field that colorBall uses for
        // unselected balls; it is resolved on every creation, so it is set before any bind reads
        // it.
        viewHolder.ball.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, backgroundValue, true);

        DisplayMetrics dm = viewHolder.ball.getContext().getResources().getDisplayMetrics();
        // Screen width in dp, less 20, is split by the column count. For example, 1080 px at
        // density 3 is 360 dp; minus 20 is 340; over 5 columns that gives 68 dp, which dpToPx sets
        // as both width and height.
        int width = (int) ((dm.widthPixels / dm.density - 20) / columns);
        viewHolder.ball.getLayoutParams().width = SizeUtils.dpToPx(width);
        viewHolder.ball.getLayoutParams().height = SizeUtils.dpToPx(width);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LottoBallViewHolder holder, int position) {
        holder.ball.setText(String.valueOf(position + 1));
        holder.ball.setOnClickListener(v -> {
            // Only the tapped ball is recolored, and only when the manager returns true.
            if (manager.ballPressed(position + 1)) {
                colorBall(holder.ball, position);
            }
        });
        colorBall(holder.ball, position);
    }

    private void colorBall(Button ball, int position) {
        if (manager.isBallInCombination(position + 1)) {
            ball.setBackgroundResource(LottoUtils.colorLottoBallLayout(position + 1));
        } else {
            ball.setBackgroundResource(backgroundValue.resourceId);
        }
        ball.setTextColor(Color.WHITE);
    }

    @Override
    public int getItemCount() {
        // Adapter position p shows ball p + 1; the ball total is cast to int.
        return game != null ? (int) game.getBallsTotalNumber() : 0;
    }

    public interface LottoCombinationManager {
        boolean ballPressed(int ball);

        boolean isBallInCombination(int ball);
    }
}
