/*
 * Drives a lotto betting screen: a grid of numbered balls, a row of chips for the picked
 * combination, a quota table, statistics panels and a random picker. User taps and statistics
 * choices go to the injected presenter, which holds the combination and calls back through the
 * View methods here (addNumberToCombination, removeFromCombination, markQuotaTableItem and others)
 * to redraw. Views are bound and the presenter injected in onCreateView. setupUI then rebuilds the
 * grid, quota table and current combination on each resume while the page is visible. The
 * selection marks on the favourite button and on the chosen statistics panel are cleared whenever
 * the combination changes.
 */
package com.cydedor.ui.fragments;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.adapter.LottoGameBallsAdapter;
import com.cydedor.common.adapter.lotto.RandomChooserDropDownAdapter;
import com.cydedor.common.screens.lotto.FavoriteBallsScreen;
import com.cydedor.common.utility.LottoUtils;
import com.cydedor.common.views.GridMarginDecoration;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.dto.Statistic;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.ui.adapters.LottoQuotasTableAdapter;
import com.cydedor.ui.adapters.models.LottoQuotaTableItem;
import com.cydedor.ui.presenters.LottoOfferFragmentPresenter;
import com.cydedor.ui.views.LottoGameView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Acts both as the presenter's view and as the manager that statistics panels call back when one
 * of their combinations is tapped.
 */
public class LottoOfferFragment extends Fragment implements LottoOfferFragmentPresenter.View, LottoGameView.LottoGameManager {

    @Inject
    LottoOfferFragmentPresenter presenter;
    @Inject
    FavoriteBallsScreen favoriteBallsScreen;

    @BindView(R.id.combination_list)
    FlowLayout combinationList;
    @BindView(R.id.content_list)
    RecyclerView contentList;
    @BindView(R.id.quota_table)
    RecyclerView quotaTable;
    @BindView(R.id.quota)
    TextView quota;
    @BindView(R.id.ordinal_number)
    TextView ordinalNumber;

    /**
     * Created once by setQuotaTableItems and reused afterwards; markQuotaTableItem does nothing
     * while it is null.
     */
    private LottoQuotasTableAdapter quotasTableAdapter;
    /**
     * Replaced by a fresh adapter in setupGrid and clearCombination, so any selection shown in the
     * grid is dropped along with the old adapter.
     */
    private LottoGameBallsAdapter adapter;

    @BindView(R.id.most_rarely_drawn_2)
    LottoGameView mostRarelyDrawn2;
    @BindView(R.id.most_often_drawn_2)
    LottoGameView mostOftenDrawn2;
    @BindView(R.id.most_often_drawn_3)
    LottoGameView mostOftenDrawn3;
    @BindView(R.id.most_rarely_drawn_5)
    LottoGameView mostRarelyDrawn5;
    @BindView(R.id.most_often_drawn_5)
    LottoGameView mostOftenDrawn5;
    @BindView(R.id.least_often_drawn_3)
    LottoGameView leastOftenDrawn3;
    @BindView(R.id.stats_for_rounds)
    TextView statsForRounds;
    @BindView(R.id.stats_time_period)
    TextView statsTimePeriod;
    @BindView(R.id.stats)
    LinearLayout stats;
    @BindView(R.id.delete_lotto_ticket)
    ImageButton deleteFavorite;
    @BindView(R.id.combination_view)
    View combinationView;
    @BindView(R.id.random_range)
    AppCompatSpinner randomRange;
    @BindView(R.id.random_choose)
    Button randomChoose;

    /**
     * Captured in onCreateOptionsMenu; setFavouriteActive does nothing until it is set.
     */
    private Menu menu;
    /**
     * Maps each ball number to its chip in combinationList, so removeFromCombination can find and
     * drop the chip by number.
     */
    private SparseArray<Button> combinationViews = new SparseArray<>();
    /**
     * The statistics panel whose combination is currently played, kept so it can be unmarked when
     * the user changes the combination by hand.
     */
    private LottoGameView currentlySelectedStat;
    /**
     * Heart button inflated as the first chip of a new combination; null until the first number is
     * added.
     */
    private Button addToFavourite;
    /**
     * Last value pushed by setCurrentCombinationFavorite, read back through
     * isCombinationFavourite.
     */
    private boolean isFavorite;
    /**
     * Formats the statistics start date as day.month.two-digit year, a dash, then 24-hour time.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yy - HH:mm");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lotto_offer, container, false);
        // Binding comes first so the view fields exist before any presenter callback touches them.
        ButterKnife.bind(this, view);
        Activity activity = getActivity();
        // Injection fills presenter and favoriteBallsScreen, and it has to happen before the
        // presenter call below.
        if (activity != null) {
            ((WolfgangApplication) activity.getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        }
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);

        presenter.loadFavouriteCombinations();

        return view;
    }

    /**
     * Clears the ticket in the presenter, hides the chips and rebuilds the screen. An empty list
     * is then passed to selectStat so the previously selected statistics panel is unmarked.
     */
    @OnClick(R.id.delete_lotto_ticket)
    public void delete(){
        presenter.deleteTicket();
        hideCombinationView();
        setupUI();
        selectStat(new ArrayList<>());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pages that are not visible skip loading; setUserVisibleHint calls onResume again once
        // the page becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }
        // Attaches this view to the presenter before the calls that follow, since those report
        // back through this fragment.
        presenter.onResume(this);
        presenter.getLottoStatistics();
        setupUI();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Kept so setFavouriteActive can later recolour the load-combination icon.
        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_load_combination) {
            // Opens the saved-combination picker, bounded by the game's highest number. The chosen
            // list is copied before it is played, so the presenter does not share the picker's
            // list.
            favoriteBallsScreen.displayFavoriteBalls(getContext(), FavoriteBallsScreen.GAME.LOTTO, presenter.getMaxNumber(), new FavoriteBallsScreen.OnCombinationSelected() {
                @Override
                public void selectedCombination(List<Integer> combination) {
                    // The current combination and grid are reset first, so the loaded numbers
                    // replace what was picked rather than add to it.
                    clearCombination();
                    presenter.playCombination(new ArrayList<>(combination));
                    adapter.notifyDataSetChanged();
                }
            });
            // The load metric is sent when the picker opens, whether or not a combination is then
            // chosen.
            logLottoLoadCombination(presenter.getCurrentGameId());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Swaps the load-combination menu icon for the active variant tinted primary blue. It does
     * nothing before the menu exists or if the item is missing.
     */
    @Override
    public void setFavouriteActive() {
        if (menu != null) {
            MenuItem menuItem = menu.findItem(R.id.action_load_combination);
            if (menuItem != null) {
                Drawable icon = getResources().getDrawable(R.drawable.favorite_menu_active);
                icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.primary_blue), PorterDuff.Mode.SRC_ATOP);
                menuItem.setIcon(icon);
            }
        }
    }

    /**
     * Stores the flag even when the heart button has not been created yet, so
     * isCombinationFavourite stays correct.
     */
    @Override
    public void setCurrentCombinationFavorite(boolean combinationFavorite) {
        this.isFavorite = combinationFavorite;

        if (addToFavourite != null) {
            addToFavourite.setBackgroundResource(combinationFavorite ? R.drawable.favorite_active : R.drawable.favorite_inactive);
        }
    }

    /**
     * When a paged fragment becomes visible after it is already resumed, onResume is replayed so
     * its content loads then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * Rebuilds everything from the presenter's state. Chips are removed first, then the grid and
     * quota table are recreated. The presenter then reloads statistics and the current
     * combination, which re-adds chips through addNumberToCombination, before the favourite check
     * runs.
     */
    private void setupUI() {
        combinationList.removeAllViews();
        setupGrid();
        setupQuotaTable();
        presenter.getLottoStatistics();
        presenter.loadCurrentCombination();
        presenter.checkForFavourizedCombination();
    }

    private void setupGrid() {
        // Removes earlier decorations so repeated setupUI calls do not stack margins.
        while (contentList.getItemDecorationCount() > 0)
            contentList.removeItemDecorationAt(0);
        contentList.addItemDecoration(new GridMarginDecoration(getContext()));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), presenter.getColumnsNo());
        contentList.setLayoutManager(layoutManager);
        contentList.setNestedScrollingEnabled(false);
        // A fresh offer carrying only the total ball count gives the adapter a clean grid of that
        // many balls.
        LottoOffer lottoOffer = new LottoOffer();
        lottoOffer.setBallsTotalNumber(presenter.getBallsTotalNumber());
        adapter = new LottoGameBallsAdapter(lottoOffer, presenter, presenter.getColumnsNo());
        contentList.setAdapter(adapter);
    }

    private void setupQuotaTable() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        quotaTable.setLayoutManager(layoutManager);
        ordinalNumber.setText(getString(R.string.number_of_balls_short));
        quota.setText(getString(R.string.quota));

        // The column headers are set first; then the items are loaded and the row for the current
        // combination size is highlighted.
        setQuotaTableItems(presenter.loadQuotaTableItems());
        markQuotaTableItem(presenter.getCombinationSize());
    }

    /**
     * Shows the stats block only for a non-null statistic. Each panel gets its title, its
     * combination list and this fragment as the callback for taps. The rounds count fills a format
     * string, and the start date goes through format.
     */
    @Override
    public void showStats(Statistic statistic) {
        if (statistic != null) {
            stats.setVisibility(View.VISIBLE);
            mostRarelyDrawn2.initView(getString(R.string.most_rarely_drawn_2), (ArrayList) statistic.getBallsMin2PickStatistics(), this);
            mostOftenDrawn2.initView(getString(R.string.most_often_drawn_2), (ArrayList) statistic.getBallsMax2PickStatistics(), this);
            mostOftenDrawn3.initView(getString(R.string.most_often_drawn_3), (ArrayList) statistic.getBallsMax3PickStatistics(), this);
            mostRarelyDrawn5.initView(getString(R.string.most_rarely_drawn_5), (ArrayList) statistic.getBallsMin5PickStatistics(), this);
            mostOftenDrawn5.initView(getString(R.string.most_often_drawn_5), (ArrayList) statistic.getBallsMax5PickStatistics(), this);
            leastOftenDrawn3.initView(getString(R.string.least_often_drawn_3), (ArrayList) statistic.getBallsMin3PickStatistics(), this);
            statsForRounds.setText(String.format(getString(R.string.stats_for_last_n_rounds), statistic.getNumberOfRounds()));
            statsTimePeriod.setText(format.format(statistic.getStatisticsStartDate()));
        }
    }

    /**
     * Replaces the current combination with the given numbers, resetting the grid first.
     */
    public void playLottoGame(ArrayList<Integer> numbers) {
        clearCombination();
        presenter.playCombination(numbers);
    }

    /**
     * The first call creates and attaches the adapter. Later calls reattach that same adapter and
     * swap its items, so the adapter instance is never replaced.
     */
    public void setQuotaTableItems(ArrayList<LottoQuotaTableItem> items) {
        if (quotasTableAdapter == null) {
            quotasTableAdapter = new LottoQuotasTableAdapter(items);
            quotaTable.setAdapter(quotasTableAdapter);
        } else {
            quotaTable.setAdapter(quotasTableAdapter);
            quotasTableAdapter.setItems(items);
            quotasTableAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Highlights the quota row for the given number of balls and scrolls so that the row one
     * before it sits at the left edge; for 6 balls it scrolls to position 5.
     */
    @Override
    public void markQuotaTableItem(int nextItemIndex) {
        if (quotasTableAdapter != null) {
            quotasTableAdapter.setCurrentNumberOfBalls(nextItemIndex);
            quotasTableAdapter.notifyDataSetChanged();
            ((LinearLayoutManager) quotaTable.getLayoutManager()).scrollToPositionWithOffset(nextItemIndex - 1, 0);
        }
    }

    /**
     * Removes every chip, the heart button included, and hides the combination area.
     */
    @Override
    public void clearCombinationList() {
        combinationList.removeAllViews();
        combinationView.setVisibility(View.GONE);
    }

    @Override
    public void hideCombinationView() {
        combinationView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(int message) {
        Snackbar.make(contentList, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Called by the presenter after a number joins the combination. For the first number, the
     * heart button is added before the chip. Each chip shows its number and takes a colour from
     * LottoUtils. When tapped, it reads its own text back and asks the presenter to remove that
     * number. The chip is then recorded in combinationViews, and the favourite state is rechecked.
     */
    @Override
    public void addNumberToCombination(int number) {
        removeSelectionsFromStatAndFavourites();
        combinationView.setVisibility(View.VISIBLE);
        if (presenter.getCombinationSize() == 1)
            addLoadFavouriteButton();
        Button button = (Button) LayoutInflater.from(getContext()).inflate(R.layout.item_combination_loto_game_ball,
                combinationList, false);
        button.setTextAppearance(getContext(), R.style.LottoCombinationBall);
        button.setText(String.valueOf(number));
        button.setBackgroundResource(LottoUtils.colorLottoBallLayout(number));
        button.setOnClickListener(v -> presenter.removeFromCombination(Integer.parseInt(button.getText().toString())));
        combinationList.addView(button);
        combinationViews.append(number, button);
        presenter.checkForFavourizedCombination();
    }

    /**
     * Adds the heart button only when the chip row is empty, so it stays the first child. Tapping
     * it marks it selected, activates the menu icon and logs the game id returned by
     * saveCombination.
     */
    @Override
    public void addLoadFavouriteButton() {
        if (combinationList.getChildCount() == 0) {
            addToFavourite = (Button) LayoutInflater.from(getContext()).inflate(R.layout.btn_favourite, combinationList, false);
            addToFavourite.setOnClickListener(view -> {
                addToFavourite.setSelected(true);
                setFavouriteActive();
                logLottoSaveCombination(presenter.saveCombination());
            });
            combinationList.addView(addToFavourite);
        }
    }

    @Override
    public void activateFavouriteCombination() {
        this.setCurrentCombinationFavorite(true);
    }

    /**
     * Removes the chip for the number. Once the combination is empty, all remaining views, the
     * heart button included, are removed and the area is hidden. The quota highlight then follows
     * the new size, for example 0 after the last ball goes.
     */
    @Override
    public void removeFromCombination(int number) {
        removeSelectionsFromStatAndFavourites();
        adapter.notifyDataSetChanged();
        combinationList.removeView(combinationViews.get(number));
        combinationViews.remove(number);
        if (presenter.getCombinationSize() == 0) {
            combinationList.removeAllViews();
            combinationViews.clear();
            combinationView.setVisibility(View.GONE);
        }
        markQuotaTableItem(presenter.getCombinationSize());
    }

    /**
     * Resets the UI before telling the presenter to clear, then marks the quota row for zero
     * balls.
     */
    public void clearCombination() {
        removeSelectionsFromStatAndFavourites();
        combinationList.removeAllViews();
        combinationView.setVisibility(View.GONE);
        // A new adapter replaces the old one so that no ball stays shown as picked.
        LottoOffer lottoOffer = new LottoOffer();
        lottoOffer.setBallsTotalNumber(presenter.getBallsTotalNumber());
        adapter = new LottoGameBallsAdapter(lottoOffer, presenter, presenter.getColumnsNo());
        contentList.setAdapter(adapter);
        presenter.clearCombination();
        markQuotaTableItem(0);
    }

    /**
     * Toggles a statistics panel. Tapping the selected panel clears the combination; tapping
     * another plays its numbers and marks that panel. The mark is set after playing because
     * clearCombination unmarks the previously selected panel.
     */
    @Override
    public void playLottoGame(ArrayList<Integer> numbers, LottoGameView lottoGameView) {
        if (lottoGameView.isSelected()) {
            lottoGameView.setSelected(false);
            clearCombination();
        } else {
            playLottoGame(numbers);
            this.currentlySelectedStat = lottoGameView;
            this.currentlySelectedStat.setSelected(true);
        }
    }

    /**
     * Unmarks the heart button and the current statistics panel, either of which may still be
     * null.
     */
    private void removeSelectionsFromStatAndFavourites() {
        if (addToFavourite != null)
            addToFavourite.setSelected(false);
        if (currentlySelectedStat != null)
            currentlySelectedStat.setSelected(false);
    }

    /**
     * Sends a save-combination metric carrying the game id returned by the presenter.
     */
    private void logLottoSaveCombination(int gameId) {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LOTTO_BETTING_SAVE_COMBINATION")
                .withAttribute("GameId", gameId));
    }

    /**
     * Sends a load-combination metric; like the save metric, but the id is passed as a long.
     */
    private void logLottoLoadCombination(long gameId) {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LOTTO_BETTING_LOAD_COMBINATION")
                .withAttribute("GameId", gameId));
    }

    /**
     * Unmarks the previous panel, then marks the panel whose combination matches. Panels are
     * tested in the order below, and the first match wins; if none matches, no panel stays marked.
     */
    @Override
    public void selectStat(ArrayList<Integer> combination) {
        if (currentlySelectedStat != null)
            currentlySelectedStat.setSelected(false);
        if (mostOftenDrawn2.isSelected(combination)) {
            setCurrentlySelectedStat(mostOftenDrawn2);
        } else if (mostRarelyDrawn2.isSelected(combination)) {
            setCurrentlySelectedStat(mostRarelyDrawn2);
        } else if (mostOftenDrawn3.isSelected(combination)) {
            setCurrentlySelectedStat(mostOftenDrawn3);
        } else if (mostRarelyDrawn5.isSelected(combination)) {
            setCurrentlySelectedStat(mostRarelyDrawn5);
        } else if (mostOftenDrawn5.isSelected(combination)) {
            setCurrentlySelectedStat(mostOftenDrawn5);
        }
    }

    private void setCurrentlySelectedStat(LottoGameView selectedStat) {
        currentlySelectedStat = selectedStat;
        currentlySelectedStat.setSelected(true);
    }

    public boolean isCombinationFavourite() {
        return isFavorite;
    }

    /**
     * Fills the spinner with counts from 1 to the offer's ballsToBet and preselects the largest;
     * with 8, the choices are 1 to 8 and 8 is preselected. The offer is stored as the button's tag
     * for createRandomBalls.
     */
    public void showRandomizedChooser(LottoOffer lottoOffer) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 1; i <= lottoOffer.getBallsToBet(); i++) {
            list.add(i);
        }
        randomChoose.setOnClickListener(this::createRandomBalls);
        randomChoose.setTag(lottoOffer);
        randomRange.setAdapter(new RandomChooserDropDownAdapter(getActivity(), R.layout.include_common_dropdown_item, list));
        randomRange.setSelection(list.size() - 1);
    }

    /**
     * Picks as many distinct numbers as the spinner shows, each from 1 to the total ball count,
     * and plays them as the new combination.
     */
    private void createRandomBalls(View view) {
        LottoOffer lottoOffer = (LottoOffer) view.getTag();

        // Being sorted, the set also hands the numbers over in ascending order.
        TreeSet<Integer> set = new TreeSet<>(); //prevent duplicates
        Random random = new Random();
        Integer max = (Integer) randomRange.getSelectedItem();
        // The loop ends only once the set holds max distinct values, since a repeated draw changes
        // nothing. With 6 selected and 49 balls, nextInt(49) + 1 yields values from 1 to 49 until
        // six different numbers are in.
        while (set.size() < max) {
            int next = random.nextInt((int) lottoOffer.getBallsTotalNumber()) + 1;
            set.add(next);
        }
        // Clearing first replaces the grid adapter, which is why the new adapter is the one
        // notified after playing.
        clearCombination();
        presenter.playCombination(new ArrayList<>(set));
        adapter.notifyDataSetChanged();
    }
}
