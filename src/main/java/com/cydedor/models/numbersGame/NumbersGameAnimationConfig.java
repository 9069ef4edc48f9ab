package com.cydedor.models.numbersGame;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * Where the numbers games' draw animations are loaded from: base URL, path and the query
 * parameters added to every animation URL.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NumbersGameAnimationConfig {
    private String baseURL;
    private String path;
    /**
     * Starts empty so callers can add parameters without a null check. The getter returns this
     * same map, and setQueryParameters(null) leaves it null.
     */
    private Map<String, String> queryParameters = new HashMap<>();

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Map<String, String> getQueryParameters() {
        return queryParameters;
    }

    public void setQueryParameters(Map<String, String> queryParameters) {
        this.queryParameters = queryParameters;
    }
}
