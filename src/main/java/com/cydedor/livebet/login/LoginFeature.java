/*
 * Supplies login screens with session state, balance, stored credentials, silent
 * re-authentication, vouchers and free bet bonuses, all read from the user and bonus repositories.
 * Each method that returns an Observable wraps blocking repository calls. It runs them on the
 * RxJava io scheduler and delivers results on the Android main thread, emitting one value and then
 * completing. A balance that arrives without a currency code is given the market's currency.
 */
package com.cydedor.livebet.login;

import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.specifications.BalanceCriteria;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.GlobalVoucher;
import com.cydedor.dto.UserBalance;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;
import com.cydedor.models.user.User;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginFeature {
    private final UserRepository userRepository;
    private final BonusRepository bonusRepository;
    private final MarketConfig marketConfig;

    public LoginFeature(UserRepository userRepository,
                        BonusRepository bonusRepository,
                        MarketConfig marketConfig){
        this.userRepository = userRepository;
        this.bonusRepository = bonusRepository;
        this.marketConfig = marketConfig;
    }

    boolean isUserLoggedIn() {
        return userRepository.isSessionAlive();
    }

    /**
     * Nothing is fetched until subscription, and each subscription makes a fresh repository
     * request with its own BalanceCriteria.
     */
    Observable<UserBalance> getUserBalance(boolean refreshBalance) {
        return Observable.
                <UserBalance>create(subscriber -> performRequest(subscriber, refreshBalance)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    private void performRequest(Subscriber<? super UserBalance> subscriber,
                                boolean refreshBalance) {
        BalanceCriteria criteria = new BalanceCriteria(refreshBalance);
        UserBalance balance = userRepository.getUserBalance(criteria);
        // Fills a missing currency code from the market config, so the balance text built by
        // LoginPresenter carries the market currency when the repository gave none.
        if (balance.getCurrencyCode() == null) {
            balance.setCurrencyCode(marketConfig.getCurrency());
        }
        subscriber.onNext(balance);
        subscriber.onCompleted();
    }

    String[] getStoredCredentials() {
        return userRepository.getUserCredentials();
    }

    Observable<User> authenticateSilently(){
        return userRepository.authenticateUserWithRememberedCredentials();
    }

    public Observable<List<GlobalVoucher>> getVouchersForGame(String game) {
       return Observable.<List<GlobalVoucher>>create(subscriber -> {
		try {
			// With no live session the subscriber gets an empty list rather than an error. Any
			// exception from the repository, including one raised while reading the current user,
			// goes to onError.
			if(userRepository.isSessionAlive()) {
				subscriber.onNext(userRepository.getVoucherList(userRepository.getCurrentUser().getLoyaltyCardId(), game));
			} else {
		    	subscriber.onNext(new ArrayList<>());
			}
			subscriber.onCompleted();
		} catch (Exception e) {
			subscriber.onError(e);
		}
	    
	}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	public Observable<List<PlayerPlayableBonusDTO>> getFreebetBonus() {

        return Observable.<List<PlayerPlayableBonusDTO>> create(subscriber -> {
            	// Emits the repository's list as one item. No session check is made before asking
            	// the bonus repository.
            	subscriber.onNext(bonusRepository.getFreebetBonus());
                subscriber.onCompleted();
            } ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}
}
