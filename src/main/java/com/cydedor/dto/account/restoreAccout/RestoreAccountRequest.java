/*
 * Mutable holder for four exclusion values, each kept as a raw string and read or written through
 * a plain getter and setter with no checks. Any field may be null or empty, and callers decide
 * which values are valid.
 */
package com.cydedor.dto.account.restoreAccout;

public class RestoreAccountRequest {

    /**
     * No parsing into enums, numbers or durations happens here, so a duration such as a count of
     * days stays text until a caller converts it.
     */
    private String exclusionActionStatus;
    private String exclusionDuration;
    private String exclusionReason;
    private String exclusionType;

    public String getExclusionActionStatus() {
        return exclusionActionStatus;
    }

    public String getExclusionDuration() {
        return exclusionDuration;
    }

    public String getExclusionReason() {
        return exclusionReason;
    }

    public String getExclusionType() {
        return exclusionType;
    }

    public void setExclusionActionStatus(String exclusionActionStatus) {
        this.exclusionActionStatus = exclusionActionStatus;
    }

    public void setExclusionDuration(String exclusionDuration) {
        this.exclusionDuration = exclusionDuration;
    }

    public void setExclusionReason(String exclusionReason) {
        this.exclusionReason = exclusionReason;
    }

    public void setExclusionType(String exclusionType) {
        this.exclusionType = exclusionType;
    }
}
