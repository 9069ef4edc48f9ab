/*
 * Immutable value pairing a long date with an int message, where equals, hashCode and toString all
 * use both fields, so two instances with the same pair compare equal and hash alike.
 */
package com.cydedor.casino.ui.casinoGrebalica;

public final class CasinoPromotionDay {

    private final int message;
    private final long date;

    public CasinoPromotionDay(long date, int message) {
        this.date = date;
        this.message = message;
    }

    public final long getDate() {
        return date;
    }
    public final int getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CasinoPromotionDay)) {
            return false;
        }
        CasinoPromotionDay other = (CasinoPromotionDay) o;
        if (this.date != other.date) {
            return false;
        }
        return message == other.message;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of date with XOR, then the message is mixed
        // in; e.g. date 1 and message 2 give 1 * 31 + 2 = 33.
        return Long.hashCode(date) * 31 + Integer.hashCode(message);
    }

    @Override
    public String toString() {
        return "CasinoPromotionDay(date=" + date + ", message=" + message + ")";
    }
}
