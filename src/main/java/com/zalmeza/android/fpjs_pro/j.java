package com.zalmeza.android.fpjs_pro;

/**
 * The result of an identification request: its request id and visitor id, and the whole response
 * when the extended result was asked for.
 */
public final class j {
    public final String requestId;
    public final String visitorId;
    public final String response;

    /**
     * response is null unless the extended result was asked for; a missing requestId arrives as an
     * empty string, not null (see C6).
     */
    public j(String requestId, String visitorId, String response) {
        this.requestId = requestId;
        this.visitorId = visitorId;
        this.response = response;
    }
}
