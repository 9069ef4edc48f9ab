/*
 * Assigns IPSFragment's presenter field. injectMembers gets one presenter from the stored provider
 * per call and passes it to the static setter, which writes the fragment's non-private field and
 * so needs this class in the same package.
 */
package com.cydedor.ui.fragments;

import com.cydedor.ui.presenters.IPSPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class IPSFragment_MembersInjector implements MembersInjector<IPSFragment> {
  private final Provider<IPSPresenter> presenterProvider;

  /**
   * Only stores the provider; resolving a presenter waits for injectMembers.
   */
  public IPSFragment_MembersInjector(Provider<IPSPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(IPSFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.IPSFragment.presenter")
  public static void injectPresenter(IPSFragment instance, IPSPresenter presenter) {
    instance.presenter = presenter;
  }
}
