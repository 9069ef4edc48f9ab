package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.BosnaEditUserDataPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills BosniaEditUserDataActivity's presenter field directly, so the field must stay non-private
 * and keep its name.
 */
@QualifierMetadata
@DaggerGenerated
public final class BosniaEditUserDataActivity_MembersInjector implements MembersInjector<BosniaEditUserDataActivity> {
  private final Provider<BosnaEditUserDataPresenter> presenterProvider;

  public BosniaEditUserDataActivity_MembersInjector(Provider<BosnaEditUserDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BosniaEditUserDataActivity> create(Provider<BosnaEditUserDataPresenter> presenterProvider) {
    return new BosniaEditUserDataActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BosniaEditUserDataActivity instance) {
    // The provider is asked exactly once per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.BosniaEditUserDataActivity.presenter")
  public static void injectPresenter(BosniaEditUserDataActivity instance, BosnaEditUserDataPresenter presenter) {
    instance.presenter = presenter;
  }
}
