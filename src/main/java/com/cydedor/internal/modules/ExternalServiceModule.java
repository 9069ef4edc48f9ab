/*
 * Deprecated module that assembles an ExternalApiWrapper from three Retrofit instances, a
 * MarketConfig and a ResponseBodyAnalyzer.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.service.ResponseBodyAnalyzer;
import com.cydedor.data.support.MarketConfig;

import retrofit2.Retrofit;

@Deprecated
public class ExternalServiceModule {

    /**
     * The three Retrofit arguments share one type and are passed through in this order, so the
     * wrapper depends on callers keeping them in this position.
     */
    ExternalApiWrapper provodeExternalApiWrapper(Retrofit retrofit,
                                                 Retrofit firebaseRetrofit,
                                                 Retrofit loyaltyRetrofit,
                                                 MarketConfig config,
                                                 ResponseBodyAnalyzer responseBodyAnalyzer)
    {
        return new ExternalApiWrapper(retrofit, firebaseRetrofit, loyaltyRetrofit, config, responseBodyAnalyzer);
    }

}
