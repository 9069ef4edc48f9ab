/*
 * Shows the details screen for one live match: a match header, a betting offer list with sticky
 * headers, an optional play-by-play or stream panel inside the app bar, and in-app ticket
 * notification cards. The activity serves as the View of LiveBetMatchDetailsPresenter. It passes
 * user actions such as tab switches, favourite taps, menu taps and fast-ticket card actions to the
 * presenter, and the presenter calls its display methods back to fill the header, the adapter, the
 * menu icons and the cards. Each request is keyed by the match id read from the "livebet:match_id"
 * intent extra, which launchMatchDetails writes. The app bar child at index 1 is the shared slot
 * for the play-by-play or stream view, and several methods look it up by the pbp_view id. Showing
 * a card moves the list's bottom margin through a delayed runnable, which onPause cancels and
 * dismissInlineNotifications undoes.
 */
package com.cydedor.livebet.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cydedor.common.notifications.inapp.LiveBetNotificationLayout;
import com.cydedor.common.notifications.inapp.NotificationLayout;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.common.utility.KeyBoardUtils;
import com.cydedor.common.utility.ScreenUtils;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.dto.AcceptanceCheck;
import com.cydedor.livebet.LiveBetRootActivity;
import com.cydedor.livebet.R;
import com.cydedor.livebet.cashout.CashoutTicketsActivity;
import com.cydedor.livebet.details.adapter.LiveBetMatchAdapter;
import com.cydedor.livebet.details.adapter.LiveBetMatchDetailsHolder;
import com.cydedor.livebet.details.adapter.items.BaseMatchDetailsItem;
import com.cydedor.livebet.internal.LiveBetComponentInjector;
import com.cydedor.livebet.liveticket.LiveBetTicketActivity;
import com.cydedor.livebet.offer.adapter.LiveBetAnimator;
import com.cydedor.livebet.offer.models.LiveBetDraftTicket;
import com.cydedor.livebet.views.PlayByPlayWebView;
import com.cydedor.models.livebet.LiveBetJackpotResponse;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements every display callback of the presenter's View interface; several of them touch menu
 * items or notification cards that may not exist yet, so they check for null before use.
 */
public class LiveBetMatchDetailsActivity extends LiveBetRootActivity implements LiveBetMatchDetailsPresenter.View {

    private Toolbar toolbar;
    private RecyclerView content;
    /**
     * Starts empty and is filled only by presenter callbacks such as populateHeaders and
     * expandItems.
     */
    private LiveBetMatchAdapter adapter;
    private AppBarLayout appBarLayout;
    /**
     * These items exist only after onCreateOptionsMenu runs, so every presenter callback that
     * touches them checks for null first.
     */
    private MenuItem playByPlayIcon, streamPlayIcon;
    private MenuItem cashoutMenuItem;
    private View matchHeaderView;
    private TabLayout tabLayout;

    private TypedValue backgroundAttr;

    /**
     * Injected in onCreate. It formats the jackpot value and parses amounts typed into the
     * fast-ticket card.
     */
    @Inject
    MoneyInputFormat moneyInputFormat;
    @Inject
    LiveBetMatchDetailsPresenter presenter;

    private ProgressBar progressBar;
    /**
     * Wraps matchHeaderView; displayMatchHeader and displayJackpot write into its child views.
     */
    private LiveBetMatchDetailsHolder holder;

    /**
     * A single instance drives both top-minute views, so they pulse in step.
     */
    private AlphaAnimation topMinuteAnimation;
    /**
     * Action view of the account menu item. It is null until the menu is built, so balance or
     * login callbacks that arrive earlier change nothing.
     */
    private TextView accountView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_bet_match_details);
        ((LiveBetComponentInjector) getApplicationContext()).getLiveBetComponent().inject(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        content = (RecyclerView) findViewById(R.id.content);
        // notificationLayout is not declared in this class, so it comes from the parent activity;
        // it is bound here because this layout holds the container.
        notificationLayout = (LiveBetNotificationLayout) findViewById(R.id.notification_container);
        matchHeaderView = findViewById(R.id.match_header_view);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        progressBar = findViewById(R.id.progress);
        holder = new LiveBetMatchDetailsHolder(matchHeaderView);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        applyHomeColor();

        // A missing extra gives 0. The tab listener captures this local, while the other methods
        // read the extra again each time.
        long liveMatchId = getIntent().getLongExtra("livebet:match_id", 0);

        backgroundAttr = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.selectableItemBackground, backgroundAttr, true);

        // Alpha fades from 1.0 to 0.5 in 500 ms and then reverses, repeating forever, so one full
        // pulse takes 1000 ms.
        topMinuteAnimation = new AlphaAnimation(1.0f, 0.5f);
        topMinuteAnimation.setDuration(500);
        topMinuteAnimation.setInterpolator(new LinearInterpolator());
        topMinuteAnimation.setRepeatCount(Animation.INFINITE);
        topMinuteAnimation.setRepeatMode(Animation.REVERSE);

        // TabLayout selects the first tab it receives. The listener is attached only afterwards,
        // so that first selection makes no toggle call and the starting mode comes from
        // setDefaultOfferMode.
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.include_tab_complete_offer));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.include_tab_bet_builder));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tabLayout.getSelectedTabPosition();
                TextView textView = ((TextView) tab.getCustomView().findViewById(R.id.text1));
                textView.setTextColor(ContextCompat.getColor(LiveBetMatchDetailsActivity.this, R.color.primary_blue));
                // Position 0 is the complete-offer tab and 1 the bet-builder tab, matching the
                // addTab order above.
                switch (position) {
                    case 0:
                        presenter.toggleCompleteOffer(liveMatchId);
                        break;
                    case 1:
                        presenter.toggleBetBuilderOffer(liveMatchId);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                ((TextView) tab.getCustomView().findViewById(R.id.text1)).setTextColor(ContextCompat.getColor(LiveBetMatchDetailsActivity.this, R.color.secondary_font_color_dark));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter = new LiveBetMatchAdapter(new ArrayList<>());
        // The sticky layout manager takes the adapter so it can tell which items are headers;
        // header elevation is off and the attach and detach callbacks do nothing.
        StickyLayoutManager layoutManager = new StickyLayoutManager(this, adapter);
        layoutManager.elevateHeaders(false);
        layoutManager.setStickyHeaderListener(new StickyHeaderListener() {
            @Override
            public void headerAttached(View headerView, int adapterPosition) {

            }

            @Override
            public void headerDetached(View headerView, int adapterPosition) {

            }
        });
        content.setLayoutManager(layoutManager);
        // LiveBetAnimator animates the item changes that expandItems and collapseItemsForGame
        // cause.
        content.setItemAnimator(new LiveBetAnimator());
        content.setAdapter(adapter);

        // Shrinks the play-by-play web view when the app bar collapses and restores it when fully expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // State kept by this listener alone: EXPANDED tracks the web view's size, lastChange
            // holds the time of the last resize, and delay is the minimum gap in ms between
            // resizes.
            boolean EXPANDED = true;
            long lastChange = 0;
            long delay = 500;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                View pbpView = appBarLayout.findViewById(R.id.pbp_view);
                // Only a web view panel is resized. With no panel, or with a VideoView stream, the
                // listener returns at once.
                if (pbpView == null || pbpView instanceof VideoView) {
                    return;
                }
                final WebView webView = ((WebView) pbpView);
                // While lastChange is still 0 this equals the full current time, so the first
                // collapse is never held back by the gap check.
                long changeTime = System.currentTimeMillis() - lastChange;

                // The bar counts as collapsed once it has scrolled by at least the toolbar height.
                if (Math.abs(verticalOffset) >= toolbar.getHeight()) {
                    // A collapse runs either as the first change ever, or from the expanded state
                    // after more than 500 ms since the last resize.
                    if (lastChange == 0 || (EXPANDED && lastChange > 0 && changeTime > delay)) {
                        webView.postDelayed(() -> {
                            // The collapsed height is 12 percent of the screen width; for example,
                            // 1080 px gives (int) 129.6 = 129 px. The page is then told to change
                            // through its collapse() script.
                            webView.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(LiveBetMatchDetailsActivity.this) * 0.12);
                            webView.requestLayout();
                            lastChange = System.currentTimeMillis();
                            EXPANDED = false;
                            // Stopping the list scroll keeps the scroll that triggered the resize
                            // from carrying on into the newly sized layout.
                            content.stopScroll();
                            webView.loadUrl("javascript:collapse()");
                        }, 250);
                    }
                }

                // Expansion happens only at offset 0, only after at least one collapse (lastChange
                // above 0), and only when more than 500 ms have passed since it.
                if (verticalOffset == 0) {
                    if (!EXPANDED && lastChange > 0 && changeTime > delay) {
                        webView.postDelayed(() -> {
                            // The expanded height is 78 percent of the screen width; for example,
                            // 1080 px gives (int) 842.4 = 842 px.
                            webView.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(LiveBetMatchDetailsActivity.this) * 0.78);
                            webView.requestLayout();
                            lastChange = System.currentTimeMillis();
                            EXPANDED = true;
                            webView.loadUrl("javascript:expand()");
                            content.stopScroll();
                        }, 350);
                    }
                }
            }
        });

        // Opens the play-by-play panel at start when the presenter reports it active for this
        // match.
        if (presenter.isPlayByPlayActive(getIntent().getLongExtra("livebet:match_id", 0))) {
            openPlayByPlayView();
        }
        // The presenter's default offer mode applies here because the initial tab selection
        // produced no toggle call.
        presenter.setDefaultOfferMode();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_live_match_details, menu);
        playByPlayIcon = menu.findItem(R.id.action_pbp);
        streamPlayIcon = menu.findItem(R.id.action_stream);
        // The account item uses a TextView as its action view; displayBalance and
        // displayLoginAction fill it later.
        accountView = ((TextView) menu.findItem(R.id.action_account).getActionView());
        cashoutMenuItem = menu.findItem(R.id.action_cashout);
        View pbpActionView = playByPlayIcon.getActionView();
        // Acts as a toggle. With no pbp_view present it opens the play-by-play panel and logs a
        // metric; otherwise it removes the app bar child at index 1, the slot every opener inserts
        // into.
        pbpActionView.findViewById(R.id.action).setOnClickListener(v -> {
            if (appBarLayout.findViewById(R.id.pbp_view) == null) {
                openPlayByPlayView();
                logPbpEvent();
            } else {
                appBarLayout.removeViewAt(1);
            }
        });

        View streamView = streamPlayIcon.getActionView();
        // A stream opens only for an authenticated user, and the presenter picks either the
        // VideoView path or the web view path. The metric is logged even when the login prompt
        // appears instead of a stream.
        streamView.setOnClickListener(v -> {
            if (appBarLayout.findViewById(R.id.pbp_view) == null) {
                if (presenter.isAuthenticated()) {
                    if (presenter.isBetradarStream(getIntent().getLongExtra("livebet:match_id", 0))) {
                        loadBetradarStream();
                    } else {
                        loadOldLiveStream();
                    }
                } else {
                    notAuthenticatedToPlayStream();
                }
                logStreamEvent();
            } else {
                appBarLayout.removeViewAt(1);
            }
        });
        View cashoutView = cashoutMenuItem.getActionView();
        cashoutView.findViewById(R.id.action).setOnClickListener(v -> CashoutTicketsActivity.launch(this));
        // Runs here at the end because the icon and account callbacks it triggers need the menu
        // fields assigned above.
        checkMenuIcons();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Inserts a VideoView at app bar index 1, sized to 73 percent of the screen width (1080 px
     * gives 788 px). Playback starts in loadBetradarStreamUrl once the presenter supplies a URL.
     */
    private void loadBetradarStream() {
        VideoView view = ((VideoView) LayoutInflater.from(this).inflate(R.layout.include_video_view, appBarLayout, false));
        view.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(this) * 0.73);
        appBarLayout.addView(view, 1);
        presenter.loadBetRadarStream(getIntent().getLongExtra("livebet:match_id", 0));
    }

    /**
     * Uses the same slot and size as the video path but holds a configured web view;
     * loadLiveStreamUrl fills it after authenticatePlayStream.
     */
    private void loadOldLiveStream() {
        WebView streamView = ((WebView) LayoutInflater.from(this).inflate(R.layout.include_web_view, appBarLayout, false));
        streamView.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(this) * 0.73);
        appBarLayout.addView(streamView, 1);
        setUpStreamViewW(streamView);
        presenter.authenticatePlayStream(getIntent().getLongExtra("livebet:match_id", 0));
    }

    /**
     * Index 1 places the panel directly after the app bar's first child, the same slot the stream
     * views use.
     */
    private void openPlayByPlayView() {
        PlayByPlayWebView view = new PlayByPlayWebView(this);
        appBarLayout.addView(view, 1);
        view.loadMatch(getIntent().getLongExtra("livebet:match_id", 0));
    }

    private void logStreamEvent() {
        MetricEvent.Builder builder = new MetricEvent.Builder().key("LIVE_BETTING_STREAMING");
        MetricEmitter.logMetricEvent(builder);
    }

    private void logPbpEvent() {
        MetricEvent.Builder builder = new MetricEvent.Builder().key("LIVE_BETTING_PBP");
        MetricEmitter.logMetricEvent(builder);
    }

    private void checkMenuIcons() {
        // Asks the presenter which icons to hide for this match and refreshes the session so the
        // account view can be updated.
        presenter.checkMenuIcons(getIntent().getLongExtra("livebet:match_id", 0));
        presenter.checkSessionStatus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back; the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Converts pixels to dp by dividing by density; for example, 1080 px at density 3.0 gives 360
     * dp. The result is passed to the presenter to build the stream URL.
     */
    private int getScreenWidthInDp() {
        return (int) (ScreenUtils.getScreenWidth(this) / ScreenUtils.getScreenDensity(this));
    }

    /**
     * Turns on scripts, DOM storage and databases for the stream page. File URLs stay blocked from
     * reaching other files or origins, and media still needs a user gesture before it plays.
     */
    private void setUpStreamViewW(WebView streamView) {
        streamView.getSettings().setAllowFileAccess(true);
        streamView.getSettings().setJavaScriptEnabled(true);
        streamView.getSettings().setDomStorageEnabled(true);
        streamView.getSettings().setAllowContentAccess(true);
        streamView.getSettings().setAllowFileAccessFromFileURLs(false);
        streamView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        streamView.getSettings().setDatabaseEnabled(true);
        streamView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        streamView.getSettings().setLoadsImagesAutomatically(true);
        streamView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        streamView.setScrollbarFadingEnabled(true);
        streamView.setVerticalScrollBarEnabled(false);
        streamView.setHorizontalScrollBarEnabled(false);
        streamView.getSettings().setDomStorageEnabled(true);
        streamView.getSettings().setPluginState(WebSettings.PluginState.ON);

    }

    @Override
    protected void onResume() {
        // presenter.onResume receives this activity first. The calls that follow ask, on every
        // return to the screen, for the session state, the offer, the header, any jackpot, the
        // current ticket and the cashout tickets of this match.
        super.onResume();
        presenter.onResume(this);
        presenter.checkSessionStatus();
        presenter.intiOfferForMatch(getIntent().getLongExtra("livebet:match_id", 0));
        presenter.populateHeader(getIntent().getLongExtra("livebet:match_id", 0));
        presenter.checkForJackpot(getIntent().getLongExtra("livebet:match_id", 0));
        presenter.checkIfTicketPresent();
        presenter.observeCashoutTickets();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
        // Drops a pending margin update so it does not run while the screen is paused.
        notificationLayout.removeCallbacks(tweakContentPosition);

    }

    /**
     * Writes the match id extra that every other method reads; starting the activity any other way
     * leaves the id at 0.
     */
    public static void launchMatchDetails(Context context, long id) {
        Intent intent = new Intent(context, LiveBetMatchDetailsActivity.class);
        intent.putExtra("livebet:match_id", id);
        context.startActivity(intent);
    }

    @Override
    public void displayActiveCashoutTicketInfo(int activeTicketCount) {
        // Null until the menu exists. The badge shows the count and the item hides at 0; for
        // example, 3 leaves a visible item labelled 3.
        if (cashoutMenuItem != null) {
            cashoutMenuItem.setVisible(true);
            ((TextView) cashoutMenuItem.getActionView().findViewById(R.id.label)).setText(String.valueOf(activeTicketCount));
            if (activeTicketCount == 0) {
                cashoutMenuItem.setVisible(false);
            }
        }
    }

    @Override
    public void loadLiveStreamUrl() {
        // Loads only into a web view panel with the pbp_view id. The presenter builds the URL from
        // the base string resource, the match id and the screen width in dp, and an empty result
        // leaves the view as it is.
        WebView webView = appBarLayout.findViewById(R.id.pbp_view);
        if (webView != null) {
            String url = presenter.getLiveStreamUrl(getString(R.string.live_pbp_url), getIntent().getLongExtra("livebet:match_id", 0), getScreenWidthInDp());
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void loadLiveStreamUrl(String endPoint) {
        // The presenter supplies the full endpoint here instead of having the URL built from
        // parts.
        WebView webView = appBarLayout.findViewById(R.id.pbp_view);
        if (webView != null) {
            if (!TextUtils.isEmpty(endPoint)) {
                webView.loadUrl(endPoint);
            }
        }
    }

    @Override
    public void loadBetradarStreamUrl(String url) {
        // Plays only when the panel is a VideoView; if a web view holds the slot, the URL is
        // ignored.
        View pbpView = appBarLayout.findViewById(R.id.pbp_view);
        if (pbpView instanceof VideoView) {
            VideoView videoView = (VideoView) pbpView;
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }

    @Override
    public void displayBalance(String balance) {
        if (accountView != null) {
            // An exception while setting the text or the listener falls back to the login action,
            // as does a failure to start the account screen when tapped.
            try {
                accountView.setText(balance);
                setThemeTextColor(accountView);
                accountView.setOnClickListener(v -> {
                    try {
                        // Request code 101 is the same one launchLoginActivity uses.
                        startActivityForResult(new Intent(getString(R.string.INTENT_ACCOUNT_ACTION)), 101);
                    } catch (Exception e) {
                        e.printStackTrace();
                        displayLoginAction();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                displayLoginAction();
            }
        }
    }

    @Override
    public void displayLoginAction() {
        if (accountView != null) {
            accountView.setText(R.string.common_login);
            setThemeTextColor(accountView);
            accountView.setOnClickListener(v -> {
                launchLoginActivity();
            });
        }
    }

    @Override
    public void launchLoginActivity() {
        startActivityForResult(new Intent(getString(R.string.INTENT_LOGIN_ACTION)), 101);
    }

    @Override
    public void displayJackpot(LiveBetJackpotResponse jackpotResponse) {
        // Shows the jackpot block with the formatted current value and applies a gradient text
        // effect.
        holder.jackpotLayout.setVisibility(View.VISIBLE);
        holder.jackpotAmount.setText(moneyInputFormat.formatPayout(jackpotResponse.getCurrentValue()));
        DrawableUtils.gradientText(holder.jackpotAmount);
    }

    @Override
    public void displayMatchHeader(LiveBetMatch liveBetMatch) {
        holder.home.setText(liveBetMatch.getHome());
        holder.visitor.setText(liveBetMatch.getVisitor());
        holder.matchTime.setText(liveBetMatch.getMatchTime());
        holder.leagueName.setText(liveBetMatch.getCompetitionName());
        // Server 1 marks the home side and 2 the visitor. A null score hides both, using INVISIBLE
        // so the views keep their space.
        holder.homeServer.setVisibility(liveBetMatch.getScore() != null && liveBetMatch.getScore().getServer() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.visitorServer.setVisibility(liveBetMatch.getScore() != null && liveBetMatch.getScore().getServer() == 2 ? View.VISIBLE : View.INVISIBLE);
        // All three icons use the drawable named r_live_ followed by the sport id; for example,
        // sport 5 gives r_live_5.
        holder.sportIcon.setImageResource(DrawableUtils.getDrawableIdByName(this, "r_live_" + liveBetMatch.getSportId()));
        holder.homeServer.setImageResource(DrawableUtils.getDrawableIdByName(this, "r_live_" + liveBetMatch.getSportId()));
        holder.visitorServer.setImageResource(DrawableUtils.getDrawableIdByName(this, "r_live_" + liveBetMatch.getSportId()));

        holder.extendedScorePartsView.populateScoreParts(liveBetMatch.getSportId(), liveBetMatch.getScoreByPeriod(), liveBetMatch.getStatistics());
        holder.extendedScoreHeadersView.populateScoreHeaders(liveBetMatch.getSportId(), liveBetMatch.getScoreByPeriod(), liveBetMatch.getStatistics());

        // The favourite state is read from the presenter, and a tap passes the whole match back to
        // it to toggle.
        holder.favourite.setSelected(presenter.isLiveBetMatchFavourite(liveBetMatch.getId()));
        holder.favourite.setOnClickListener(v -> {
            presenter.toggleLiveMatchFavourite(liveBetMatch);
        });
        // A top-minute match shows the label and pulses both views. Otherwise the animations are
        // cleared before the views are hidden, so a match that leaves top minute stops pulsing.
        if (liveBetMatch.getTopMinute()) {
            holder.extraLabel.setVisibility(View.VISIBLE);
            holder.extraLabel.setText(R.string.top_minute_label);
            applyTopMinuteAnimation(holder.topMinuteLayout);
            applyTopMinuteAnimation(holder.extraLabel);
        } else {
            holder.topMinuteLayout.clearAnimation();
            holder.extraLabel.clearAnimation();
            holder.topMinuteLayout.setVisibility(View.GONE);
            holder.extraLabel.setVisibility(View.GONE);
        }
    }

    private void applyTopMinuteAnimation(View topMinuteLayout) {
        topMinuteLayout.setVisibility(View.VISIBLE);
        // setAnimation only attaches the animation; start() on the shared instance restarts the
        // pulse for every view that carries it.
        topMinuteLayout.setAnimation(topMinuteAnimation);
        topMinuteAnimation.start();
    }

    @Override
    public void populateHeaders(List<BaseMatchDetailsItem> headers) {
        adapter.setHeaders(headers);
    }

    @Override
    public void expandItems(int headerPosition, List<BaseMatchDetailsItem> tillNextHeader) {
        // The adapter inserts the rows that belong under the header at headerPosition, up to the
        // next header.
        adapter.expandItems(headerPosition, tillNextHeader);
    }

    @Override
    public void collapseItemsForGame(long gameId) {
        // Collapses the rows of the given game inside the adapter.
        adapter.collapseItemsForGame(gameId);
    }

    @Override
    public void dismissInlineNotifications() {
        // Resets the bottom margin that tweakContentPosition set, hides the keyboard, and then
        // closes the card.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.bottomMargin = 0;
        content.requestLayout();
        KeyBoardUtils.hideSoftInput(content);
        notificationLayout.dismiss();
    }

    @Override
    public void displayFastTicketNotification(LiveBetDraftTicket ticket) {
        // Builds a fast-ticket card from the ticket's row count, quota, amount and win, using the
        // extended layout when the presenter is in bet-builder mode. The action callback receives
        // the tapped view and branches on its id.
        notificationLayout.inAppNotification(new NotificationLayout.Builder()
                .ofType(NotificationLayout.CardType.FAST_TICKET_PAYMENT)
                .withRows(ticket.getLiveBetRows().size())
                .withQuota(ticket.getQuota())
                .withAmount(ticket.getAmount())
                .withExtendedLayout(presenter.isBetBuilder())
                .withPayout(ticket.getCalculationResult().win)
                .withAction(v -> {
                    v.getId();
                    if (v.getId() == R.id.select) {
                        LiveBetTicketActivity.launchTicketPayment(LiveBetMatchDetailsActivity.this);
                    }
                    if (v.getId() == R.id.amount) {
                        // The edited field's text is parsed with the injected money format before
                        // the presenter takes the new amount.
                        double newAmount = moneyInputFormat.parse(((TextView) v).getText().toString());
                        presenter.setNewAmount(newAmount);
                    }
                    if (v.getId() == R.id.action_success) {
                        // AUTH_SUCCESS only re-enables payment. Any other success refreshes the
                        // list and closes the card, first clearing the ticket rows if the
                        // presenter asks for that.
                        if (v.getTag() == NotificationLayout.ExtraArgument.AUTH_SUCCESS) {
                            notificationLayout.enablePayment(true);
                        } else {
                            if (presenter.getClearTicket()) {
                                presenter.resetTicketRows();
                            }
                            adapter.notifyDataSetChanged();
                            dismissInlineNotifications();
                        }
                    }
                    if (v.getId() == R.id.payment_field) {
                        // Paying from the card accepts every value change up front, then starts
                        // the payment and logs the metric.
                        presenter.updateAcceptanceCheck(AcceptanceCheck.ACCEPT_ALL);
                        presenter.startPayment();
                        logFastPayment();
                    }
                    if (v.getId() == R.id.action_error) {
                        // VALUES_CHANGED applies the new values and re-enables payment.
                        // AUTH_FAILED asks for authentication again. Any other error re-enables
                        // payment and rechecks the ticket.
                        if (v.getTag() == NotificationLayout.ExtraArgument.VALUES_CHANGED) {
                            presenter.updateTicketWithChangedValues();
                            adapter.notifyDataSetChanged();
                            notificationLayout.enablePayment();
                        } else if (v.getTag() == NotificationLayout.ExtraArgument.AUTH_FAILED) {
                            presenter.authenticateUser();
                        } else {
                            notificationLayout.enablePayment();
                            presenter.checkIfTicketPresent();
                        }
                    }
                }));

        // The payout is filled 400 ms later through updatePayoutInformation, and the list margin
        // is adjusted 800 ms later through reCalculateBottomMargin.
        notificationLayout.postDelayed(() -> updatePayoutInformation(ticket), 400);
        reCalculateBottomMargin();
    }


    private void logFastPayment() {
        // Logged only when payment starts from the fast-ticket card.
        MetricEvent.Builder builder = new MetricEvent.Builder().key("LIVE_BETTING_FAST_TICKET_PAYIN");
        MetricEmitter.logMetricEvent(builder);
    }

    @Override
    public void autoLoginSuccessful() {
        // After the parent's handling, the session is checked again so the account view matches
        // the new login.
        super.autoLoginSuccessful();
        presenter.checkSessionStatus();
    }


    @Override
    public void updatePayoutInformation(LiveBetDraftTicket ticket) {
        // Payout, tax and win come from the ticket's calculation result. The go-to-ticket link is
        // shown and wired only if the current card layout contains it.
        notificationLayout.updatePayoutInformation(ticket.getCalculationResult().payout, ticket.getCalculationResult().payoutTax, ticket.getCalculationResult().win);
        if (notificationLayout.findViewById(R.id.goto_ticket) != null) {
            notificationLayout.findViewById(R.id.goto_ticket).setVisibility(View.VISIBLE);
            notificationLayout.findViewById(R.id.goto_ticket).setOnClickListener(v -> LiveBetTicketActivity.launchTicketPayment(LiveBetMatchDetailsActivity.this));
        }
    }

    @Override
    public void notifyViewsUpdate() {
        // Redraws every row, for example after values change on the ticket.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hidePlayByPlayIcon() {
        // Null-checked because the presenter may answer before the menu is built.
        if (playByPlayIcon != null) {
            playByPlayIcon.setVisible(false);
        }
    }

    @Override
    public void hideLiveStreamIcon() {
        if (streamPlayIcon != null) {
            streamPlayIcon.setVisible(false);
        }
    }

    @Override
    public void paymentFailed(String error) {
        // The superclass handling runs first, then the card shows the error with an OK action.
        super.paymentFailed(error);
        notificationLayout.displayServiceError(error, R.string.common_ok);
    }

    @Override
    public void paymentFailed() {
        super.paymentFailed();
        notificationLayout.displayServiceError(getString(R.string.payment_not_accepted), R.string.common_ok);
    }

    @Override
    public void notAuthenticatedToPlayStream() {
        // Shows an error card that prompts login for streaming; its action opens the login screen,
        // and the list margin is then updated to fit the card.
        notificationLayout.inAppNotification(new NotificationLayout.Builder()
                .ofType(NotificationLayout.CardType.ERROR)
                .withTitle(R.string.need_to_login)
                .withActionTitle(R.string.common_login)
                .withAction(v -> launchLoginActivity()));
        reCalculateBottomMargin();
    }

    @Override
    public void displayTicketChangedNotification() {
        // Asks the user to accept changed row values, then moves the list above the card.
        notificationLayout.displayValuesChanged(R.string.ticket_row_value_changed, R.string.i_accept_changes);
        reCalculateBottomMargin();
    }

    @Override
    public void displayMinimalAmountError(String amount) {
        notificationLayout.displayMinimalPaymentError(R.string.minimal_amount_is, amount);
    }

    @Override
    public void enablePayment() {
        // Lets the user pay from the current card again.
        notificationLayout.enablePayment();
    }

    @Override
    public void displayMultiBetTicketInfo(LiveBetDraftTicket ticket) {
        // Shows the summary card for a multi-row ticket; only its select action is handled, and it
        // opens ticket payment.
        notificationLayout.inAppNotification(new NotificationLayout.Builder()
                .ofType(NotificationLayout.CardType.MULTI_ROW_TICKET_INFO)
                .withRows(ticket.getLiveBetRows().size())
                .withQuota(ticket.getQuota())
                .withAmount(ticket.getAmount())
                .withPayout(ticket.getPayout())
                .withAction(v -> {
                    if (v.getId() == R.id.select) {
                        LiveBetTicketActivity.launchTicketPayment(LiveBetMatchDetailsActivity.this);
                    }
                }));

        reCalculateBottomMargin();
    }

    /**
     * Runs tweakContentPosition after 800 ms; onPause removes it if it is still pending.
     */
    protected void reCalculateBottomMargin() {
        notificationLayout.postDelayed(tweakContentPosition, 800);
    }

    private Runnable tweakContentPosition = new Runnable() {
        @Override
        public void run() {
            FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) content.getLayoutParams();
            // The margin is the card height plus one _1sdp dimension; for example, a 300 px card
            // with a 3 px dimension gives 303 px, which keeps the last rows above the card.
            contentParams.bottomMargin = notificationLayout.getHeight() + getResources().getDimensionPixelSize(R.dimen._1sdp);
            content.requestLayout();
        }
    };

    @Override
    public void displayRecalculateInProgress() {
        // setNotTouchable and revokeTouchFlags come from the parent activity. Together with the
        // progress bar, they bracket each recalculation.
        setNotTouchable();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRecalculateInProgress() {
        revokeTouchFlags();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showBetBuilder() {
        // The tab row is made visible only here, when the presenter signals that bet-builder
        // offers are available.
        tabLayout.setVisibility(View.VISIBLE);
    }
}
