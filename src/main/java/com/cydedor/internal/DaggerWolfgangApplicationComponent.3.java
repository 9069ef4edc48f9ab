package com.cydedor.internal;

import com.cydedor.common.di.CommonsComponent;
import com.cydedor.common.update.ApplicationStateFeature;
import com.cydedor.common.update.services.CheckForUpdateFeature;
import com.cydedor.internal.modules.GlobalEnvironmentModule;
import com.cydedor.internal.modules.GlobalEnvironmentModule_ProvideApplicationExecutorFactory;
import com.cydedor.internal.modules.UIPresentersModule;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBankTransferPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideBusinessUnitPayoutPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideCardPayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideCardPaymentWebPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideDepositLimitPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideFirstDepositBonusComponentFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideGermaniaActivateClubPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideGermaniaEditUserDataPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideGermaniaRegistrationPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideHomeScreenPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideInboxPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideIpayPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideKenyaRegistrationPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLiveCasinoGamePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLiveCasinoPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideLottoResultFragmentPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideMPesaPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvidePaymentSlipPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvidePayoutPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideRealityCheckPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideRegistrationPinCodePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSMSPayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSafechargePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSelfExcludePresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSkrillPayinPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideSkrillPayoutPresenterFactory;
import com.cydedor.internal.modules.UIPresentersModule_ProvideTrustlyPayinPresenterFactory;
import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.ui.acivities.betrace.BetRaceDialogs;
import com.cydedor.ui.acivities.gladiator.GladiatorCompetitionFeature;
import com.cydedor.ui.acivities.gladiator.GladiatorDialog;
import com.cydedor.ui.common.FirstDepositBonusComponent;
import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.features.BusinessUnitPayoutFeature;
import com.cydedor.ui.features.CardPaymentFeature;
import com.cydedor.ui.features.GermaniaRegistrationFeature;
import com.cydedor.ui.features.IPayFeature;
import com.cydedor.ui.features.KenyaRegistrationFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.features.MPesaFeature;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.features.RealityCheckFeature;
import com.cydedor.ui.features.SafechargeFeature;
import com.cydedor.ui.features.SelfExclusionFeature;
import com.cydedor.ui.features.SkrillFeature;
import com.cydedor.ui.features.TrustlyFeature;
import com.cydedor.ui.features.VoucherPayinService;
import com.cydedor.ui.presenters.BankTransferPresenter;
import com.cydedor.ui.presenters.BusinessUnitPayoutPresenter;
import com.cydedor.ui.presenters.CardPayinPresenter;
import com.cydedor.ui.presenters.CardPaymentWebPresenter;
import com.cydedor.ui.presenters.DepositLimitPresenter;
import com.cydedor.ui.presenters.GermaniaActivateClubPresenter;
import com.cydedor.ui.presenters.GermaniaEditUserDataPresenter;
import com.cydedor.ui.presenters.GermaniaRegistrationPresenter;
import com.cydedor.ui.presenters.HomeScreenPresenter;
import com.cydedor.ui.presenters.IPayPresenter;
import com.cydedor.ui.presenters.InboxPresenter;
import com.cydedor.ui.presenters.KenyaRegistrationPresenter;
import com.cydedor.ui.presenters.KlikerPayinPresenter;
import com.cydedor.ui.presenters.LiveCasinoGamePresenter;
import com.cydedor.ui.presenters.LiveCasinoPresenter;
import com.cydedor.ui.presenters.LottoResultFragmentPresenter;
import com.cydedor.ui.presenters.MPesaPresenter;
import com.cydedor.ui.presenters.PaymentSlipPresenter;
import com.cydedor.ui.presenters.PayoutPresenter;
import com.cydedor.ui.presenters.RealityCheckPresenter;
import com.cydedor.ui.presenters.RegistrationPinCodePresenter;
import com.cydedor.ui.presenters.SMSPayinPresenter;
import com.cydedor.ui.presenters.SafechargePresenter;
import com.cydedor.ui.presenters.SelfExcludePresenter;
import com.cydedor.ui.presenters.SkrillPayinPresenter;
import com.cydedor.ui.presenters.SkrillPayoutPresenter;
import com.cydedor.ui.presenters.TrustlyPayinPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerWolfgangApplicationComponent {

    private static final class WolfgangApplicationComponentImpl implements WolfgangApplicationComponent {
        /**
         * Dependencies held as Provider fields are fetched with get() at each use. Whether get()
         * returns one shared instance or a fresh one depends on how the provider is set up, which
         * this class does not show. Features built by private methods instead of providers are
         * constructed anew on every call.
         */
        private Provider<BankTransferFeature> bankTransferFeatureProvider;
        private Provider<CardPaymentFeature> cardPaymentFeatureProvider;
        private Provider<IPayFeature> iPayFeatureProvider;
        private Provider<LoginFeature> loginFeatureProvider;
        private Provider<LottoTicketFeature> lottoTicketFeatureProvider;
        private Provider<PayinFeature> payinFeatureProvider;
        private Provider<RealityCheckFeature> realityCheckFeatureProvider;
        private Provider<SelfExclusionFeature> selfExclusionFeatureProvider;
        /**
         * Dependencies exposed by CommonsComponent are wrapped in
         * Preconditions.checkNotNullFromComponent. If the component returns null, this fails with
         * a NullPointerException while the presenter is being built, not later inside the feature.
         */
        private final CommonsComponent commonsComponent;
        private final UIPresentersModule uIPresentersModule;
        private final GlobalEnvironmentModule globalEnvironmentModule;

        /**
         * The login feature comes from its provider, while casinoFeature() is resolved through a
         * method on this class.
         */
        private LiveCasinoPresenter liveCasinoPresenter() {
            return UIPresentersModule_ProvideLiveCasinoPresenterFactory.provideLiveCasinoPresenter(uIPresentersModule, loginFeatureProvider.get(), casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        private IPayPresenter iPayPresenter() {
            return UIPresentersModule_ProvideIpayPresenterFactory.provideIpayPresenter(uIPresentersModule, iPayFeatureProvider.get(), applicationSettingsFeature());
        }

        private CardPayinPresenter cardPayinPresenter() {
            return UIPresentersModule_ProvideCardPayinPresenterFactory.provideCardPayinPresenter(uIPresentersModule, bankTransferFeatureProvider.get(), applicationSettingsFeature());
        }

        private PaymentSlipPresenter paymentSlipPresenter() {
            return UIPresentersModule_ProvidePaymentSlipPresenterFactory.providePaymentSlipPresenter(uIPresentersModule, payinFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        private CardPaymentWebPresenter cardPaymentWebPresenter() {
            return UIPresentersModule_ProvideCardPaymentWebPresenterFactory.provideCardPaymentWebPresenter(uIPresentersModule, cardPaymentFeatureProvider.get());
        }

        /**
         * payoutFeature() is resolved through a method here, and the login feature is read from
         * its provider.
         */
        private PayoutPresenter payoutPresenter() {
            return UIPresentersModule_ProvidePayoutPresenterFactory.providePayoutPresenter(uIPresentersModule, payoutFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * A new BusinessUnitPayoutFeature is built for each BusinessUnitPayoutPresenter. Any state
         * it holds is not shared with other presenters.
         */
        private BusinessUnitPayoutFeature businessUnitPayoutFeature() {
            return new BusinessUnitPayoutFeature(Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        private BusinessUnitPayoutPresenter businessUnitPayoutPresenter() {
            return UIPresentersModule_ProvideBusinessUnitPayoutPresenterFactory.provideBusinessUnitPayoutPresenter(uIPresentersModule, businessUnitPayoutFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), loginFeatureProvider.get(), startApplicationFeature(), applicationSettingsFeature());
        }

        private BankTransferPresenter bankTransferPresenter() {
            return UIPresentersModule_ProvideBankTransferPresenterFactory.provideBankTransferPresenter(uIPresentersModule, bankTransferFeatureProvider.get(), startApplicationFeature(), loginFeatureProvider.get(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Each call creates a separate SkrillFeature. SkrillPayoutPresenter and
         * SkrillPayinPresenter therefore never receive the same instance.
         */
        private SkrillFeature skrillFeature() {
            return new SkrillFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * Each call creates a separate SafechargeFeature. SkrillPayoutPresenter,
         * TrustlyPayinPresenter and SafechargePresenter each get their own, even though the
         * constructor arguments are the same.
         */
        private SafechargeFeature safechargeFeature() {
            return new SafechargeFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * The argument order must match the module's provide method: the Skrill feature first,
         * then Safecharge, then settings.
         */
        private SkrillPayoutPresenter skrillPayoutPresenter() {
            return UIPresentersModule_ProvideSkrillPayoutPresenterFactory.provideSkrillPayoutPresenter(uIPresentersModule, skrillFeature(), safechargeFeature(), applicationSettingsFeature());
        }

        private TrustlyFeature trustlyFeature() {
            return new TrustlyFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
        }

        private TrustlyPayinPresenter trustlyPayinPresenter() {
            return UIPresentersModule_ProvideTrustlyPayinPresenterFactory.provideTrustlyPayinPresenter(uIPresentersModule, trustlyFeature(), loginFeatureProvider.get(), safechargeFeature(), applicationSettingsFeature());
        }

        private SafechargePresenter safechargePresenter() {
            return UIPresentersModule_ProvideSafechargePresenterFactory.provideSafechargePresenter(uIPresentersModule, loginFeatureProvider.get(), safechargeFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        private FirstDepositBonusComponent firstDepositBonusComponent() {
            return UIPresentersModule_ProvideFirstDepositBonusComponentFactory.provideFirstDepositBonusComponent(uIPresentersModule, startApplicationFeature());
        }

        /**
         * VoucherPayinService takes the executor first and marketConfig second, which is a
         * different argument order from the other payment features. A new service is built for
         * each SMS or Kliker presenter.
         */
        private VoucherPayinService voucherPayinService() {
            return new VoucherPayinService(GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()));
        }

        private SMSPayinPresenter sMSPayinPresenter() {
            return UIPresentersModule_ProvideSMSPayinPresenterFactory.provideSMSPayinPresenter(uIPresentersModule, startApplicationFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), voucherPayinService(), applicationSettingsFeature());
        }

        /**
         * KlikerPayinPresenter is constructed directly instead of through UIPresentersModule, so
         * no module provide method is involved in creating it.
         */
        private KlikerPayinPresenter klikerPayinPresenter() {
            return new KlikerPayinPresenter(Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), startApplicationFeature(), voucherPayinService());
        }

        private LiveCasinoGamePresenter liveCasinoGamePresenter() {
            return UIPresentersModule_ProvideLiveCasinoGamePresenterFactory.provideLiveCasinoGamePresenter(uIPresentersModule, casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), applicationSettingsFeature());
        }

        /**
         * A fresh ApplicationStateFeature wraps the shared applicationStateRepository each time
         * CheckForUpdateFeature is built.
         */
        private ApplicationStateFeature applicationStateFeature() {
            return new ApplicationStateFeature(Preconditions.checkNotNullFromComponent(commonsComponent.applicationStateRepository()));
        }

        /**
         * CheckForUpdateFeature is rebuilt for each HomeScreenPresenter. Its settings and state
         * features are also fresh instances.
         */
        private CheckForUpdateFeature checkForUpdateFeature() {
            return new CheckForUpdateFeature(applicationSettingsFeature(), applicationStateFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.configUpdateFeature()));
        }

        private GladiatorCompetitionFeature gladiatorCompetitionFeature() {
            return new GladiatorCompetitionFeature(Preconditions.checkNotNullFromComponent(commonsComponent.gladiatorRepository()), applicationSettingsFeature());
        }

        /**
         * GladiatorDialog and BetRaceDialogs read preferenceWrapper and moneyInputFormat from the
         * common component, and a new dialog helper is created per presenter.
         */
        private GladiatorDialog gladiatorDialog() {
            return new GladiatorDialog(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
        }

        /**
         * The home screen pulls together the most dependencies of any presenter here. Each
         * argument is resolved in the order listed, and every feature built by a private method is
         * created anew for this single presenter.
         */
        private HomeScreenPresenter homeScreenPresenter() {
            return UIPresentersModule_ProvideHomeScreenPresenterFactory.provideHomeScreenPresenter(uIPresentersModule, loginFeatureProvider.get(), checkForUpdateFeature(), applicationSettingsFeature(), bannerFeature(), inboxFeature(), notificationSettingsFeature(), drawablesFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), marathonFeature(), gladiatorCompetitionFeature(), gladiatorDialog(), casinoFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        private BetRaceDialogs betRaceDialogs() {
            return new BetRaceDialogs(Preconditions.checkNotNullFromComponent(commonsComponent.preferenceWrapper()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()), marathonFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        private SkrillPayinPresenter skrillPayinPresenter() {
            return UIPresentersModule_ProvideSkrillPayinPresenterFactory.provideSkrillPayinPresenter(uIPresentersModule, skrillFeature(), startApplicationFeature(), applicationSettingsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        /**
         * A new UserDataFeature is built on every call, together with a new executor instance, so
         * each DepositLimitPresenter gets its own pair rather than sharing one.
         */
        private UserDataFeature userDataFeature() {
            // Lucky6 module's own executor, not the application-wide one
            return new UserDataFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), new com.cydedor.lucky6.internal.executor.ApplicationExecutor(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        private DepositLimitPresenter depositLimitPresenter() {
            return UIPresentersModule_ProvideDepositLimitPresenterFactory.provideDepositLimitPresenter(uIPresentersModule, loginFeatureProvider.get(), userDataFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
        }

        /**
         * The self-exclusion feature comes from its provider, and ticketsFeature() is resolved
         * through a method on this class.
         */
        private SelfExcludePresenter selfExcludePresenter() {
            return UIPresentersModule_ProvideSelfExcludePresenterFactory.provideSelfExcludePresenter(uIPresentersModule, loginFeatureProvider.get(), selfExclusionFeatureProvider.get(), ticketsFeature(), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
        }

        private RealityCheckPresenter realityCheckPresenter() {
            return UIPresentersModule_ProvideRealityCheckPresenterFactory.provideRealityCheckPresenter(uIPresentersModule, realityCheckFeatureProvider.get(), applicationSettingsFeature());
        }

        private InboxPresenter inboxPresenter() {
            return UIPresentersModule_ProvideInboxPresenterFactory.provideInboxPresenter(uIPresentersModule, inboxFeature(), loginFeatureProvider.get(), Preconditions.checkNotNullFromComponent(commonsComponent.moneyInputFormat()));
        }

        /**
         * A new KenyaRegistrationFeature is built on each call. The registration presenter and the
         * PIN code presenter do not share one instance, so any state set during registration is
         * not seen by the PIN step through this feature.
         */
        private KenyaRegistrationFeature kenyaRegistrationFeature() {
            return new KenyaRegistrationFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        private KenyaRegistrationPresenter kenyaRegistrationPresenter() {
            return UIPresentersModule_ProvideKenyaRegistrationPresenterFactory.provideKenyaRegistrationPresenter(uIPresentersModule, kenyaRegistrationFeature(), applicationSettingsFeature());
        }

        private RegistrationPinCodePresenter registrationPinCodePresenter() {
            return UIPresentersModule_ProvideRegistrationPinCodePresenterFactory.provideRegistrationPinCodePresenter(uIPresentersModule, kenyaRegistrationFeature());
        }

        /**
         * MPesaFeature, like TrustlyFeature, is constructed without marketConfig, which means it
         * receives only the user repository, the executor and the money repository.
         */
        private MPesaFeature mPesaFeature() {
            return new MPesaFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.moneyRepository()));
        }

        private MPesaPresenter mPesaPresenter() {
            return UIPresentersModule_ProvideMPesaPresenterFactory.provideMPesaPresenter(uIPresentersModule, mPesaFeature(), applicationSettingsFeature());
        }

        /**
         * A new GermaniaRegistrationFeature is created for each of the three Germania presenters,
         * so none of them share an instance.
         */
        private GermaniaRegistrationFeature germaniaRegistrationFeature() {
            return new GermaniaRegistrationFeature(Preconditions.checkNotNullFromComponent(commonsComponent.userRepository()), GlobalEnvironmentModule_ProvideApplicationExecutorFactory.provideApplicationExecutor(globalEnvironmentModule), Preconditions.checkNotNullFromComponent(commonsComponent.marketConfig()));
        }

        private GermaniaRegistrationPresenter germaniaRegistrationPresenter() {
            return UIPresentersModule_ProvideGermaniaRegistrationPresenterFactory.provideGermaniaRegistrationPresenter(uIPresentersModule, germaniaRegistrationFeature(), applicationSettingsFeature());
        }

        private GermaniaActivateClubPresenter germaniaActivateClubPresenter() {
            return UIPresentersModule_ProvideGermaniaActivateClubPresenterFactory.provideGermaniaActivateClubPresenter(uIPresentersModule, loginFeatureProvider.get(), germaniaRegistrationFeature());
        }

        private GermaniaEditUserDataPresenter germaniaEditUserDataPresenter() {
            return UIPresentersModule_ProvideGermaniaEditUserDataPresenterFactory.provideGermaniaEditUserDataPresenter(uIPresentersModule, germaniaRegistrationFeature(), applicationSettingsFeature());
        }

        /**
         * The lotto ticket feature is fetched from its provider, and the results feature is
         * obtained through a method.
         */
        private LottoResultFragmentPresenter lottoResultFragmentPresenter() {
            return UIPresentersModule_ProvideLottoResultFragmentPresenterFactory.provideLottoResultFragmentPresenter(uIPresentersModule, lottoResultsFeature(), lottoTicketFeatureProvider.get());
        }
    }
}
