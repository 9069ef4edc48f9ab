/*
 * Ticket details header of type code 0 that formats a stored time in milliseconds and maps a
 * status code to a localized label.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;

import com.cydedor.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TicketDetailsHeaderItem extends TicketDetailsItem {

	private long time;

	private String status;

	/**
	 * Day, month and four-digit year separated by dots, with a dot after the year, then 24-hour
	 * time with seconds.
	 */
	private static final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy. HH:mm:ss");


	protected TicketDetailsHeaderItem() {
		super(0);
	}

	public String getFormattedTime() {
		return format.format(new Date(time));
	}

	public String getFormattedStatus(Context context) {
		// Several codes share a label, so PAYED_OUT, WINNER_PAYED and WINNER all show the winner
		// text; unknown codes come back unchanged, and a null status makes the switch throw.
		switch (status) {
			case "LOOSER":
			case "LOSER":
				return context.getString(R.string.looser);
			case "PAYED_OUT":
			case "WINNER_PAYED":
			case "WINNER":
				return context.getString(R.string.winner);
			case "VERIFICATION_WAITING":
				return context.getString(R.string.not_verified);
			case "VERIFICATION_DENIED":
				return context.getString(R.string.verification_denied_short);
			case "VERIFICATION_APPROVED":
				return context.getString(R.string.verified);
			case "VERIFICATION_APPROVED_WITH_CHANGE":
				return context.getString(R.string.verified_with_change);
			case "STORNED":
				return context.getString(R.string.storned);
			case "ACTIVE":
			case "IN_GAME":
				return context.getString(R.string.active);
			case "WINNER_NOT_PAYED":
				return context.getString(R.string.winner_not_payed);
			default:
				return status;
		}
	}
}
