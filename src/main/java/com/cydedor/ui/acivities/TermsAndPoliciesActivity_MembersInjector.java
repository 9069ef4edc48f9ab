package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.TermsAndPoliciesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes TermsAndPoliciesActivity's presenter field. Each injectMembers call asks the provider
 * again.
 */
@DaggerGenerated
@QualifierMetadata
public final class TermsAndPoliciesActivity_MembersInjector implements MembersInjector<TermsAndPoliciesActivity> {
  private final Provider<TermsAndPoliciesPresenter> presenterProvider;

  public TermsAndPoliciesActivity_MembersInjector(Provider<TermsAndPoliciesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermsAndPoliciesActivity> create(Provider<TermsAndPoliciesPresenter> presenterProvider) {
    return new TermsAndPoliciesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TermsAndPoliciesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The string must match the presenter field's name in TermsAndPoliciesActivity.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.TermsAndPoliciesActivity.presenter")
  public static void injectPresenter(TermsAndPoliciesActivity instance, TermsAndPoliciesPresenter presenter) {
    instance.presenter = presenter;
  }
}
