/*
 * Holds the Greek Tombo offer list and the round currently chosen for betting. loadOffer fetches
 * offers on an IO thread, stores the list and picks the first offer still open for bets as
 * currentGame. getCurrentGame and getLottoOffers later re-check the same cutoff against the clock
 * and clear or remove expired entries. getQuotaTableItems builds a payout table from settings
 * based on how many numbers were picked. An offer is open while its time is later than now plus
 * allowBetTimeBefore seconds.
 */
package com.cydedor.greektombo.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.greektombo.ui.model.QuotaTableItem;
import com.cydedor.models.lotto.LottoOffer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GreekTomboOfferFeature {


	private LottoRepository lottoRepository;
	private final ApplicationSettingsFeature settingsFeature;

	/**
	 * Stays null until loadOffer finds an open offer or setCurrentRound is called. It can be
	 * cleared again once the offer passes its cutoff.
	 */
	private LottoOffer currentGame;
	/**
	 * This is the repository's list itself, trimmed in place. It is null before the first load.
	 */
	private ArrayList<LottoOffer> lottoOffers;

	public GreekTomboOfferFeature(LottoRepository lottoRepository, ApplicationSettingsFeature settingsFeature) {
		this.lottoRepository = lottoRepository;
		this.settingsFeature = settingsFeature;
	}

	public Observable<LottoOffer> loadOffer() {
		// The subscriber gets one list and then completion, or the repository's exception as an
		// error.
		return Observable.create((Observable.OnSubscribe<ArrayList<LottoOffer>>) subscriber -> getLottoOffer(subscriber))
			.map(lottoOffers -> {
				this.lottoOffers = lottoOffers;

				// Entries before the first open offer are removed, including nulls, and the loop
				// stops there, so later entries stay unchecked. If no offer is open, the list ends
				// up empty and currentGame keeps its earlier value.
				for (Iterator<LottoOffer> iterator = lottoOffers.iterator(); iterator.hasNext(); ) {
					LottoOffer lottoOffer = iterator.next();
					// allowBetTimeBefore is in seconds, and 1000L keeps the math in long. For
					// example, with a value of 30 and a draw 20 s away, 20000 is not greater than
					// 30000, so the offer is skipped.
					if (lottoOffer != null && lottoOffer.getTime() > Calendar.getInstance().getTimeInMillis() + (lottoOffer.getAllowBetTimeBefore() * 1000L)) {
						currentGame = lottoOffer;
						break;
					}
					iterator.remove();
				}

				return currentGame;
			})
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());

	}

	private void getLottoOffer(Subscriber<? super ArrayList<LottoOffer>> subscriber) {
		try {
			subscriber.onNext(lottoRepository.loadGreekTomboOffer());
			subscriber.onCompleted();
		} catch (Exception e) {
			subscriber.onError(e);
		}

	}

	/**
	 * The first row covers positions with no quota, then there is one row per quota. For example,
	 * 3 numbers with two G3 quotas give "1.-2." "-", "3." q0, "4." q1. Any size other than 3, 4 or
	 * 5 uses the G2 table starting at "2.".
	 */
	public ArrayList<QuotaTableItem> getQuotaTableItems (ArrayList<Integer> numbers) {

		ArrayList<QuotaTableItem> quotaTableItems = new ArrayList<>();

		switch (numbers.size()) {
			case 3:
				quotaTableItems.add(new QuotaTableItem("1.-2.", "-"));
				for (int i = 0; i < settingsFeature.getSettings().getG3Quotas().length; i++) {
					quotaTableItems.add(new QuotaTableItem(Integer.toString(i + 3) + ".", String.valueOf(settingsFeature.getSettings().getG3Quotas()[i])));
				}
				break;
			case 4:
				quotaTableItems.add(new QuotaTableItem("1.-3.", "-"));
				for (int i = 0; i < settingsFeature.getSettings().getG4Quotas().length; i++) {
					quotaTableItems.add(new QuotaTableItem(Integer.toString(i + 4) + ".", String.valueOf(settingsFeature.getSettings().getG4Quotas()[i])));
				}
				break;
			case 5:
				quotaTableItems.add(new QuotaTableItem("1.-4.", "-"));
				for (int i = 0; i < settingsFeature.getSettings().getG5Quotas().length; i++) {
					quotaTableItems.add(new QuotaTableItem(Integer.toString(i + 5) + ".", String.valueOf(settingsFeature.getSettings().getG5Quotas()[i])));
				}
				break;
			default:
				quotaTableItems.add(new QuotaTableItem("1.", "-"));
				for (int i = 0; i < settingsFeature.getSettings().getG2Quotas().length; i++) {
					quotaTableItems.add(new QuotaTableItem(Integer.toString(i + 2) + ".", String.valueOf(settingsFeature.getSettings().getG2Quotas()[i])));
				}
				break;
		}

		return quotaTableItems;
	}

	/**
	 * Unlike getCurrentGame, this does not re-check the cutoff.
	 */
	public boolean isOfferLoaded() {
		return currentGame != null;
	}

	public LottoOffer getCurrentGame() {
		// The check uses strict less-than, so an offer exactly at the cutoff is kept here, though
		// loadOffer's strict greater-than would not pick it.
		if (currentGame != null && currentGame.getTime() < Calendar.getInstance().getTimeInMillis() + (currentGame.getAllowBetTimeBefore() * 1000L)) {
			currentGame = null;
		}

		return currentGame;
	}

	/**
	 * Returns the stored list itself, not a copy, and creates an empty one if nothing was loaded.
	 */
	public ArrayList<LottoOffer> getLottoOffers() {
	    if (lottoOffers == null)
	        lottoOffers = new ArrayList<>();

        // Unlike loadOffer, this scans the whole list and drops every offer past its cutoff.
        for (Iterator<LottoOffer> iterator = lottoOffers.iterator(); iterator.hasNext(); ) {
            LottoOffer lottoOffer = iterator.next();
            if ((lottoOffer.getTime() < Calendar.getInstance().getTimeInMillis() + (lottoOffer.getAllowBetTimeBefore() * 1000L))) {
                iterator.remove();
            }
        }

		return lottoOffers;
	}

	/**
	 * No cutoff check happens here; the next getCurrentGame call applies it.
	 */
	public void setCurrentRound(LottoOffer round) {
		this.currentGame = round;
	}
}
