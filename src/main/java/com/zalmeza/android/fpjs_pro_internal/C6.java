package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.g;
import com.zalmeza.android.fpjs_pro.j;
import com.zalmeza.android.fpjs_pro.y;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A response body read as JSON: the error of its "error" object (e_3), else the result (d);
 * b asks for the whole response in the result. A body that is not JSON gives a y error.
 */
public final class C6 {
    public final g e_3;
    public final j d;

    public C6(byte[] body, boolean b) {
        g error = null;
        j data = null;
        // A null body leaves both fields null. So does JSON that has neither an "error" object nor
        // a "visitorId".
        if (body != null) {
            try {
                JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
                JSONObject errorJson = json.optJSONObject("error");
                if (errorJson != null) {
                    // An "error" object wins even when a visitorId is also present; a missing
                    // message gives an empty description.
                    error = new g(errorJson.optString("message"));
                } else if (json.has("visitorId")) {
                    data = new j(json.optString("requestId"), json.getString("visitorId"), b ? json.toString() : null);
                }
            } catch (JSONException e) {
                // Only a body that fails to parse gives a y here, described by the parser's
                // message.
                error = new y(e.getMessage());
            }
        }
        this.e_3 = error;
        this.d = data;
    }
}
