/*
 * Passes a drawables URL to ExternalApiWrapper and returns the resulting string-to-string map
 * exactly as received, with no caching and no checks.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;

import java.util.Map;

public class DrawablesDataProvider {

    private final ExternalApiWrapper externalApiWrapper;

    public DrawablesDataProvider(ExternalApiWrapper externalApiWrapper) {
        this.externalApiWrapper = externalApiWrapper;
    }

    public Map<String, String> initializeDrawables(String drawablesUrl) {
        return externalApiWrapper.initializeDrawables(drawablesUrl);
    }
}
