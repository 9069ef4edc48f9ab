/*
 * Dagger members injector for VirtualGamesActivity. injectMembers pulls one value from each
 * Provider and writes it straight into the activity's presenter and bonusJackpotScreenInterface
 * fields, which is why those fields are package-visible rather than private. create is a static
 * factory equivalent to calling the constructor.
 */
package com.cydedor.ui.acivities;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.ui.presenters.VirtualGamesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VirtualGamesActivity_MembersInjector implements MembersInjector<VirtualGamesActivity> {
  /**
   * The presenter is injected first, then the jackpot interface. A Provider may return a new or a
   * shared instance, depending on how it is bound.
   */
  @Override
  public void injectMembers(VirtualGamesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBonusJackpotScreenInterface(instance, bonusJackpotScreenInterfaceProvider.get());
  }

  private final Provider<VirtualGamesPresenter> presenterProvider;

  private final Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider;

  public VirtualGamesActivity_MembersInjector(Provider<VirtualGamesPresenter> presenterProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.bonusJackpotScreenInterfaceProvider = bonusJackpotScreenInterfaceProvider;
  }

  public static MembersInjector<VirtualGamesActivity> create(
      Provider<VirtualGamesPresenter> presenterProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    return new VirtualGamesActivity_MembersInjector(presenterProvider, bonusJackpotScreenInterfaceProvider);
  }

  /**
   * Names the target field, tying this setter to VirtualGamesActivity.presenter.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.VirtualGamesActivity.presenter")
  public static void injectPresenter(VirtualGamesActivity instance,
      VirtualGamesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Ties this setter to the activity's bonusJackpotScreenInterface field, which onResume and
   * onPause use.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.VirtualGamesActivity.bonusJackpotScreenInterface")
  public static void injectBonusJackpotScreenInterface(VirtualGamesActivity instance,
      BonusJackpotScreenInterface bonusJackpotScreenInterface) {
    instance.bonusJackpotScreenInterface = bonusJackpotScreenInterface;
  }
}
