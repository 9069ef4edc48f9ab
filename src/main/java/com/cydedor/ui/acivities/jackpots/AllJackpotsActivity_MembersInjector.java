/*
 * Sets the activity's presenter field from a Provider, as Dagger's members injector for
 * AllJackpotsActivity. injectMembers calls presenterProvider.get() once per injection, so whether
 * screens share a presenter depends on how that provider is bound.
 */
package com.cydedor.ui.acivities.jackpots;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllJackpotsActivity_MembersInjector implements MembersInjector<AllJackpotsActivity> {
  @Override
  public void injectMembers(AllJackpotsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<AllJackpotsPresenter> presenterProvider;

  public AllJackpotsActivity_MembersInjector(Provider<AllJackpotsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllJackpotsActivity> create(
      Provider<AllJackpotsPresenter> presenterProvider) {
    return new AllJackpotsActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.jackpots.AllJackpotsActivity.presenter")
  public static void injectPresenter(AllJackpotsActivity instance,
      AllJackpotsPresenter presenter) {
    // Assigns the field directly, so the field in the activity cannot be private.
    instance.presenter = presenter;
  }
}
