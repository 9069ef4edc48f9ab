package com.cydedor.ui.fragments;

import com.cydedor.ui.presenters.BusinessUnitPayoutPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the presenter field of BusinessUnitPayoutFragmentDisabled from its provider. Each
 * injectMembers call asks the provider again.
 */
@QualifierMetadata
@DaggerGenerated
public final class BusinessUnitPayoutFragmentDisabled_MembersInjector implements MembersInjector<BusinessUnitPayoutFragmentDisabled> {
  private final Provider<BusinessUnitPayoutPresenter> presenterProvider;

  public BusinessUnitPayoutFragmentDisabled_MembersInjector(Provider<BusinessUnitPayoutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only the provider is kept, so no presenter is built until injection runs.
   */
  public static MembersInjector<BusinessUnitPayoutFragmentDisabled> create(Provider<BusinessUnitPayoutPresenter> presenterProvider) {
    return new BusinessUnitPayoutFragmentDisabled_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessUnitPayoutFragmentDisabled instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.fragments.BusinessUnitPayoutFragmentDisabled.presenter")
  public static void injectPresenter(BusinessUnitPayoutFragmentDisabled instance, BusinessUnitPayoutPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }
}
