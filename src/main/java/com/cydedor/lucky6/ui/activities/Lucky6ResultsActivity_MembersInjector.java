/*
 * Fills the presenter field of Lucky6ResultsActivity. create keeps the single Provider, and
 * injectMembers takes a presenter from it and assigns it through injectPresenter, which writes the
 * activity's package-private field directly.
 */
package com.cydedor.lucky6.ui.activities;

import com.cydedor.lucky6.ui.presenters.Lucky6ResultsPresenter;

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
public final class Lucky6ResultsActivity_MembersInjector implements MembersInjector<Lucky6ResultsActivity> {
  // Each call asks the provider again, so injecting twice may assign a different presenter,
  // depending on its binding.
  @Override
  public void injectMembers(Lucky6ResultsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<Lucky6ResultsActivity> create(
      Provider<Lucky6ResultsPresenter> presenterProvider) {
    return new Lucky6ResultsActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6ResultsActivity.presenter")
  public static void injectPresenter(Lucky6ResultsActivity instance,
      Lucky6ResultsPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<Lucky6ResultsPresenter> presenterProvider;

  private Lucky6ResultsActivity_MembersInjector(
      Provider<Lucky6ResultsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
}
