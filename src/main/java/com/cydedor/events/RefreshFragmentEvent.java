package com.cydedor.events;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the shown fragments to refresh: clearCurrentData drops their cached data first,
 * recalculateSystem recalculates the system ticket, and the additional data carry what the sender
 * already loaded (by key).
 */
public class RefreshFragmentEvent {
    private boolean clearCurrentData;
    private boolean recalculateSystem;
    /**
     * Never null, so put and get work on any event. A later put with the same key replaces the
     * earlier value.
     */
    private Map<String, Object> additionalData = new HashMap<>();

    /**
     * False unless set, so by default the fragments keep their current data.
     */
    public boolean getClearCurrentData() {
        return clearCurrentData;
    }

    public void setClearCurrentData(boolean clearCurrentData) {
        this.clearCurrentData = clearCurrentData;
    }

    public boolean isRecalculateSystem() {
        return recalculateSystem;
    }

    public void setRecalculateSystem(boolean recalculateSystem) {
        this.recalculateSystem = recalculateSystem;
    }

    public void putAdditionalData(String key, Object value) {
        additionalData.put(key, value);
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public Object getAdditionalData(String key) {
        return additionalData.get(key);
    }
}
