package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;

/**
 * Runs the request and turns the raw body into data or a typed client error.
 */
public final class Z5 {
    public final m1 a;
    public final boolean b;

    public Z5(m1 a, boolean b) {
        this.a = a;
        this.b = b;
    }

    public final M4 a(i6 urlProvider, Integer timeout, k5 paramsProvider, v5 callback) {
        // Deadline is taken before the request so the request's own duration counts, e.g. start
        // 10000 plus timeout 3000 gives 13000.
        Long startOfCollect = E3.a();
        Long timeoutDuration = timeout != null ? (long) timeout.intValue() : null;
        Long finishCollectAt = null;
        if (startOfCollect != null && timeoutDuration != null) {
            finishCollectAt = timeoutDuration + startOfCollect;
        }
        // The same timeout is passed for both timeout parameters.
        J2 response = ((t6) this.a).a(urlProvider, timeout, timeout, paramsProvider, callback);
        byte[] body = response.a;
        C6 rawData = new C6(body, b);
        M4 result2;
        // No body at all is reported as error type n, which may later become d on timeout.
        if (body == null) {
            com.zalmeza.android.fpjs_pro.n error = new com.zalmeza.android.fpjs_pro.n(null, 1, null);
            result2 = new Z3(error);
        } else {
            com.zalmeza.android.fpjs_pro.g error = rawData.e_3;
            com.zalmeza.android.fpjs_pro.j data = rawData.d;
            if (error == null && data != null) {
                result2 = new V0(data);
            } else {
                // Neither an error nor data was parsed, so a generic y error stands in.
                if (error == null) {
                    error = new com.zalmeza.android.fpjs_pro.y(null, null, 3, null);
                }
                result2 = new Z3(error);
            }
        }
        if (result2 instanceof V0) {
            return result2;
        }
        if (!(result2 instanceof Z3)) {
            throw new NoWhenBranchMatchedException();
        }
        com.zalmeza.android.fpjs_pro.g clientError = (com.zalmeza.android.fpjs_pro.g) ((Z3) result2).a;
        // Only n errors are checked against the deadline; other errors pass through unchanged.
        if (clientError instanceof com.zalmeza.android.fpjs_pro.n) {
            Long timeoutTimeLeft = null;
            if (finishCollectAt != null) {
                long finishAt = finishCollectAt;
                Long currentTimestamp = E3.a();
                if (currentTimestamp != null) {
                    timeoutTimeLeft = finishAt - currentTimestamp;
                }
            }
            // The collection deadline has already passed
            if (timeoutTimeLeft != null && timeoutTimeLeft < 0L) {
                clientError = new com.zalmeza.android.fpjs_pro.d();
            }
        }
        return new Z3(clientError);
    }
}
