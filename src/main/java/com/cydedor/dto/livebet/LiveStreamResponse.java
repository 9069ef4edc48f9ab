/*
 * Holds a stream lookup result: a url and a stream name, or an error map, all nullable. Value
 * equality covers all three fields.
 */
package com.cydedor.dto.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveStreamResponse {

    /**
     * The error map is compared with Map.equals, so two maps with the same key-value pairs are
     * equal whatever their implementation or iteration order.
     */
    private Map<String, String> error;
    private String streamName;
    private String url;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LiveStreamResponse that = (LiveStreamResponse) o;

        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (streamName != null ? !streamName.equals(that.streamName) : that.streamName != null) return false;
        return error != null ? error.equals(that.error) : that.error == null;
    }

    public Map<String, String> getError() {
        return error;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Folds url, then streamName, then error with factor 31. Map.hashCode sums its entries'
     * hashes, so entry order does not change the result.
     */
    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (streamName != null ? streamName.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    public void setError(Map<String, String> error) {
        this.error = error;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
