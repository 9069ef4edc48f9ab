package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

/**
 * Provider interface; getBody derives a map from the given certificates.
 */
public interface HttpRequest {
    Map<String, String> getHeaders();

    /**
     * The body may depend on the certificates, so it can only be built once they are known.
     */
    Map<String, Object> getBody(ServerCertificates certificates);

    String getUrl();

    /**
     * PlainRequest sends no body; BodyRequest sends the one built by getBody.
     */
    RequestMethod getMethod();
}
