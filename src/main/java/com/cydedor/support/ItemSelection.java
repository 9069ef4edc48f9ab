/*
 * Wraps a set of items as one order-free selection: equals checks equal size and containment, and
 * hashCode sums the item hashes so equal selections hash alike.
 */
package com.cydedor.support;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ItemSelection {
	
	/**
	 * Keeps the given set itself rather than a copy, so outside changes to it show through.
	 */
	public ItemSelection(Set items) {
		super();
		this.items = new HashSet();
		this.items = items;
	}

	/**
	 * Skup elemenata koji opisuje kombinaciju
	 */
	private Set items;

	
	
	public Set getItems() {
		return items;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ItemSelection)) {
			return false;
		}
		ItemSelection comb = (ItemSelection) obj;
		return getItems().size() == comb.getItems().size() && getItems().containsAll(comb.getItems());
	}

	@Override
	public int hashCode() {
		int hashCode = 0;
		for (Object item : getItems()) {
			hashCode += item.hashCode();
		}
		return hashCode;
	}

	/**
	 * Copies the collection into a fresh HashSet, so repeated items collapse.
	 */
	public ItemSelection(Collection items) {
		super();
		this.items = new HashSet();
		this.items = new HashSet();
		this.items.addAll(items);
	}
}
