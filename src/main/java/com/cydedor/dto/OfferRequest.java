/*
 * Carries the parameters of an offer query. It is built either for a caller-given time window or
 * with fixed default values.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OfferRequest {
	long fromTime;
	int groupationId;
	int[] competitionIds;
	int listTypeId;
	long toTime;

	/**
	 * from and to are stored as given, with no check that from comes before to. List type 4,
	 * groupation 1 and the single competition id 876 are fixed.
	 */
	public OfferRequest(long from, long to){
		this.listTypeId = 4;
		this.groupationId = 1;
		this.fromTime = from;
		this.toTime = to;
		this.competitionIds = new int[]{876};
	}

	public int[] getCompetitionIds() {
		return competitionIds;
	}

	public long getFromTime() {
		return fromTime;
	}

	public int getGroupationId() {
		return groupationId;
	}

	public int getListTypeId() {
		return listTypeId;
	}

	public long getToTime() {
		return toTime;
	}

	public void setCompetitionIds(int[] competitionIds) {
		this.competitionIds = competitionIds;
	}

	public void setFromTime(long fromTime) {
		this.fromTime = fromTime;
	}

	public void setGroupationId(int groupationId) {
		this.groupationId = groupationId;
	}

	public void setListTypeId(int listTypeId) {
		this.listTypeId = listTypeId;
	}

	public void setToTime(long toTime) {
		this.toTime = toTime;
	}

	/**
	 * Leaves competitionIds null, where the two-argument constructor fills it. The fixed ends of
	 * the window are 86,400,000 apart.
	 */
	public OfferRequest(){
		this.fromTime = 1492984800000l;
		this.toTime = 1493071200000l;
		this.listTypeId = 4;
		this.groupationId = 1;
	}
}
