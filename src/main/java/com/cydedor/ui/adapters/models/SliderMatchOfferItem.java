/*
 * Offer list item with type code 9 and no offer that holds a fixed list of child items, exposed as
 * matches, and returns no query strings.
 */
package com.cydedor.ui.adapters.models;

import java.util.List;

public class SliderMatchOfferItem extends SportOfferContentItem {

	private final List<SportOfferContentItem> childItems;

	public SliderMatchOfferItem(List<SportOfferContentItem> childItems) {
		super(9, null);

		this.childItems = childItems;
	}

	public List<SportOfferContentItem> getMatches() {
		return childItems;
	}

	@Override
	public String[] queryItems() {
		return new String[0];
	}

}
