/*
 * Builds the Milionare screens' object graph on top of a CommonsComponent and fills in the fields
 * of the four Milionare activities. The Builder must receive the parent component before build.
 * The resulting MilionareComponentImpl answers each inject call in two steps: it first sets the
 * five RootActivity fields, then the screen's own presenter and extras. Shared services such as
 * preferences, locale settings, money formatting, market config and repositories come from the
 * parent. Features and presenters are created afresh on each provider call, so nothing is cached
 * or shared between activities, or even between the constructor arguments of one presenter.
 */
package com.cydedor.milionare.internal;

import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.SessionLimitHandler;
import com.cydedor.milionare.login.LoginFeature;
import com.cydedor.milionare.offer.JackpotRoundInfoActivity;
import com.cydedor.milionare.offer.JackpotRoundInfoActivity_MembersInjector;
import com.cydedor.milionare.offer.MilionareOfferActivity;
import com.cydedor.milionare.offer.MilionareOfferActivity_MembersInjector;
import com.cydedor.milionare.offer.MilionareTicketOfferActivity;
import com.cydedor.milionare.offer.MilionareTicketOfferActivity_MembersInjector;
import com.cydedor.milionare.offer.feature.MilionareOfferFeature;
import com.cydedor.milionare.offer.feature.MilionareTicketFeature;
import com.cydedor.milionare.offer.presenter.JackpotRoundInfoPresenter;
import com.cydedor.milionare.offer.presenter.MilionareOfferPresenter;
import com.cydedor.milionare.offer.presenter.MilionareTicketOfferPresenter;
import com.cydedor.milionare.ticket.MilionareTicketPayinActivity;
import com.cydedor.milionare.ticket.MilionareTicketPayinActivity_MembersInjector;
import com.cydedor.milionare.ticket.PredefinedTicketPayinPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMilionareComponent {
  /**
   * Entry point for callers; the returned Builder has no parent yet, so commonsComponent(...) must
   * be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until commonsComponent(...) is called, which is what build() checks for.
     */
    private CommonsComponent commonsComponent;

    private Builder() {
    }

    public Builder commonsComponent(CommonsComponent commonsComponent) {
      // Rejects null at once with a NullPointerException, so a bad parent fails at this setter
      // rather than during a later activity injection.
      this.commonsComponent = Preconditions.checkNotNull(commonsComponent);
      return this;
    }

    public MilionareComponent build() {
      // Throws IllegalStateException when the setter was never called, so a component without its
      // parent can't be created.
      Preconditions.checkBuilderRequirement(commonsComponent, CommonsComponent.class);
      return new MilionareComponentImpl(commonsComponent);
    }
  }

  /**
   * Holds only the parent component; every private provider below builds new objects on each call
   * and stores nothing, so re-injecting an activity hands it brand new features and presenters.
   */
  private static final class MilionareComponentImpl implements MilionareComponent {
    private final MilionareComponentImpl milionareComponentImpl = this;

    /**
     * Source of every shared dependency; each checkNotNullFromComponent wrapper below turns a null
     * returned by the parent into a NullPointerException at the point of use.
     */
    private final CommonsComponent commonsComponent;

    private MilionareComponentImpl(CommonsComponent commonsComponent) {
      this.commonsComponent = commonsComponent;
    }

    /**
     * A new handler per injected activity, made from the parent's preference wrapper and common
     * context.
     */
    private SessionLimitHandler sessionLimitHandler() {
      return new SessionLimitHandler(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.commonContext()));
    }

    private LoginFeature loginFeature() {
      return new LoginFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private ApplicationSettingsFeature applicationSettingsFeature() {
      return new ApplicationSettingsFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moduleUpdateRepository()));
    }

    /**
     * Calls applicationSettingsFeature() itself, so a presenter that also takes
     * applicationSettingsFeature() directly ends up with two separate settings feature instances.
     */
    private MilionareOfferFeature milionareOfferFeature() {
      return new MilionareOfferFeature(Preconditions.checkNotNullFromComponent(commonsComponent.predefinedTicketsRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    private MilionareTicketFeature milionareTicketFeature() {
      return new MilionareTicketFeature(Preconditions.checkNotNullFromComponent(commonsComponent.predefinedTicketsRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * One call creates new LoginFeature, MilionareOfferFeature and MilionareTicketFeature objects
     * and two ApplicationSettingsFeature objects: one inside the offer feature and one passed
     * here. Money format and market config come from the parent.
     */
    private MilionareOfferPresenter milionareOfferPresenter() {
      return new MilionareOfferPresenter(loginFeature(), milionareOfferFeature(), milionareTicketFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
    }

    private PredefinedTicketPayinPresenter predefinedTicketPayinPresenter() {
      // loginFeature() is called twice, so the first and last arguments are two distinct
      // LoginFeature objects built from the same repository and market config.
      return new PredefinedTicketPayinPresenter(loginFeature(), milionareTicketFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), loginFeature());
    }

    private MilionareTicketOfferPresenter milionareTicketOfferPresenter() {
      return new MilionareTicketOfferPresenter(loginFeature(), milionareOfferFeature(), milionareTicketFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
    }

    /**
     * As in the offer presenter, the settings feature passed here and the one inside
     * milionareOfferFeature() are different instances.
     */
    private JackpotRoundInfoPresenter jackpotRoundInfoPresenter() {
      return new JackpotRoundInfoPresenter(loginFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), milionareOfferFeature());
    }

    @Override
    public void inject(MilionareOfferActivity milionareOfferActivity) {
      injectMilionareOfferActivity(milionareOfferActivity);
    }

    @Override
    public void inject(MilionareTicketPayinActivity milionareTicketPayinActivity) {
      injectMilionareTicketPayinActivity(milionareTicketPayinActivity);
    }

    @Override
    public void inject(MilionareTicketOfferActivity milionareTicketOfferActivity) {
      injectMilionareTicketOfferActivity(milionareTicketOfferActivity);
    }

    @Override
    public void inject(JackpotRoundInfoActivity jackpotRoundInfoActivity) {
      injectJackpotRoundInfoActivity(jackpotRoundInfoActivity);
    }

    /**
     * RootActivity's members are set before the screen's own. The presenter and the
     * BonusJackpotScreenInterface are built just for this activity instance.
     */
    private MilionareOfferActivity injectMilionareOfferActivity(MilionareOfferActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MilionareOfferActivity_MembersInjector.injectMilionareOfferPresenter(instance, milionareOfferPresenter());
      MilionareOfferActivity_MembersInjector.injectBonusJackpotScreenInterface(instance, new BonusJackpotScreenInterface());
      return instance;
    }

    private MilionareTicketPayinActivity injectMilionareTicketPayinActivity(
        MilionareTicketPayinActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // Sets the subclass's own money format field in addition to the RootActivity one; each comes
      // from its own call to the parent's moneyInputFormat().
      MilionareTicketPayinActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      MilionareTicketPayinActivity_MembersInjector.injectPresenter(instance, predefinedTicketPayinPresenter());
      return instance;
    }

    /**
     * Same RootActivity steps as the other screens, followed only by the ticket offer presenter.
     */
    private MilionareTicketOfferActivity injectMilionareTicketOfferActivity(
        MilionareTicketOfferActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      MilionareTicketOfferActivity_MembersInjector.injectMilionareTicketOfferPresenter(instance, milionareTicketOfferPresenter());
      return instance;
    }

    /**
     * Same RootActivity steps, then a JackpotRoundInfoPresenter built with its own login, settings
     * and offer features.
     */
    private JackpotRoundInfoActivity injectJackpotRoundInfoActivity(
        JackpotRoundInfoActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      JackpotRoundInfoActivity_MembersInjector.injectPresenter(instance, jackpotRoundInfoPresenter());
      return instance;
    }
  }
}
