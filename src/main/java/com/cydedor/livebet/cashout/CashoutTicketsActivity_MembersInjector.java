package com.cydedor.livebet.cashout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashoutTicketsActivity_MembersInjector implements MembersInjector<CashoutTicketsActivity> {
  // Only the presenter field is injected; each injectMembers call takes a fresh get().
  private final Provider<CashoutTicketsPresenter> presenterProvider;

  public CashoutTicketsActivity_MembersInjector(Provider<CashoutTicketsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashoutTicketsActivity> create(
      Provider<CashoutTicketsPresenter> presenterProvider) {
    return new CashoutTicketsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CashoutTicketsActivity instance) {
    // There is no null check here; a null activity fails inside injectPresenter when the field is
    // written.
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the field this writes; it must match CashoutTicketsActivity.presenter.
  @InjectedFieldSignature("com.cydedor.livebet.cashout.CashoutTicketsActivity.presenter")
  public static void injectPresenter(CashoutTicketsActivity instance,
      CashoutTicketsPresenter presenter) {
    instance.presenter = presenter;
  }
}
