/*
 * Group separator in the sport offer list, built with type code 6 and no offer; getItems returns
 * the list passed in rather than the inherited one, and the count is set from outside.
 */
package com.cydedor.ui.adapters.models;

import java.util.List;

public class SeparatorItem extends SportOfferContentItem {

	private List<SportOfferContentItem> items;

	private String name;

	private int count;

	public SeparatorItem(String name, List<SportOfferContentItem> items) {
		super(6, null);
		this.name = name;
		this.items = items;
	}

	public String getName() {
		return name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public List<SportOfferContentItem> getItems() {
		return items;
	}

	@Override
	public String[] queryItems() {
		return new String[0];
	}

}
