/*
 * Performs one fetch through the HttpClient and turns the response into a Result2: Ok holding
 * data, or Failure holding an error type from the fpjs_pro package. The body and flag b go into a
 * C6, whose e_3 and d fields supply the error or the data. A null body yields error n, which
 * becomes d when the call ran past the deadline derived from timeout.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Z5 {
    public final HttpClient a;
    public final boolean b;

    public Z5(HttpClient a, boolean b) {
        this.a = a;
        this.b = b;
    }

    public final Result2 a(HttpRequest urlProvider, Integer timeout, Function0<Unit> paramsProvider, Function0<Unit> callback) {
        Long startOfCollect = TimestampSource.now();
        // The timeout is added directly to the clock value; with a start of 1000 and a timeout of
        // 500, finishCollectAt is 1500.
        Long timeoutDuration = timeout != null ? (long) timeout.intValue() : null;
        Long finishCollectAt = null;
        // If either the clock reading or the timeout is null there is no deadline, and the later
        // overrun check is skipped.
        if (startOfCollect != null && timeoutDuration != null) {
            finishCollectAt = timeoutDuration + startOfCollect;
        }
        // The same timeout is passed for both timeout arguments of fetch.
        HttpResponse response = ((HttpFetcher) this.a).fetch(urlProvider, timeout, timeout, paramsProvider, callback);
        byte[] body = response.getBody();
        C6 rawData = new C6(body, b);
        Result2 result2;
        if (body == null) {
            com.zalmeza.android.fpjs_pro.n error = new com.zalmeza.android.fpjs_pro.n();
            result2 = new Failure(error);
        } else {
            com.zalmeza.android.fpjs_pro.g error = rawData.e_3;
            com.zalmeza.android.fpjs_pro.j data = rawData.d;
            if (error == null && data != null) {
                result2 = new Ok(data);
            } else {
                // A C6 that has neither error nor data still yields a Failure, carrying a new y
                // error.
                if (error == null) {
                    error = new com.zalmeza.android.fpjs_pro.y();
                }
                result2 = new Failure(error);
            }
        }
        if (result2 instanceof Ok) {
            return result2;
        }
        if (!(result2 instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        com.zalmeza.android.fpjs_pro.g clientError = (com.zalmeza.android.fpjs_pro.g) ((Failure) result2).getError();
        // Only an error of type n, whether from the null body or from C6, is checked against the
        // deadline; other errors pass through unchanged.
        if (clientError instanceof com.zalmeza.android.fpjs_pro.n) {
            Long timeoutTimeLeft = null;
            if (finishCollectAt != null) {
                long finishAt = finishCollectAt;
                Long currentTimestamp = TimestampSource.now();
                if (currentTimestamp != null) {
                    // For example, with finishCollectAt 1500 and now 1600 this is -100, so n is
                    // replaced by d; at exactly 1500 it is 0 and n stays.
                    timeoutTimeLeft = finishAt - currentTimestamp;
                }
            }
            // The collection deadline has already passed
            if (timeoutTimeLeft != null && timeoutTimeLeft < 0L) {
                clientError = new com.zalmeza.android.fpjs_pro.d();
            }
        }
        return new Failure(clientError);
    }
}
