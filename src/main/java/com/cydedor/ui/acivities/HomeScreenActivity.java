/*
 * Shows the home screen: a toolbar with login, balance and inbox actions, an optional banner
 * slider, and a two-column staggered grid of navigation cards. onCreate binds views, injects
 * dependencies and asks the presenter for update, bet race and wheel-of-luck work. onResume
 * rebuilds the card list from presenter settings and session state, and loads banners once per
 * process. Tapping a card goes through CardAdapter's listener to a switch that launches the screen
 * for the card's action type. Results come back through the HomeScreenPresenter.View methods,
 * several of which edit the menu saved in onCreateOptionsMenu.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.adapter.decorators.GridSpaceItemDecoration;
import com.cydedor.common.notifications.jackpot.BonusJackpotComponent;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.update.ui.DownloadUpdateScreen;
import com.cydedor.common.utility.ScreenUtils;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.common.views.ExternalImageView;
import com.cydedor.greektombo.internal.GreekTomboDataComponent;
import com.cydedor.livebet.offer.LiveBetOfferActivity;
import com.cydedor.lucky6.internal.LuckySixDataComponent;
import com.cydedor.milionare.offer.MilionareOfferActivity;
import com.cydedor.mobilecms.home.LoyaltyLandingActivity;
import com.cydedor.mobilecms.home.MobileCmsHomeActivity;
import com.cydedor.models.betrace.PlayerRank;
import com.cydedor.models.update.UpdateConfig;
import com.cydedor.ui.acivities.betrace.BetRaceActivity;
import com.cydedor.ui.acivities.betrace.BetRaceDialogs;
import com.cydedor.ui.acivities.bonus.WheelOfLuckActivity;
import com.cydedor.ui.acivities.easter.EasterPromoActivity;
import com.cydedor.ui.acivities.gladiator.GladiatorCompetitionActivity;
import com.cydedor.ui.acivities.gladiator.GladiatorDialog;
import com.cydedor.ui.acivities.jackpots.AllJackpotsActivity;
import com.cydedor.ui.navigation.HomeNavigationImplementation;
import com.cydedor.ui.navigation.NavigationCard;
import com.cydedor.ui.presenters.HomeScreenPresenter;
import com.cydedor.ui.views.BannerView;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class HomeScreenActivity extends RootActivity implements HomeScreenPresenter.View {

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    /**
     * Field injection requires these fields to be non-private. They stay null until the
     * component's inject call in onCreate.
     */
    @Inject
    HomeScreenPresenter presenter;

    @Inject
    GladiatorDialog gladiatorDialog;

    @Inject
    BetRaceDialogs betRaceDialogs;

    @Inject
    BonusJackpotScreenInterface bonusJackpotScreenInterface;

    @BindView(R.id.content_list)
    RecyclerView contentList;

    @BindView(R.id.banner_slider)
    BannerView slider;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Saved in onCreateOptionsMenu. showMoneyInfo, showLogin and showMessageCount dereference it,
     * so they must not run before the menu exists.
     */
    private Menu menu;

    private CardAdapter adapter;

    /**
     * Builds the card array from settings and login state; this one instance serves every reload.
     */
    private HomeNavigationImplementation homeNavigationImplementation = new HomeNavigationImplementation();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up the @BindView ids
        // in it.
        setContentView(R.layout.activity_home_layout);
        ButterKnife.bind(this);

        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(BonusJackpotComponent.INSTANCE);

        presenter.checkForUpdate();
        BonusJackpotComponent.INSTANCE.init();
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.web_home_screen_action_bar));
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is present here;
        // its title text is turned off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setupContentAdapter();
        // Turns web addresses and phone numbers in the responsible-gaming text into tappable
        // links.
        Linkify.addLinks((TextView) findViewById(R.id.responsible), Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
        // The bet race dialog check runs only when the presenter reports bet race as enabled.
        if(presenter.isBetRaceEnabled()) presenter.shouldShowBetRaceDialog();


        if(!presenter.isResponsibleGamblingEnabled()) {
            try {
                findViewById(R.id.responsible).setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }

        presenter.getWheelOfLuckBonus();
    }

    @OnClick(R.id.close)
    public void close(){
        // Hides the slider for the rest of this activity's life. onResume never sets it visible
        // again, and once showedBanners is true it skips the banner block entirely.
        findViewById(R.id.banner_slider).setVisibility(View.GONE);
        setLayoutParams(0);
    }

    private void setupContentAdapter() {
        adapter = new CardAdapter();
        // Two spans in a vertical layout, with items spaced by the _2sdp dimension. Card types
        // that set full span stretch across both columns.
        RecyclerAdapterCreator.setupVerticalStaggeredList(2, contentList, adapter,
                new GridSpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen._2sdp)));
        setAdapterListeners(adapter);
    }

    private void setAdapterListeners(CardAdapter adapter) {
        // Each tap delivers the tapped NavigationCard, and its action type picks the destination.
        // Any action type without a case here does nothing.
        adapter.setOnNavigationListener((item) -> {
            switch (item.getActionType()) {
                case LIVE_BETTING:
                     LiveBetOfferActivity.launchActivity(HomeScreenActivity.this);
                    break;
                case SPORT_BETTING:
                    // The presenter decides which of the two sport screens opens.
                    if(presenter.isNewSportOffer()) MainOfferActivity.launchMainContent(HomeScreenActivity.this);
                    else ContentLandingActivity.launchMainContent(HomeScreenActivity.this);
                    break;
                case LUCKY_SIX: {
                    // The boolean selects the fast variant: false here, true for LUCKY_SIX_FAST.
                    LuckySixDataComponent.INSTANCE.launchGame(HomeScreenActivity.this, false);
                    break;
                }
                case LUCKY_SIX_FAST: {
                    LuckySixDataComponent.INSTANCE.launchGame(HomeScreenActivity.this, true);
                    break;
                }
                case LOTTO: {
                    LottoOfferActivity.openLottoBetting(HomeScreenActivity.this);
                    break;
                }
                case VIRTUAL_GAMES_GROUP:
                    VirtualGamesActivity.openVirtualGames(HomeScreenActivity.this);
                    break;
                case FAST_TICKETS:
                    FastTicketPreviewActivity.launchActivity(HomeScreenActivity.this);
                    break;
                case CASINO:
                    CasinoLobyActivity.openCasinoLoby(HomeScreenActivity.this);
                    break;
                case CASINO_LIVE:
                    LiveCasinoLobyActivity.openCasinoLoby(HomeScreenActivity.this);
                    break;
                case FAST_CASINO:
                    FastCasinoLobbyActivity.openCasinoLoby(HomeScreenActivity.this);
                    break;
                case TICKET_STATUS:
                    TicketScanActivity.openScanning(HomeScreenActivity.this);
                    break;
                case BOOK_CODE:
                    BookCodeActivity.startActivity(HomeScreenActivity.this);
                    break;
                case SPORT_RESULTS:
                    SportResultActivity.launchActivity(HomeScreenActivity.this);
                    break;
                case MY_ACCOUNT:
                    MyAccountActivity.launchActivity(HomeScreenActivity.this);
                    break;
                case LOTTO_RESULTS:
                    LottoResultsActivity.launchActivity(HomeScreenActivity.this);
                    break;
                case G2_G5:
                    GreekTomboDataComponent.INSTANCE.launchActivity(HomeScreenActivity.this);
                    break;
                case SUPPORT:
                    UserSupportActivity.launchActivity(HomeScreenActivity.this);
                    break;
                case BIGGEST_ODD:
                    BiggestOddListScreen.openBiggestOddListScreen(HomeScreenActivity.this);
                    break;
                case INBOX:
                    InboxActivity.launchInbox(HomeScreenActivity.this);
                    break;
                case MILIONARE:
                    MilionareOfferActivity.launchActivity(HomeScreenActivity.this);
                    break;
                case GOLDENRACE:
                    GoldenRaceActivity.launchActivity(HomeScreenActivity.this);
                    break;
                case TERMS_AND_POLICIES:
                    TermsAndPoliciesActivity.launchActivity(HomeScreenActivity.this);
                    break;
                case RESPONSIBLE_GAMBLING:
                    // Opens the responsible-gambling URL from settings in whatever app handles
                    // ACTION_VIEW.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(presenter.getSettings().getResponsibleGamblingUrl())));
                    break;
                case AGENT_INFO:
                    PayinActivity.launchActivity(HomeScreenActivity.this);
                    break;
                case JACKPOTS_SCREEN:
                    AllJackpotsActivity.launch(this);
                    break;
                case GLADIATOR:
                    GladiatorCompetitionActivity.launch(this);
                    break;
                case EP_MARATHON:
                    BetRaceActivity.launch(this);
                    break;
                case FBIH_5BET:
                    // All FBIH cases open the same FBIHLucky6Activity and differ only in the game
                    // key string they pass.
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
                case EASTER_PROMO:
                    EasterPromoActivity.openEasterPromotion(this);
                    break;
                case VIP_PAGE:
                    WebViewActivity.openUrl(this,"https://www.betting-site.example/sr#/vip-page?loadFromApp=true", "Example VIP KLUB");
                    break;
                case LOYALTY:
                    // Users who are not registered for loyalty see the landing page; registered
                    // users go to the CMS home.
                    if(!presenter.isLoyaltyRegistered()) {
                        LoyaltyLandingActivity.launch(this);
                    } else {
                        MobileCmsHomeActivity.launch(this);
                    }
                    break;
                case MOZZ_APP:
                    // Only asks the presenter for parameters. The screens themselves are opened by
                    // the View methods openMozzApp and showMozzAppLogin below.
                    presenter.getMozzAppParams();
                    break;
                case PROMO_PAGE:
                    // Region checks run in order, Romania first and then Colombia, with a default
                    // promo page for everyone else.
                    if(presenter.getIsRomania()) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.betting-site-ro.example/ro#/promo?loadFromApp=true&origin=ANDROID")));
                    } else if(presenter.isColombia()) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.betting-site-co.example/es#/promo")));
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.betting-site.example/sr#/promo")));
                    }
                    break;
                case HOME_SUB_SCREEN:
                    // The card's name resource becomes the sub-screen title, so cards of this type
                    // need a nonzero name resource for getString.
                    HomeScreenSubActivity.openSubScreen(getString(item.getNameRes()), item.getSubScreens(), this);
                    break;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches fall through to the superclass, so this method does not itself report the
        // item as consumed.
        if (item.getItemId() == R.id.action_login) {
            LoginScreenActivity.launchWithAction(HomeScreenActivity.this);
        }
        if (item.getItemId() == R.id.action_inbox) {
            InboxActivity.launchInbox(HomeScreenActivity.this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_demo_account, menu);
        this.menu = menu;
        // The inbox item uses a custom action view, so its icon is tinted by hand to the theme's
        // toolbar accent.
        ImageView view = menu.findItem(R.id.action_inbox).getActionView().findViewById(R.id.message_label);
        view.setImageDrawable(applyTint(getResources().getDrawable(R.drawable.ic_inbox)));

        // A live session requests the balance from the presenter. Without a session, the login
        // action is shown immediately.
        if (presenter.isSessionAlive()) {
            presenter.getUserMoney();
        } else {
            showLogin();
        }
        // Clicks on a custom action view do not reach onOptionsItemSelected, so the inbox tap is
        // handled here as well.
        menu.findItem(R.id.action_inbox).getActionView().findViewById(R.id.message_label).setOnClickListener(view1 -> {
            InboxActivity.launchInbox(HomeScreenActivity.this);
        });
        return true;
    }

    /**
     * Starts this screen from any context without extras.
     */
    public static void launchHomeScreen(Context context) {
        Intent intent = new Intent(context, HomeScreenActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Injection happens in onCreate, before any resume. Invalidating the options menu makes
        // onCreateOptionsMenu run again, which refreshes the login or balance state each time the
        // screen returns.
        if (presenter != null) {
            bonusJackpotScreenInterface.init(this);
            presenter.onResume(this);
            supportInvalidateOptionsMenu();
            reloadCards();
            // showedBanners is static, so banners load at most once per process. While
            // presenter.showBanners() is false the flag stays unset: every resume checks again,
            // hides the slider and returns before startAutoCycle.
            if(!showedBanners) {
                if(!presenter.showBanners()) {
                    setLayoutParams(0);
                    slider.setVisibility(View.GONE);
                    return;
                } else {
                    presenter.loadBanners();
                    showedBanners = true;
                }

            }
        }
        slider.startAutoCycle();
    }

    private void reloadCards() {
        // Cards are rebuilt on every resume, so a login or logout on another screen changes the
        // grid on return.
        adapter.setCards(homeNavigationImplementation.populateCards(presenter.getSettings(), presenter.isSessionAlive()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the jackpot init in onResume, and stopAutoCycle pairs with startAutoCycle
        // there.
        bonusJackpotScreenInterface.onPause();
        if (presenter != null)
            presenter.onPause();
        slider.stopAutoCycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void showMoneyInfo(String balance) {
        // Switches the toolbar to the signed-in state: login hidden, balance shown, and inbox
        // shown only when settings allow it.
        menu.findItem(R.id.action_login).setVisible(false);
        menu.findItem(R.id.action_money).setVisible(true);
        menu.findItem(R.id.action_inbox).setVisible(presenter.getSettings().isShowInbox());
        TextView v = menu.findItem(R.id.action_money).getActionView().findViewById(R.id.money);
        v.setText(balance);
        // Tapping the balance opens the account screen.
        v.setOnClickListener((view) -> {
            MyAccountActivity.launchActivity(HomeScreenActivity.this);
        });
    }

    @Override
    public void showLogin() {
        menu.findItem(R.id.action_login).setVisible(true);
        menu.findItem(R.id.action_money).setVisible(false);
        menu.findItem(R.id.action_inbox).setVisible(false);
        // Rebuilds the cards as well, because populateCards depends on session state.
        adapter.setCards(homeNavigationImplementation.populateCards(presenter.getSettings(), presenter.isSessionAlive()));
    }

    @Override
    public void showMessageCount(Integer count) {
        TextView v = menu.findItem(R.id.action_inbox).getActionView().findViewById(R.id.message_count);
        // A null, zero or negative count hides the badge and clears its text; a count of 3 shows
        // "3".
        if (count != null && count > 0) {
            v.setText(count.toString());
            v.setVisibility(View.VISIBLE);
        } else {
            v.setText("");
            v.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBetRaceDailyRank(PlayerRank playerRank) {
        betRaceDialogs.showDailyRank(this, playerRank);
    }

    @Override
    public void showBetRaceDropped() {
        betRaceDialogs.showDroppedInfo(this);
    }

    @Override
    public void showMarathonConfirmation() {
        betRaceDialogs.showBetRaceConfirmation(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void downloadScreen(UpdateConfig updateConfig) {
        DownloadUpdateScreen.launch(this, updateConfig);
    }

    /**
     * Changes only the bottom margin of the card list. The value is in dp and is converted to
     * pixels, so 0 removes the margin. The cast requires the list's parent to be a LinearLayout.
     */
    public void setLayoutParams(int margin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentList.getLayoutParams();
        params.setMargins(0,0,0, UIUtils.dpToPx(margin));
        contentList.setLayoutParams(params);
    }


    /**
     * Adapter over a NavigationCard array. It picks a layout and height for each card type and
     * reports taps through OnNavigationAction.
     */
    protected static class CardAdapter extends RecyclerView.Adapter<CardHolder> {

        private NavigationCard[] cards;
        private OnNavigationAction listener;

        public CardAdapter() {
        }

        public void setOnNavigationListener(OnNavigationAction listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = null;
            if (viewType == NavigationCard.CARD_TYPE_SPORT) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_card_single_item_full_width, parent, false);
                view.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(view.getContext())/2.5f);
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                lp.setFullSpan(true);
            }
            if (viewType == NavigationCard.CARD_TYPE_CASINO) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_card_single_item_full_width, parent, false);
                view.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(view.getContext())/2.5f);
            }
            if (viewType == 7) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_card_single_item_full_width, parent, false);
                view.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(view.getContext())/1.5f);
            }
            if (viewType == 8) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_card_single_item_full_width, parent, false);
                view.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(view.getContext())/3f);
            }
             if (viewType == 9) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_short_card, parent, false);
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                lp.setFullSpan(true);
            }
            if (viewType == NavigationCard.CARD_TYPE_LIGHT) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_single_label, parent, false);
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                lp.setFullSpan(true);
            }
            return new CardHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CardHolder holder, int position) {
            // The listener keeps the position from bind time and reads the card from the current
            // array only when tapped.
            holder.select.setOnClickListener((view) -> {
                if (listener != null) {
                    listener.navigationSelected(cards[position]);
                }
            });
            // Type 9 short cards show only a logo, so binding stops here.
            if (getItemViewType(position) == 9) {
                holder.logo.setImageResource(cards[position].getLogoRes());
                return;
            }


            // A zero name resource means the card carries plain text instead.
            if (cards[position].getNameRes() != 0)
                holder.name.setText(cards[position].getNameRes());
            else
                holder.name.setText(cards[position].getNameText());
            // A card named with the milionare string and not of sport or casino type gets the cell
            // background and no logo. Every other card gets the header colour and loads its logo
            // resource.
            if(cards[position].getNameRes() == R.string.common_milionare && cards[position].getCardType() != NavigationCard.CARD_TYPE_SPORT && cards[position].getCardType() != NavigationCard.CARD_TYPE_CASINO) {
                holder.itemView.setBackgroundResource(R.drawable.cell_bck);
                holder.logo.setImageDrawable(null);
            } else {
                holder.itemView.setBackgroundResource(R.color.web_home_screen_card_header_background);
                holder.logo.loadDrawable(cards[position].getLogoRes());
            }
            // New cards show the flag; other cards hide it when their layout has one.
            if (cards[position].isNew())
                holder.newFlag.setVisibility(View.VISIBLE);
            else {
                if (holder.newFlag != null)
                    holder.newFlag.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemViewType(int position) {

            // The view type is the card's own type value; light cards return it early.
            if (cards[position].getCardType() == NavigationCard.CARD_TYPE_LIGHT)
                return cards[position].getCardType();
            List<NavigationCard> filteredItems = new LinkedList<>();
            for (int i = 0; i < cards.length; i++) {
                if (cards[i].getCardType() != NavigationCard.CARD_TYPE_LIGHT)
                    filteredItems.add(cards[i]);
            }
            return cards[position].getCardType();
        }

        @Override
        public int getItemCount() {
            // Reports no rows until setCards supplies an array.
            return cards == null ? 0 : cards.length;
        }

        /**
         * Replaces the array by reference and redraws every row, with no item-level diffing.
         */
        public void setCards(NavigationCard[] allCardsForUser) {
            this.cards = allCardsForUser;
            notifyDataSetChanged();
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these four fields through
     * HomeScreenActivity$CardHolder_ViewBinding.
     */
    public static class CardHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.logo)
        ExternalImageView logo;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.new_item)
        View newFlag;

        @BindView(R.id.select)
        View select;

        public CardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callback the activity installs to turn a tapped card into navigation.
     */
    public interface OnNavigationAction {
        void navigationSelected(NavigationCard item);
    }

    /**
     * Resolves toolbarAccentColor from the theme, following references, and paints it over the
     * drawable's opaque pixels with SRC_ATOP. It returns the same drawable it was given.
     */
    Drawable applyTint(Drawable drawable) {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.toolbarAccentColor, typedValue, true);

        drawable.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP);

        return drawable;
    }

    @Override
    public void showWheelOfLuckBonus(List<Integer> prizes) {
        // The prize list is copied into an Integer array for the launch; an empty list gives an
        // empty array.
        WheelOfLuckActivity.launch(this, prizes.toArray(new Integer[prizes.size()]));
    }

    private static boolean showedBanners = false;

    @Override
    public void openMozzApp(String token, int uniqueIdentifier, String sessionId, String opengSession, String userType) {
        // Builds a zero-margin HTML page whose body is a single borderless, full-size iframe. The
        // token, user id, session id, session key and verification status go into the iframe's
        // query string, and the title comes from the mozz_app string.
        WebViewActivity.openHTML(this, "<head>\n" +
                "  <meta charset=\"UTF-8\">\n" +
                "  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "  <title>Document</title>\n" +
                "  <style>\n" +
                "    html,\n" +
                "    body {\n" +
                "      padding: 0;\n" +
                "      margin: 0;\n" +
                "    }\n" +
                "  </style>\n" +
                "</head>"
                + "<iframe frameborder=\"0\" width=\"100%\" height=\"100%\" style=\"border: none;\"    src=\"https://talkms-mobile.betting-site.example/?token=" + token + "&userId=" + uniqueIdentifier
                + "&sessionId=" + sessionId + "&omegaSessionKey=" + opengSession + "&verificationStatus=" + userType +  "\"></iframe>", getString(R.string.mozz_app), false);
    }

    @Override
    public void showMozzAppLogin() {
        MozzAppLoginActivity.launch(this);
    }
}
