/*
 * Jackson data holder for one contest's enabledAND switch. A missing property leaves it false, the
 * boolean default, and unknown properties are ignored.
 */
package com.cydedor.models.update;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContestBiggestOdd {

    private boolean enabledAND;

    public ContestBiggestOdd() {
    }

    public boolean isEnabledAND() {
        return enabledAND;
    }

    public void setEnabledAND(boolean enabledAND) {
        this.enabledAND = enabledAND;
    }
}
