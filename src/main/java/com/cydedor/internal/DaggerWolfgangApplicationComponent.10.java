package com.cydedor.internal;

import com.cydedor.WolfgangApplication;
import com.cydedor.WolfgangApplication_MembersInjector;
import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.screens.RootActivity_MembersInjector;
import com.cydedor.ui.acivities.BosnaRegistrationActivity;
import com.cydedor.ui.acivities.BosnaRegistrationActivity_MembersInjector;
import com.cydedor.ui.acivities.DefaultPaymentsActivity;
import com.cydedor.ui.acivities.DefaultPaymentsActivity_MembersInjector;
import com.cydedor.ui.acivities.EditUserDataActivity;
import com.cydedor.ui.acivities.EditUserDataActivity_MembersInjector;
import com.cydedor.ui.acivities.GermaniaActivateClub;
import com.cydedor.ui.acivities.GermaniaActivateClub_MembersInjector;
import com.cydedor.ui.acivities.GermaniaEditUserDataActivity;
import com.cydedor.ui.acivities.GermaniaEditUserDataActivity_MembersInjector;
import com.cydedor.ui.acivities.GermaniaRegistrationActivity;
import com.cydedor.ui.acivities.GermaniaRegistrationActivity_MembersInjector;
import com.cydedor.ui.acivities.GoldenRaceActivity;
import com.cydedor.ui.acivities.GoldenRaceActivity_MembersInjector;
import com.cydedor.ui.acivities.InboxActivity;
import com.cydedor.ui.acivities.InboxActivity_MembersInjector;
import com.cydedor.ui.acivities.InboxMessageDetailsActivity;
import com.cydedor.ui.acivities.InboxMessageDetailsActivity_MembersInjector;
import com.cydedor.ui.acivities.KenyaRegistrationActivity;
import com.cydedor.ui.acivities.KenyaRegistrationActivity_MembersInjector;
import com.cydedor.ui.acivities.LottoTicketResponsesActivity;
import com.cydedor.ui.acivities.LottoTicketResponsesActivity_MembersInjector;
import com.cydedor.ui.acivities.PayinPayoutMethodHolderActivity;
import com.cydedor.ui.acivities.PayinPayoutMethodHolderActivity_MembersInjector;
import com.cydedor.ui.acivities.RegistrationPinCodeActivity;
import com.cydedor.ui.acivities.RegistrationPinCodeActivity_MembersInjector;
import com.cydedor.ui.acivities.RomaniaRegistrationActivity;
import com.cydedor.ui.acivities.RomaniaRegistrationActivity_MembersInjector;
import com.cydedor.ui.fragments.BosnaBankTransferFragment;
import com.cydedor.ui.fragments.BosnaBankTransferFragment_MembersInjector;
import com.cydedor.ui.fragments.DebitCardPayinFragment;
import com.cydedor.ui.fragments.DebitCardPayinFragment_MembersInjector;
import com.cydedor.ui.fragments.LottoAdditionalOfferFragment;
import com.cydedor.ui.fragments.LottoAdditionalOfferFragment_MembersInjector;
import com.cydedor.ui.fragments.LottoLiveDrawFragment;
import com.cydedor.ui.fragments.LottoLiveDrawFragment_MembersInjector;
import com.cydedor.ui.fragments.LottoOfferFragment;
import com.cydedor.ui.fragments.LottoOfferFragment_MembersInjector;
import com.cydedor.ui.fragments.LottoResultsFragment;
import com.cydedor.ui.fragments.LottoResultsFragment_MembersInjector;
import com.cydedor.ui.fragments.MPesaFragment;
import com.cydedor.ui.fragments.MPesaFragment_MembersInjector;
import com.cydedor.ui.fragments.MasterCardPayinFragment;
import com.cydedor.ui.fragments.MasterCardPayinFragment_MembersInjector;
import com.cydedor.ui.views.AbstractBetGamePreview;
import com.cydedor.ui.views.AbstractBetGamePreview_MembersInjector;
import com.cydedor.ui.views.HorizontalLottoValuesView;
import com.cydedor.ui.views.HorizontalLottoValuesView_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Private injector methods that push the shared commons dependencies and the
 * screen-specific presenters into activities, fragments, views and the application.
 */
@DaggerGenerated
public final class DaggerWolfgangApplicationComponent {
  /**
   * Each inject method fills an already-constructed instance with its dependencies and returns
   * that same instance. Shared values come from commonsComponent. Screen presenters and helpers
   * come from this component's own factory methods.
   */
  private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {
    /**
     * This is the only source here for preferenceWrapper, localeSettings, moneyInputFormat and
     * configUpdateFeature. Every read of it is wrapped in checkNotNullFromComponent, so a null
     * from the commons side fails here with an exception rather than leaving a null field.
     */
    private final CommonsComponent commonsComponent;

    private InboxActivity injectInboxActivity(InboxActivity instance) {
      // Activities receive the RootActivity members first, in this order: preferenceWrapper,
      // localeSettings, moneyInputFormat, sessionLimitHandler, configUpdateFeature. The screen's
      // own members come after, so any of its own fields that share a name with an inherited one
      // are written last.
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      // sessionLimitHandler comes from this component rather than from commonsComponent, so it
      // gets no null check. The application receives a handler from the same method.
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      // The presenter is injected before authUIComponent. Both are written during injection, and
      // no object here reads the other during that time.
      InboxActivity_MembersInjector.injectPresenter(instance, inboxPresenter());
      // Only InboxActivity, GoldenRaceActivity and LottoTicketResponsesActivity receive an
      // authUIComponent in this component.
      InboxActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Registration activities for each market share the same RootActivity prefix. Only the
     * presenter method differs, for example kenyaRegistrationPresenter here.
     */
    private KenyaRegistrationActivity injectKenyaRegistrationActivity(
        KenyaRegistrationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      KenyaRegistrationActivity_MembersInjector.injectPresenter(instance, kenyaRegistrationPresenter());
      return instance;
    }

    private RegistrationPinCodeActivity injectRegistrationPinCodeActivity(
        RegistrationPinCodeActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      RegistrationPinCodeActivity_MembersInjector.injectPresenter(instance, registrationPinCodePresenter());
      return instance;
    }

    /**
     * Fragments get no RootActivity members. MPesaFragment receives only its presenter.
     */
    private MPesaFragment injectMPesaFragment(MPesaFragment instance) {
      MPesaFragment_MembersInjector.injectPresenter(instance, mPesaPresenter());
      return instance;
    }

    /**
     * The Germania activities (registration, activate club, edit user data) each take one
     * presenter after the RootActivity prefix.
     */
    private GermaniaRegistrationActivity injectGermaniaRegistrationActivity(
        GermaniaRegistrationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GermaniaRegistrationActivity_MembersInjector.injectPresenter(instance, germaniaRegistrationPresenter());
      return instance;
    }

    private GermaniaActivateClub injectGermaniaActivateClub(GermaniaActivateClub instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GermaniaActivateClub_MembersInjector.injectPresenter(instance, germaniaActivateClubPresenter());
      return instance;
    }

    private GermaniaEditUserDataActivity injectGermaniaEditUserDataActivity(
        GermaniaEditUserDataActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GermaniaEditUserDataActivity_MembersInjector.injectPresenter(instance, germaniaEditUserDataPresenter());
      return instance;
    }

    /**
     * Lotto fragments other than LottoOfferFragment take a single presenter and nothing from
     * commonsComponent.
     */
    private LottoResultsFragment injectLottoResultsFragment(LottoResultsFragment instance) {
      LottoResultsFragment_MembersInjector.injectPresenter(instance, lottoResultFragmentPresenter());
      return instance;
    }

    private LottoLiveDrawFragment injectLottoLiveDrawFragment(LottoLiveDrawFragment instance) {
      LottoLiveDrawFragment_MembersInjector.injectPresenter(instance, liveDrawPresenter());
      return instance;
    }

    private LottoOfferFragment injectLottoOfferFragment(LottoOfferFragment instance) {
      LottoOfferFragment_MembersInjector.injectPresenter(instance, lottoOfferFragmentPresenter());
      // LottoOfferFragment is the only injection target here that also receives
      // favoriteBallsScreen.
      LottoOfferFragment_MembersInjector.injectFavoriteBallsScreen(instance, favoriteBallsScreen());
      return instance;
    }

    private LottoAdditionalOfferFragment injectLottoAdditionalOfferFragment(
        LottoAdditionalOfferFragment instance) {
      LottoAdditionalOfferFragment_MembersInjector.injectPresenter(instance, lottoAdditionalOfferPresenter());
      return instance;
    }

    /**
     * The card payin fragments receive three values: a presenter, firstDepositBonusComponent and
     * applicationSettingsFeature. BosnaBankTransferFragment receives the presenter and settings
     * feature but no bonus component.
     */
    private MasterCardPayinFragment injectMasterCardPayinFragment(MasterCardPayinFragment instance) {
      MasterCardPayinFragment_MembersInjector.injectPresenter(instance, masterCardPayinPresenter());
      // Both MasterCard and debit card payin obtain the bonus component through the same
      // firstDepositBonusComponent() method.
      MasterCardPayinFragment_MembersInjector.injectFirstDepositBonusComponent(instance, firstDepositBonusComponent());
      MasterCardPayinFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    private DebitCardPayinFragment injectDebitCardPayinFragment(DebitCardPayinFragment instance) {
      DebitCardPayinFragment_MembersInjector.injectPresenter(instance, debitCardPayinPresenter());
      DebitCardPayinFragment_MembersInjector.injectFirstDepositBonusComponent(instance, firstDepositBonusComponent());
      DebitCardPayinFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    private BosnaBankTransferFragment injectBosnaBankTransferFragment(
        BosnaBankTransferFragment instance) {
      BosnaBankTransferFragment_MembersInjector.injectPresenter(instance, bosnaBankTransferPresenter());
      BosnaBankTransferFragment_MembersInjector.injectSettingsFeature(instance, applicationSettingsFeature());
      return instance;
    }

    /**
     * The payin/payout holder activity takes just its presenter after the RootActivity prefix. The
     * payment fragments it may host are injected through their own methods.
     */
    private PayinPayoutMethodHolderActivity injectPayinPayoutMethodHolderActivity(
        PayinPayoutMethodHolderActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      PayinPayoutMethodHolderActivity_MembersInjector.injectPresenter(instance, payinPayoutMethodHolderPresenter());
      return instance;
    }

    /**
     * The message details screen takes its presenter but, unlike InboxActivity, no
     * authUIComponent.
     */
    private InboxMessageDetailsActivity injectInboxMessageDetailsActivity(
        InboxMessageDetailsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      InboxMessageDetailsActivity_MembersInjector.injectPresenter(instance, inboxMessageDetailsPresenter());
      return instance;
    }

    /**
     * The application is injected with a lifecycle listener and the session limit handler, and
     * with none of the RootActivity members. The listener is set first.
     */
    private WolfgangApplication injectWolfgangApplication(WolfgangApplication instance) {
      WolfgangApplication_MembersInjector.injectLifeCycleListener(instance, lifeCycleListener());
      // The application and every RootActivity subclass get their handler from the same
      // sessionLimitHandler() method.
      WolfgangApplication_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      return instance;
    }

    /**
     * GoldenRaceActivity follows the same order as InboxActivity: the RootActivity prefix, then
     * the presenter, then authUIComponent.
     */
    private GoldenRaceActivity injectGoldenRaceActivity(GoldenRaceActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      GoldenRaceActivity_MembersInjector.injectPresenter(instance, goldenRacePresenter());
      GoldenRaceActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * Views take only the money format, checked for null, under the member name format. There is
     * no presenter.
     */
    private AbstractBetGamePreview injectAbstractBetGamePreview(AbstractBetGamePreview instance) {
      AbstractBetGamePreview_MembersInjector.injectFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * HorizontalLottoValuesView is wired exactly like AbstractBetGamePreview: a single
     * null-checked moneyInputFormat.
     */
    private HorizontalLottoValuesView injectHorizontalLottoValuesView(
        HorizontalLottoValuesView instance) {
      HorizontalLottoValuesView_MembersInjector.injectFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * EditUserDataActivity and GermaniaEditUserDataActivity share the RootActivity prefix but take
     * different presenters.
     */
    private EditUserDataActivity injectEditUserDataActivity(EditUserDataActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      EditUserDataActivity_MembersInjector.injectPresenter(instance, editUserDataPresenter());
      return instance;
    }

    /**
     * LottoTicketResponsesActivity follows the same order: the RootActivity prefix, then the
     * presenter, then authUIComponent.
     */
    private LottoTicketResponsesActivity injectLottoTicketResponsesActivity(
        LottoTicketResponsesActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      LottoTicketResponsesActivity_MembersInjector.injectPresenter(instance, lottoTicketResponsesPresenter());
      LottoTicketResponsesActivity_MembersInjector.injectAuthUIComponent(instance, authUIComponent());
      return instance;
    }

    /**
     * The RootActivity members are set first, then the presenter, then the activity's own
     * moneyInputFormat.
     */
    private DefaultPaymentsActivity injectDefaultPaymentsActivity(DefaultPaymentsActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      DefaultPaymentsActivity_MembersInjector.injectPresenter(instance, defaultPaymentsPresenter());
      // This activity gets moneyInputFormat twice: once through RootActivity's injector and once
      // through its own. The two writes go through separate injector classes, and each one calls
      // commonsComponent.moneyInputFormat() separately.
      DefaultPaymentsActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      return instance;
    }

    /**
     * The Bosna and Romania registration activities follow the Kenya pattern, each with its own
     * presenter method.
     */
    private BosnaRegistrationActivity injectBosnaRegistrationActivity(
        BosnaRegistrationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      BosnaRegistrationActivity_MembersInjector.injectPresenter(instance, bosnaRegistrationPresenter());
      return instance;
    }

    private RomaniaRegistrationActivity injectRomaniaRegistrationActivity(
        RomaniaRegistrationActivity instance) {
      RootActivity_MembersInjector.injectPreferenceWrapper(instance, Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()));
      RootActivity_MembersInjector.injectLocaleSettings(instance, Preconditions.checkNotNullFromComponent(commonsComponent.localeSettings()));
      RootActivity_MembersInjector.injectMoneyInputFormat(instance, Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
      RootActivity_MembersInjector.injectSessionLimitHandler(instance, sessionLimitHandler());
      RootActivity_MembersInjector.injectConfigUpdateFeature(instance, Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
      RomaniaRegistrationActivity_MembersInjector.injectPresenter(instance, romaniaRegistrationPresenter());
      return instance;
    }

  }
}
