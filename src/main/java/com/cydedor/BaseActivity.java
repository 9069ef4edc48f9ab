package com.cydedor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.cydedor.backend.domain.interchange.dashboard.DashboardInfo;
import com.cydedor.backend.domain.interchange.dashboard.MolletBalance;
import com.cydedor.backend.domain.interchange.dashboard.UserBalancesRequest;
import com.cydedor.backend.domain.interchange.user.AccountBalance;
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.backend.domain.interchange.user.AuthenticationValidationRequest;
import com.cydedor.backend.domain.interchange.user.User;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.GoBackOnePageEvent;
import com.cydedor.events.GoToPageEvent;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.favouirtes.FavouritesActivity;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.sport.LoginDialog;
import com.cydedor.sport.UserDialog;
import com.cydedor.sport.fragments.NonSwypableViewPager;
import com.cydedor.sport.optionsmanu.OptionsMenuAdapter;
import com.cydedor.sportresults.NewSportResultsActivity;
import com.cydedor.user.UserActivity;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base for screens with an optional drawer, pager, spinner and login header; every bound view may
 * be null, so each use is guarded except in drawerOpener.
 */
public abstract class BaseActivity extends InjectableActivity {

    public static final String FRAGMENT_POSITION = "FRAGMENT_POSITION";

    public static final String MATCH_ID = "MATCH_ID";
    public static final String VALIDATION_NEEDED = "VALIDATION_NEEDED";

    /**
     * Delay in milliseconds before the drawer toggle runs after the menu button is clicked.
     */
    private final static int DRAWER_DELAY = 100;

    @Nullable
    @BindView(R.id.mDrawerLayout)
    protected DrawerLayout mDrawerLayout;
    @Nullable
    @BindView(R.id.pager)
    protected NonSwypableViewPager pager;
    @Nullable
    @BindView(R.id.menu_button)
    protected ImageButton menu_button;
    @Nullable
    @BindView(R.id.options_menu)
    protected RelativeLayout options_menu;
    @Nullable
    @BindView(R.id.otherOptions)
    protected ExpandableListView otherOptions;
    @Nullable
    @BindView(R.id.progressBar)
    protected ProgressBar spinner;
    @Nullable
    @BindView(R.id.username)
    protected TextView username;


    @Nullable
    @BindView(R.id.name)
    protected TextView name;
    @Nullable
    @BindView(R.id.login)
    protected View login;
    @Nullable
    @BindView(R.id.refresh)
    protected View refresh;
    @Nullable
    @BindView(R.id.favourites)
    protected View favourites;

    @Inject
    public UserSessionProvider userProvider;

    @Inject
    Config config;

    public abstract void refreshUserState();

    public abstract void refresh(boolean onlyTicket);

    /**
     * Refreshes subclass state, then rewrites the login header on the UI thread; safe to call from
     * background callbacks.
     */
    public void updateUserRepresentation() {
        refreshUserState();
        if (login != null) {
            runOnUiThread(() -> {
                TextView name1 = ((TextView) BaseActivity.this.login.findViewById(R.id.name));
                if (userProvider.isSessionAlive()) {
                    try {
                        User user = userProvider.getUser();
                        // Stays empty unless the dashboard, account balance and balance text all
                        // exist, so the header shows a blank second line until balances load.
                        String balance = "";
                        if(user.getDashboardInfo() != null && user.getDashboardInfo().getAccountBalance() != null && user.getDashboardInfo().getAccountBalance().getBalance() != null) {
                            balance = user.getDashboardInfo().getAccountBalance().getBalance().toLowerCase();
                        }
                        // Android N and later need the mode argument; older releases use the
                        // single-argument fromHtml.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // USSD builds show only the username; others show the username over
                            // the lower-cased balance, as "name\n100 rsd".
                            name1.setText(getResources().getBoolean(R.bool.is_ussd) ? user.getUsername() :  String.format("%s\n%s", Html.fromHtml(user.getUsername(), Html.FROM_HTML_MODE_LEGACY).toString(), balance));
                        } else {
                            name1.setText(getResources().getBoolean(R.bool.is_ussd) ? user.getUsername() :  String.format("%s\n%s", Html.fromHtml(user.getUsername()).toString(), balance));
                        }
                        if (username != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                username.setText(Html.fromHtml(user.getUsername(), Html.FROM_HTML_MODE_LEGACY).toString());
                            } else {
                                username.setText(Html.fromHtml(user.getUsername()).toString());
                            }
                        }
                    } catch (Exception e) {
                        CrashlyticsWrapper.logException(e);
                        e.printStackTrace();
                    }
                } else {
                    name1.setText(getString(R.string.login));
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (menu_button != null) {
            menu_button.setOnClickListener(v -> {
                // Posted rather than run at once, so a quick drawer toggle waits the DRAWER_DELAY
                // milliseconds; the runnable assumes mDrawerLayout is bound.
                new Handler().postDelayed (drawerOpener, DRAWER_DELAY);

            });
        }
        // Closes a drawer left open before the screen was paused.
        explicitClose();

        if (getIntent().getBooleanExtra("NOTIFICATION_FLAG", false)) {
            CustomEvent notificationClickedEvent = new CustomEvent("Notification clicked");
            notificationClickedEvent.putCustomAttribute("LanguageId", getResources().getInteger(R.integer.language_id));
            notificationClickedEvent.putCustomAttribute("Activity", BaseActivity.this.getClass().getSimpleName());
            AnswersWrapper.logCustom(notificationClickedEvent);
        }


        // With no live session, a stored session id is revalidated against the server; USSD builds
        // skip this network check.
        if (!userProvider.isSessionAlive()) {

            startAuthenticating();

            if (!config.getSessionId().isEmpty() && !getResources().getBoolean(R.bool.use_ussd)) {
                Observable.fromCallable(() -> {
                    AuthenticationResponse authResponse = ((MozzartApplication) getApplicationContext()).getRestService().validateSession(new AuthenticationValidationRequest(config.getSessionId(), config.getUserId())).execute().body();
                    if (authResponse != null && authResponse.getValid()) {
                        authResponse.setSessionId(config.getSessionId());
                        authResponse.setUserId(config.getUserId());
                        // Re-checked on the io thread because a login may have created a session
                        // while the request ran.
                        if (!userProvider.isSessionAlive()) {
                            userProvider.createSession();
                        }
                        userProvider.getUser().setAuthenticationResponse(authResponse);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            userProvider.getUser().setUsername(authResponse.getDisplayName() != null ? Html.fromHtml(authResponse.getDisplayName(), Html.FROM_HTML_MODE_LEGACY).toString() : null);
                        } else {
                            userProvider.getUser().setUsername(authResponse.getDisplayName() != null ? Html.fromHtml(authResponse.getDisplayName()).toString() : null);
                        }

                    } else {
                        // An invalid response is returned as null so the subscriber destroys the
                        // session.
                        authResponse = null;
                    }
                    return authResponse;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(authenticationResponse -> {
                    // endAuthentication runs before a failed session is destroyed; with an alive
                    // session it loads balances.
                    endAuthentication();
                    if (authenticationResponse == null) {
                        userProvider.destroySession();
                    }
                    updateUserRepresentation();
                }, throwable -> {
                    endAuthentication();
                    userProvider.destroySession();
                    updateUserRepresentation();
                    throwable.printStackTrace();
                });
            }
        } else {
            // A session already alive only needs balances, and loadBalances fetches them only when
            // the balance is missing.
            loadBalances(false);
        }

        // Evaluated after the async check starts, so this branch sees the session as it was before
        // validation finishes.
        if (!userProvider.isSessionAlive()) {
            if (name != null) {
                name.setText(R.string.login);
            }
        } else {
            // -1 marks that no start page was requested in the intent.
            int pos = getIntent().getIntExtra(FRAGMENT_POSITION, -1);
            if (pos != -1) {
                if (this instanceof UserActivity) {
                    ((UserActivity) this).navigateToFragment(pos, false, false);
                } else {
                    goToPage(new GoToPageEvent(pos));
                }
            }
            refreshUserState();
        }
    }

    protected void startAuthenticating() {
    }

    /**
     * Ensures a DashboardInfo exists before balances are written into it, then forces a fetch.
     */
    protected void endAuthentication() {
        if (userProvider.isSessionAlive()) {
            if (userProvider.getUser().getDashboardInfo() == null) {
                userProvider.getUser().setDashboardInfo(new DashboardInfo());
            }
            loadBalances(true);
        }
    }

    public void dismissUser() {
        userProvider.destroySession();
        updateUserRepresentation();
        if (username != null) {
            username.setText(getString(R.string.user));
        }

    }

    /**
     * Only status "OK" creates a session; anything else, including null, clears the header and
     * shows the wrong credentials toast.
     */
    public void setUserAuthenticationData(AuthenticationResponse authenticationResponse) {
        if (authenticationResponse != null && "OK".equals(authenticationResponse.getStatus())) {
            User user = userProvider.createSession();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Without a display name the username already in the new session is reused.
                user.setUsername(authenticationResponse.getDisplayName() != null ? Html.fromHtml(authenticationResponse.getDisplayName(), Html.FROM_HTML_MODE_LEGACY).toString() : Html.fromHtml(user.getUsername(), Html.FROM_HTML_MODE_LEGACY).toString());
            } else {
                user.setUsername(authenticationResponse.getDisplayName() != null ? Html.fromHtml(authenticationResponse.getDisplayName()).toString() : Html.fromHtml(user.getUsername()).toString());
            }
            user.setAuthenticationResponse(authenticationResponse);
            updateUserRepresentation();
        } else {
            if (name != null) {
                name.setText(R.string.login);
            }
            Toast.makeText(this, getString(R.string.wrong_username_or_password), Toast.LENGTH_SHORT).show();
        }
    }

    /** Toggles the navigation drawer. */
    private Runnable drawerOpener = new Runnable() {
        @Override
        public void run() {
            if(mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                mDrawerLayout.openDrawer(Gravity.LEFT);
            }
        }
    };

    /**
     * Binds views before listeners use them; call after setContentView.
     */
    protected void initGui() {
        ButterKnife.bind(this);
        addListeners();

        if (spinner != null) {
            spinner.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.mb_blue_dark), PorterDuff.Mode.SRC_IN);
        }
        if (pager != null) {
            pager.setPageTransformer(false, new ZoomOutPageTransformer());
        }
        if (options_menu != null) {
            // Drawer panel takes three quarters of the screen width, as 1080 / 4 * 3 = 810 pixels.
            int width = (this.getResources().getDisplayMetrics().widthPixels/4)*3;
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) options_menu.getLayoutParams();
            params.width = width;
            options_menu.setLayoutParams(params);
        }
    }

    protected void addListeners() {
        if (login != null) {
            // Acts on ACTION_DOWN and consumes every event, so no click listener on login ever
            // fires.
            login.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    login.setSelected(true);
                    if (!userProvider.isSessionAlive()) {
                        LoginDialog loginDialog = new LoginDialog(BaseActivity.this, login);
                        loginDialog.show();
                    } else {
                        UserDialog userDialog = new UserDialog(BaseActivity.this);
                        userDialog.show();
                    }
                } else {
                    login.setSelected(false);
                }
                return true;
            });
        }
        if (refresh != null) {
            refresh.setOnClickListener(v -> refresh(false));
        }
        if (favourites != null) {
            favourites.setOnClickListener(v ->  {
                Intent intent = new Intent(BaseActivity.this, FavouritesActivity.class);
                // Loto screens open favourites on page 0, sport results screens on page 1; others
                // send no position.
                if (BaseActivity.this instanceof MainLotoActivity) {
                    intent.putExtra(FRAGMENT_POSITION, 0);
                }
                if (BaseActivity.this instanceof NewSportResultsActivity) {
                    intent.putExtra(FRAGMENT_POSITION, 1);
                }
                BaseActivity.this.startActivity(intent);

                CustomEvent eventDescription = new CustomEvent("Favourites access action bar");
                eventDescription.putCustomAttribute("Source activity", BaseActivity.this.getClass().getSimpleName());
                AnswersWrapper.logCustom(eventDescription);
            });
        }

        if (otherOptions != null) {
            try {
                OptionsMenuAdapter optionsMenuAdapter = new OptionsMenuAdapter(this, Constants.optionsItems);
                otherOptions.setAdapter(optionsMenuAdapter);
                otherOptions.setOnChildClickListener(optionsMenuAdapter);
                otherOptions.setOnGroupClickListener(optionsMenuAdapter);
                otherOptions.setGroupIndicator(null);
                otherOptions.setVerticalScrollBarEnabled(false);
            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToPage(GoToPageEvent event) {
        if (pager != null) {
            pager.setCurrentItem(event.getFragmentPosition());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goBackOnePage(GoBackOnePageEvent event) {
        // Back walks the pager one page at a time and finishes the screen from page 0 or with no
        // pager.
        if (pager == null) {
            finish();
        } else {
            int currentPosition = pager.getCurrentItem();
            if (currentPosition != 0) {
                pager.setCurrentItem(--currentPosition);
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;

        // Back first closes an open drawer; otherwise it is routed through the event bus, and
        // always reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                EventBus.getDefault().post(new GoBackOnePageEvent());
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startRefresh(StartRefreshEvent event) {
        // Only shows the spinner when already on the main thread; the MAIN thread mode delivers it
        // there.
        if (Looper.getMainLooper().getThread() == Thread.currentThread() && spinner != null) {
            spinner.bringToFront();
            spinner.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endRefresh(EndRefreshEvent event) {
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Options menu items are filled once and shared by all activities.
        if (Constants.optionsItems == null) {
            Constants.fillOptionItems(this);
        }
        // API 21 added setStatusBarColor; the system-bar flag must be set and translucent status
        // cleared for the color to apply.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.BLACK);
        }
        // Injection happens after super.onCreate; userProvider and config are null before this.
        getApplicationComponent().inject(this);
    }

    /**
     * onlyOmega forces the fetch; otherwise it runs only for an alive session whose dashboard
     * lacks an account balance.
     */
    public void loadBalances(boolean onlyOmega) {
        if (onlyOmega || (userProvider.isSessionAlive() && userProvider.getUser().getDashboardInfo() != null && userProvider.getUser().getDashboardInfo().getAccountBalance() == null)) {

            // Country id 8 uses the Germania endpoint; every other id uses the Serbia one.
            if (getResources().getInteger(R.integer.country_id) != 8) {
                getSerbiaUserBalances();
            } else {
                getGermaniaUserBalances();
            }
        }
    }

    private void getGermaniaUserBalances() {
        Observable.fromCallable(() -> {
            UserBalancesRequest requestParams = new UserBalancesRequest();
            requestParams.setLanguageId(getResources().getInteger(R.integer.language_id));
            // Each balance request also asks the server to extend the session.
            requestParams.setExtendSession(true);
            requestParams.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
            requestParams.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
            return MozzartApplication.getAPIService().getGermaniaUserBalances(requestParams).execute().body();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(dashboardResponse -> {
            DashboardInfo dashboardInfo = userProvider.getUser().getDashboardInfo();
            dashboardInfo.setOmegaAccountBalance(dashboardResponse.getData().getOmegaBalance());
            dashboardInfo.setAccountBalance(dashboardResponse.getData().getAccountBalance());
            dashboardInfo.setVouchers(dashboardResponse.getData().getVouchers());
            updateUserRepresentation();
        }, throwable -> {
            CrashlyticsWrapper.logException(throwable);
            throwable.printStackTrace();
        });
    }

    private void getSerbiaUserBalances() {
        Observable.fromCallable(() -> {
            UserBalancesRequest requestParams = new UserBalancesRequest();
            requestParams.setLanguageId(getResources().getInteger(R.integer.language_id));
            requestParams.setExtendSession(true);
            requestParams.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
            requestParams.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
            return MozzartApplication.getAPIService().getUserBalances(requestParams).execute().body();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(webUserBalance -> {
            DashboardInfo dashboardInfo = userProvider.getUser().getDashboardInfo();
            AccountBalance accountBalance = new AccountBalance();
            MolletBalance molletBalance = webUserBalance.getMolletBalance();
            // Balance and reserved amounts are stored as "amount currency" text, as "100.00 RSD".
            accountBalance.setBalance(String.format("%s %s", molletBalance.getBettingBalanceDTO().getBalance(), molletBalance.getBettingBalanceDTO().getCurrencyCode()));
            accountBalance.setReserved(String.format("%s %s", molletBalance.getReservationBalanceDTO().getBalance(), molletBalance.getReservationBalanceDTO().getCurrencyCode()));
            dashboardInfo.setAccountBalance(accountBalance);
            dashboardInfo.setOmegaAccountBalance(webUserBalance.getOmegaBalance());
            dashboardInfo.setBonusInfo(webUserBalance.getBonusInfo());
            updateUserRepresentation();
        }, throwable -> {
            CrashlyticsWrapper.logException(throwable);
            throwable.printStackTrace();
        });
    }

    public void explicitClose() {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    public String getUserId_2() {
        // Assumes a user with a user implies an authentication response.
        if (userProvider.getUser() != null) {
            return String.valueOf(userProvider.getUser().getAuthenticationResponse().getUserId());
        } else {
            return null;
        }
    }

    public boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        return result == ConnectionResult.SUCCESS;
    }

    public void clearTicket() {
    }

    public void setOddsChangedStatus() {
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered only while started, so bus events reach the screen between onStart and
        // onStop.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    public String getLcMemberId() {
        return config.getLcMemberId();
    }

    public String getJwtToken() {
        // Empty string, not null, when no session is alive.
        String jwtToken = "";
        if (userProvider.isSessionAlive()) {
            jwtToken = userProvider.getUser().getAuthenticationResponse().getJwt();
        }
        return jwtToken;
    }
}
