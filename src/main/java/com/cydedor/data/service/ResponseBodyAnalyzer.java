/*
 * Executes Retrofit calls synchronously and turns each outcome into either the parsed body or a
 * typed API exception. analyze runs the call, logs the request URL as a metric and, on success,
 * logs and records the round-trip time before returning the body. Statuses 401, 406 and 409 map to
 * their own exception types and other failures to APIException, with messages built from the URL,
 * request body and server reply.
 */
package com.cydedor.data.service;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.metrics.MetricType;
import com.cydedor.data.support.Dump;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.APIConflictException;
import com.cydedor.exceptions.APIException;
import com.cydedor.exceptions.APIFileLimitExceededException;
import com.cydedor.exceptions.APIJsonFormatException;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ResponseBodyAnalyzer {
    /**
     * Holds one round-trip duration in milliseconds per successful call, appended in call order by
     * storeElapsedTime.
     */
    private ArrayList<Long> responseTimes = new ArrayList<>();

    @Inject
    public ResponseBodyAnalyzer(){
        
    }

    private <T> String buildMessage(String responseText, Call<T> call){
        return "Req: " + call.request().url().toString() + "  Body: " + getBody(call) + ";Response: " + responseText;
    }


    private <T> String getBody(Call<T> req) {
        if (req.request().body() == null)
            return "null";
        return req.request().body().toString();
    }

    private <T> void logRequest(Call<T> req) {
        String bodyString = req.request().url().toString();

        MetricEmitter.log(bodyString, MetricType.GTM);
    }

    private void logRequestMetrics(long timeDiff) {
        if (timeDiff < 500) {
            MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("NETWORK_REQUEST_DURATION").withAttribute("duration", "diff<" + 500), MetricType.GTM);
        } else if (timeDiff < 1500) {
            MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("NETWORK_REQUEST_DURATION").withAttribute("duration", "500<diff<1500"), MetricType.GTM);

        } else if (timeDiff < 3000) {
            MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("NETWORK_REQUEST_DURATION").withAttribute("duration", "1500<diff<3000"), MetricType.GTM);

        } else if (timeDiff < 6000) {
            MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("NETWORK_REQUEST_DURATION").withAttribute("duration", "3000<diff<6000"), MetricType.GTM);

        } else {
            MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("NETWORK_REQUEST_DURATION").withAttribute("duration", "diff>6000"), MetricType.GTM);

        }

    }

    private String nullSafe(ResponseBody responseBody) {
        try {
            // Reading the body with string() consumes it; an IOException during the read is
            // printed and mapped to an empty string, the same result as a null body.
            return responseBody == null ? "" : responseBody.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void storeElapsedTime(Response<?> response) {
        long diff = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();

        responseTimes.add(diff);
    }

    public <T> T analyze(Call<T> call) throws APIException {
        try {

            // Blocks the calling thread until the response arrives; a Retrofit Call can be
            // executed only once.
            Response<T> response = call.execute();

            long start = response.raw().receivedResponseAtMillis();
            long end = response.raw().sentRequestAtMillis();
            // The result is received minus sent time from the raw OkHttp response; for example,
            // sent at 1000 and received at 1350 gives 350 ms.
            long timeDiff = start - end;

            logRequest(call);

            // isSuccessful covers codes 200 to 299; the returned body can still be null, for
            // example on a 204 reply.
            if(response.isSuccessful()) {
                Dump.info(call.request().url().toString() + " elapsed time in ms: " + timeDiff);
                storeElapsedTime(response);
                return response.body();
            }else if (response.code() == 401){
                throw new APIAuthenticationException(buildMessage(nullSafe(response.errorBody()), call));
            }else if (response.code() == 406) {
                throw new APIFileLimitExceededException(buildMessage(nullSafe(response.errorBody()), call));
            }else if (response.code() == 409) {
                throw new APIConflictException(buildMessage(nullSafe(response.errorBody()), call));
            } else{
                throw new APIException(nullSafe(response.errorBody()), buildMessage(nullSafe(response.errorBody()), call));
            }
        } catch(IOException e){
            // Jackson's JsonMappingException extends IOException, so converter parse errors land
            // here and are reported apart from network failures.
            if(e instanceof JsonMappingException) {
                throw new APIJsonFormatException(buildMessage(e.getMessage(), call));
            }
            else {
                // Only IO failures whose message mentions "stream" are also recorded as exceptions
                // before being rethrown.
                if (e.getMessage() != null && e.getMessage().contains("stream")) {
                    MetricEmitter.recordException(e, MetricType.GTM);
                }
                throw new APIException(buildMessage(e.getMessage(), call));
            }
        }
    }

}
