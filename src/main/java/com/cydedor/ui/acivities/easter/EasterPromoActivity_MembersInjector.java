/*
 * Sets the presenter field of an EasterPromoActivity from a provider captured by the constructor
 * or through the static create factory. injectMembers takes one presenter from the provider per
 * call and hands it to the static injectPresenter, which writes the field directly. Because each
 * call asks the provider again, whether presenters are shared depends on how the provider is
 * scoped.
 */
package com.cydedor.ui.acivities.easter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EasterPromoActivity_MembersInjector implements MembersInjector<EasterPromoActivity> {
  private final Provider<EasterPromoPresenter> presenterProvider;

  public EasterPromoActivity_MembersInjector(Provider<EasterPromoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EasterPromoActivity> create(
      Provider<EasterPromoPresenter> presenterProvider) {
    return new EasterPromoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EasterPromoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.easter.EasterPromoActivity.presenter")
  public static void injectPresenter(EasterPromoActivity instance, EasterPromoPresenter presenter) {
    instance.presenter = presenter;
  }
}
