/*
 * A row that shows a named lotto game with up to five numbered balls. The layout is inflated and
 * bound by ButterKnife in the constructor. initView then stores the numbers, fills the balls, and
 * forwards clicks to a LottoGameManager. isSelected compares the stored numbers with a selection.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.common.utility.LottoUtils;

import java.util.ArrayList;

public class LottoGameView extends LinearLayout {
    @BindView(R.id.ball1)
    TextView ball1;
    @BindView(R.id.ball2)
    TextView ball2;
    @BindView(R.id.ball3)
    TextView ball3;
    @BindView(R.id.ball4)
    TextView ball4;
    @BindView(R.id.ball5)
    TextView ball5;
    @BindView(R.id.name)
    TextView nameView;

    @BindView(R.id.lotto_game)
    LinearLayout lottoGame;

    private ArrayList<Integer> balls;

    /**
     * The only constructor takes attributes, so this view is built from XML.
     */
    public LottoGameView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself; the ButterKnife.bind call on
        // the next line then replaces lottoGame with the child whose id is lotto_game.
        lottoGame = (LinearLayout) inflater.inflate(R.layout.lotto_game_view, this,true);
        ButterKnife.bind(this);
    }

    public void initView(String name, ArrayList<Integer> balls, final LottoGameManager onBallClickListener) {
        this.balls = balls;

        // The manager receives the stored list and this view, so it can check the row later with
        // isSelected.
        lottoGame.setOnClickListener(view -> onBallClickListener.playLottoGame(balls,this));

        nameView.setText(name);


        // The cases fall through on purpose: five numbers fill balls 5 down to 1, three fill 3
        // down to 1, and two fill 2 and 1. Other sizes fill no balls and leave them as the layout
        // set them.
        switch (balls.size()) {
            case 5:
                ball5.setVisibility(VISIBLE);
                ball5.setText(String.valueOf(balls.get(4)));
                ball5.setBackgroundResource(LottoUtils.colorLottoBallLayout(balls.get(4)));

                ball4.setVisibility(VISIBLE);
                ball4.setText(String.valueOf(balls.get(3)));
                ball4.setBackgroundResource(LottoUtils.colorLottoBallLayout(balls.get(3)));
            case 3:
                ball3.setVisibility(VISIBLE);
                ball3.setText(String.valueOf(balls.get(2)));
                ball3.setBackgroundResource(LottoUtils.colorLottoBallLayout(balls.get(2)));

            case 2:
                ball2.setVisibility(VISIBLE);
                ball2.setText(String.valueOf(balls.get(1)));
                ball2.setBackgroundResource(LottoUtils.colorLottoBallLayout(balls.get(1)));
                ball1.setVisibility(VISIBLE);
                ball1.setText(String.valueOf(balls.get(0)));
                ball1.setBackgroundResource(LottoUtils.colorLottoBallLayout(balls.get(0)));
            default:
        }


    }

    public boolean isSelected(ArrayList<Integer> selectedNumbers) {
        // Order is ignored: stored [3, 7] matches a selection of [7, 3], while a selection of a
        // different size never matches.
        return balls != null && selectedNumbers != null && balls.size() == selectedNumbers.size() && balls.containsAll(selectedNumbers);
    }

    public interface LottoGameManager {
        void playLottoGame(ArrayList<Integer> balls, LottoGameView view);
    }
}
