/*
 * Wraps the user repository's blocking calls for login, logout, balances, bonuses, vouchers,
 * verification and tokens in RxJava 1 Observables. Most do their work on a background scheduler
 * and deliver results on the main thread. Login authenticates, tags the OneSignal and Clarity SDKs
 * with the loyalty card id, and, when settings carry a migration message, waits on a modal dialog
 * asking the user to accept terms before it emits. Logout and balance resets share the
 * repository's stored user and cached balance; resetUserBalances notifies registered
 * UserBalanceListeners on the main thread after refetching. Many plain getters dereference the
 * repository's current user directly, so they need a stored user to exist.
 */
package com.cydedor.ui.features;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.microsoft.clarity.Clarity;
import com.cydedor.AnalyticsDataResponse;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.utility.CommunicationUtilsKt;
import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.entities.CasinoRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.AVoucherCodeResponse;
import com.cydedor.dto.CancelTicketResponse;
import com.cydedor.dto.ChangeSecretQuestionResponse;
import com.cydedor.dto.FirebaseMessage;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.IxrerexAuthResponse;
import com.cydedor.dto.OmegaBonusInfo;
import com.cydedor.dto.OmegaDeactivationResponse;
import com.cydedor.dto.PromoCodeResponse;
import com.cydedor.dto.SubmitBonusResponse;
import com.cydedor.dto.UserBalance;
import com.cydedor.dto.account.ActiveBonusResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.APIException;
import com.cydedor.exceptions.TermsNotAcceptedException;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.user.User;
import com.cydedor.models.user.WarningMessage;
import com.cydedor.service.TopicRegistrationService;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One instance holds the injected collaborators plus a listener list that addListener and
 * removeListener change and that the main-thread callback of resetUserBalances iterates.
 */
public class LoginFeature {

    /**
     * Callback that resetUserBalances fires after the stored balance has been cleared and
     * refetched; it carries no data, so a listener has to read the new balance itself.
     */
    public interface UserBalanceListener {

        void balanceChanged();
    }

    /**
     * Each collaborator is assigned once in the constructor and never reassigned by the code in
     * this class.
     */
    private UserRepository userRepository;
    private ApplicationExecutor applicationExecutor;
    private ApplicationSettingsFeature settingsFeature;
    private PreferenceWrapper preferenceWrapper;
    private MarketConfig config;
    private BonusRepository bonusRepository;
    private CasinoRepository casinoRepository;
    /**
     * A plain ArrayList: add does not check for duplicates, so the same listener added twice is
     * notified twice, and remove drops only the first matching entry.
     */
    private List<UserBalanceListener> listeners = new ArrayList<>();

    /**
     * Stores the collaborators exactly as given; no work starts until one of the methods is called
     * and, for the Observable-returning ones, subscribed to.
     */
    public LoginFeature(UserRepository userRepository,
                        ApplicationExecutor applicationExecutor, ApplicationSettingsFeature settingsFeature,
                        PreferenceWrapper preferenceWrapper, MarketConfig config, BonusRepository bonusRepository, CasinoRepository casinoRepository) {
        this.userRepository = userRepository;
        this.applicationExecutor = applicationExecutor;
        this.settingsFeature = settingsFeature;
        this.preferenceWrapper = preferenceWrapper;
        this.config = config;
        this.bonusRepository = bonusRepository;
        this.casinoRepository = casinoRepository;
    }

    /**
     * Authenticates with the username, password, the market's country id, the device's ANDROID_ID
     * and the given location, then emits the User on the main executor. Credentials are saved only
     * when rememberMe is true, and on the migration path only after the user presses OK in the
     * dialog, so declining the terms leaves no remembered credentials.
     */
    public Observable<User> performLogin(final Context context, final String username, final String password, final boolean rememberMe, final Location location) {
        // The Observable is cold: nothing runs until it is subscribed to, and each subscription
        // repeats the whole authentication.
        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override
            public void call(Subscriber<? super User> subscriber) {
                try {
                    // An APIException thrown by this call skips all later steps and reaches the
                    // subscriber through the catch below as onError.
                    User user = userRepository.authenticateUserWithRememberedCredentials(username, password, config.getCountryId(), Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), location);
                    // Both SDKs are tagged only when a user came back with a loyalty card id; a
                    // null user or a null id skips tagging entirely.
                    if (user != null && user.getLoyaltyCardId() != null) {
                        OneSignal.setExternalUserId(user.getLoyaltyCardId());
                        Clarity.setCustomUserId(user.getLoyaltyCardId());
                    }
                    // Only groupation id 14 starts the application-wide session timer, fed with
                    // this user's session configuration; every other groupation skips the timer.
                    if(config.getGroupationId() == 14) {
                        ((WolfgangApplication) context.getApplicationContext()).startTimer(user.getUserSessionConfiguration());
                    }
                    // A non-empty migration message in settings switches login onto the dialog
                    // path. The accepted-migration flag is read here on the background thread and
                    // handed to the check, which then decides on the main executor whether the
                    // dialog is shown at all.
                    if (!TextUtils.isEmpty(settingsFeature.getSettings().getRomaniaFirmMigrationMessage())) {
                        getRomaniaUserCheckObservable(context, rememberMe, username, password, user, userRepository.getAcceptedMigrationData())
                                .subscribe(user1 -> {
                                    // Emits the original user rather than user1; the check
                                    // observable only ever emits the same user it was given, so
                                    // both refer to the same object.
                                    subscriber.onNext(user);
                                    subscriber.onCompleted();
                                }, throwable -> {
                                    subscriber.onError(throwable);
                                });
                    } else {
                        // On this path no dialog is involved, so credentials are saved right away.
                        if (rememberMe) {
                            userRepository.saveCredentials(username, password);
                        }
                        // Registers both the identity number and the loyalty card id as topics,
                        // while the migration path registers only the identity number.
                        TopicRegistrationService.startMultipleTopicService(context,
                                new ArrayList<>(Arrays.asList(user.getIdentityNumber(), user.getLoyaltyCardId())));
                        subscriber.onNext(user);
                        subscriber.onCompleted();
                    }
                } catch (APIException e) {
                    // Only APIException is caught here and turned into onError after its stack
                    // trace is printed.
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    // Asks the user to accept the migration terms unless they were already accepted
    private Observable<User> getRomaniaUserCheckObservable(Context context, boolean rememberMe, String username, String password, User user, boolean acceptedMigrationData) {
        // Subscribed on the main executor because it inflates a layout and shows an AlertDialog,
        // which has to happen on the UI thread; the context passed in must therefore be able to
        // show a dialog.
        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override
            public void call(Subscriber<? super User> subscriber) {
                // When acceptance was already stored, the user passes straight through. Otherwise
                // the subscriber stays pending until one of the two dialog buttons is pressed,
                // because the dialog is built with setCancelable(false) and back or outside taps
                // do not close it.
                if(!acceptedMigrationData) {
                    // Inflated with a null parent because the view is handed to the dialog
                    // builder, which attaches it itself.
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_generic_message, null);
                    AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.DarkAlertDialog)
                            .setView(view)
                            .setCancelable(false)
                            .show();
                    // The migration message is rendered as HTML, and LinkMovementMethod makes
                    // links inside it tappable.
                    TextView message = (TextView)view.findViewById(R.id.message);
                    message.setText(Html.fromHtml(settingsFeature.getSettings().getRomaniaFirmMigrationMessage()));
                    // Any exception from setting the movement method is dropped, leaving the
                    // message shown without clickable links.
                    try {
                        message.setMovementMethod(LinkMovementMethod.getInstance());
                    } catch (Exception e) {

                    }
                    ((Button)view.findViewById(R.id.ok)).setOnClickListener(view1 -> {
                        // OK writes the acceptance flag on the background executor, then on the
                        // main executor saves credentials if requested, registers the
                        // identity-number topic and completes the pending login with the user.
                        Observable.create(new Observable.OnSubscribe<Object>() {
                            @Override
                            public void call(Subscriber<? super Object> subscriber2) {
                                // Storing true here is what lets later getUserBalances calls pass
                                // their migration check for this user.
                                userRepository.putAcceptedMigrationData(true);
                                subscriber2.onNext(null);
                                subscriber2.onCompleted();
                            }
                        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor())
                                .subscribe(o -> {
                                    if (rememberMe) {
                                        userRepository.saveCredentials(username, password);
                                    }
                                    TopicRegistrationService.startTopicService(context, user.getIdentityNumber());
                                    subscriber.onNext(user);
                                    subscriber.onCompleted();
                                }, throwable -> {
                                    // When storing acceptance fails, the error is printed, a
                                    // logout is started in the background with its result ignored,
                                    // and the user is still saved, registered and emitted, so the
                                    // login observable succeeds in this case as well.
                                    throwable.printStackTrace();
                                    logout().subscribe(logout -> {}, e -> {});
                                    if (rememberMe) {
                                        userRepository.saveCredentials(username, password);
                                    }
                                    TopicRegistrationService.startTopicService(context, user.getIdentityNumber());
                                    subscriber.onNext(user);
                                    subscriber.onCompleted();
                                });
                        // The dialog is closed right after the write is subscribed, without
                        // waiting for it to finish.
                        alertDialog.cancel();
                    });
                    ((Button)view.findViewById(R.id.cancel)).setOnClickListener(view1 -> {
                        // Cancel stores a declined flag on the background executor and, once that
                        // write finishes, fails the pending login with TermsNotAcceptedException.
                        Observable.create(new Observable.OnSubscribe<Object>() {
                            @Override
                            public void call(Subscriber<? super Object> subscriber2) {
                                userRepository.putAcceptedMigrationData(false);
                                subscriber2.onNext(null);
                                subscriber2.onCompleted();
                            }
                        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor()).subscribe(o -> {
                            subscriber.onError(new TermsNotAcceptedException("TERMS NOT ACCEPTED"));
                        }, throwable -> {
                            // A failed write is only printed here.
                            throwable.printStackTrace();
                        });
                        // Logout starts at the same time as the flag write and independently of
                        // it, ending the session that authentication just created; its result is
                        // ignored.
                        logout().subscribe(logout -> {}, throwable -> {
                            throwable.printStackTrace();
                        });
                        alertDialog.cancel();
                    });
                } else {
                    // Already accepted: no dialog, the user is emitted and the stream completes at
                    // once.
                    subscriber.onNext(user);
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(applicationExecutor.getMainExecutor()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Fetches the warning messages on the background executor; an APIException is printed and
     * becomes onError.
     */
    public Observable<WarningMessage[]> getWarningMessages() {
        return Observable.create(new Observable.OnSubscribe<WarningMessage[]>() {
            @Override
            public void call(Subscriber<? super WarningMessage[]> subscriber) {
                try {
                    subscriber.onNext(userRepository.getWarningMessages());
                    subscriber.onCompleted();
                } catch (APIException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Reads the user's balance on the background executor and emits it on the main executor.
     * clearBalance first overwrites the stored balance with an empty UserBalance, and fromServer
     * is passed straight to the repository's getUserBalance.
     */
    public Observable<UserBalance> getUserBalances(final boolean clearBalance, final boolean fromServer) {
        return Observable.create(new Observable.OnSubscribe<UserBalance>() {
            @Override
            public void call(Subscriber<? super UserBalance> subscriber) {

                try {
                    // Refuses to serve balances while migration terms are pending: with a
                    // migration message configured and no stored acceptance, the server session is
                    // destroyed and an APIAuthenticationException is thrown, which the catch below
                    // delivers as onError.
                    if(!TextUtils.isEmpty(settingsFeature.getSettings().getRomaniaFirmMigrationMessage()) && !userRepository.getAcceptedMigrationData()) {
                        userRepository.destroySession(userRepository.getCurrentUser().getUserId(), userRepository.getCurrentUser().getSessionToken());
                        throw new APIAuthenticationException("Please accept new terms");
                    }
                    if (clearBalance) {
                        userRepository.saveUserBalance(new UserBalance());
                    }
                    UserBalance balance = userRepository.getUserBalance(fromServer);
                    // A balance without a currency code takes the market's configured currency, so
                    // subscribers always see a currency code when the config provides one.
                    if (balance.getCurrencyCode() == null) {
                        balance.setCurrencyCode(config.getCurrency());
                    }
                    subscriber.onNext(balance);
                    subscriber.onCompleted();
                } catch (APIException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Ends the session on the server, then clears the stored user and the stored credentials,
     * resets the cached balance and removes the OneSignal external id, emitting the status string
     * that destroySession returned.
     */
    public Observable<String> logout() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // The user id and session token have to be read here, before
                    // saveCurrentUser(null) below clears the stored user.
                    String status = userRepository.destroySession(userRepository.getCurrentUser().getUserId(), userRepository.getCurrentUser().getSessionToken());
                    userRepository.saveCurrentUser(null);
                    // Saving empty strings overwrites any credentials remembered at login.
                    userRepository.saveCredentials("", "");
                    // resetUserBalances runs its own asynchronous chain, so this observable's
                    // onNext can reach the caller before the balance listeners are notified.
                    resetUserBalances();
                    // Undoes the OneSignal external id that performLogin sets from the loyalty
                    // card id.
                    OneSignal.removeExternalUserId();
                    subscriber.onNext(status);
                    subscriber.onCompleted();
                } catch (APIException e) {
                    e.printStackTrace();
                    // An APIException stops the sequence before the stored user and credentials
                    // are cleared, so they remain stored on failure.
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Answers from the locally stored user without any server call; it dereferences getCurrentUser
     * directly, so the repository has to return a user object even when nobody is logged in.
     */
    public boolean isSessionAlive() {
        return userRepository.getCurrentUser().isLoggedIn();
    }

    /**
     * Fire-and-forget: on the background executor it stores an empty balance and calls
     * getUserBalance(true), ignoring its return value, then on the main executor notifies every
     * registered listener. A failure is only printed and no listener is notified.
     */
    public void resetUserBalances() {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                try {
                    userRepository.saveUserBalance(new UserBalance());
                    userRepository.getUserBalance(true);
                    subscriber.onNext(null);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor()).subscribe(o -> {
            // Iterates the live list, so a listener that adds or removes listeners from inside
            // balanceChanged makes the ArrayList iterator throw ConcurrentModificationException.
            for (UserBalanceListener listener : listeners) {
                listener.balanceChanged();
            }
        }, e -> {
            e.printStackTrace();
        });
    }

    /**
     * The list keeps a strong reference, so a listener stays registered and reachable until
     * removeListener is called with the same object.
     */
    public void addListener(UserBalanceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(UserBalanceListener listener) {
        listeners.remove(listener);
    }

    /**
     * Each getter reads the stored user on every call and makes no server request.
     */
    public String getIdentityNumber() {
        return userRepository.getCurrentUser().getIdentityNumber();
    }

    public String getUsername() {
        return userRepository.getCurrentUser().getUsername();
    }

    public String getJWT() {
        return userRepository.getCurrentUser().getJwt();
    }

    public String getLCMember() {
        return userRepository.getCurrentUser().getLoyaltyCardId();
    }

    public int getUserId() {
        return userRepository.getCurrentUser().getUserId();
    }

    public String getSessionToken() {
        return userRepository.getCurrentUser().getSessionToken();
    }

    /**
     * Treats a missing user or missing restrictions as unrestricted, so nothing is blocked when no
     * user is stored.
     */
    public boolean isMoneyTransferRestricted() {
        User user = userRepository.getCurrentUser();
        if (user == null || user.getUserRestrictions() == null) {
            return false;
        }
        return user.getUserRestrictions().isRestrictMoneyTransfers();
    }

    /**
     * A warning applies only when money transfers are restricted: restrict false with warn true
     * gives false, restrict true with warn true gives true, and no user or no restrictions give
     * false.
     */
    public boolean isWarningMessageDisplayedAfterPayout() {

        User user = userRepository.getCurrentUser();
        if (user == null || user.getUserRestrictions() == null || !user.getUserRestrictions().isRestrictMoneyTransfers()) {
            return false;
        }

        return user.getUserRestrictions().isWarnOnMoneyTransfer();
    }

    /**
     * False only for an activated club member whose data is incomplete. No stored user gives true;
     * dataComplete false with clubActivated true gives false; dataComplete false with
     * clubActivated false gives true.
     */
    public boolean isDataComplete() {
        User user = userRepository.getCurrentUser();
        return user == null || (user.isDataComplete() || !user.isClubActivated());
    }

    /**
     * Returns the repository's observable unchanged; no schedulers are applied here, unlike the
     * other Observable-returning methods.
     */
    public Observable<String> loginGoldenRace() {
        return userRepository.loginGoldenRace();
    }

    public boolean getUserPlaysCasino() {
        return userRepository.getCurrentUser().getPlaysCasino();
    }

    /**
     * Lenient check: a null or empty status counts as verified, as does exactly "VERIFIED"; any
     * other value, for example "NOT_VERIFIED", does not.
     */
    public boolean isUserVerified() {
        String status = userRepository.getCurrentUser().getVerificationStatus();
        return TextUtils.isEmpty(status) || status.equals("VERIFIED");
    }

    /**
     * Strict check: only exactly "VERIFIED" is true, and a null status gives false because equals
     * is called on the literal.
     */
    public boolean isUserVerifiedNewStatusFlag(){
        return "VERIFIED".equals(userRepository.getCurrentUser().getVerificationStatus());
    }

    public String getDisplayName() {
        return userRepository.getCurrentUser().getDisplayName();
    }

    /**
     * Requests the secret question for the current user id and session token; any exception, not
     * only APIException, becomes onError.
     */
    public Observable<String> getSecretQuestion() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String question = userRepository.getSecretQuestion(getUserId(), getSessionToken()).getSecretQuestion();
                    subscriber.onNext(question);
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Sends the new question, the answer and the captcha under the current user id and session
     * token, and emits the repository's response.
     */
    public Observable<ChangeSecretQuestionResponse> changeSecretQuestion(final String secretQuestion, final String secretAnswer, final String captcha) {
        return Observable.create(new Observable.OnSubscribe<ChangeSecretQuestionResponse>() {
            @Override
            public void call(Subscriber<? super ChangeSecretQuestionResponse> subscriber) {
                subscriber.onNext(userRepository.changeSecretQuestion(getUserId(), getSessionToken(), secretQuestion, secretAnswer, captcha));
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    public int getUserCountryId() {
        return userRepository.getCurrentUser().getCountryId();
    }

    /**
     * Comes from the loyalty-club member data rather than from the stored user.
     */
    public String getPhoneNumber() {
        return userRepository.getLcMemberData().getLoyaltyClub().getPhoneNumber();
    }

    /**
     * Runs getPhoneNumber on the background executor and emits true for any non-empty number,
     * false for null or empty.
     */
    public Observable<Boolean> checkPhoneNumberExists() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                subscriber.onNext(!TextUtils.isEmpty(getPhoneNumber()));
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    public boolean isUserConfirmedAccount() {
        return userRepository.getCurrentUser().getUserConfirmedAccount();
    }

    /**
     * Reads getUserVerificationStatus, a different field from the getVerificationStatus used by
     * isUserVerified, and is true only for exactly "NOT_VERIFIED".
     */
    public boolean isColombiaNotConfirmedAccount() {
        return "NOT_VERIFIED".equals(userRepository.getCurrentUser().getUserVerificationStatus());
    }

    public User getCurrentUser() {
        return userRepository.getCurrentUser();
    }

    /**
     * Takes one queued message out of preferences: it emits whatever is stored under
     * MESSAGE_QUEUE, then writes null to that key so the same message is not delivered twice.
     */
    public Observable<FirebaseMessage> checkForMessages() {
        return Observable.create(new Observable.OnSubscribe<FirebaseMessage>() {
            @Override
            public void call(Subscriber<? super FirebaseMessage> subscriber) {
                FirebaseMessage message = preferenceWrapper.getObject("MESSAGE_QUEUE", FirebaseMessage.class);
                subscriber.onNext(message);
                // The clear runs on the background thread right after onNext, while the emitted
                // value is still on its way to the main thread through observeOn.
                preferenceWrapper.putObject("MESSAGE_QUEUE", null);
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Fetches the bonus list on the background executor; any exception becomes onError.
     */
    public Observable<ArrayList<OmegaBonusInfo>> getOmegaBonuses() {
        return Observable.create(new Observable.OnSubscribe<ArrayList<OmegaBonusInfo>>() {
            @Override
            public void call(Subscriber<? super ArrayList<OmegaBonusInfo>> subscriber) {
                try {
                    subscriber.onNext(userRepository.getOmegaBonuses());
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Emits the single active bonus; activeBonuses below returns the list form from a separate
     * repository call.
     */
    public Observable<ActiveBonusResponse> getActiveBonus() {
        return Observable.create(new Observable.OnSubscribe<ActiveBonusResponse>() {
            @Override
            public void call(Subscriber<? super ActiveBonusResponse> subscriber) {
                subscriber.onNext(userRepository.activeBonus());
                subscriber.onCompleted();
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<List<ActiveBonusResponse>> getActiveBonuses() {
        return Observable.create(new Observable.OnSubscribe<List<ActiveBonusResponse>>() {
            @Override
            public void call(Subscriber<? super List<ActiveBonusResponse>> subscriber) {
                subscriber.onNext(userRepository.activeBonuses());
                subscriber.onCompleted();
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Deactivates the bonus instance with the given id and emits the repository's response; any
     * exception becomes onError.
     */
    public Observable<OmegaDeactivationResponse> cancelOmegaBonus(final long bonusInstanceId) {
        return Observable.create(new Observable.OnSubscribe<OmegaDeactivationResponse>() {
            @Override
            public void call(Subscriber<? super OmegaDeactivationResponse> subscriber) {
                try {
                    subscriber.onNext(userRepository.cancelOmegaBonus(bonusInstanceId));
                    subscriber.onCompleted();
                } catch(Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * True when the stored user has both first and last name. Otherwise it falls back to the
     * loyalty member data and checks only its first name: a stored user with an empty last name
     * whose member data has a first name still gives true.
     */
    public Observable<Boolean> checkFirstAndLastNameProvided() {
        return Observable.<Boolean>create(subscriber -> {
            try {
                if (!TextUtils.isEmpty(userRepository.getCurrentUser().getFirstName()) && !TextUtils.isEmpty(userRepository.getCurrentUser().getLastName())) {
                    subscriber.onNext(Boolean.TRUE);
                } else {
                    subscriber.onNext(!TextUtils.isEmpty(userRepository.getLcMemberData().getFirstName()));
                }
                subscriber.onCompleted();
            } catch (Exception e) {
               subscriber.onError(e);
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Runs synchronously on the calling thread: it changes the stored user object and saves it
     * back, so a current user has to exist.
     */
    public void saveFirstAndLastName(String firstName, String lastName) {
        User user = userRepository.getCurrentUser();
        user.setFirstName(firstName);
        user.setLastName(lastName);
        userRepository.saveCurrentUser(user);
    }

    public Observable<CancelTicketResponse> cancelTicket(String ticketId) {
        return Observable.create(new Observable.OnSubscribe<CancelTicketResponse>() {
            @Override
            public void call(Subscriber<? super CancelTicketResponse> subscriber) {
                try {
                    subscriber.onNext(userRepository.cancelTicket(ticketId));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * With no live session it emits an empty list without calling the voucher endpoints. With a
     * session, a null code loads the complete voucher list for the loyalty card id, and a non-null
     * code is passed to getVoucherList.
     */
    public Observable<List<GlobalVoucher>> getVouchers(String code) {
        return Observable.create(new Observable.OnSubscribe<List<GlobalVoucher>>() {
            @Override
            public void call(Subscriber<? super List<GlobalVoucher>> subscriber) {
                try {
                    if (userRepository.isSessionAlive()) {
                        if (code != null) {
                            subscriber.onNext(userRepository.getVoucherList(userRepository.getCurrentUser().getLoyaltyCardId(), code));
                        } else {
                            subscriber.onNext(userRepository.getCompleteVoucherList(userRepository.getCurrentUser().getLoyaltyCardId()));
                        }
                    } else {
                        subscriber.onNext(new ArrayList<>());
                    }
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Parses the loyalty card id as a long while a session is alive, so a null or non-numeric id
     * throws NumberFormatException; when logged out it returns 0.
     */
    public long getCurrentLcmemberIdOrZero() {
        if (isSessionAlive()) {
            return Long.parseLong(userRepository.getCurrentUser().getLoyaltyCardId());
        }

        return 0;
    }

    /**
     * From here on the observables use Schedulers.io and AndroidSchedulers.mainThread directly
     * instead of the injected executor's schedulers; this is the only method that uses
     * bonusRepository.
     */
    public Observable<List<PlayerPlayableBonusDTO>> getFreebetBonus() {
        return Observable.create(new Observable.OnSubscribe<List<PlayerPlayableBonusDTO>>() {
            @Override
            public void call(Subscriber<? super List<PlayerPlayableBonusDTO>> subscriber) {
                subscriber.onNext(bonusRepository.getFreebetBonus());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the repository's verification flag for this market, computed on the io scheduler.
     */
    public Observable<Boolean> isNigeriaUserVerified() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                subscriber.onNext(userRepository.isNigeriaUserVerified());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the voucher URL from the current settings on every subscription, so a settings change
     * takes effect on the next call.
     */
    public Observable<AVoucherCodeResponse> getAvoucherCode(){
        return Observable.create(new Observable.OnSubscribe<AVoucherCodeResponse>() {
            @Override
            public void call(Subscriber<? super AVoucherCodeResponse> subscriber) {
                subscriber.onNext(userRepository.getAvoucherCode(settingsFeature.getSettings().getAvoucherUrl()));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Sends the given status string and emits the repository's reply.
     */
    public Observable<String> updateIxrerexTransactionStatus(String status) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(userRepository.updateIxrerexTransactionStatus(status));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the same repository value, getIxrerexTransactionStatus, that the method of that name
     * further down emits.
     */
    public Observable<String> checkGermaniaNeedsVerification() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(userRepository.getIxrerexTransactionStatus());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes both acceptance flags as given and emits the repository's response.
     */
    public Observable<SubmitBonusResponse> submitBonusDecision(boolean bonusAccepted, boolean agreementAccepted) {
        return Observable.create(new Observable.OnSubscribe<SubmitBonusResponse>() {
            @Override
            public void call(Subscriber<? super SubmitBonusResponse> subscriber) {
                subscriber.onNext(userRepository.submitBonusDecision(bonusAccepted, agreementAccepted));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits whatever the repository's cancelBonus returns as a plain Object.
     */
    public Observable<Object> cancelBonus() {
        return Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                subscriber.onNext(userRepository.cancelBonus());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the active bonus and emits only its wheel percent items.
     */
    public Observable<ArrayList<Integer>> getWheelOfLuckBonusPercents() {
        return Observable.create(new Observable.OnSubscribe<ArrayList<Integer>>() {
            @Override
            public void call(Subscriber<? super ArrayList<Integer>> subscriber) {
                try {
                    ActiveBonusResponse bonus = userRepository.activeBonus();
                    subscriber.onNext(bonus.getWheelPercentItems());
                } catch (Exception e) {
                    subscriber.onError(e);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the password to the repository and emits the code string it returns.
     */
    public Observable<String> getDTMCode(final String password) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(userRepository.getDTMCode(password));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the loyalty login flag from the stored user, with no server call.
     */
    public boolean isLoyaltyRegistered() {
        return userRepository.getCurrentUser().isLoyaltyLoggedIn();
    }

    /**
     * Fire-and-forget: posts data to the tracking URL from settings together with
     * getIPAddress(true), using the user id while a session is alive and 0 otherwise. The response
     * is ignored and failures are only printed.
     */
    public void updateAnalyticsUserData(final String data) {
        Observable.create(new Observable.OnSubscribe<AnalyticsDataResponse>() {
            @Override
            public void call(Subscriber<? super AnalyticsDataResponse> subscriber) {
                if (isSessionAlive()) {
                    subscriber.onNext(userRepository.updateData(settingsFeature.getSettings().getTrackingUrl(), data,
                            getUserId(), CommunicationUtilsKt.getIPAddress(true)));
                } else {
                    subscriber.onNext(userRepository.updateData(settingsFeature.getSettings().getTrackingUrl(),
                            data, 0L, CommunicationUtilsKt.getIPAddress(true)));
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    /**
     * Emits the token nested in the sdk part of the repository's auth response.
     */
    public Observable<String> getIxrerexToken() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    subscriber.onNext(userRepository.getIxrerexToken().getSdk().getToken());
                    subscriber.onCompleted();
                } catch (APIException e) {
                    // Tries to log the structured Ixrerex error and fail the stream. If the body
                    // doesn't parse as IxrerexAuthResponse, the raw error body is emitted as a
                    // normal value instead of an error.
                    try {
                        Log.e("IXREREX ERROR", e.getErrorBody(IxrerexAuthResponse.class).getError());
                        subscriber.onError(e);
                    } catch (Exception e1) {
                        subscriber.onNext(e.getErrorBody(String.class));
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    // Exceptions other than APIException, including any raised while walking the
                    // response to the token, fail the stream directly.
                    subscriber.onError(e);

                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same repository call as checkGermaniaNeedsVerification, but any exception here is caught and
     * becomes onError.
     */
    public Observable<String> getIxrerexTransactionStatus() {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    subscriber.onNext(userRepository.getIxrerexTransactionStatus());
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the promo code as given and emits the response; any exception becomes onError.
     */
    public Observable<PromoCodeResponse> activatePromoCode(final String promoCode) {
        return Observable.create(new Observable.OnSubscribe<PromoCodeResponse>() {
            @Override
            public void call(Subscriber<? super PromoCodeResponse> subscriber) {
                try {
                    subscriber.onNext(userRepository.activatePromoCode(promoCode));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Strict equality with "VERIFIED". A null status throws NullPointerException inside the try,
     * so it arrives as onError rather than false, unlike isUserVerifiedNewStatusFlag.
     */
    public Observable<Boolean> getUserVerificationStatus(){
        return Observable.<Boolean>create(subscriber -> {
            try {
                subscriber.onNext(userRepository.getCurrentUser().getVerificationStatus().equals("VERIFIED"));
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sets the status on the object getCurrentUser returns and does not call saveCurrentUser,
     * unlike saveFirstAndLastName.
     */
    public void setUserStatusVerified() {
        userRepository.getCurrentUser().setVerificationStatus("VERIFIED");
    }

    /**
     * Emits the token string from the repository on the main thread; any exception becomes
     * onError.
     */
    public Observable<String> getMozzAppToken() {
        return Observable.<String>create(subscriber -> {
            try {
                subscriber.onNext(userRepository.getMozzAppToken());
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks the repository on the io scheduler whether the user is blocked; any exception becomes
     * onError.
     */
    public Observable<Boolean> isUserBlocked() {
        return Observable.<Boolean>create(subscriber -> {
            try {
                subscriber.onNext(userRepository.isUserBlocked());
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
