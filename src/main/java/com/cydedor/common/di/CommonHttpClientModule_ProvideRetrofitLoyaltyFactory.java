/*
 * Supplies another javax.inject.Named Retrofit, kept apart from both the unqualified binding and
 * the other named one by its qualifier value. Each get() calls provideRetrofitLoyalty on the held
 * module without caching, and Preconditions turns a null result into a NullPointerException.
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
public final class CommonHttpClientModule_ProvideRetrofitLoyaltyFactory implements Factory<Retrofit> {
  private final CommonHttpClientModule module;

  public CommonHttpClientModule_ProvideRetrofitLoyaltyFactory(CommonHttpClientModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitLoyalty(module);
  }

  public static CommonHttpClientModule_ProvideRetrofitLoyaltyFactory create(
      CommonHttpClientModule module) {
    return new CommonHttpClientModule_ProvideRetrofitLoyaltyFactory(module);
  }

  // Static form that skips creating the factory when the module instance is already at hand.
  public static Retrofit provideRetrofitLoyalty(CommonHttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitLoyalty());
  }
}
