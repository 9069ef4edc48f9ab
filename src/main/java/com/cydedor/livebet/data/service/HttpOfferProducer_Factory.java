package com.cydedor.livebet.data.service;

import android.content.Context;

import com.cydedor.livebet.data.repository.LiveBetRepositoryImpl;
import com.cydedor.service.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope: every get() builds a new producer. Each one receives its repository from the
 * repository provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpOfferProducer_Factory implements Factory<HttpOfferProducer> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LiveBetRepositoryImpl> repositoryProvider;

  private final Provider<Context> contextProvider;

  public HttpOfferProducer_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LiveBetRepositoryImpl> repositoryProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpOfferProducer get() {
    // The order matches the constructor: API service, repository, context.
    return newInstance(apiServiceProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static HttpOfferProducer_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LiveBetRepositoryImpl> repositoryProvider, Provider<Context> contextProvider) {
    return new HttpOfferProducer_Factory(apiServiceProvider, repositoryProvider, contextProvider);
  }

  public static HttpOfferProducer newInstance(ApiService apiService,
      LiveBetRepositoryImpl repository, Context context) {
    return new HttpOfferProducer(apiService, repository, context);
  }
}
