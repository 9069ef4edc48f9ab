/*
 * Event reporting whether a newer app version exists, together with the URL for it; both values
 * are fixed at construction.
 */
package com.cydedor.sport.event;

public class NewVersionAvailable {
    private boolean newerVersionAvailable;
    private String newVersionUrl;

    public NewVersionAvailable(boolean newerVersionAvailable, String newVersionUrl) {
        this.newerVersionAvailable = newerVersionAvailable;
        this.newVersionUrl = newVersionUrl;
    }

    public boolean isNewerVersionAvailable() {
        return newerVersionAvailable;
    }

    public String getNewVersionUrl() {
        return newVersionUrl;
    }
}
