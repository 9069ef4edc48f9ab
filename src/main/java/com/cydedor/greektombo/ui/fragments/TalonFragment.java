/*
 * Shows the Tombo ticket-building screen: an 80-ball selection grid, a horizontal quota table, the
 * round countdown, the game code and a random-pick control. After inflation the widgets are bound
 * and the presenter is injected from the application component. Ball taps and selection queries
 * are forwarded to that presenter, which calls back through the TalonPresenter.View methods to
 * update timer, round info, game code, quotas and favourite state. onResume hands the presenter
 * this view, resets the grid and reloads the offer, and onPause notifies the presenter. The ticket
 * screen opens only when an offer is loaded and enough balls are chosen.
 */
package com.cydedor.greektombo.ui.fragments;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.materialize.util.UIUtils;
import com.cydedor.common.adapter.LottoGameBallsAdapter;
import com.cydedor.common.adapter.lotto.RandomChooserDropDownAdapter;
import com.cydedor.common.views.GridMarginDecoration;
import com.cydedor.greektombo.R;
import com.cydedor.greektombo.internal.GreekTomboComponentInjector;
import com.cydedor.greektombo.ui.activities.GreekTomboTicketActivity;
import com.cydedor.greektombo.ui.adapters.QuotasTableAdapter;
import com.cydedor.greektombo.ui.adapters.RoundChangeAdapter;
import com.cydedor.greektombo.ui.model.QuotaTableItem;
import com.cydedor.greektombo.ui.presenters.TalonPresenter;
import com.cydedor.greektombo.ui.utils.GreekTomboUtils;
import com.cydedor.greektombo.ui.views.ChangeRoundDialog;
import com.cydedor.models.lotto.LottoOffer;

import java.util.ArrayList;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TalonFragment extends Fragment implements TalonPresenter.View, LottoGameBallsAdapter.LottoCombinationManager, RoundChangeAdapter.ChangeRoundCallback {


    @BindView(R.id.content_list)
    RecyclerView contentList;
    @BindView(R.id.tombo_game_name)
    TextView tomboGameName;
    @BindView(R.id.countdown)
    TextView countDown;
    @BindView(R.id.quota_table)
    RecyclerView quotaTable;
    @BindView(R.id.ordinal_number)
    TextView ordinalNumber;
    @BindView(R.id.quota)
    TextView quota;
    @BindView(R.id.draw_start_info)
    TextView drawStartInfo;
    @BindView(R.id.game_desc)
    TextView gameDesc;
    @BindView(R.id.ordinal_number_in_info)
    TextView ordinalNumberInInfo;
    @BindView(R.id.count_balls)
    TextView countBalls;
    @BindView(R.id.draw_progress)
    ProgressBar drawProgress;
    @BindView(R.id.random_range)
    AppCompatSpinner randomRange;
    @BindView(R.id.random_choose)
    Button randomChoose;

    /**
     * Looked up with findViewById in setupUI rather than bound. isFavourite mirrors the last value
     * given to setFavouriteActive and is passed on to the ticket activity.
     */
    private ImageView favorite;
    private boolean isFavourite = false;
    /**
     * The last round dialog created; kept so a picked round or a refreshed offer list can reach
     * it, and it stays set after dismissal.
     */
    private ChangeRoundDialog changeRoundDialog;

    /**
     * Captured in onCreateOptionsMenu; until then setMenuFavouriteActive does nothing.
     */
    private Menu menu;

    @Inject
    TalonPresenter presenter;

    private QuotasTableAdapter quotasTableAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_talon, container, false);
        // Binding has to come before setupUI, which uses the bound views.
        ButterKnife.bind(this, view);
        // Injection runs only while attached to an activity. setupUI and loadCombinations below
        // both read the injected presenter.
        Activity activity = getActivity();
        if (activity != null) {
            ((GreekTomboComponentInjector) activity.getApplicationContext()).getGreekTomboComponent().inject(this);
        }
        setupUI(view);

        presenter.loadCombinations();
        return view;
    }



    private void setupUI(View view) {
        contentList.addItemDecoration(new GridMarginDecoration(getContext()));
        // The column count comes from the presenter, so injection must already have happened here.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), presenter.getColumnSize());
        contentList.setLayoutManager(layoutManager);
        contentList.setNestedScrollingEnabled(false);

        LinearLayoutManager hlm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        quotaTable.setLayoutManager(hlm);

        ordinalNumber.setText(getString(R.string.ordinal_number_short));
        quota.setText(getString(R.string.quota));
        // Placeholders until showRoundInfo and updateTimer supply real values.
        drawStartInfo.setText("--:--");
        countDown.setText("--:--");
        tomboGameName.setBackgroundResource(R.drawable.ic_tombo_name_background);
        favorite = view.findViewById(R.id.favorite_icon);
        favorite.setVisibility(View.VISIBLE);
        // Tapping the star only asks the presenter to save; the icon changes only when the
        // presenter calls setFavouriteActive.
        favorite.setOnClickListener(v -> {
            presenter.saveCombination();
        });
        showRandomizedChooser();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume(this);
        // Each resume installs a fresh grid adapter over a blank offer whose only set value is the
        // total of 80 balls. The grid can therefore draw before the real offer arrives, and it
        // reads selection back through isBallInCombination.
        LottoOffer cancelLottoOffer = new LottoOffer();
        cancelLottoOffer.setBallsTotalNumber((long) 80);
        contentList.setAdapter(new LottoGameBallsAdapter(cancelLottoOffer, this, presenter.getColumnSize()));
        // These run after presenter.onResume(this) has been given this view.
        presenter.initialLoadOffer();
        presenter.refreshGame();
    }

    @Override
    public boolean ballPressed(int ballNumber) {
        return presenter.ballPressed(ballNumber);
    }

    @Override
    public boolean isBallInCombination(int ballNumber) {
        return presenter.isBallSelected(ballNumber);
    }

    @Override
    public void showRoundInfo(String drawTime, String round) {
        // Nothing changes unless both strings are non-empty. The round is shown without its last
        // character, so "15a" appears as "15".
        if (!drawTime.isEmpty() && !round.isEmpty()) {
            drawStartInfo.setText(String.format("%s: %s | %s: %s",
                    getString(R.string.draw_time),
                    drawTime,
                    getString(R.string.round),
                    round.substring(0, round.length() - 1)));
        }
    }

    @Override
    public void showMessage(String msg) {
        Snackbar.make(contentList, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void refreshTomboGame(String code) {
        // The background animates only when the code really changes, ignoring case, so repeated
        // refreshes with the same code stay still.
        if (tomboGameName.getText() != null && !(tomboGameName.getText().toString().equalsIgnoreCase(code))) {
            animateTomboGameName(tomboGameName.getBackground());
        }
        tomboGameName.setText(code);
        // Only G2 to G5 set a description and ordinal; any other code leaves both texts as they
        // were.
        switch (code) {
            case "G2":
                gameDesc.setText(getString(R.string.g2_desc));
                ordinalNumberInInfo.setText(R.string.second);
                break;
            case "G3":
                gameDesc.setText(getString(R.string.g3_desc));
                ordinalNumberInInfo.setText(R.string.third);
                break;
            case "G4":
                gameDesc.setText(getString(R.string.g4_desc));
                ordinalNumberInInfo.setText(R.string.fourth);
                break;
            case "G5":
                gameDesc.setText(getString(R.string.g5_desc));
                ordinalNumberInInfo.setText(R.string.fifth);
                break;
        }
    }

    /**
     * Fades the background alpha to 100 over 200 ms, then a second animator delayed by 200 ms
     * restores it to 255, which gives a short dip. Both start at once, and the delay keeps them in
     * order.
     */
    private void animateTomboGameName(Drawable tomboGameBackground) {

        PropertyValuesHolder alphaPropZero = PropertyValuesHolder.ofInt("alpha", 100);
        ObjectAnimator flipping = ObjectAnimator.ofPropertyValuesHolder(tomboGameBackground, alphaPropZero);
        flipping.setTarget(tomboGameBackground);
        flipping.setDuration(200L);
        flipping.start();

        final ObjectAnimator alphaOne = ObjectAnimator.ofPropertyValuesHolder(tomboGameBackground, PropertyValuesHolder.ofInt("alpha", 255));
        alphaOne.setTarget(tomboGameBackground);
        alphaOne.setDuration(200L);
        alphaOne.setStartDelay(200L);
        alphaOne.start();
    }

    @Override
    public void updateTimer(long millisUntilFinished) {
        // toSeconds truncates, so 1999 ms counts as 1 second.
        long timerInSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

        // Progress rises as time runs out: with max 600 and 90 s left, progress is 510.
        // setTimerMax has to be called first for this to be right.
        drawProgress.setProgress(drawProgress.getMax() - (int) timerInSeconds);

        String time;
        // Under an hour shows mm:ss, so 754 s becomes 12:34. From an hour up it shows h:mm:ss, so
        // 3725 s becomes 1:02:05.
        if (timerInSeconds < 3600) {
            time = String.format("%02d:%02d", timerInSeconds % 3600 / 60, timerInSeconds % 60);
        } else {
            time = String.format("%d:%02d:%02d", timerInSeconds / 3600, timerInSeconds % 3600 / 60, timerInSeconds % 60);
        }
        countDown.setText(time);

        // The countdown turns red below 45 seconds and switches back to the normal color at 45 or
        // more.
        if (timerInSeconds < 45) {
            countDown.setTextColor(ContextCompat.getColor(getContext(), R.color.md_red_400));
        } else {
            countDown.setTextColor(ContextCompat.getColor(getContext(), R.color.main_color_light_90));
        }
    }

    @Override
    public void setQuotaTableItems(ArrayList<QuotaTableItem> result) {
        // The adapter is created once and then reused. Later calls swap its items, reattach it if
        // the list holds another adapter, and trigger a full refresh.
        if (quotasTableAdapter == null) {
            quotasTableAdapter = new QuotasTableAdapter(result);
            quotaTable.setAdapter(quotasTableAdapter);
        } else {
            quotasTableAdapter.setItems(result);
            if (quotaTable.getAdapter() != quotasTableAdapter) {
                quotaTable.setAdapter(quotasTableAdapter);
            }
            quotasTableAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setFavouriteActive(boolean active) {
        isFavourite = active;
        if (favorite != null) {
            favorite.setImageResource(active ? R.drawable.favorite_active : R.drawable.favorite_inactive);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Kept so setMenuFavouriteActive can change the icon of the load-combination item later.
        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void setMenuFavouriteActive() {
        if (menu != null) {
            MenuItem menuItem = menu.findItem(R.id.action_load_combination);
            if (menuItem != null) {
                // Tinted with the primary blue before it replaces the item's icon.
                Drawable drawable = getResources().getDrawable(R.drawable.favorite_menu_active);
                drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.primary_blue), PorterDuff.Mode.SRC_ATOP);
                menuItem.setIcon(drawable);
            }
        }
    }

    @Override
    public void refreshTalon() {
        refreshAdapter();
    }

    @Override
    public void showMessage(int msg) {
        Snackbar.make(contentList, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void refreshBallCount(int ballNumber) {
        countBalls.setText(String.valueOf(ballNumber));
        // A non-zero count gets the secondary badge background, and zero gets the footer
        // background.
        if (ballNumber > 0) {
            UIUtils.setBackground(countBalls, R.drawable.drw_badge_header_count_secondary);
        } else {
            UIUtils.setBackground(countBalls, R.drawable.drw_badge_footer);
        }
    }

    @Override
    public void setTimerMax(int max) {
        drawProgress.setMax(max);
    }

    @OnClick(R.id.bottom_navigation)
    public void gotoTicket() {
        // Two guards, each of which shows a snackbar and stops: no loaded offer, or fewer than
        // MIN_BALLS chosen. Only after both pass does the ticket screen open with the favourite
        // flag.
        if (!presenter.isOfferLoaded()) {
            Snackbar.make(contentList, getString(R.string.current_draw_not_available), Snackbar.LENGTH_SHORT).show();
            return;
        }

        if (presenter.getBallsNumber() < GreekTomboUtils.MIN_BALLS) {
            Snackbar.make(contentList, getString(R.string.minimal_number_of_balls), Snackbar.LENGTH_SHORT).show();
            return;
        }

        GreekTomboTicketActivity.launchActivity(getActivity(), isFavourite);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @OnClick(R.id.change_round)
    public void changeRound() {
        // The dialog lists the presenter's current offers. Layout parameters are copied from its
        // window, set to 250 by 350 sdp with 0.8 dimming, and applied after show().
        changeRoundDialog = new ChangeRoundDialog(getContext(), this, presenter.getLottoOffers());
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(changeRoundDialog.getWindow().getAttributes());
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen._250sdp);
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen._350sdp);
        layoutParams.dimAmount = 0.8f;
        changeRoundDialog.show();
        changeRoundDialog.getWindow().setAttributes(layoutParams);
        changeRoundDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    @Override
    public void changeRound(LottoOffer item) {
        if (changeRoundDialog != null) changeRoundDialog.dismiss();
        presenter.setCurrentRound(item);
    }

    @Override
    public void updateRoundList() {
        // Refreshes the round list only if a dialog has been created.
        if (changeRoundDialog != null) changeRoundDialog.refreshLottoOffers();
    }

    /**
     * The spinner offers every count from MIN_BALLS to MAX_BALLS inclusive, and selecting the last
     * entry makes MAX_BALLS the default.
     */
    private void showRandomizedChooser() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = GreekTomboUtils.MIN_BALLS; i <= GreekTomboUtils.MAX_BALLS; i++) {
            list.add(i);
        }
        randomChoose.setOnClickListener(this::createRandomBalls);
        randomRange.setAdapter(new RandomChooserDropDownAdapter(getActivity(), R.layout.include_common_dropdown_item, list));
        randomRange.setSelection(list.size() - 1);

    }

    /**
     * Draws numbers until the set holds as many as the spinner shows; TreeSet drops repeats and
     * keeps them ascending. The ticket is cleared first, then each number passes through
     * ballPressed as if tapped, and the grid redraws once at the end.
     */
    private void createRandomBalls(View view) {
        TreeSet<Integer> numbers = new TreeSet<>();
        Random r = new Random();
        Integer selectedBallNumber = (Integer) randomRange.getSelectedItem();
        while (numbers.size() < selectedBallNumber) {
            // nextInt(80) yields 0 to 79, so the +1 gives 1 to 80, matching the 80-ball grid.
            int num = r.nextInt(80) + 1;
            numbers.add(num);
        }
        ArrayList<Integer> list = new ArrayList<>(numbers);
        presenter.clearTicket();
        for (int i = 0; i < list.size(); i++) {
            ballPressed(list.get(i));
        }
        contentList.getAdapter().notifyDataSetChanged();
    }

    /**
     * Public pass-throughs that let any holder of this fragment reach the presenter or redraw the
     * grid.
     */
    public void clearTicket() {
        presenter.clearTicket();
    }

    public void refreshAdapter() {
        contentList.getAdapter().notifyDataSetChanged();
    }

    public void loadFAvoriteCombination() {
        presenter.loadFavoriteCombination();
    }
}
