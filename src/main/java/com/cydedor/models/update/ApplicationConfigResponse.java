/*
 * Jackson data holder for an application configuration response: one ApplicationSettings object
 * plus a list of UpdateConfig entries, filled through the setters. Unknown JSON properties are
 * ignored on read, and null fields are left out on write.
 */
package com.cydedor.models.update;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ApplicationConfigResponse {
    private ApplicationSettings applicationSettings;

    /**
     * Stays null when the JSON has no updateConfigs property; the getter returns the stored
     * reference.
     */
    private List<UpdateConfig> updateConfigs;

    public ApplicationSettings getApplicationSettings() {
        return applicationSettings;
    }

    public List<UpdateConfig> getUpdateConfigs() {
        return updateConfigs;
    }

    public void setApplicationSettings(ApplicationSettings applicationSettings) {
        this.applicationSettings = applicationSettings;
    }

    public void setUpdateConfigs(List<UpdateConfig> updateConfigs) {
        this.updateConfigs = updateConfigs;
    }
}
