/*
 * Supplies a Retrofit binding marked with a javax.inject.Named qualifier, which is what lets it
 * sit beside the unqualified Retrofit built from MarketConfig. It takes no dependencies. Each
 * get() calls provideRetrofitFirebase on the held module again, with no caching, and a null result
 * throws NullPointerException.
 */
package com.cydedor.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonHttpClientModule_ProvideRetrofitFirebaseFactory implements Factory<Retrofit> {
  private final CommonHttpClientModule module;

  public CommonHttpClientModule_ProvideRetrofitFirebaseFactory(CommonHttpClientModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitFirebase(module);
  }

  public static CommonHttpClientModule_ProvideRetrofitFirebaseFactory create(
      CommonHttpClientModule module) {
    return new CommonHttpClientModule_ProvideRetrofitFirebaseFactory(module);
  }

  // Static form for callers that already hold the module instance.
  public static Retrofit provideRetrofitFirebase(CommonHttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitFirebase());
  }
}
