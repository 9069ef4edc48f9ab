/*
 * Drives the home screen by routing results from the login, inbox, update, marathon, casino and
 * settings features onto a View that may be null. onResume must run first: it attaches the view,
 * hands the money format to UIUtils, switches push delivery from the notification setting,
 * schedules a delayed fingerprint upload, and for market group 3 may launch a promotion screen.
 * Callbacks that check parentView drop results that arrive after onPause or onDestroy. The simple
 * getters pass settings and market checks straight through to the injected features.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.format.DateUtils;
import android.widget.Toast;

import com.zalmeza.android.fingerprint.Configuration;
import com.zalmeza.android.fingerprint.FingerprinterFactory;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.DrawablesFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.update.services.CheckForUpdateFeature;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.models.betrace.PlayerRank;
import com.cydedor.models.betrace.PlayerStatistics;
import com.cydedor.models.update.ApplicationSettings;
import com.cydedor.models.update.UpdateConfig;
import com.cydedor.models.user.User;
import com.cydedor.ui.acivities.CasinoChristmasPromoActivity;
import com.cydedor.ui.acivities.gladiator.GladiatorCompetitionFeature;
import com.cydedor.ui.acivities.gladiator.GladiatorDialog;
import com.cydedor.ui.acivities.marathon.MarathonFeature;
import com.cydedor.ui.features.BannerFeature;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.InboxFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.NotificationSettingsFeature;
import com.onesignal.OneSignal;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HomeScreenPresenter {

    /**
     * Set only between onResume and onPause/onDestroy, so asynchronous callbacks must check it
     * before use.
     */
    private View parentView;
    private LoginFeature loginFeature;
    private CheckForUpdateFeature checkForUpdateFeature;
    private ApplicationSettingsFeature applicationSettingsFeature;
    private NotificationSettingsFeature notificationSettingsFeature;
    private BannerFeature bannerFeature;
    private InboxFeature inboxFeature;
    private DrawablesFeature drawablesFeature;
    /**
     * Passed to UIUtils in onResume and used to format balance amounts in getUserMoney.
     */
    private MoneyInputFormat moneyInputFormat;
    private MarathonFeature marathonFeature;
    private GladiatorCompetitionFeature gladiatorCompetitionFeature;
    private CasinoFeature casinoFeature;
    private GladiatorDialog gladiatorDialog;
    /**
     * Holds the time the casino promotion was last shown, under the key CASINO_PROMOTION_SHOWN.
     */
    private final PreferenceWrapper preferenceWrapper;
    private static final SimpleDateFormat format = new SimpleDateFormat("dd.MM.");
    private MarketConfig marketConfig;

    /**
     * Only stores the injected collaborators; nothing reaches the screen until onResume attaches a
     * view.
     */
    public HomeScreenPresenter(LoginFeature loginFeature, CheckForUpdateFeature checkForUpdateFeature,
                               ApplicationSettingsFeature applicationSettingsFeature,
                               NotificationSettingsFeature notificationSettingsFeature,
                               BannerFeature bannerFeature,
                               InboxFeature inboxFeature,
                               DrawablesFeature drawablesFeature,
                               MoneyInputFormat moneyInputFormat,
                               MarathonFeature marathonFeature,
                               GladiatorCompetitionFeature gladiatorCompetitionFeature,
                               GladiatorDialog gladiatorDialog,
                               CasinoFeature casinoFeature,
                               PreferenceWrapper preferenceWrapper,
                               MarketConfig marketConfig) {
        this.loginFeature = loginFeature;
        this.checkForUpdateFeature = checkForUpdateFeature;
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.notificationSettingsFeature = notificationSettingsFeature;
        this.bannerFeature = bannerFeature;
        this.inboxFeature = inboxFeature;
        this.drawablesFeature = drawablesFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.marathonFeature = marathonFeature;
        this.gladiatorCompetitionFeature = gladiatorCompetitionFeature;
        this.gladiatorDialog = gladiatorDialog;
        this.casinoFeature = casinoFeature;
        this.preferenceWrapper = preferenceWrapper;
        this.marketConfig = marketConfig;
    }

    public void onResume(View view) {
        this.parentView = view;
        // UIUtils receives this presenter's money format, so it formats money with the same
        // settings.
        UIUtils.setMoneyInputFormat(moneyInputFormat);

        // Push is disabled when the user has not opted into all notifications. An exception from
        // the push SDK or from the settings read is printed and ignored, so the rest of resume
        // still runs.
        try {
            OneSignal.disablePush(!notificationSettingsFeature.getShowAllNotifications());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after parentView is set, because initAnalytics does nothing when no view is
        // attached.
        initAnalytics();

        // Only market group 3 (see getIsRomania) checks for the promotion screen.
        if (getIsRomania()){
            checkForCasinoPromotionActivity();
        }
    }

    /**
     * Clearing the view makes later callbacks that check parentView skip their UI work.
     * Subscriptions are not stored, so they are not cancelled here.
     */
    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }

    public ApplicationSettings getSettings() {
        return applicationSettingsFeature.getSettings();
    }

    /**
     * Shows the betting balance as the formatted amount and the currency code joined by one space.
     * For example, if formatPayout returns "1.250,00" and the code is "RSD", the text is "1.250,00
     * RSD". The unread inbox count is then fetched on the main thread.
     */
    public void getUserMoney(){
        loginFeature.getUserBalances(false, true)
                .subscribe(userBalance -> {
                    parentView.showMoneyInfo(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode()));

                    // The message count is requested only after a balance arrives, so a failed
                    // balance call never updates the counter.
                    inboxFeature.getNewMessagesCount()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                        if (parentView!=null) {
                                            parentView.showMessageCount(integer);
                                        }
                                    },
                                    throwable -> {
                                        throwable.printStackTrace();
                                    });

                },throwable -> {
                    // Any balance error is treated as a lost session and sends the view to login.
                    if (parentView!=null) {
                        parentView.showLogin();
                    }
                    throwable.printStackTrace();
                });
    }

    public boolean showBanners() {
        return applicationSettingsFeature.getSettings().isShowBanners();
    }

    public void loadBanners() {
    }

    /**
     * The list of wheel bonus percents goes to the view as it arrives; errors are only printed.
     */
    public void getWheelOfLuckBonus()   {
        loginFeature.getWheelOfLuckBonusPercents().subscribe(p-> {
            if (parentView!=null) {
                parentView.showWheelOfLuckBonus(p);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Only an emitted UpdateConfig is handled here; it asks the view to open the download screen.
     */
    public void checkForUpdate(){
        checkForUpdateFeature.checkForUpdate()
                .subscribe(new BaseSubscriber<UpdateConfig>() {
                    @Override
                    public void onNext(UpdateConfig updateConfig) {
                        if (parentView != null) {
                            parentView.downloadScreen(updateConfig);
                        }
                    }
                });
    }

    /**
     * Contract for the home screen. Besides the screen calls, getContext supplies the package
     * info, the fingerprint SDK context, the activity launch context and the toast context.
     */
    public interface View {
        void showMoneyInfo(String money);

        void showLogin();

        void showMessageCount(Integer integer);

        void showWheelOfLuckBonus(List<Integer> bonusPercents);

        void downloadScreen(UpdateConfig updateConfig);
        Context getContext();

        void showBetRaceDailyRank(PlayerRank playerRank);

        void showBetRaceDropped();

        void showMarathonConfirmation();

        void showMozzAppLogin();

        void openMozzApp(String appToken,int userId, String sessionToken, String segment, String verificationStatus);
    }

    /**
     * Picks which bet-race message to show from the user's marathon status string. Quotes are
     * stripped before the status is compared, and statuses not listed here show nothing.
     */
    public void shouldShowBetRaceDialog() {
        marathonFeature.getMarathonStatusForUser()
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (parentView != null && s != null) {
                            // Removes every double quote, so a raw JSON value such as
                            // "\"ACCEPTED\"" compares equal to ACCEPTED.
                            String status = s.replaceAll("\"", "");
                            // Undecided users (UNDEFINED or UNKNOWN) see the join confirmation
                            // only when the feature allows it.
                            if (status.equals("UNDEFINED") || status.equals("UNKNOWN")) {
                                if (marathonFeature.shouldShowMarathonConfirmation()) {
                                    parentView.showMarathonConfirmation();
                                }
                             } else if (status.equals("ACCEPTED"))  {
                                if (marathonFeature.shouldShowCompetitionMessages()) {
                                    // Statistics are loaded only for accepted players who have
                                    // competition messages enabled.
                                    marathonFeature.loadPlayerStatistics()
                                            .subscribe(new BaseSubscriber<PlayerStatistics>() {
                                                @Override
                                                public void onNext(PlayerStatistics marathonStatus) {
                                                    // A missing rank skips the daily-rank dialog
                                                    // entirely.
                                                    if (parentView != null && marathonStatus.getPlayerRank() != null) {

                                                        // Copies the counts onto the rank so the view needs
                                                        // only the PlayerRank; each value is narrowed to
                                                        // int.
                                                        marathonStatus.getPlayerRank().setActivePlayers((int) marathonStatus.getActivePlayers());
                                                        marathonStatus.getPlayerRank().setTotalPlayers((int) marathonStatus.getTotalPlayers());
                                                        marathonStatus.getPlayerRank().setDaysToEnd((int) marathonStatus.getDaysToEnd());
                                                        parentView.showBetRaceDailyRank(marathonStatus.getPlayerRank());
                                                    }
                                                }
                                            });
                                }
                            } else if (status.equals("DROPPED")) {
                                if (marathonFeature.shouldShowCompetitionMessages()) {
                                    parentView.showBetRaceDropped();
                                }
                             }
                        }
                    }
                });
    }

    /**
     * Returns true only when settings exist, the new sport offer flag is set, and the installed
     * versionName, parsed as a double, is above 24.26. For example, "24.3" parses to 24.3 and
     * passes, while "24.26" fails. A versionName such as "24.26.1" throws, and any exception is
     * printed and yields false.
     */
    public boolean isNewSportOffer() {
        try {
            PackageInfo pInfo = parentView.getContext().getPackageManager().getPackageInfo(parentView.getContext().getPackageName(), 0);
            return (applicationSettingsFeature.getSettings() != null
                    && applicationSettingsFeature.getSettings().getIsNewSportOffer()
                    && Double.parseDouble(pInfo.versionName) > 24.26);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Waits five seconds, then computes a device fingerprint and sends it with the analytics user
     * data. Nothing is scheduled when no view is attached.
     */
    private void initAnalytics() {
        if (parentView!=null) {
            Observable.timer(5, TimeUnit.SECONDS).subscribe(
                    timer -> {
                        // The fingerprint callback must return a value, so the lambda returns null
                        // after forwarding the result.
                        FingerprinterFactory.getInstance(parentView.getContext(), new Configuration(1))
                                .getFingerprint(result -> {
                                    loginFeature.updateAnalyticsUserData(result.getFingerprint());
                                    return null;
                                });
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Compares the market group id from MarketConfig with 3.
     */
    public boolean getIsRomania() {
        return this.marketConfig.getGroupationId() == 3;
    }

    public boolean isBetRaceEnabled() {
        return applicationSettingsFeature.getSettings().isEpMaratonAvailable();
    }

    /**
     * Opens the promotion activity at most once per calendar day. The current time must lie
     * between the fixed start and end instants, both ends included, a session must be alive, and
     * the stored last-shown time must not fall on today.
     */
    public void checkForCasinoPromotionActivity() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        Calendar today = Calendar.getInstance();
        Calendar promotionStart = Calendar.getInstance();
        promotionStart.setTimeInMillis(1669849200000L);
        Calendar promotionEnd = Calendar.getInstance();
        promotionEnd.setTimeInMillis(1671922799000L);

        if (today.compareTo(promotionStart) >= 0
                && today.compareTo(promotionEnd) <= 0
                 && isSessionAlive() && !DateUtils.isToday(preferenceWrapper.getLong("CASINO_PROMOTION_SHOWN"))){

            // Records the current time right after the launch, so DateUtils.isToday blocks a
            // second launch until the date changes.
            parentView.getContext().startActivity(new Intent(parentView.getContext(), CasinoChristmasPromoActivity.class));
            preferenceWrapper.putLong("CASINO_PROMOTION_SHOWN", Calendar.getInstance().getTimeInMillis());
        }

    }

    /**
     * Compares the market group id from MarketConfig with 14.
     */
    public boolean isColombia() {
        return this.marketConfig.getGroupationId() == 14;
    }

    public boolean isResponsibleGamblingEnabled()  {
       return  applicationSettingsFeature.getSettings().isResponsibleGamblingEnabled();
    }

    /**
     * Opens the external app with the user's ids and tokens. A live session is required and the
     * account must not be blocked. The app token and then the casino session key are fetched in
     * that order before the view is called.
     */
    public void getMozzAppParams() {
        if (loginFeature.isSessionAlive()) {

            loginFeature.isUserBlocked()
                    .subscribe(isBlocked -> {
                        if (!isBlocked) {
                            loginFeature.getMozzAppToken()
                                    .subscribe(mozzAppToken -> {

                                        // The current user is read after the app token arrives, so
                                        // the ids passed are those of the session at that moment.
                                        User user = loginFeature.getCurrentUser();
                                        casinoFeature.getOmegaSessionKey()
                                                .subscribe(omegaSessionToken -> {
                                                    if (parentView != null) {
                                                        // The casino session key fills openMozzApp's fourth
                                                        // parameter, which the View interface names segment.
                                                        parentView.openMozzApp(mozzAppToken, user.getUserId(), user.getSessionToken(), omegaSessionToken, user.getVerificationStatus());
                                                    }
                                                }, Throwable::printStackTrace);
                                    }, Throwable::printStackTrace);
                        } else  {
                            // A blocked account gets a short toast instead of opening the app.
                            Toast.makeText(parentView.getContext(),"Vas nalog je blokiran, obratite se korisnickoj podrsci.",Toast.LENGTH_SHORT).show();
                        }
                    }, Throwable::printStackTrace);


        } else  if (parentView != null) {
            // Without a live session the view is asked to show the app's login prompt.
            parentView.showMozzAppLogin();
        }
    }

    public boolean isLoyaltyRegistered() {
        return loginFeature.isLoyaltyRegistered();
    }
}
