/*
 * Wraps a Sport for list display, built from an existing Sport or from an id and name; equality
 * and hash code defer to the wrapped Sport, and a wrapper around a null Sport equals only another
 * such wrapper.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.models.offer.Sport;

public class SportItem {

	private Sport sport;

	public SportItem(Sport sport) {
		this.sport = sport;
	}

	public SportItem(int id, String name) {
		this.sport = new Sport(id, name);
	}

	public long getSportId() {
		return sport.getId();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SportItem)) return false;

		SportItem sportItem = (SportItem) o;

		return sport != null ? sport.equals(sportItem.sport) : sportItem.sport == null;

	}

	@Override
	public int hashCode() {
		return sport != null ? sport.hashCode() : 0;
	}
}
