package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.BiggestOddPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills BiggestOddListScreen's presenter field directly, so the field must stay non-private and
 * keep its name.
 */
@QualifierMetadata
@DaggerGenerated
public final class BiggestOddListScreen_MembersInjector implements MembersInjector<BiggestOddListScreen> {
  private final Provider<BiggestOddPresenter> presenterProvider;

  public BiggestOddListScreen_MembersInjector(Provider<BiggestOddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BiggestOddListScreen> create(Provider<BiggestOddPresenter> presenterProvider) {
    return new BiggestOddListScreen_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BiggestOddListScreen instance) {
    // The provider is asked exactly once per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.BiggestOddListScreen.presenter")
  public static void injectPresenter(BiggestOddListScreen instance, BiggestOddPresenter presenter) {
    instance.presenter = presenter;
  }
}
