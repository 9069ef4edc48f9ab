package com.cydedor.ui.acivities.gladiator;

import com.cydedor.common.settings.MoneyInputFormat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GladiatorCompetitionActivity_MembersInjector implements MembersInjector<GladiatorCompetitionActivity> {

  @InjectedFieldSignature("com.cydedor.ui.acivities.gladiator.GladiatorCompetitionActivity.presenter")
  public static void injectPresenter(GladiatorCompetitionActivity instance,
      GladiatorCompetitionPresenter presenter) {
    // Assigns the field as is; no null check is done here.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.gladiator.GladiatorCompetitionActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(GladiatorCompetitionActivity instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

}
