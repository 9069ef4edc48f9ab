/*
 * Dagger-generated injector that fills MainOfferActivity's presenter field. injectMembers takes
 * one presenter from the provider on each call and hands it to injectPresenter, which writes the
 * field directly. Because it writes the field directly from another class, the field has to stay
 * non-private and in the same package.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.MainOfferPresenter;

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
public final class MainOfferActivity_MembersInjector implements MembersInjector<MainOfferActivity> {
  private final Provider<MainOfferPresenter> presenterProvider;

  public MainOfferActivity_MembersInjector(Provider<MainOfferPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MainOfferActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.MainOfferActivity.presenter")
  public static void injectPresenter(MainOfferActivity instance, MainOfferPresenter presenter) {
    instance.presenter = presenter;
  }
}
