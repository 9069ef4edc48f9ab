/*
 * Fills the presenter field of a RomaniaActivateClubActivity from a Provider. injectMembers asks
 * the provider for an instance on each call and writes it into the package-visible field through
 * injectPresenter. create is a static factory that does the same as the constructor.
 */
package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.RomaniaActivateClubPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RomaniaActivateClubActivity_MembersInjector
    implements MembersInjector<RomaniaActivateClubActivity> {
  private final Provider<RomaniaActivateClubPresenter> presenterProvider;

  public RomaniaActivateClubActivity_MembersInjector(Provider<RomaniaActivateClubPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RomaniaActivateClubActivity> create(Provider<RomaniaActivateClubPresenter> presenterProvider) {
    return new RomaniaActivateClubActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RomaniaActivateClubActivity instance) {
    // get() is called once per injection; whether it returns a shared presenter depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.RomaniaActivateClubActivity.presenter")
  public static void injectPresenter(RomaniaActivateClubActivity instance,
      RomaniaActivateClubPresenter presenter) {
    instance.presenter = presenter;
  }
}
