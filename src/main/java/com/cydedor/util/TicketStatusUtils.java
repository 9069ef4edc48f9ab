/*
 * Turns ticket status codes into localized labels for display. getTicketStatus groups several
 * codes under shared labels and passes unknown codes through unchanged. getLotoTicketStatus
 * handles a smaller set and returns an empty string for anything else.
 */
package com.cydedor.util;

import android.content.Context;

import com.cydedor.R;

public class TicketStatusUtils {

    public static String getTicketStatus(Context context, String ticketStatus){
        // Switching on a null String throws NullPointerException. Only matched cases overwrite the
        // parameter, so an unknown code such as "PENDING" is returned exactly as given.
        switch(ticketStatus){
            case "IN_GAME":
            case "ACTIVE":
                ticketStatus = context.getString(R.string.active);
                break;
            case "WINNER":
            case "WINNER_PAYED":
            case "PAYED_OUT":
                ticketStatus = context.getString(R.string.winner);
                break;
            case  "LOSER":
            // Both spellings map to the same label.
            case "LOOSER":
                ticketStatus = context.getString(R.string.looser);
                break;
            case "IGNORE":
            case "LATE_BET":
                ticketStatus = context.getString(R.string.canceled);
                break;
            case "STORNED":
                ticketStatus = context.getString(R.string.storned);
                break;
            // Each verification state has its own label, unlike the winner codes, which share one.
            case "VERIFICATION_APPROVED":
                ticketStatus = context.getString(R.string.verified);
                break;
            case "VERIFICATION_APPROVED_WITH_CHANGE":
                ticketStatus = context.getString(R.string.verified_with_change);
                break;
            case "VERIFICATION_DENIED":
                ticketStatus = context.getString(R.string.verification_denied_short);
                break;
            case "VERIFICATION_WAITING":
                ticketStatus = context.getString(R.string.not_verified);
                break;
            case "WINNER_NOT_PAYED":
                ticketStatus = context.getString(R.string.winner_not_payed);
                break;
        }
        return ticketStatus;
    }

    public static String getLotoTicketStatus(Context context, String status) {
        String ticketStatus;
        // A null status throws NullPointerException here, just as in getTicketStatus.
        switch (status) {
            case "ACTIVE":
                ticketStatus = context.getString(R.string.active);
                break;
            case "WINNER_PAYED":
                ticketStatus = context.getString(R.string.winner);
                break;
            case "WINNER":
                ticketStatus = context.getString(R.string.winner);
                break;
            case "LOSER":
                ticketStatus = context.getString(R.string.looser);
                break;
            case "STORNED":
                ticketStatus = context.getString(R.string.storned);
                break;
            // Unlike getTicketStatus, a winning ticket not yet paid shows the plain winner label
            // here. Codes such as PAYED_OUT or LOOSER fall to the empty-string default.
            case "WINNER_NOT_PAYED":
                ticketStatus = context.getString(R.string.winner);
                break;
            default:
                ticketStatus = "";
                break;
        }
        return ticketStatus;
    }

}
