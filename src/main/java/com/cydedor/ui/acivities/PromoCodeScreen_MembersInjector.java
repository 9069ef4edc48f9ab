/*
 * A Dagger MembersInjector that sets PromoCodeScreen's presenter field. injectMembers gets a
 * presenter from the provider and passes it to the static injectPresenter, which assigns the
 * package-private field directly, so it must stay in the same package.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.PromoCodePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PromoCodeScreen_MembersInjector implements MembersInjector<PromoCodeScreen> {
  private final Provider<PromoCodePresenter> presenterProvider;

  public PromoCodeScreen_MembersInjector(Provider<PromoCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PromoCodeScreen instance) {
    // The provider is asked again on every injection, so its scope decides whether the presenter
    // is shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<PromoCodeScreen> create(Provider<PromoCodePresenter> presenterProvider) {
    return new PromoCodeScreen_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.PromoCodeScreen.presenter")
  public static void injectPresenter(PromoCodeScreen instance, PromoCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
