/*
 * Dagger members injector for GladiatorCompetitionActivity. injectMembers takes one value from
 * each of its two providers and passes it to the matching public static setter, which assigns the
 * activity's field directly. Because the setters are static and public, either field can also be
 * set on its own without building an injector.
 */
package com.cydedor.ui.acivities.gladiator;

import com.cydedor.common.settings.MoneyInputFormat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GladiatorCompetitionActivity_MembersInjector implements MembersInjector<GladiatorCompetitionActivity> {
  private final Provider<GladiatorCompetitionPresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public GladiatorCompetitionActivity_MembersInjector(Provider<GladiatorCompetitionPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  public static MembersInjector<GladiatorCompetitionActivity> create(Provider<GladiatorCompetitionPresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new GladiatorCompetitionActivity_MembersInjector(presenterProvider, moneyInputFormatProvider);
  }

  @Override
  public void injectMembers(GladiatorCompetitionActivity instance) {
    // Each call to get() follows the provider's own scoping, so this class does not decide whether
    // the activity receives a shared or a new presenter. Neither setter reads the other field, so
    // the order of the two injections does not matter.
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
  }


  @InjectedFieldSignature("com.cydedor.ui.acivities.gladiator.GladiatorCompetitionActivity.presenter")
  public static void injectPresenter(GladiatorCompetitionActivity instance,
      GladiatorCompetitionPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.gladiator.GladiatorCompetitionActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(GladiatorCompetitionActivity instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

}
