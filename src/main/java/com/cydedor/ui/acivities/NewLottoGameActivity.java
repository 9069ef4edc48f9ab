/*
 * Runs the screen for a single lotto game. onResume reads the GAME and EVENT extras that
 * launchGame puts on the intent, asks the injected presenter to load that draw and sizes the
 * betting countdown bar. The presenter then calls back through the NewLottoGamePresenter.View
 * methods to build the tabs, fill the ticket header, tick the countdown and refresh the balance. A
 * ViewPager and a TabLayout are kept in step by a listener on each side. Page fragments are found
 * by a tag built from the container id and the current page index. The presenter must be injected
 * in onCreate before onResume uses it.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.dto.LottoDraw;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.ui.adapters.LottoGamePagerAdapter;
import com.cydedor.ui.fragments.LottoOfferFragment;
import com.cydedor.ui.presenters.NewLottoGamePresenter;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class NewLottoGameActivity extends RootActivity implements NewLottoGamePresenter.View {


    /**
     * Kept from onCreateOptionsMenu so reloadMoney can run setMoneyAmountInfo again; while it is
     * still null, setMoneyAmountInfo does nothing.
     */
    private Menu menu;

    @Inject
    NewLottoGamePresenter presenter;

    @BindView(R.id.container)
    ViewPager viewPager;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.new_badge)
    TextView newBadge;


    @BindView(R.id.countdown)
    TextView countdown;
    @BindView(R.id.count_matches)
    TextView countBalls;

    @BindView(R.id.draw_time)
    TextView drawTime;

    @BindView(R.id.round)
    TextView round;
    /**
     * Last offer passed to showRandomizedChooser; onPageSelected hands it to the adapter again
     * when page 0 is selected, and skips that while it is null.
     */
    private LottoOffer lottoOffer;
    /**
     * Replaced with a new adapter on every populateTabs call; tab custom views come from it.
     */
    private LottoGamePagerAdapter pagerAdapter;

    /**
     * Click handler for the bottom bar. It records the current page before leaving, and opens the
     * ticket screen and logs the metric only when the presenter reports a non-empty ticket; with
     * an empty ticket the click does nothing.
     */
    @OnClick(R.id.bottom_navigation)
    public void openTicket()
    {
        lastFragment = viewPager.getCurrentItem();
        if(!presenter.isTicketEmpty())
        {
            // The favourite flag comes from the current page's fragment, falling back to false
            // when that lookup fails.
            LottoTicketActivity.launchActivity(this,isCombinationFavourite());
            MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("LOTTO_BETTING_TICKET_OPENED_EXPLICIT_CLICK_BOTTOM"));

        }

    }

    @BindView(R.id.draw_time_label)
    TextView drawTimeLabel;

    @BindView(R.id.round_label)
    TextView roundLabel;

    @BindView(R.id.tabs)
    TabLayout tabs;


    @BindView(R.id.bottom_navigation)
    View bottomNavigation;

    @BindView(R.id.round_header)
    View roundHeader;

    @BindView(R.id.draw_progress)
    ProgressBar drawProgress;


    /**
     * Both ids are read from the intent on every onResume and default to 0 when the extra is
     * absent.
     */
    private long gameId;
    private long eventId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind so the bound ids exist, and injection
        // here fills presenter before onResume and the click handler use it.
        setContentView(R.layout.activity_new_lotto_game);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // getSupportActionBar is non-null here because setSupportActionBar was just given a
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        applyHomeColor();

    }


    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each label is the resource string with a colon appended, so a string "X" shows as "X:".
        drawTimeLabel.setText(String.format("%s:",getString(R.string.draw_time)));
        roundLabel.setText(String.format("%s:",getString(R.string.round)));

        if(presenter!=null) {

            presenter.onResume(this);

            gameId = getIntent().getLongExtra("GAME", 0);
            eventId = getIntent().getLongExtra("EVENT", 0);
            // If the presenter still holds a game with a different id from an earlier screen, its
            // combination is cleared so selections do not carry over to another game.
            if( presenter.getLottoGame()!=null) {
                if( presenter.getLottoGame().getGameId()!=gameId)
                    presenter.clearCombination();
            }
            LottoDraw lottoGame = presenter.loadLottoGame(gameId, eventId);
            // When the draw can't be loaded, the method stops here: the progress bar, title, tabs
            // and page listener are left untouched.
            if(lottoGame==null)
                return;

            // Milliseconds until betting closes: draw time, minus allowBetTimeBefore seconds,
            // minus now. For example, a draw 300000 ms away with allowBetTimeBefore 60 gives
            // 300000 - 60000 = 240000.
            long rem = lottoGame.getTime().getTimeInMillis()-(lottoGame.getAllowBetTimeBefore()*1000)-Calendar.getInstance().getTimeInMillis();

            // The maximum is held in seconds (240 in that example), and setRemainingTime measures
            // progress against it.
            drawProgress.setMax((int)(rem/1000));



            title.setText(lottoGame.getName());

            // A negative game id is what makes the new badge visible.
            if( lottoGame.getGameId()<0)
                newBadge.setVisibility(View.VISIBLE);

            drawProgress.setVisibility(View.VISIBLE);
            presenter.setLottoGame(lottoGame);
            initCalculator();

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        // Returning to page 0 replays the stored offer into the adapter's chooser.
                        if (position == 0) {

                            if (lottoOffer != null)
                                ((LottoGamePagerAdapter) viewPager.getAdapter()).showRandomizedChooser(lottoOffer);
                        }

                        // With at least two cached page keys, selecting the REZULTATI_IZVLACENJA
                        // or IZVLACENJE_UZIVO key (case ignored) hides the ticket bar and round
                        // header, and every other page shows them. Any exception here, such as an
                        // index out of range, is logged and swallowed.
                        if (presenter.getCachedAvailableFragments().length >= 2 && (presenter.getCachedAvailableFragments()[position].equalsIgnoreCase("REZULTATI_IZVLACENJA") || presenter.getCachedAvailableFragments()[position].equalsIgnoreCase("IZVLACENJE_UZIVO"))) {
                            bottomNavigation.setVisibility(View.GONE);
                            roundHeader.setVisibility(View.GONE);
                        } else {
                            bottomNavigation.setVisibility(View.VISIBLE);
                            roundHeader.setVisibility(View.VISIBLE);
                        }
                    }catch(Exception e)
                    {
                        CrashlyticsWrapper.logException(e);
                        e.printStackTrace();
                    }


                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // keep the selected tab in sync with the current page
                    if(tabs.getTabAt(viewPager.getCurrentItem())!=null)
                        tabs.getTabAt(viewPager.getCurrentItem()).select();

                }
            });
            // Called after the page listener is attached, so listeners are notified of the ticket
            // state for the loaded game.
            presenter.notifyTicketListeners();
        }
            }

    @Override
    public void initCalculator() {
        // The presenter receives the application's component to set up its calculator.
        presenter.initCalculator(((WolfgangApplication) (getApplicationContext())).getWolfgangApplicationComponent());
    }


    /**
     * Stores the offer, then tries to give it to the fragment on the current page. If the lookup
     * returns null or the fragment isn't a LottoOfferFragment, the exception is caught and the
     * adapter is given the offer instead.
     */
    @Override
    public void showRandomizedChooser( LottoOffer offer)
    {
        lottoOffer = offer;
        try {
            LottoOfferFragment chooser = (LottoOfferFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + viewPager.getCurrentItem());
            chooser.showRandomizedChooser(offer);
        }catch(Exception e)
        {
            e.printStackTrace();
            ((LottoGamePagerAdapter)viewPager.getAdapter()).showRandomizedChooser(offer);

        }

    }


    @Override
    public void showMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setCombination( ArrayList<Integer> selectedBallList) {
        // Passes the selected balls to the LottoOfferFragment shown on the current page.
        LottoOfferFragment chooser = (LottoOfferFragment)getSupportFragmentManager().findFragmentByTag("android:switcher:"+R.id.container+":"+viewPager.getCurrentItem());
        chooser.playLottoGame(selectedBallList);

    }

    /**
     * Asks the current page's fragment whether its combination is a favourite; returns false when
     * the fragment lookup or cast throws.
     */
    private boolean isCombinationFavourite()
    {
        try {
            LottoOfferFragment chooser = (LottoOfferFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + viewPager.getCurrentItem());
            return chooser.isCombinationFavourite();
        }catch(Exception e)
        {
            e.printStackTrace();

        }
        return false;
    }



    /**
     * Presenter callback once the page keys are known. It hides the loading bar, installs a fresh
     * adapter and rebuilds one custom tab per key. The first tab gets the highlight colours and
     * the rest get the plain colour that isGermania selects.
     */
    @Override
    public void populateTabs(String[] aviableTabs) {
        drawProgress.setVisibility(View.GONE);
        viewPager.setAdapter(pagerAdapter = new LottoGamePagerAdapter(this, getSupportFragmentManager(), aviableTabs));

        // Clearing first keeps repeated calls from appending duplicate tabs.
        tabs.removeAllTabs();

        for (int i = 0; i < aviableTabs.length; i++) {
            TabLayout.Tab tab = tabs.newTab();
            tab.setCustomView(pagerAdapter.getTabView(i,presenter.getGameId()));

            if (i == 0) {
                  colorTab(tab);
            } else {
                int color = ContextCompat.getColor(this,  presenter.isGermania()?R.color.main_color_dark_90 : R.color.primary_blue);
                ((ImageView) tab.getCustomView().findViewById(R.id.icon)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(color);
            }
            tabs.addTab(tab);
        }


        // On selection, every tab is reset to the plain colour, the chosen one is highlighted, and
        // the pager moves to its index.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int color = ContextCompat.getColor(NewLottoGameActivity.this, presenter.isGermania()?R.color.main_color_dark_90:R.color.primary_blue);

                for (int i = 0; i < tabs.getTabCount(); i++) {
                    ((ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.icon)).setColorFilter( color, PorterDuff.Mode.SRC_ATOP);
                    ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.title)).setTextColor(color);
                }
                colorTab(tab);

                viewPager.setCurrentItem(tabs.getSelectedTabPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tabs.getSelectedTabPosition());

            }
        });
        // If page 1 was open when the ticket screen was launched, that tab is selected again; any
        // other value leaves tab 0.
        if(lastFragment==1)
        tabs.getTabAt(1).select();


    }

    /**
     * Highlights one tab's icon and title; the icon tint differs when presenter reports
     * isGermania, while the title colour is the same in both branches.
     */
    private void colorTab(TabLayout.Tab tab)
    {
        if( presenter!=null && presenter.isGermania()) {
            ((ImageView) tab.getCustomView().findViewById(R.id.icon)).setColorFilter(Color.rgb(203, 59, 59), PorterDuff.Mode.SRC_ATOP);
            ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.mozzart_orange_select));
        } else {
            ((ImageView) tab.getCustomView().findViewById(R.id.icon)).setColorFilter(getResources().getColor(R.color.mozzart_orange_select), PorterDuff.Mode.SRC_ATOP);
            ((TextView) tab.getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.mozzart_orange_select));

        }

    }

    /**
     * Page index saved by openTicket and read by populateTabs; starts at 0.
     */
    private int lastFragment =0;

    /**
     * Starts this screen with the game and event ids under the keys that onResume reads back.
     */
    public static void launchGame(Context context, long gameId, long eventId ) {
        Intent intent = new Intent(context, NewLottoGameActivity.class);

        intent.putExtra("GAME", gameId);
        intent.putExtra("EVENT", eventId);

        context.startActivity(intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.game_lotto, menu);

        this.menu = menu;

        setMoneyAmountInfo(menu);

        applySearchColor(menu);

        // The favourite-combination item starts hidden, but its handler is attached so it works if
        // the item is made visible.
        menu.findItem(R.id.action_load_most_favorite_combination).setVisible(false);
        menu.findItem(R.id.action_load_most_favorite_combination).setOnMenuItemClickListener((item) -> {
            presenter.setFavoriteCombination();
            return true;
        });

        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Wires the account item's money view. A tap opens the account screen when the session is
     * alive, or the login screen otherwise. With a live session the presenter fills in the
     * balance, and without one the view shows the login string.
     */
    private void setMoneyAmountInfo(Menu mMenu) {
        if (mMenu != null) {

            TextView tw = (TextView) mMenu.findItem(R.id.action_account).getActionView().findViewById(R.id.money);
            tw.setOnClickListener(v -> {
                if(presenter.isSessionAlive())
                    MyAccountActivity.launchActivity(NewLottoGameActivity.this);
                else LoginScreenActivity.launchWithAction(NewLottoGameActivity.this);
            });
            if(presenter.isSessionAlive())
                presenter.getUserMoney(tw);
            else tw.setText(R.string.login);

        }
    }

    @Override
    public void reloadMoney() {
        setMoneyAmountInfo(menu);
    }


    /**
     * Fills the ticket header: the row count badge switches drawable when the count is above 0.
     * Dots are stripped from the round code, so "12.3" shows as "123", and a null code shows
     * blank. The draw time is formatted as HH:mm in the default locale.
     */
    @Override
    public void showTicketInfo(ArrayList<Integer> selectedBallList, CalculationResult calculationResult) {

        countBalls.setText(String.valueOf(calculationResult.rowNumber));
        if(calculationResult.rowNumber>0)
            UIUtils.setBackground(countBalls, ContextCompat.getDrawable(this,R.drawable.drw_badge_header_count_secondary));
        else UIUtils.setBackground(countBalls, ContextCompat.getDrawable(this,R.drawable.drw_badge_footer));

        LottoOffer lottoGame  = presenter.getLottoGame();
        round.setText(lottoGame.getExtraRoundCode()!=null?lottoGame.getExtraRoundCode().replace(".",""):"");

        drawTime.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(lottoGame.getTime())));

    }


    /**
     * remaining is in seconds. Progress is max minus remaining, so the bar fills as time runs out.
     * From an hour up the text shows hours, for example 3725 gives 1:02:05; below that, 125 gives
     * 02:05. Text turns red under 45 seconds.
     */
    @Override
    public void setRemainingTime(Long remaining) {


        drawProgress.setProgress((int)(drawProgress.getMax()-remaining));
        if(remaining>=3600)
            countdown.setText(String.format("%s: %01d:%02d:%02d",getString(R.string.time_to_payin), remaining / 3600, (remaining % 3600) / 60, (remaining % 60)));
        else countdown.setText(String.format("%s: %02d:%02d",getString(R.string.time_to_payin), remaining / 60, (remaining % 60)));

      if(remaining<45)
          countdown.setTextColor(ContextCompat.getColor(this,R.color.md_red_400));
        else countdown.setTextColor(ContextCompat.getColor(this,R.color.main_color_light_90));

        // At exactly 2 seconds left, while tab 0 or 1 is selected, a snackbar announces the new
        // round.
        if(remaining==2 && (tabs.getSelectedTabPosition()==0 || tabs.getSelectedTabPosition()==1)) {

            Snackbar.make(viewPager, R.string.new_round_available, Snackbar.LENGTH_SHORT).show();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told after the activity's own teardown.
        presenter.onDestroy();
    }


    private void applySearchColor(Menu menu) {
    }

}
