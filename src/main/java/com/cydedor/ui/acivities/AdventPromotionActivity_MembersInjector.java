package com.cydedor.ui.acivities;

import com.cydedor.ui.presenters.AdventPromotionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the presenter field with one presenterProvider.get() per injection. Neither instance nor
 * provider is checked for null here.
 */
@QualifierMetadata
@DaggerGenerated
public final class AdventPromotionActivity_MembersInjector implements MembersInjector<AdventPromotionActivity> {
  private final Provider<AdventPromotionPresenter> presenterProvider;

  public AdventPromotionActivity_MembersInjector(Provider<AdventPromotionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdventPromotionActivity> create(Provider<AdventPromotionPresenter> presenterProvider) {
    return new AdventPromotionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdventPromotionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Names the field injectPresenter writes. Field injection needs that field to stay non-private
   * and reachable from this package.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.AdventPromotionActivity.presenter")
  public static void injectPresenter(AdventPromotionActivity instance, AdventPromotionPresenter presenter) {
    instance.presenter = presenter;
  }
}
