/*
 * Gives a PinFormPresenter its PinFormFeature by calling get() on the provider passed to the
 * constructor or to create, once for each injectMembers call. A null presenter throws
 * NullPointerException first.
 */
package com.cydedor.register.kenyaregistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinFormPresenter_MembersInjector implements MembersInjector<PinFormPresenter> {
  private final Provider<PinFormFeature> featureProvider;

  public PinFormPresenter_MembersInjector(Provider<PinFormFeature> featureProvider) {
    assert featureProvider != null;
    this.featureProvider = featureProvider;
  }

  public static MembersInjector<PinFormPresenter> create(
      Provider<PinFormFeature> featureProvider) {
    return new PinFormPresenter_MembersInjector(featureProvider);
  }

  @Override
  public void injectMembers(PinFormPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.feature = featureProvider.get();
  }
}
