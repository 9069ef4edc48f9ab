/*
 * Fills the four @Inject fields of a HomeScreenActivity from Providers given at construction.
 * injectMembers asks each Provider for one value per call, in the order presenter, gladiator
 * dialog, bet race dialogs and bonus jackpot interface. Each value goes to a static setter that
 * assigns the activity's package-private field directly.
 */
package com.cydedor.ui.acivities;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.ui.acivities.betrace.BetRaceDialogs;
import com.cydedor.ui.acivities.gladiator.GladiatorDialog;
import com.cydedor.ui.presenters.HomeScreenPresenter;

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
public final class HomeScreenActivity_MembersInjector implements MembersInjector<HomeScreenActivity> {
  private final Provider<HomeScreenPresenter> presenterProvider;

  private final Provider<GladiatorDialog> gladiatorDialogProvider;

  private final Provider<BetRaceDialogs> betRaceDialogsProvider;

  private final Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider;

  // Stores Providers rather than instances, so nothing is fetched until injectMembers runs.
  public HomeScreenActivity_MembersInjector(Provider<HomeScreenPresenter> presenterProvider,
      Provider<GladiatorDialog> gladiatorDialogProvider,
      Provider<BetRaceDialogs> betRaceDialogsProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.gladiatorDialogProvider = gladiatorDialogProvider;
    this.betRaceDialogsProvider = betRaceDialogsProvider;
    this.bonusJackpotScreenInterfaceProvider = bonusJackpotScreenInterfaceProvider;
  }

  // Every call fetches values from the Providers again. Whether those are new or shared objects
  // depends on how each Provider is bound, not on this class.
  @Override
  public void injectMembers(HomeScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectGladiatorDialog(instance, gladiatorDialogProvider.get());
    injectBetRaceDialogs(instance, betRaceDialogsProvider.get());
    injectBonusJackpotScreenInterface(instance, bonusJackpotScreenInterfaceProvider.get());
  }

  // The static setters can also assign a single field on its own. Direct assignment works only
  // because the activity's fields are not private.
  @InjectedFieldSignature("com.cydedor.ui.acivities.HomeScreenActivity.presenter")
  public static void injectPresenter(HomeScreenActivity instance, HomeScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.HomeScreenActivity.gladiatorDialog")
  public static void injectGladiatorDialog(HomeScreenActivity instance, GladiatorDialog gladiatorDialog) {
    instance.gladiatorDialog = gladiatorDialog;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.HomeScreenActivity.betRaceDialogs")
  public static void injectBetRaceDialogs(HomeScreenActivity instance, BetRaceDialogs betRaceDialogs) {
    instance.betRaceDialogs = betRaceDialogs;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.HomeScreenActivity.bonusJackpotScreenInterface")
  public static void injectBonusJackpotScreenInterface(HomeScreenActivity instance,
      BonusJackpotScreenInterface bonusJackpotScreenInterface) {
    instance.bonusJackpotScreenInterface = bonusJackpotScreenInterface;
  }
}
