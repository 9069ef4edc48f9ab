/*
 * Wraps a BusinessUnit array; the getter returns the same array reference passed in, so callers
 * share it.
 */
package com.cydedor.user.events;

import com.cydedor.backend.domain.interchange.BusinessUnit;

public class SetBusinessUnitsEvent {

    private BusinessUnit[] results;

    public SetBusinessUnitsEvent(BusinessUnit[] results) {
        this.results = results;
    }

    public BusinessUnit[] getBusinessUnites() {
        return results;
    }
}
