/*
 * Maps transaction statuses between three forms: enum constant, integer code and localized display
 * text. Codes run from 1 to 14 in declaration order, so each one equals ordinal() plus one.
 * getByValue turns a code into a constant, getId turns an upper-case name into a code, and
 * toString(Activity) looks up a string resource through the given Activity. The two lookups
 * round-trip; for example, getId("READY") gives 3 and getByValue(3) gives READY.
 */
package com.cydedor.backend.domain.interchange.user;

import android.app.Activity;

import com.cydedor.R;

public enum SkrillTransactionStatus {
    CREATED(1), CERTIFIED(2), READY(3), REVERSED(4),
    CANCELLED(5), RESOLVED(6), UNRESOLVED(7), OPENED(8),
    CLOSED(9), WITH_ERROR(10), ACTIVE(11),
    INACTIVE(12), RESOLVED_WITH_CORRECTION(13),
    CREATING(14);

    /**
     * Numeric code passed to the constructor; getByValue and getId hard-code the same numbers, so
     * changing a code here means changing both switches to match.
     */
    private int value;

    SkrillTransactionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Resolves the label for the current locale through Activity.getString, so the Activity must
     * be non-null. Every constant has a case, so the final return is reached only if a constant is
     * added without a matching case.
     */
    public String toString(Activity act) {
        switch (this) {
            case CREATED:
                return act.getString(R.string.created);
            case CERTIFIED:
                return act.getString(R.string.certified);
            case READY:
                return act.getString(R.string.ready);
            case REVERSED:
                return act.getString(R.string.reversed);
            case CANCELLED:
                return act.getString(R.string.cancelled);
            case RESOLVED:
                return act.getString(R.string.resolved);
            case UNRESOLVED:
                return act.getString(R.string.unresolved);
            case OPENED:
                return act.getString(R.string.opened);
            case CLOSED:
                return act.getString(R.string.closed);
            case WITH_ERROR:
                return act.getString(R.string.with_error);
            case ACTIVE:
                return act.getString(R.string.active_st);
            case INACTIVE:
                return act.getString(R.string.inactive);
            case RESOLVED_WITH_CORRECTION:
                return act.getString(R.string.resolved_with_correction);
            case CREATING:
                return act.getString(R.string.creating);

        }

        return "";
    }

    /**
     * Returns null rather than throwing for any code outside 1 to 14, such as 0 or 15, so callers
     * must check for null before using the result.
     */
    public static SkrillTransactionStatus getByValue(int value) {
        switch (value) {
            case 1:
                return CREATED;
            case 2:
                return CERTIFIED;
            case 3:
                return READY;
            case 4:
                return REVERSED;
            case 5:
                return CANCELLED;
            case 6:
                return RESOLVED;
            case 7:
                return UNRESOLVED;
            case 8:
                return OPENED;
            case 9:
                return CLOSED;
            case 10:
                return WITH_ERROR;
            case 11:
                return ACTIVE;
            case 12:
                return INACTIVE;
            case 13:
                return RESOLVED_WITH_CORRECTION;
            case 14:
                return CREATING;

        }

        return null;
    }

    /**
     * Matches the exact, case-sensitive constant name, so "ready", "Ready" or any unknown name
     * gives 0, which no constant uses as its code. A null name makes the String switch throw
     * NullPointerException.
     */
    public static int getId(String statusName) {
        switch (statusName) {
            case "CREATED":
                return CREATED.getValue();
            case "CERTIFIED":
                return CERTIFIED.getValue();
            case "READY":
                return READY.getValue();
            case "REVERSED":
                return REVERSED.getValue();
            case "CANCELLED":
                return CANCELLED.getValue();
            case "RESOLVED":
                return RESOLVED.getValue();
            case "UNRESOLVED":
                return UNRESOLVED.getValue();
            case "OPENED":
                return OPENED.getValue();
            case "CLOSED":
                return CLOSED.getValue();
            case "WITH_ERROR":
                return WITH_ERROR.getValue();
            case "ACTIVE":
                return ACTIVE.getValue();
            case "INACTIVE":
                return INACTIVE.getValue();
            case "RESOLVED_WITH_CORRECTION":
                return RESOLVED_WITH_CORRECTION.getValue();
            case "CREATING":
                return CREATING.getValue();

        }

        return 0;
    }

}
