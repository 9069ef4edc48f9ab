/*
 * Header entry with type code 7 for one sport offer, exposing its name, its match count as text, a
 * click listener and a sport icon.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.dto.sportoffer.SportOffer;

public class TSPHeaderOfferItem extends SportOfferContentItem {

	TSPHeaderInterface listener;

	public TSPHeaderOfferItem(SportOffer sportOffer, TSPHeaderInterface listener) {
		super(7, sportOffer);
		this.listener = listener;
	}

	public String getName() {
		return sportOffer.getName();
	}

	public String getMatchCount() {
		return String.valueOf(sportOffer.getMatchCount());
	}

	public TSPHeaderInterface getListener() {
		return listener;
	}

	public int getSportIcon(Context context) {
		int icon = UIUtils.getSportDrawableByName(context, sportOffer.getSport().getId());
		// A lookup result of 0 means no drawable was found, so the specials icon is used instead.
		return icon == 0 ? R.drawable.specials : icon;
	}

	@Override
	public String[] queryItems() {
		return new String[0];
	}

	public interface TSPHeaderInterface {
		void onClick(TSPHeaderOfferItem sportOffer);
	}

}
