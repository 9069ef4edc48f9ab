package com.cydedor.exceptions;

import com.cydedor.models.adapters.MozzartDateObject;

/**
 * Unchecked with no message; not caught by APIException handlers. It may carry the date until
 * which the user is self-excluded, which the login screens show.
 */
public class UserExcludedException extends RuntimeException {

    private MozzartDateObject excludedUntil;

    public UserExcludedException() {
    }

    public UserExcludedException(MozzartDateObject excludedUntil) {
        this.excludedUntil = excludedUntil;
    }

    /** The end of the self-exclusion, or null when it is not known. */
    public MozzartDateObject getExcludedUntil() {
        return excludedUntil;
    }
}
