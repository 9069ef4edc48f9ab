/*
 * Shows the live draw: a looping video wheel, an enlarge-then-fade animation for each drawn ball,
 * FIRST_BALLS fixed slots in firstBallsLayout, a horizontal grid adapter for later balls, and
 * stats over the first five drawn numbers. onViewCreated must run first, because it binds the
 * views and creates the adapter that every display method uses. For each ball, displayCurrentBall
 * does a once-per-round backfill (the layout's tag records that it has happened), animates the
 * ball, updates the stats and then places it. clearBalls ends a round by resetting the tag, the
 * slots, the stats and the video.
 */
package com.cydedor.lucky6.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.utility.ListViewUtils;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.LuckyDrawAdapter;
import com.cydedor.lucky6.ui.util.ViewUtils;
import com.cydedor.models.lucky.DrawResult;
import com.cydedor.models.lucky.DrawSequence;

import java.util.List;

public class LuckyDrawFragment extends Fragment {

    @BindView(R.id.draw_wheel)
    VideoView drawWheel;

    @BindView(R.id.first_balls_layout)
    ViewGroup firstBallsLayout;

    @BindView(R.id.history_layout)
    ViewGroup historyLayout;

    @BindView(R.id.draw_layout)
    ViewGroup drawLayout;

    private LuckyDrawAdapter.SmallPreviewResultDrawAdapter adapter;

    @BindView(R.id.content_list)
    RecyclerView contentList;

    @BindView(R.id.small_content_list)
    RecyclerView smallContentList;

    @BindView(R.id.animated_ball)
    TextView animatedBall;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.sum_first_five_number)
    TextView sumFirstFiveNumber;

    @BindView(R.id.evens)
    TextView evens;

    @BindView(R.id.odds)
    TextView odds;

    @BindView(R.id.first_number)
    TextView firstNumber;

    @BindView(R.id.progress)
    ProgressBar progress;

    public static LuckyDrawFragment newInstance() {
        Bundle args = new Bundle();
        LuckyDrawFragment fragment = new LuckyDrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_draws_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        adapter = new LuckyDrawAdapter.SmallPreviewResultDrawAdapter();
        // Binding has to come before this call, because smallContentList is only assigned by
        // ButterKnife.bind.
        ListViewUtils.setupHorizontalGridList(getContext(), 6, smallContentList, adapter);
    }

    public void displayFirstBalls(List<DrawResult> results) {
        adapter.setDrawResults(results);
    }

    public void displayCurrentBall(DrawSequence currentBall) {

        // The mid-sequence step runs first, so a fragment that joins a round already in progress
        // has the earlier balls and the video in place before this ball is shown.
        handleBallInMidSequence(currentBall);
        animateBall(currentBall);
        handleStats(currentBall);

        // Ordinal is 1-based. Ordinals up to FIRST_BALLS fill the fixed slot at ordinal - 1
        // (ordinal 3 goes to child 2), and higher ordinals are appended to the grid adapter.
        if(currentBall.getOrdinal() > LuckyDrawAdapter.FIRST_BALLS) {
            adapter.addNumber(currentBall.getNumber());
        } else  {
            View view = firstBallsLayout.getChildAt(currentBall.getOrdinal() - 1);
            ((TextView) view.findViewById(R.id.ball)).setText(String.valueOf(currentBall.getNumber().getValue()));
            // value % 8 picks one of eight colour indexes for the background, so 13 gives 5. The
            // animated ball and the backfilled slots use the same mapping.
            view.findViewById(R.id.ball).setBackgroundResource(ViewUtils.colorActiveBall(currentBall.getNumber().getValue()%8));
        }

    }

    /**
     * Stats are read from the previous-numbers list, taking index 0 as the first drawn. With an
     * empty list it returns at once and leaves the current text, such as the "-" set by
     * clearBalls.
     */
    private void handleStats(DrawSequence currentBall) {

        if(currentBall.getPreviousNumbers().size() == 0) {
            return;
        }

        firstNumber.setText(String.valueOf(currentBall.getPreviousNumbers().get(0).getNumber().getValue()));

        // The sum is only written once five numbers exist, so with fewer it keeps its old text.
        // For example, previous numbers 3, 8, 12, 5, 7 give sum 35, 2 evens and 3 odds.
        if(currentBall.getPreviousNumbers().size() >= 5) {
            int sum = 0;
            for(int i=0;i<5; i++) {
                sum+=currentBall.getPreviousNumbers().get(i).getNumber().getValue();
            }
            sumFirstFiveNumber.setText(String.valueOf(sum));
        }

        int evenNumber = 0;
        int oddNumber = 0;

        // Parity is counted over at most the first five numbers, so with three previous numbers
        // the two counts add up to 3.
        for(int i=0; i<5 && i < currentBall.getPreviousNumbers().size(); i++) {
            if(currentBall.getPreviousNumbers().get(i).getNumber().getValue() % 2 == 0) {
                evenNumber++;
            } else {
                oddNumber++;
            }
        }

        evens.setText(String.valueOf(evenNumber));
        odds.setText(String.valueOf(oddNumber));
    }

    public void setRoundNumber(Integer roundNumber) {
        title.setText(getString(R.string.draw_id_title, roundNumber));
    }

    /**
     * Runs on every ball, but the backfill is guarded by the tag. The first ball seen after
     * creation or clearBalls copies up to FIRST_BALLS previous numbers into the slots, stores
     * itself as the tag and starts the video. Later balls skip this until clearBalls sets the tag
     * back to null.
     */
    private void handleBallInMidSequence(DrawSequence currentBall) {

        // The adapter gets the full previous list on every ball, outside the tag guard.
        adapter.handlePreviousBalls(currentBall.getPreviousNumbers());

        if (firstBallsLayout.getTag() == null) {
            for (int i = 0; i < LuckyDrawAdapter.FIRST_BALLS && i < currentBall.getPreviousNumbers().size(); i++) {
                // Requires firstBallsLayout to have at least as many children as slots being
                // filled, each containing a view with id ball.
                View view = firstBallsLayout.getChildAt(i);
                ((TextView) view.findViewById(R.id.ball)).setText(String.valueOf(currentBall.getPreviousNumbers().get(i).getNumber().getValue()));
                view.findViewById(R.id.ball).setBackgroundResource(ViewUtils.colorActiveBall(currentBall.getPreviousNumbers().get(i).getNumber().getValue()%8));
            }

            firstBallsLayout.setTag(currentBall);
            playDrums();
        }
    }

    /**
     * Shows the video and hides the progress bar. The prepared listener turns on looping, so the
     * wheel repeats until silentDrums stops playback.
     */
    private void playDrums() {
        String video = "android.resource://"+getActivity().getPackageName()+"/";
        drawWheel.setVisibility(View.VISIBLE);
        progress.setVisibility(View.INVISIBLE);
        drawWheel.setVideoURI(Uri.parse(video));
        drawWheel.setOnPreparedListener(mediaPlayer -> mediaPlayer.setLooping(true));
        drawWheel.start();
    }

    private void silentDrums() {
        progress.setVisibility(View.VISIBLE);
        drawWheel.setVisibility(View.INVISIBLE);
        drawWheel.stopPlayback();
    }

    /**
     * Scale is reset to 0 and alpha to 1 on every call, so a ball that arrives during the previous
     * fade starts from a fresh state. The pivot is the bottom centre (width/2, full height), so
     * the ball grows upward from its base. After 900 ms it fades to alpha 0 but stays VISIBLE.
     */
    private void animateBall(DrawSequence currentBall) {

        animatedBall.setBackgroundResource(ViewUtils.colorActiveBall(currentBall.getNumber().getValue()%8));
        animatedBall.setText(String.valueOf(currentBall.getNumber().getValue()));
        animatedBall.setScaleX(0);
        animatedBall.setScaleY(0);
        animatedBall.setAlpha(1f);
        animatedBall.setPivotX(animatedBall.getWidth()/2);
        animatedBall.setPivotY(animatedBall.getHeight()/1);
        animatedBall.setVisibility(View.VISIBLE);

        ViewCompat.animate(animatedBall)
                .scaleX(1)
                .scaleY(1)
                .start();

        animatedBall.postDelayed(() -> {
            animatedBall.animate()
            .alpha(0)
            .start();
        }, 900);
    }

    /**
     * Resetting the tag here makes the next displayCurrentBall backfill again and restart the
     * video that silentDrums stopped. Every child slot is emptied and given the empty-ball
     * drawable, not just the first FIRST_BALLS.
     */
    public void clearBalls() {
        silentDrums();
        adapter.clearNumbers();
        firstBallsLayout.setTag(null);

        odds.setText("-");
        evens.setText("-");
        sumFirstFiveNumber.setText("-");
        firstNumber.setText("-");

        for (int i = 0; i<firstBallsLayout.getChildCount(); i++) {
            View view = firstBallsLayout.getChildAt(i);
            ((TextView) view.findViewById(R.id.ball)).setText("");
            view.findViewById(R.id.ball).setBackgroundResource(R.drawable.drw_lucky_draw_empty);
        }
    }
}
