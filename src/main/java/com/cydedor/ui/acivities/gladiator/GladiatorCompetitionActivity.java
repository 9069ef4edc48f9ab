/*
 * Shows a competition screen with day, week and total tabs; selecting a tab tells the presenter
 * which ranking and which player status to load. The presenter calls back through the View methods
 * to fill the ranking list, record week timing and show the player's ticket section. storeWeekInfo
 * sets position and weekStart, and later day loads and date labels rely on them; while weekStart
 * is null, date labels are skipped. displayUserTicketSection switches on the same "DAY", "WEEK"
 * and "TOTAL" strings the tabs pass to loadPlayerStatus. When the presenter asks for auth, an
 * inline panel offers registration in a browser or the login screen.
 */
package com.cydedor.ui.acivities.gladiator;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.gladiator.Day;
import com.cydedor.models.gladiator.PlayerDaysRank;
import com.cydedor.models.gladiator.PlayerDaysRankDTO;
import com.cydedor.models.gladiator.RankingDTO;
import com.cydedor.models.gladiator.TicketItem;
import com.cydedor.ui.acivities.LoginScreenActivity;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorBaseItem;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorBetSlipItem;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorContentAdapter;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorLoaderItem;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorSingleDayItem;
import com.cydedor.ui.views.SpaceItemDecorator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GladiatorCompetitionActivity extends RootActivity implements GladiatorCompetitionPresenter.View {

    /**
     * Package-private so the injector can fill it in onCreate; both fields are null until that
     * injection runs.
     */
    GladiatorCompetitionPresenter presenter;
    MoneyInputFormat moneyInputFormat;
    private RecyclerView gladiatorSingleDayList;
    private RecyclerView gladiatorUserBetSlipList;
    private RecyclerView gladiatorRangList;
    private View userDailyTicketSection;
    private View userWeeklyTicketSection;
    private View userTotalTicketSection;
    private View noAuthLayout;
    private TabLayout topTabNavigation;
    private View register;
    private View login;

    private TextView daysToEnd;
    private View countdownSeekBarLayout;
    private View countdownSeekBarMax;
    private View countdownSeekBarProgress;
    private View seekBarLayout;
    private View seekBarMax;
    private View seekBarProgress;
    private TextView date;
    private TextView emptyLabel;
    private TextView emptyLabelForDay;
    private TextView userPosition;
    private TextView userName;
    private TextView reward;
    private TextView rewardLabel;
    private TextView points;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
    /**
     * Index of the selected day. It stays null until storeWeekInfo or a day tap sets it, and is
     * handed to loadGladiatorDaily when the day tab is chosen.
     */
    private Integer position;
    /**
     * Start of the current week. Adding a day number modulo 7 to it gives the dates shown for days
     * and tickets.
     */
    private Date weekStart;

    /**
     * Shared by the day strip and ranking adapters. A day tap records its index and loads that
     * day's ranking and "DAY" status; a weekly item opens the ticket preview.
     */
    private GladiatorContentAdapter.ParentActionInterface actionInterface = new GladiatorContentAdapter.ParentActionInterface() {
        @Override
        public void onDaySelected(int dayIndex) {
            position = dayIndex;
            presenter.loadGladiatorDaily(dayIndex);
            presenter.loadPlayerStatus(null, "DAY");
        }

        @Override
        public void onWeeklyItemSelected(Day day) {
            createDialogView(day);
        }
    };

    public static void launch(Context launchContext) {
        launchContext.startActivity(
                new Intent(launchContext, GladiatorCompetitionActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_gladiator_competition);

        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // Called after the injection above, which is what sets presenter.
        presenter.onResume(this);

        gladiatorSingleDayList = findViewById(R.id.gladiator_single_day_content);
        gladiatorUserBetSlipList = findViewById(R.id.gladiator_user_bet_slip_content);
        gladiatorRangList = findViewById(R.id.gladiator_rang_list_content);
        topTabNavigation = findViewById(R.id.top_tab_navigation);

        userDailyTicketSection = findViewById(R.id.gladiator_current_user_ticket_section);
        userWeeklyTicketSection = findViewById(R.id.gladiator_weekly_ticket_section);
        userTotalTicketSection = findViewById(R.id.gladiator_total_ticket_section);

        userPosition = findViewById(R.id.user_position);
        userName = findViewById(R.id.user_name);
        reward = findViewById(R.id.reward);
        rewardLabel = findViewById(R.id.reward_label);
        points = findViewById(R.id.points);
        date = findViewById(R.id.date);
        daysToEnd = findViewById(R.id.days_to_end);
        emptyLabel = findViewById(R.id.empty_label);
        emptyLabelForDay = findViewById(R.id.empty_label_for_day);
        seekBarLayout = findViewById(R.id.seek_bar_layout);
        seekBarMax = findViewById(R.id.seek_bar_max);
        seekBarProgress = findViewById(R.id.seek_bar_progress);
        countdownSeekBarLayout = findViewById(R.id.countdown_seek_bar_layout);
        countdownSeekBarMax = findViewById(R.id.countdown_seek_bar_max);
        countdownSeekBarProgress = findViewById(R.id.countdown_seek_bar_progress);

        noAuthLayout = findViewById(R.id.no_auth_layout);
        register = findViewById(R.id.register);
        login = findViewById(R.id.login);
        // The day strip starts with seven references to a single placeholder item until real data
        // arrives.
        RecyclerAdapterCreator.setupHorizontalList(this, gladiatorSingleDayList,
                new GladiatorContentAdapter(Collections.nCopies(7, new GladiatorSingleDayItem())).withActionListener(actionInterface));
        // The player's bet slip list starts empty; it is filled when a "DAY" status is displayed.
        RecyclerAdapterCreator.setupHorizontalList(this, gladiatorUserBetSlipList,
                new GladiatorContentAdapter(new ArrayList<>()), new SpaceItemDecorator(getResources()
                        .getDimensionPixelSize(R.dimen.item_space_margin_small)));
        // The ranking list starts with a single loader item.
        RecyclerAdapterCreator.setupVerticalList(this, gladiatorRangList,
                new GladiatorContentAdapter(Collections.nCopies(1, new GladiatorLoaderItem())).withActionListener(actionInterface),
                new SpaceItemDecorator(getResources().getDimensionPixelSize(R.dimen.item_space_margin_small)));

        checkForPartialModuleUpdate("gladiator");

        // The week tab is selected before the listener is attached, so this selection triggers no
        // load; the initial week load is made explicitly at the end of onCreate.
        topTabNavigation.selectTab(topTabNavigation.getTabAt(1));
        topTabNavigation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        gladiatorSingleDayList.setVisibility(View.VISIBLE);
                        // position may still be null here if neither storeWeekInfo nor a day tap
                        // has run yet.
                        presenter.loadGladiatorDaily(position);
                        presenter.loadPlayerStatus(null, "DAY");
                        break;
                    case 1:
                        gladiatorSingleDayList.setVisibility(View.GONE);
                        presenter.loadGladiatorWeekly();
                        presenter.loadPlayerStatus(null, "WEEK");
                        break;
                    default:
                        gladiatorSingleDayList.setVisibility(View.GONE);
                        // The total tab has no single date, so the label is cleared.
                        date.setText("");
                        presenter.loadGladiatorTotal();
                        presenter.loadPlayerStatus(null, "TOTAL");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Matches the tab selected above, since that selection fired no listener.
        presenter.loadGladiatorWeekly();
        presenter.loadPlayerStatus(null, "WEEK");
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a preview of one day's tickets. ticket.getDate() must parse as an integer, and its
     * value modulo 7 is added to weekStart; for example, "9" gives 9 % 7 = 2, so two days after
     * weekStart.
     */
    private void createDialogView(Day ticket) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DarkAlertDialog);
        View viewContent = LayoutInflater.from(this).inflate(R.layout.dialog_gladiator_ticket_preview, null);
        RecyclerView weeklyTicketDetails = viewContent.findViewById(R.id.gladiator_user_bet_slip_content);
        if (weekStart != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(weekStart);
            calendar.add(Calendar.DATE, Integer.parseInt(ticket.getDate()) % 7);
            ((TextView) viewContent.findViewById(R.id.date)).setText(dateFormat.format(calendar.getTime()));
        }
        List<GladiatorBaseItem> myItems = new ArrayList<>();
        // No null check is made here; the weekly click listener calls this only for days that have
        // at least one ticket item.
        for (TicketItem item : ticket.getTicketItems()) {
            myItems.add(new GladiatorBetSlipItem(item));
        }
        RecyclerAdapterCreator.setupHorizontalList(this, weeklyTicketDetails,
                new GladiatorContentAdapter(myItems),
                new SpaceItemDecorator(getResources()
                        .getDimensionPixelSize(R.dimen.item_space_margin_small)));
        builder.setView(viewContent);
        AlertDialog dialog = builder.create();
        viewContent.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }


    /**
     * Shows the inline no-auth panel. Register opens registration_url through a VIEW intent, and
     * any exception, such as no app to handle the link, is caught and printed. Login opens the
     * login screen.
     */
    private void showAuthDialog(Context context) {
        noAuthLayout.setVisibility(View.VISIBLE);
        register.setOnClickListener(v ->
                {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(getString(R.string.registration_url)));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );
        login.setOnClickListener(v -> LoginScreenActivity.launchScreen(this));
    }

    @Override protected void onResume() {
        super.onResume();
        // Paired with presenter.onPause below, so the presenter gets this view again each time the
        // activity returns to the foreground.
        presenter.onResume(this);
    }

    @Override protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * Hands a single loader item to the ranking adapter through the same addNewItems call that
     * displayRangList uses.
     */
    @Override public void showLoaders() {
        ((GladiatorContentAdapter) gladiatorRangList.getAdapter())
                .addNewItems(Collections.singletonList(new GladiatorLoaderItem()));
    }

    @Override public void displayRangList(final List<GladiatorBaseItem> parsedResponse) {
        ((GladiatorContentAdapter) gladiatorRangList.getAdapter()).addNewItems(parsedResponse);
    }

    @Override public void storeWeekInfo(RankingDTO serverRanking) {
        // The day index counts back from the week's end; with 3 days left, position is 7 - 3 = 4,
        // and the strip scrolls there.
        this.position = 7 - serverRanking.getNumDaysToEnd();
        this.weekStart = new Date(serverRanking.getWeekStartDate());
        ((GladiatorContentAdapter) gladiatorSingleDayList.getAdapter()).setNumOfInactiveDays(serverRanking.getNumDaysToEnd());
        gladiatorSingleDayList.smoothScrollToPosition(position);
    }

    @Override
    public void storeDayInfo(RankingDTO ranking) {
        // Without weekStart the date label is left unchanged. Otherwise it shows weekStart plus
        // ordinal modulo 7; ordinal 10, for instance, gives 3 days later.
        if (weekStart != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(weekStart);
            calendar.add(Calendar.DATE, ranking.getOrdinal() % 7);
            date.setText(dateFormat.format(calendar.getTime()));
        }
    }

    @Override public void displayAuthDialog() {
        showAuthDialog(this);
    }

    @Override public void displayUserTicketSection(PlayerDaysRankDTO serverPlayerRank, String which) {
        if (serverPlayerRank.getPlayerRank() != null) {
            // This runs before the switch below, and it hides the countdown bar; the "TOTAL" case
            // then shows it again, so the order matters.
            displayUserInfo(serverPlayerRank.getPlayerRank(), serverPlayerRank.getFirstPlayerPoints());
        }

        // Ticket items are gathered across every day of the rank into one list, which the "DAY"
        // and "TOTAL" cases lay out.
        if (serverPlayerRank.getPlayerRank() != null && serverPlayerRank.getPlayerRank().getDays() != null) {
            List<Day> days = serverPlayerRank.getPlayerRank().getDays();
            List<GladiatorBaseItem> myItems = new ArrayList<>();
            for (int i = 0; days != null && i < days.size(); i++) {
                // Days with a null ticket list add no items.
                for (int j = 0; days.get(i).getTicketItems() != null && j < days.get(i).getTicketItems().size(); j++) {
                    myItems.add(new GladiatorBetSlipItem(days.get(i).getTicketItems().get(j)));
                }
            }
            switch (which) {
                case "WEEK":
                    userDailyTicketSection.setVisibility(View.GONE);
                    userTotalTicketSection.setVisibility(View.GONE);
                    userWeeklyTicketSection.setVisibility(View.VISIBLE);
                    countdownSeekBarLayout.setVisibility(View.GONE);
                    // Week title: the week ordinal plus one, converted by
                    // GladiatorSingleDayItem.toRoman and followed by "nedelja".
                    date.setText(String.format("%s nedelja", GladiatorSingleDayItem.toRoman(serverPlayerRank.getOrdinal() + 1)));
                    ViewGroup gladiatorsContainer = userWeeklyTicketSection.findViewById(R.id.weekly_swords_container);
                    // Each child of the container stands for a day slot indexed by date modulo 7;
                    // a day whose slot index is not below the child count is skipped.
                    int numOfDays = gladiatorsContainer.getChildCount();
                    for (int i = 0; serverPlayerRank.getPlayerRank().getDays() != null && i < serverPlayerRank.getPlayerRank().getDays().size(); i++) {
                        int dayOfWeek = Integer.parseInt(serverPlayerRank.getPlayerRank().getDays().get(i).getDate()) % 7;
                        if (numOfDays > dayOfWeek) {
                            View dayView = gladiatorsContainer.getChildAt(dayOfWeek);
                            // Only days with tickets get a count label and full opacity; the other
                            // slots keep whatever the layout gives them.
                            if (serverPlayerRank.getPlayerRank().getDays().get(i).getTicketItems() != null && serverPlayerRank.getPlayerRank().getDays().get(i).getTicketItems().size() > 0) {
                                ((TextView) dayView.findViewById(R.id.index))
                                        .setText(String.valueOf(serverPlayerRank.getPlayerRank().getDays().get(i).getTicketItems().size()));
                                dayView.setAlpha(1.0f);
                            }
                            // i is copied into a final local for the lambda. At click time the
                            // listener re-reads the days list and opens the preview only if that
                            // day still has tickets.
                            final int safePosition = i;
                            dayView.setOnClickListener(v -> {
                                if (serverPlayerRank.getPlayerRank().getDays() != null
                                        && serverPlayerRank.getPlayerRank().getDays().size() > safePosition
                                        && serverPlayerRank.getPlayerRank().getDays().get(safePosition).getTicketItems() != null
                                        && serverPlayerRank.getPlayerRank().getDays().get(safePosition).getTicketItems().size() > 0) {
                                    actionInterface.onWeeklyItemSelected(serverPlayerRank.getPlayerRank().getDays().get(safePosition));
                                }
                            });
                        }
                    }

                    break;
                case "DAY":
                    // The daily slip is padded to at least three entries with null-ticket items;
                    // one real ticket gets two placeholders, which all share one instance.
                    if (myItems.size() < 3) {
                        myItems.addAll(Collections.nCopies(3 - myItems.size(), new GladiatorBetSlipItem(null)));
                    }
                    userDailyTicketSection.setVisibility(View.VISIBLE);
                    userWeeklyTicketSection.setVisibility(View.GONE);
                    userTotalTicketSection.setVisibility(View.GONE);
                    countdownSeekBarLayout.setVisibility(View.GONE);
                    ((GladiatorContentAdapter) gladiatorUserBetSlipList.getAdapter()).addNewItems(myItems);
                    break;
                case "TOTAL":
                    // The total grid is padded to at least 21 entries, three times the 7 passed to
                    // the grid setup below.
                    if (myItems.size() < 21) {
                        myItems.addAll(Collections.nCopies(21 - myItems.size(), new GladiatorBetSlipItem(null)));
                    }
                    seekBarLayout.setVisibility(View.GONE);
                    countdownSeekBarLayout.setVisibility(View.VISIBLE);
                    daysToEnd.setText(String.format(Locale.US, "%d", serverPlayerRank.getNumDaysToEnd()));
                    // Share of the period still left: with numDaysToEnd 20 and currentDay 5, (20 -
                    // 5) / 20 = 0.75, so the bar gets 75% of the max view's width. Division is in
                    // double, so a zero numDaysToEnd gives NaN or infinity, not an exception.
                    double progress = (double) (serverPlayerRank.getNumDaysToEnd() - serverPlayerRank.getCurrentDay()) / serverPlayerRank.getNumDaysToEnd();
                    // getWidth is 0 until the max view has been laid out, and then the bar gets no
                    // width.
                    countdownSeekBarProgress.getLayoutParams().width = (int) (countdownSeekBarMax.getWidth() * progress);
                    countdownSeekBarProgress.requestLayout();
                    userDailyTicketSection.setVisibility(View.GONE);
                    userWeeklyTicketSection.setVisibility(View.GONE);
                    userTotalTicketSection.setVisibility(View.VISIBLE);
                    // This local shadows the field of the same name and refers to the grid inside
                    // the total section, which gets a new adapter on each call.
                    RecyclerView gladiatorUserBetSlipList = userTotalTicketSection.findViewById(R.id.total_content);
                    View moreButton = userTotalTicketSection.findViewById(R.id.show_more);
                    RecyclerAdapterCreator.setupVerticalGridList(this, 7, gladiatorUserBetSlipList,
                            new GladiatorContentAdapter(myItems),
                            new SpaceItemDecorator(getResources()
                                    .getDimensionPixelSize(R.dimen.item_space_margin_small)));
                    moreButton.setOnClickListener(v -> {
                        // Opens the detail screen for this player, with the member id widened to
                        // long and which set to "TOTAL".
                        GladiatorPlayerStatusActivity.launch(this, (long) serverPlayerRank.getPlayerRank().getLcMemberId(), which);
                    });
                    break;
            }

        } else {
            // With no rank or no days, every ticket section is hidden and an empty label is shown:
            // the day-specific one for "DAY", the generic one otherwise.
            userWeeklyTicketSection.setVisibility(View.GONE);
            userDailyTicketSection.setVisibility(View.GONE);
            userTotalTicketSection.setVisibility(View.GONE);
            if ("DAY".equals(which)){
                emptyLabelForDay.setVisibility(View.VISIBLE);

            }else {
                emptyLabel.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Fills the shared header for any tab and hides the empty labels, countdown bar and auth
     * panel. A field is shown only when its value is positive. The points bar width is points /
     * topPoints of the max width, so 30 of 120 fills a quarter.
     */
    private void displayUserInfo(PlayerDaysRank rank, double topPoints) {
        emptyLabel.setVisibility(View.GONE);
        emptyLabelForDay.setVisibility(View.GONE);
        countdownSeekBarLayout.setVisibility(View.GONE);
        noAuthLayout.setVisibility(View.GONE);

        if (rank.getOrder() > 0) {
            userPosition.setVisibility(View.VISIBLE);
            userPosition.setText(String.format(Locale.US, "%d.", rank.getOrder()));
        } else {
            userPosition.setVisibility(View.GONE);
        }

        if (rank.getPrize() > 0) {
            reward.setVisibility(View.VISIBLE);
            rewardLabel.setVisibility(View.VISIBLE);
            reward.setText(moneyInputFormat.formatPayout(rank.getPrize()));
        } else {
            reward.setVisibility(View.GONE);
            rewardLabel.setVisibility(View.GONE);
        }
        userName.setText(rank.getUsername());
        if (rank.getPoints() > 0) {
            seekBarLayout.setVisibility(View.VISIBLE);
            points.setText(String.format(Locale.US, "%.2f", rank.getPoints()));
            double progress = rank.getPoints() / topPoints;
            seekBarProgress.getLayoutParams().width = (int) (seekBarMax.getWidth() * progress);
            seekBarProgress.requestLayout();
        } else {
            seekBarLayout.setVisibility(View.GONE);
        }
    }
}
