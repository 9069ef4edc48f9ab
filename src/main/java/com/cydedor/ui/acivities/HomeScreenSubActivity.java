/*
 * Shows a titled grid of navigation cards, picked from a fixed catalogue by the action names
 * passed in the launching intent, and starts the matching screen when a card is tapped.
 * openSubScreen packs the title and the list of names into that intent. onCreate binds views,
 * injects the presenter and the bonus jackpot component, and builds the adapter and its tap
 * listener. Each onResume notifies the presenter, rebuilds the options menu and reloads the cards
 * from the intent. The menu shows either a login item or the user's money, depending on whether
 * the presenter reports a live session.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.adapter.decorators.GridSpaceItemDecoration;
import com.cydedor.common.notifications.jackpot.BonusJackpotComponent;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.greektombo.internal.GreekTomboDataComponent;
import com.cydedor.livebet.offer.LiveBetOfferActivity;
import com.cydedor.lucky6.internal.LuckySixDataComponent;
import com.cydedor.milionare.offer.MilionareOfferActivity;
import com.cydedor.models.betrace.PlayerRank;
import com.cydedor.models.update.UpdateConfig;
import com.cydedor.ui.acivities.jackpots.AllJackpotsActivity;
import com.cydedor.ui.navigation.NavigationAction;
import com.cydedor.ui.navigation.NavigationCard;
import com.cydedor.ui.presenters.HomeScreenPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeScreenSubActivity extends RootActivity implements HomeScreenPresenter.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.content_list)
    RecyclerView contentList;

    private HomeScreenActivity.CardAdapter adapter;
    private Menu menu;

    @Inject
    HomeScreenPresenter presenter;

    /**
     * Catalogue of every card this screen can show; populateCards picks from it by action name, so
     * a requested name appears only if its action is listed here. Each card sets its layout type
     * (sport, casino or light), logo and name; the MILIONARE card sets no logo.
     */
    NavigationCard[] baseCards = {
            new NavigationCard(NavigationAction.LIVE_BETTING).withCardType(NavigationCard.CARD_TYPE_SPORT).withLogoRes(R.drawable.bck_kladjenje_uzivo).withNameRes(R.string.common_live_betting),
            new NavigationCard(NavigationAction.SPORT_BETTING).withCardType(NavigationCard.CARD_TYPE_SPORT).withLogoRes(R.drawable.bck_kladjenje).withNameRes(R.string.common_sport_betting),
            new NavigationCard(NavigationAction.LOTTO).withCardType(NavigationCard.CARD_TYPE_CASINO).withLogoRes(R.drawable.bck_moj_broj_small).withNameRes(R.string.common_lotto_betting),
            new NavigationCard(NavigationAction.LUCKY_SIX).withCardType(NavigationCard.CARD_TYPE_CASINO).withLogoRes(R.drawable.bck_lucky_6_small).withNameRes(R.string.common_lucky_six),
            new NavigationCard(NavigationAction.FBIH_5BET).withCardType(NavigationCard.CARD_TYPE_CASINO).withLogoRes(R.drawable.lucky6).withNameRes(R.string.five_bet),
            new NavigationCard(NavigationAction.FBIH_LUCKY_SIX).withCardType(NavigationCard.CARD_TYPE_CASINO).withLogoRes(R.drawable.lucky6).withNameRes(R.string.live_lucky6),
            new NavigationCard(NavigationAction.FBIH_7BET).withCardType(NavigationCard.CARD_TYPE_CASINO).withLogoRes(R.drawable.lucky6).withNameRes(R.string.seven_bet),
            new NavigationCard(NavigationAction.FBIH_KENO).withCardType(NavigationCard.CARD_TYPE_CASINO).withLogoRes(R.drawable.lucky6).withNameRes(R.string.keno),
            new NavigationCard(NavigationAction.FBIH_1BET).withCardType(NavigationCard.CARD_TYPE_CASINO).withLogoRes(R.drawable.lucky6).withNameRes(R.string.one_bet),
            new NavigationCard(NavigationAction.FBIH_MEGA6).withCardType(NavigationCard.CARD_TYPE_CASINO).withLogoRes(R.drawable.lucky6).withNameRes(R.string.mega_six),
            new NavigationCard(NavigationAction.G2_G5).withCardType(NavigationCard.CARD_TYPE_CASINO).withLogoRes(R.drawable.tombo_small).withNameRes(R.string.greek_tombo),
            new NavigationCard(NavigationAction.CASINO).withCardType(NavigationCard.CARD_TYPE_CASINO).withLogoRes(R.drawable.bck_kazino_small).withNameRes(R.string.common_casino_betting),
            new NavigationCard(NavigationAction.CASINO_LIVE).withCardType(NavigationCard.CARD_TYPE_CASINO).withLogoRes(R.drawable.bck_kazino_uzivo_small).withNameRes(R.string.common_live_casino_betting),
            new NavigationCard(NavigationAction.VIRTUAL_GAMES_GROUP).withCardType(NavigationCard.CARD_TYPE_CASINO).withLogoRes(R.drawable.bck_virtuals_small).withNameRes(R.string.common_virtual_games),
            new NavigationCard(NavigationAction.MILIONARE).withCardType(NavigationCard.CARD_TYPE_LIGHT).withNameRes(R.string.common_milionare),
            new NavigationCard(NavigationAction.SPORT_RESULTS).withCardType(NavigationCard.CARD_TYPE_LIGHT).withLogoRes(R.drawable.ic_sport_results).withNameRes(R.string.common_sport_results),
            new NavigationCard(NavigationAction.FAST_TICKETS).withCardType(NavigationCard.CARD_TYPE_LIGHT).withLogoRes(R.drawable.ic_brzzi_tiket).withNameRes(R.string.common_fast_tikets),
            new NavigationCard(NavigationAction.TICKET_STATUS).withCardType(NavigationCard.CARD_TYPE_LIGHT).withLogoRes(R.drawable.ic_scan_ticket).withNameRes(R.string.common_ticket_status),
            new NavigationCard(NavigationAction.SUPPORT).withCardType(NavigationCard.CARD_TYPE_LIGHT).withLogoRes(R.drawable.ic_support).withNameRes(R.string.common_support),
            new NavigationCard(NavigationAction.MY_ACCOUNT).withCardType(NavigationCard.CARD_TYPE_LIGHT).withLogoRes(R.drawable.ic_account).withNameRes(R.string.my_account),
            new NavigationCard(NavigationAction.TERMS_AND_POLICIES).withCardType(NavigationCard.CARD_TYPE_LIGHT).withLogoRes(R.drawable.ic_support).withNameRes(R.string.terms_and_policy)
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the toolbar and content
        // list in it and throws if either is missing.
        setContentView(R.layout.activity_home_sub_layout);
        ButterKnife.bind(this);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(BonusJackpotComponent.INSTANCE);
        // Runs only after the application component has injected the jackpot component on the line
        // above.
        BonusJackpotComponent.INSTANCE.init();

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.web_home_screen_action_bar));

        // getSupportActionBar returns this toolbar only after setSupportActionBar, so the two
        // calls must stay in this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The adapter is created here, before onResume first calls reloadCards on it.
        setupContentAdapter();
    }

    private void setupContentAdapter() {
        adapter = new HomeScreenActivity.CardAdapter();
        // Lays the cards out in two columns of a vertical staggered grid, with gaps of the _2sdp
        // dimension between items.
        RecyclerAdapterCreator.setupVerticalStaggeredList(2, contentList, adapter, new GridSpaceItemDecoration(
                getResources().getDimensionPixelSize(R.dimen._2sdp)));
        setAdapterListeners(adapter);
    }

    private void setAdapterListeners(HomeScreenActivity.CardAdapter adapter) {
        // Maps the tapped card's action to the screen it opens; an action with no case here does
        // nothing.
        adapter.setOnNavigationListener(card -> {
            switch (card.getActionType()) {
                case LIVE_BETTING:
                    LiveBetOfferActivity.launchActivity(this);
                    break;
                case SPORT_BETTING:
                    ContentLandingActivity.launchMainContent(this);
                    break;
                case LUCKY_SIX:
                    LuckySixDataComponent.INSTANCE.launchGame(this, false);
                    break;
                // The FBIH actions all open the same activity and differ only in the game name
                // string passed to it.
                case FBIH_5BET:
                    FBIHLucky6Activity.launch(this, "5bet");
                    break;
                case FBIH_LUCKY_SIX:
                    FBIHLucky6Activity.launch(this, "live lucky 6");
                    break;
                case FBIH_7BET:
                    FBIHLucky6Activity.launch(this, "7bet");
                    break;
                case FBIH_KENO:
                    FBIHLucky6Activity.launch(this, "keno");
                    break;
                case FBIH_1BET:
                    FBIHLucky6Activity.launch(this, "1bet");
                    break;
                case FBIH_MEGA6:
                    FBIHLucky6Activity.launch(this, "mega6");
                    break;
                case LOTTO:
                    LottoOfferActivity.openLottoBetting(this);
                    break;
                case VIRTUAL_GAMES_GROUP:
                    VirtualGamesActivity.openVirtualGames(this);
                    break;
                case FAST_TICKETS:
                    FastTicketPreviewActivity.launchActivity(this);
                    break;
                case CASINO:
                    CasinoLobyActivity.openCasinoLoby(this);
                    break;
                case CASINO_LIVE:
                    LiveCasinoLobyActivity.openCasinoLoby(this);
                    break;
                case FAST_CASINO:
                    FastCasinoLobbyActivity.openCasinoLoby(this);
                    break;
                case TICKET_STATUS:
                    TicketScanActivity.openScanning(this);
                    break;

                case SPORT_RESULTS:
                    SportResultActivity.launchActivity(this);
                    break;

                case MY_ACCOUNT:
                    MyAccountActivity.launchActivity(this);

                    break;

                case LOTTO_RESULTS:
                    LottoResultsActivity.launchActivity(this);

                    break;
                case G2_G5:
                    GreekTomboDataComponent.INSTANCE.launchActivity(this);
                    break;
                case SUPPORT:
                    UserSupportActivity.launchActivity(this);
                    break;
                case INBOX:
                    InboxActivity.launchInbox(this);
                    break;
                case MILIONARE:
                    MilionareOfferActivity.launchActivity(this);
                    break;
                case GOLDENRACE:
                    GoldenRaceActivity.launchActivity(this);
                    break;
                case TERMS_AND_POLICIES:
                    TermsAndPoliciesActivity.launchActivity(this);
                    break;
                case RESPONSIBLE_GAMBLING:
                    // Opens the responsible-gambling address from the presenter's settings in
                    // whatever app handles a view intent for it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(presenter.getSettings().getResponsibleGamblingUrl())));
                    break;
                case AGENT_INFO:
                    PayinActivity.launchActivity(this);
                    break;

                case JACKPOTS_SCREEN:
                    AllJackpotsActivity.launch(this);
                    break;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the login item is handled here; the event is still passed to the superclass
        // whatever its id.
        if (item.getItemId() == R.id.action_login) {
            LoginScreenActivity.launchWithAction(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_demo_account, menu);
        // Kept so showMoneyInfo and showLogin can toggle items later; both need this menu to have
        // been created first.
        this.menu = menu;
        // With a live session the presenter is asked for the user's money; otherwise the login
        // item is shown at once.
        if (presenter.isSessionAlive()) {
            presenter.getUserMoney();
        } else {
            showLogin();
        }
        // Returning true makes the menu visible.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume(this);
            // Invalidating makes the framework call onCreateOptionsMenu again, so the session
            // check and the login or money display run again on every resume.
            supportInvalidateOptionsMenu();
            ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("TITLE"));

            // Rebuilds the cards from the intent each time, so the grid always follows the
            // launching intent.
            reloadCards();
        }
    }
    private void reloadCards(){
        // The intent must carry a SUBSCREENS array; a missing extra gives null, and populateCards
        // iterates it directly.
        adapter.setCards(populateCards(getIntent().getStringArrayExtra("SUBSCREENS")));

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected boolean homeIconAsLogo() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and destroy are forwarded to the presenter only when injection has set it.
        if (presenter != null)
            presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void showMoneyInfo(String money) {
        // Hides login and shows the money item; the inbox item follows the settings flag.
        menu.findItem(R.id.action_login).setVisible(false);
        menu.findItem(R.id.action_money).setVisible(true);

        menu.findItem(R.id.action_inbox).setVisible(presenter.getSettings().isShowInbox());

        TextView account = menu.findItem(R.id.action_money).getActionView().findViewById(R.id.money);
        account.setText(money);

        // Tapping the balance opens the account screen; the listener is replaced on each call.
        account.setOnClickListener(v -> MyAccountActivity.launchActivity(this));
    }

    @Override
    public void showLogin() {
        menu.findItem(R.id.action_login).setVisible(true);
        menu.findItem(R.id.action_money).setVisible(false);
        menu.findItem(R.id.action_inbox).setVisible(false);

        // Besides resetting the menu to its logged-out state, loads the same cards as reloadCards
        // does.
        adapter.setCards(populateCards(getIntent().getStringArrayExtra("SUBSCREENS")));
    }

    @Override
    public void downloadScreen(UpdateConfig configData) {

    }

    @Override
    public void showMessageCount(Integer count) {

    }

    @Override
    public void showBetRaceDailyRank(PlayerRank rank) {

    }

    @Override
    public void showBetRaceDropped() {

    }

    @Override
    public void showWheelOfLuckBonus(List<Integer> data) {

    }

    @Override
    public void showMozzAppLogin() {

    }

    @Override
    public void showMarathonConfirmation() {

    }


    @Override
    public void openMozzApp(java.lang.String moduleName, int heightId, java.lang.String mode, java.lang.String token, java.lang.String language) {

    }

    // Picks the cards whose action names are listed, in the order of the list
    private NavigationCard[] populateCards(String[] cards) {
        List<NavigationCard> cardList = new ArrayList<>();
        // The outer loop follows the requested names, so if each action's toString is its constant
        // name, {"CASINO", "LOTTO"} gives the casino card then the lotto card, whatever their
        // order in baseCards. A name matching no card adds nothing, a name given twice adds the
        // same card twice, and an empty array gives an empty result.
        for (String actionType : cards) {
            for (NavigationCard card : baseCards) {
                if (card.getActionType().toString().equals(actionType)) {
                    // The card objects from baseCards are added themselves, so every reload shares
                    // the same instances.
                    cardList.add(card);
                }
            }
        }
        return cardList.toArray(new NavigationCard[cardList.size()]);
    }

    /**
     * Starts this screen with the title and card names stored under the TITLE and SUBSCREENS keys
     * that onResume, reloadCards and showLogin read back.
     */
    public static void openSubScreen(String pageTitle, String[] pageCards, Context context) {
        Intent intent = new Intent(context, HomeScreenSubActivity.class);
        intent.putExtra("SUBSCREENS", pageCards);
        intent.putExtra("TITLE", pageTitle);
        context.startActivity(intent);
    }
}
