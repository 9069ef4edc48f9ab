/*
 * Wraps blocking LoyaltyDataRepository calls in RxJava Observables for the presenter. Nothing runs
 * until an Observable is subscribed. Each subscription calls the repository again on the io
 * scheduler, emits one value and completes, with results delivered on the Android main thread. An
 * exception thrown by the repository ends the stream with onError, and that is how API errors
 * reach the presenter's handlers. Some methods also reshape the response: bonus and location data
 * become CMS adapter items, and loyalty jackpots are converted into the live-bet jackpot model so
 * that JackpotLoyaltyPreviewItem can display them.
 */
package com.cydedor.mobilecms.home;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.repository.entities.LoyaltyDataRepository;
import com.cydedor.exceptions.APIException;
import com.cydedor.livebet.jackpot.adapter.items.JackpotLoyaltyPreviewItem;
import com.cydedor.mobilecms.home.adapter.CmsBonusItem;
import com.cydedor.mobilecms.home.adapter.CmsContentListItem;
import com.cydedor.mobilecms.home.adapter.CmsLocationsItem;
import com.cydedor.models.livebet.LiveBetJackpotResponse;
import com.cydedor.models.loyalty.Jackpot;
import com.cydedor.models.loyalty.BonusResponse;
import com.cydedor.models.loyalty.LoyaltyUserBalance;
import com.cydedor.models.loyalty.SessionExtendRequest;
import com.cydedor.models.loyalty.SlotMachineResponse;
import com.cydedor.models.loyalty.SlotMachineWrapperResponse;
import com.cydedor.models.loyalty.UserRegistrationDTO;

import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoyaltyFeature {
    private final LoyaltyDataRepository loyaltyDataRepository;
    private final LiveBetJackpotRepository jackpotRepository;
    private final ApplicationSettingsFeature settingsFeature;

    public LoyaltyFeature(LoyaltyDataRepository loyaltyDataRepository,
                          LiveBetJackpotRepository jackpotRepository,
                          ApplicationSettingsFeature settingsFeature) {
        this.loyaltyDataRepository = loyaltyDataRepository;
        this.jackpotRepository = jackpotRepository;
        this.settingsFeature = settingsFeature;
    }

    /**
     * Splits the bonus list into single items, wraps each one in a CmsBonusItem and gathers them
     * back into one list with toList. An empty response gives an empty list.
     */
    public Observable<List<CmsContentListItem>> loadBonusHistory() {
        return Observable.create(new Observable.OnSubscribe<List<BonusResponse>>() {
            @Override
            public void call(Subscriber<? super List<BonusResponse>> subscriber) {
                // This blocking repository call runs on the io thread because of the subscribeOn
                // below.
                subscriber.onNext(loyaltyDataRepository.bonusesHistory());
                subscriber.onCompleted();
            }
        })
                .flatMap(Observable::from)
                .<CmsContentListItem>map(loyaltyHistoryBonuses -> new CmsBonusItem(loyaltyHistoryBonuses))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the repository's login response for the machine. A login conflict surfaces as an error
     * that the presenter treats separately.
     */
    public Observable<SlotMachineResponse> slotMachineLogin(String id) {
        return Observable.create(new Observable.OnSubscribe<SlotMachineResponse>() {
            @Override
            public void call(Subscriber<? super SlotMachineResponse> subscriber) {
                subscriber.onNext(loyaltyDataRepository.slotMachineLogin(id));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same shape as slotMachineLogin, but for logging off.
     */
    public Observable<SlotMachineResponse> slotMachineLogout(String id) {
        return Observable.create(new Observable.OnSubscribe<SlotMachineResponse>() {
            @Override
            public void call(Subscriber<? super SlotMachineResponse> subscriber) {
                subscriber.onNext(loyaltyDataRepository.slotMachineLogout(id));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the repository's balance list without changes.
     */
    public Observable<List<LoyaltyUserBalance>> loadBalances() {
        return Observable.create(new Observable.OnSubscribe<List<LoyaltyUserBalance>>() {
            @Override
            public void call(Subscriber<? super List<LoyaltyUserBalance>> subscriber) {
                subscriber.onNext(loyaltyDataRepository.userBalances());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the signed-in machine list without changes. The presenter handles both null and empty
     * lists.
     */
    public Observable<List<SlotMachineResponse>> loadSignedInMachines() {
        return Observable.create(new Observable.OnSubscribe<List<SlotMachineResponse>>() {
            @Override
            public void call(Subscriber<? super List<SlotMachineResponse>> subscriber) {
                subscriber.onNext(loyaltyDataRepository.loggedInSlotMachines());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the raw response body of the session request. The presenter only logs it and reloads
     * machines.
     */
    public Observable<ResponseBody> sessionExtend(SessionExtendRequest action) {
        return Observable.create(new Observable.OnSubscribe<ResponseBody>() {
            @Override
            public void call(Subscriber<? super ResponseBody> subscriber) {
                subscriber.onNext(loyaltyDataRepository.sessionExtend(action));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Flattens the locations response two levels deep, first into cities and then into each city's
     * payment places, and turns every place into a CmsLocationsItem. For example, two cities with
     * 3 and 1 places give a single list of 4 items in city order.
     */
    public Observable<List<CmsContentListItem>> loadLocations() {
        return Observable.create(new Observable.OnSubscribe<SlotMachineWrapperResponse>() {
            @Override
            public void call(Subscriber<? super SlotMachineWrapperResponse> subscriber) {
                subscriber.onNext(loyaltyDataRepository.locations());
                subscriber.onCompleted();
            }
        })
                .flatMap(slotMachineLocation -> Observable.from(slotMachineLocation.getCities()))
                .flatMap(location -> Observable.from(location.getPaymentPlace()))
                .<CmsContentListItem>map(CmsLocationsItem::new)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the repository's QR validation result. The presenter decides success from its status.
     */
    public Observable<UserRegistrationDTO> registerQrCode(String value) {
        return Observable.create(new Observable.OnSubscribe<UserRegistrationDTO>() {
            @Override
            public void call(Subscriber<? super UserRegistrationDTO> subscriber) {
                subscriber.onNext(loyaltyDataRepository.validateQrCode(value));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits jackpots converted into preview items that use the default money format. A null or
     * empty list from the repository becomes an APIException("No jackpots"), which the presenter
     * turns into an empty display.
     */
    public Observable<List<JackpotLoyaltyPreviewItem>> loadJackpots() {

        return Observable.create(new Observable.OnSubscribe<List<Jackpot>>() {
            @Override
            public void call(Subscriber<? super List<Jackpot>> subscriber) {
                List<Jackpot> jacks = loyaltyDataRepository.loadJackpots();
                if( jacks != null && jacks.size() != 0) {
                    subscriber.onNext(jacks);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new APIException("No jackpots"));
                }
            }
        })
                .flatMap(Observable::from)
                .map(loyaltyJackpot -> new JackpotLoyaltyPreviewItem(convertJackpot(loyaltyJackpot), MoneyInputFormat.getDefaultInstance()))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps a loyalty jackpot onto the live-bet model. The casino name fills both name fields, the
     * value fills value, jackpotValue and currentValue, and the type is always "CASINO".
     */
    private LiveBetJackpotResponse convertJackpot(Jackpot loyaltyJackpot)  {
        LiveBetJackpotResponse liveBetJackpotResponse = new LiveBetJackpotResponse();
        liveBetJackpotResponse.setName(loyaltyJackpot.getCasino().getName());
        liveBetJackpotResponse.setJackpotName(loyaltyJackpot.getCasino().getName());
        liveBetJackpotResponse.setValue(loyaltyJackpot.getValue());
        liveBetJackpotResponse.setJackpotValue(loyaltyJackpot.getValue());
        liveBetJackpotResponse.setCurrentValue(loyaltyJackpot.getValue());
        liveBetJackpotResponse.setJackpotType("CASINO");
        // Jackpot IDs 0 to 3 map to IRON, BRONZE, SILVER and GOLD, so ID 2 becomes "SILVER". Any
        // other ID leaves the level unset.
        switch (loyaltyJackpot.getJackpotId()) {
            case 0: {
                liveBetJackpotResponse.setJackpotLevel("IRON");
                break;
            }
            case 1: {
                liveBetJackpotResponse.setJackpotLevel("BRONZE");
                break;
            }
            case 2: {
                liveBetJackpotResponse.setJackpotLevel("SILVER");
                break;
            }
            case 3: {
                liveBetJackpotResponse.setJackpotLevel("GOLD");
                break;
            }
        }
        return liveBetJackpotResponse;
    }
}
