/*
 * Pairs a popular match with the count of all its odds and a row number, as bound from JSON. Both
 * counts default to 0 when the JSON leaves them out.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.offer.PopularMatch;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PopularMatchWrapper {

	private int allOddsCount;
	private int rowNum;
	private PopularMatch match;

	public int getAllOddsCount() {
		return allOddsCount;
	}

	public PopularMatch getMatch() {
		return match;
	}

	public int getRowNum() {
		return rowNum;
	}

	public void setAllOddsCount(int allOddsCount) {
		this.allOddsCount = allOddsCount;
	}

	public void setMatch(PopularMatch match) {
		this.match = match;
	}

	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}
}
