package com.cydedor.backend.domain.vfl;


/**
 * The state of a virtual event.
 */
public enum EventStatus {
    /**
     * Jackson reads and writes these by name, so renaming one breaks parsing.
     */
    NOT_STARTED, IN_PROGRESS, ENDED, CANCELED, INTERRUPTED, DELAYED, UNKNOWN
}
