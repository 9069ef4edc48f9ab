/*
 * Drives the loyalty screen. Each public load or action method subscribes to an Observable from
 * LoyaltyFeature and hands the result, or an error text, to whichever View is attached. The View
 * is held only between onResume and onPause, and every callback that touches it checks for null
 * first, so results that arrive while the screen is paused are dropped. Slot machine login, logout
 * and session extension all lead to reloading the signed-in machine list, and login and logout
 * also reload balances. A non-empty machine list starts jackpot polling, which is kept in a
 * CompositeSubscription until clearRefresh stops it.
 */
package com.cydedor.mobilecms.home;

import com.google.firebase.messaging.FirebaseMessaging;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.screens.account.BalanceFeature;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.Dump;
import com.cydedor.exceptions.APIConflictException;
import com.cydedor.exceptions.APIException;
import com.cydedor.livebet.jackpot.adapter.items.JackpotLoyaltyPreviewItem;
import com.cydedor.mobilecms.home.adapter.CmsContentListItem;
import com.cydedor.models.loyalty.LoyaltyUserBalance;
import com.cydedor.models.loyalty.SessionExtendRequest;
import com.cydedor.models.loyalty.SlotMachineResponse;
import com.cydedor.models.loyalty.UserRegistrationDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoyaltyCommonPresenter {

    /**
     * Callbacks the presenter calls on the Android main thread, because LoyaltyFeature observes on
     * it. Error texts come either from an APIException body or from fixed messages built in this
     * class.
     */
    public interface View {
        void showErrorMessage(String message);

        void displayBalance(List<LoyaltyUserBalance> userBalances);

        void displayBonuses(List<CmsContentListItem> bonuses);

        void displaySlotMachine(SlotMachineResponse response, String message);

        void displayLoggedInMachines(List<SlotMachineResponse> machines);

        void displayLocations(List<CmsContentListItem> locations);

        void registerSuccess();

        void displayJackpots(List<JackpotLoyaltyPreviewItem> items);
    }

    /**
     * Set by onResume and cleared by onPause. While it is null, loaded data and errors are
     * silently discarded.
     */
    private View parentView;
    private final BalanceFeature balanceFeature;
    private final LoyaltyFeature loyaltyFeature;
    private final ApplicationSettingsFeature settingsFeature;

    public LoyaltyCommonPresenter(BalanceFeature balanceFeature, ApplicationSettingsFeature settingsFeature, LoyaltyFeature loyaltyFeature) {
        this.balanceFeature = balanceFeature;
        this.loyaltyFeature = loyaltyFeature;
        this.settingsFeature = settingsFeature;
    }


    /**
     * Holds the jackpot polling subscriptions. Each repeatLoadingJackpots call adds one more, and
     * clearRefresh unsubscribes all of them while leaving the container usable for later polls.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public void onResume(View view) {
        this.parentView = view;
    }

    public void onPause() {
        this.parentView = null;
    }

    /**
     * The last balance list received while a view was attached. loadSignedInMachines sends it to
     * the view again, and it stays null until such a load has arrived.
     */
    private List<LoyaltyUserBalance> userBalances;

    /**
     * Loads balances off the main thread, then caches and shows them. An APIException shows its
     * error body, and any other error reaches only BaseSubscriber.
     */
    public void loadBalance() {
        loyaltyFeature.loadBalances().subscribe(new BaseSubscriber<List<LoyaltyUserBalance>>() {
            @Override
            public void onNext(List<LoyaltyUserBalance> loyaltyUserBalances) {
                super.onNext(loyaltyUserBalances);
                if (parentView != null) {
                    // The cache is updated only inside the null check, so a balance that arrives
                    // while paused is neither shown nor kept.
                    LoyaltyCommonPresenter.this.userBalances = loyaltyUserBalances;
                    parentView.displayBalance(loyaltyUserBalances);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (parentView != null && e instanceof APIException) {
                    parentView.showErrorMessage(((APIException) e).getErrorBody());
                }
            }
        });

    }

    /**
     * Shows the bonus history as CmsBonusItem rows. Only an APIException is shown as an error.
     */
    public void loadBonusHistory() {
        loyaltyFeature.loadBonusHistory().subscribe(new BaseSubscriber<List<CmsContentListItem>>() {
            @Override
            public void onNext(List<CmsContentListItem> cmsContentListItems) {
                if (parentView != null) {
                    parentView.displayBonuses(cmsContentListItems);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (parentView != null && e instanceof APIException) {
                    parentView.showErrorMessage(((APIException) e).getErrorBody());
                }
            }
        });
    }

    /**
     * Logs the user onto the machine with the given ID. On success it shows a message and then
     * refreshes the machine list and balances.
     */
    public void slotMachineLogin(String slotMachineID) {
        loyaltyFeature.slotMachineLogin(slotMachineID).subscribe(new BaseSubscriber<SlotMachineResponse>() {
            @Override
            public void onNext(SlotMachineResponse slotMachineResponse) {
                super.onNext(slotMachineResponse);
                if (parentView != null) {
                    // The message is a fixed text followed by the cashable and promo amounts taken
                    // from the response.
                    parentView.displaySlotMachine(slotMachineResponse, "Uspešno ste se prijavili na automat.\n" + "Cash " + slotMachineResponse.getCashable() + "\n" + "Promo " + slotMachineResponse.getPromo());
                    // The machine list and balances are fetched independently, so either may
                    // finish first. The machine list callback shows whatever balance is cached at
                    // that moment.
                    loadSignedInMachines();
                    loadBalance();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (parentView != null) {
                    // The conflict case is tested before the general APIException branch, so it
                    // gets the fixed busy or out-of-order message rather than the server's error
                    // body.
                    if (e instanceof APIConflictException) {
                        parentView.showErrorMessage("Neuspešna prijava. Automat je van funkcije ili je zauzet od stane drugog igrača. Pokušajte ponovo.");
                    } else if (e instanceof APIException) {
                        parentView.showErrorMessage(((APIException) e).getErrorBody());
                    }
                }
            }
        });
    }

    /**
     * Logs the user off the machine. On success it shows a fixed message and refreshes the same
     * two lists as login.
     */
    public void slotMachineLogout(String slotMachineId) {
        loyaltyFeature.slotMachineLogout(slotMachineId).subscribe(new BaseSubscriber<SlotMachineResponse>() {
            @Override
            public void onNext(SlotMachineResponse slotMachineResponse) {
                super.onNext(slotMachineResponse);
                if (parentView != null) {
                    parentView.displaySlotMachine(slotMachineResponse, "Uspešno ste se odjavili sa automata, vaš kredit vam je na raspolaganju.");
                    loadSignedInMachines();
                    loadBalance();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (parentView != null && e instanceof APIException) {
                    parentView.showErrorMessage(((APIException) e).getErrorBody());
                }
            }
        });
    }


    /**
     * Shows the machines the user is signed into, together with the cached balances. Login, logout
     * and session extension all call it again after they finish.
     */
    public void loadSignedInMachines() {
        loyaltyFeature.loadSignedInMachines().subscribe(new BaseSubscriber<List<SlotMachineResponse>>() {
            @Override
            public void onNext(List<SlotMachineResponse> slotMachineResponse) {
                if (parentView != null) {
                    parentView.displayLoggedInMachines(slotMachineResponse);
                    // Sends the cached balances, which can still be null if no balance load has
                    // completed while attached.
                    parentView.displayBalance(userBalances);
                    // A null or empty list starts no polling, and a poll that is already running
                    // keeps going. Each non-empty result adds one more poll.
                    if(slotMachineResponse != null && slotMachineResponse.size() > 0) {
                        repeatLoadingJackpots();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (parentView != null && e instanceof APIException) {
                    parentView.showErrorMessage(((APIException) e).getErrorBody());
                }
            }
        });
    }

    /**
     * Starts a timer that reloads jackpots every 10 seconds. The first tick comes after 10
     * seconds, then at 20, 30 and so on. The tick values themselves are ignored.
     */
    private void repeatLoadingJackpots() {
        Subscription subscription = Observable
                .interval(10, TimeUnit.SECONDS)
                .doOnNext(a -> loadJackpots())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Long>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Long location) {
                        super.onNext(location);

                    }
                });


        // Kept so that clearRefresh can stop this timer. Nothing else unsubscribes it.
        compositeSubscription.add(subscription);
    }

    /**
     * Shows slot machine locations. Errors are passed only to BaseSubscriber, so nothing is shown
     * to the user.
     */
    public void loadSlotMachineLocations() {
        loyaltyFeature.loadLocations().subscribe(new BaseSubscriber<List<CmsContentListItem>>() {
            @Override
            public void onNext(List<CmsContentListItem> locations) {
                if (parentView != null) {
                    parentView.displayLocations(locations);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Requests a Firebase Messaging subscription to the topic and then emits the topic name and
     * completes. retry(3) resubscribes up to three more times if the call throws. The subscription
     * work starts on the main thread and downstream callbacks run on the io scheduler.
     */
    public Observable<String> subscribeTopic(String topic) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                FirebaseMessaging.getInstance().subscribeToTopic(topic);
                subscriber.onNext(topic);
                subscriber.onCompleted();
            }
        }).retry(3)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the scanned QR value for registration. A successful result notifies the view and may
     * subscribe the device to a member topic. Any other result shows the reject reason.
     */
    public void registerQrCode(final String value) {
        loyaltyFeature.registerQrCode(value).subscribe(new BaseSubscriber<UserRegistrationDTO>() {
            @Override
            public void onNext(UserRegistrationDTO userRegistrationDTO) {
                super.onNext(userRegistrationDTO);
                if (parentView != null) {
                    // The check ignores case, so "SUCCESS" also counts. Any other status,
                    // including null, falls to the reject-reason branch.
                    if ("success".equalsIgnoreCase(userRegistrationDTO.getStatus())) {
                        parentView.registerSuccess();
                        // Only a positive member ID is used. For example, ID 42 subscribes to the
                        // topic "42", while zero or a negative ID subscribes to nothing.
                        if(userRegistrationDTO.getLcMemberId() > 0) {
                            subscribeTopic(String.valueOf(userRegistrationDTO.getLcMemberId()))
                                    .subscribe(new BaseSubscriber<String>() {
                                    });

                        }
                    } else {
                        parentView.showErrorMessage(userRegistrationDTO.getRejectReason());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (parentView != null && e instanceof APIException) {
                    parentView.showErrorMessage(((APIException) e).getErrorBody());
                }
            }
        });
    }

    /**
     * Called by the polling timer. An error, including the "No jackpots" error LoyaltyFeature
     * raises for an empty result, is logged and replaced by an empty list, so the view drops the
     * jackpots it showed before.
     */
    public void loadJackpots() {

        loyaltyFeature.loadJackpots()
                .subscribe(new BaseSubscriber<List<JackpotLoyaltyPreviewItem>>() {
                    @Override
                    public void onNext(List<JackpotLoyaltyPreviewItem> items) {
                        super.onNext(items);
                        if (parentView != null) {
                            parentView.displayJackpots(items);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Dump.error(e);
                        if (parentView != null) {
                            parentView.displayJackpots(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * Stops every jackpot poll started so far. A later non-empty machine list can start polling
     * again.
     */
    public void clearRefresh() {
        compositeSubscription.clear();
    }



    /**
     * Sends an extend-or-end session request for the QR code.
     */
    public void submitExtendAction(boolean extend, String qrCode) {
        SessionExtendRequest action = new SessionExtendRequest();
        action.setExtend(extend);
        action.setQrCodeValue(qrCode);
        loyaltyFeature.sessionExtend(action).subscribe(new BaseSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                Dump.info(responseBody);
                // The machine list is reloaded on both success and failure, so the screen reflects
                // the server's state either way.
                loadSignedInMachines();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadSignedInMachines();
            }
        });
    }


    /**
     * This getter and the three below read the current settings on every call and cache nothing.
     */
    public String getWelcomeMsg() {
        return settingsFeature.getSettings().getLoyaltyWelcomeInfo();
    }

    public String getLoyaltyPromoUrl() {
        return settingsFeature.getSettings().getLoyaltyPromoUrl();
    }

    public boolean isLoyaltyHistoryVisible() {
        return settingsFeature.getSettings().isLoyaltyIsShowingBonusHistory();
    }


    public String getLoyaltyPlacementTableURL() {
        return settingsFeature.getSettings().getLoyaltyPlacementTableURL();
    }
}
