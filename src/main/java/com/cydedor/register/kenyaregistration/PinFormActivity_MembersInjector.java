/*
 * Fills the presenter field of a PinFormActivity from the Provider given to the constructor or to
 * create. Each injectMembers call asks that provider for a presenter, and a null activity throws
 * NullPointerException before the provider is used.
 */
package com.cydedor.register.kenyaregistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinFormActivity_MembersInjector implements MembersInjector<PinFormActivity> {
  private final Provider<PinFormPresenter> presenterProvider;

  public PinFormActivity_MembersInjector(Provider<PinFormPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinFormActivity> create(
      Provider<PinFormPresenter> presenterProvider) {
    return new PinFormActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PinFormActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
