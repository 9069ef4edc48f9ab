/*
 * Enum of special sport event kinds, each holding a lower-case string in a private field that has
 * no accessor, so only code inside this enum can read it.
 */
package com.cydedor.dto;

public enum SportEventSpecialType {
    SPECIAL("special"),
    GERMANIA_SPECIAL("germania_special"),
    GERMANIA_SUPER_OFFER("germania_super_offer"),
    GERMANIA_SUPER_TIPS("germani_super_tips"),
    LIVEBET("livebet"),
    SPECIAL_EVENT("special_event");

    private String status;

    SportEventSpecialType(String status) {
        this.status = status;
    }
}
