package com.cydedor;

import com.cydedor.data.di.MiscModule_ProvideSessionDelegateFactory;
import com.cydedor.data.di.UtilityModule;
import com.cydedor.data.fingerprint.IFingerprintEmitter;
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketDataToMyBetsItemMapper;
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails.PredefinedTicketBetSlipDetailsDataMapper;
import com.cydedor.data.service.NewExternalApiService;
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase;
import com.cydedor.data.usecase.user.ObserveUserLoggedInUseCase;
import com.cydedor.data.utility.session.SessionDestroyDelegate;
import com.cydedor.data.utility.session.SessionDestroyDelegateImpl;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public abstract class AppComponentBase {

    // Application-wide component: holds the singleton providers and injects the application class.
    private static final class ComponentImpl extends AppSingletonComponent {
        private Provider providerA4;
        private Provider providerA5;
        private Provider providerA6;
        private Provider provider543;
        private Provider providerB;
        private Provider providerB4;
        private Provider provider545;
        private Provider providerC8;
        private Provider provider546;
        private Provider providerD1;
        private Provider provider544;
        private Provider provider547;
        private Provider provider548;
        private Provider providerG3;
        private Provider provider549;
        private Provider observeSessionTokenUseCaseProvider;
        private Provider providerH3;
        private Provider provider550;
        private Provider providerI8;
        private Provider provider551;
        private Provider providerJ3;
        private Provider provider500;
        private Provider provider552;
        private Provider providerK4;
        private Provider providerK6;
        private Provider provider502;
        private Provider provider553;
        private Provider providerL2;
        private Provider providerL3;
        private Provider providerL6;
        private Provider provider501;
        private Provider provider554;
        private Provider provider503;
        private Provider provider557;
        private Provider providerN;
        private Provider providerN4;
        private Provider providerN5;
        private Provider provider504;
        private Provider provider556;
        private Provider providerO1;
        private Provider providerO3;
        private Provider provider505;
        private Provider provider555;
        private Provider providerP3;
        private Provider provider506;
        private Provider provider558;
        private Provider providerQ3;
        private Provider providerQ4;
        private Provider provider507;
        private Provider provider559;
        private Provider provider508;
        private Provider provider562;
        private Provider providerS1;
        private Provider providerS3;
        private Provider providerS6;
        private Provider provider509;
        private Provider provider561;
        private Provider provider510;
        private Provider provider560;
        private Provider providerU3;
        private Provider providerU5;
        private Provider providerU6;
        private Provider provider515;
        private Provider provider563;
        private Provider provider514;
        private Provider provider564;
        private Provider providerW0;
        private Provider providerW3;
        private Provider provider513;
        private Provider provider565;
        private Provider providerX3;
        private Provider providerX4;
        private Provider providerX5;
        private Provider providerX6;
        private Provider provider512;
        private Provider providerY2;
        private Provider providerY3;
        private Provider provider511;
        private Provider providerZ2;
        private Provider providerZ7;
        private Provider provider517;
        private Provider bindingA0;
        private Provider bindingA1;
        private Provider provider519;
        private Provider bindingB1;
        private Provider bindingB5;
        private Provider bindingB7;
        private Provider provider520;
        private Provider bindingC4;
        private Provider bindingC8;
        private Provider provider518;
        private Provider bindingD0;
        private Provider bindingD8;
        private Provider provider516;
        private Provider bindingE;
        private Provider provider521;
        private Provider fingerprintEmitterProvider;
        private Provider bindingF1;
        private Provider bindingF3;
        private Provider bindingF7;
        private Provider provider522;
        private Provider bindingG;
        private Provider bindingG3;
        private Provider bindingG7;
        private Provider provider523;
        private Provider bindingH;
        private Provider provider527;
        private Provider bindingI0;
        private Provider bindingI4;
        private Provider provider526;
        private Provider provider525;
        private Provider bindingK7;
        private Provider provider529;
        private Provider provider530;
        private Provider provider528;
        private Provider newExternalApiServiceProvider;
        private Provider provider524;
        private Provider bindingO1;
        private Provider provider531;
        private Provider bindingP1;
        private Provider bindingP7;
        private Provider provider532;
        private Provider bindingQ;
        private Provider bindingQ0;
        private Provider bindingQ1;
        private Provider bindingQ2;
        private Provider bindingQ3;
        private Provider bindingQ4;
        private Provider bindingQ5;
        private Provider bindingQ6;
        private Provider bindingQ7;
        private Provider bindingQ8;
        private Provider provider535;
        private Provider bindingR;
        private Provider bindingR0;
        private Provider bindingR1;
        private Provider bindingR2;
        private Provider bindingR3;
        private Provider bindingR4;
        private Provider bindingR5;
        private Provider bindingR6;
        private Provider bindingR7;
        private Provider bindingR8;
        private Provider provider534;
        private Provider bindingS;
        private Provider bindingS0;
        private Provider bindingS1;
        private Provider bindingS2;
        private Provider bindingS3;
        private Provider bindingS4;
        private Provider bindingS5;
        private Provider bindingS6;
        private Provider bindingS7;
        private Provider bindingS8;
        private Provider provider533;
        private Provider bindingT;
        private Provider bindingT0;
        private Provider bindingT1;
        private Provider bindingT2;
        private Provider bindingT3;
        private Provider bindingT4;
        private Provider bindingT5;
        private Provider bindingT6;
        private Provider bindingT7;
        private Provider bindingT8;
        private Provider provider536;
        private Provider bindingU;
        private Provider bindingU0;
        private Provider bindingU1;
        private Provider bindingU2;
        private Provider bindingU3;
        private Provider bindingU4;
        private Provider bindingU5;
        private Provider bindingU6;
        private Provider bindingU7;
        private Provider bindingU8;
        private Provider provider537;
        private Provider bindingV;
        private Provider bindingV0;
        private Provider bindingV1;
        private Provider bindingV2;
        private Provider bindingV3;
        private Provider bindingV4;
        private Provider bindingV5;
        private Provider bindingV6;
        private Provider bindingV7;
        private Provider bindingV8;
        private Provider provider538;
        private Provider bindingW;
        private Provider bindingW0;
        private Provider bindingW1;
        private Provider bindingW2;
        private Provider bindingW3;
        private Provider bindingW4;
        private Provider bindingW5;
        private Provider bindingW6;
        private Provider bindingW7;
        private Provider bindingW8;
        private Provider provider540;
        private Provider bindingX;
        private Provider bindingX0;
        private Provider bindingX1;
        private Provider bindingX2;
        private Provider bindingX3;
        private Provider bindingX4;
        private Provider bindingX5;
        private Provider bindingX6;
        private Provider bindingX7;
        private Provider bindingX8;
        private Provider provider539;
        private Provider bindingY;
        private Provider bindingY0;
        private Provider bindingY1;
        private Provider bindingY2;
        private Provider bindingY3;
        private Provider provider542;
        private Provider bindingZ4;
        private Provider provider541;
        /**
         * Field initializers run before the constructor body, so SwitchingProvider instances
         * created during the init steps already get a non-null component reference.
         */
        private final ComponentImpl componentImpl = this;
        private final ApplicationContextModule applicationContextModule;

        /**
         * Each provider is wrapped in DoubleCheck, so its binding is built at most once on first
         * get() and the same instance is returned afterwards. This is what makes these bindings
         * component-wide singletons. Removing the wrapper would make each get() build a new
         * instance.
         */
        private void initRemainingProviders(ApplicationContextModule applicationContextModule, UtilityModule module) {
            // The numeric id is the only link between a field and the binding SwitchingProvider
            // builds. If the id does not match the field name, the field hands out a different
            // object with no compile error.
            provider500 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 500));
            provider502 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 502));
            provider501 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 501));
            provider503 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 503));
            provider504 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 504));
            provider505 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 505));
            provider506 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 506));
            provider507 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 507));
            provider508 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 508));
            provider509 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 509));
            provider510 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 510));
            provider515 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 515));
            provider514 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 514));
            provider513 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 513));
            provider512 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 512));
            provider511 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 511));
            provider517 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 517));
            provider519 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 519));
            provider520 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 520));
            provider518 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 518));
            provider516 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 516));
            provider521 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 521));
            provider522 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 522));
            provider523 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 523));
            provider527 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 527));
            provider526 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 526));
            provider525 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 525));
            provider529 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 529));
            provider530 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 530));
            provider528 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 528));
            provider524 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 524));
            provider531 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 531));
            provider532 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 532));
            provider535 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 535));
            provider534 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 534));
            provider533 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 533));
            provider536 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 536));
            provider537 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 537));
            provider538 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 538));
            provider540 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 540));
            provider539 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 539));
            provider542 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 542));
            provider541 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 541));
            provider543 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 543));
            provider545 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 545));
            provider546 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 546));
            provider544 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 544));
            provider547 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 547));
            provider548 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 548));
            provider549 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 549));
            provider550 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 550));
            provider551 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 551));
            provider552 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 552));
            provider553 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 553));
            provider554 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 554));
            provider557 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 557));
            provider556 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 556));
            provider555 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 555));
            provider558 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 558));
            provider559 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 559));
            provider562 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 562));
            provider561 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 561));
            provider560 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 560));
            provider563 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 563));
            provider564 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 564));
            provider565 = DoubleCheck.provider(new SwitchingProvider(componentImpl, 565));
        }

        // Static accessors that hand the component's providers to the nested component implementations.
        static Provider getBindingO1(ComponentImpl component) {
            return component.bindingO1;
        }

        static Provider getBindingU4(ComponentImpl component) {
            return component.bindingU4;
        }

        static Provider getProvider551(ComponentImpl component) {
            return component.provider551;
        }

        static Provider getProviderK6(ComponentImpl component) {
            return component.providerK6;
        }

        static Provider getBindingA0(ComponentImpl component) {
            return component.bindingA0;
        }

        static Provider getProviderA5(ComponentImpl component) {
            return component.providerA5;
        }

        static Provider getProviderC8(ComponentImpl component) {
            return component.providerC8;
        }

        static Provider getBindingY2(ComponentImpl component) {
            return component.bindingY2;
        }

        static Provider getProviderQ3(ComponentImpl component) {
            return component.providerQ3;
        }

        static Provider getBindingI4(ComponentImpl component) {
            return component.bindingI4;
        }

        static Provider getProvider519(ComponentImpl component) {
            return component.provider519;
        }

        /**
         * get() runs at injection time. The first injection therefore builds the fingerprint
         * emitter and everything it depends on. Later injections reuse the instance cached by its
         * DoubleCheck wrapper.
         */
        private NewDawnAwakening injectNewDawnAwakeningFields(NewDawnAwakening awakening) {
            // The cast is unchecked until runtime. If the binding behind this provider stops
            // producing an IFingerprintEmitter, the failure is a ClassCastException during
            // injection rather than a compile error.
            NewDawnAwakeningMembersInjector.injectFingerprintEmitter(awakening, (IFingerprintEmitter) fingerprintEmitterProvider.get());
            return awakening;
        }

        static Provider getBindingP1(ComponentImpl component) {
            return component.bindingP1;
        }

        static Provider getBindingZ4(ComponentImpl component) {
            return component.bindingZ4;
        }

        static Provider getProvider563(ComponentImpl component) {
            return component.provider563;
        }

        static Provider getProviderL6(ComponentImpl component) {
            return component.providerL6;
        }

        static Provider getProvider537(ComponentImpl component) {
            return component.provider537;
        }

        static Provider getBindingX0(ComponentImpl component) {
            return component.bindingX0;
        }

        static Provider getBindingR6(ComponentImpl component) {
            return component.bindingR6;
        }

        static Provider getBindingW(ComponentImpl component) {
            return component.bindingW;
        }

        static Provider getProviderU3(ComponentImpl component) {
            return component.providerU3;
        }

        static Provider getProviderU6(ComponentImpl component) {
            return component.providerU6;
        }

        static Provider getProvider520(ComponentImpl component) {
            return component.provider520;
        }

        /**
         * This is not held in a provider field, so every call builds a new
         * ObserveUserLoggedInUseCase. Only the ObserveSessionTokenUseCase it wraps is shared,
         * through its provider.
         */
        private ObserveUserLoggedInUseCase observeUserLoggedInUseCase() {
            return new ObserveUserLoggedInUseCase((ObserveSessionTokenUseCase) observeSessionTokenUseCaseProvider.get());
        }

        static Provider getProviderS1(ComponentImpl component) {
            return component.providerS1;
        }

        static Provider getProviderA4(ComponentImpl component) {
            return component.providerA4;
        }

        static Provider getProviderN4(ComponentImpl component) {
            return component.providerN4;
        }

        static Provider getProviderX5(ComponentImpl component) {
            return component.providerX5;
        }

        static Provider getProviderO1(ComponentImpl component) {
            return component.providerO1;
        }

        static Provider getBindingF3(ComponentImpl component) {
            return component.bindingF3;
        }

        static Provider getProviderY2(ComponentImpl component) {
            return component.providerY2;
        }

        static Provider getBindingX(ComponentImpl component) {
            return component.bindingX;
        }

        static Provider getProviderS3(ComponentImpl component) {
            return component.providerS3;
        }

        static Provider getBindingG7(ComponentImpl component) {
            return component.bindingG7;
        }

        static Provider getProvider513(ComponentImpl component) {
            return component.provider513;
        }

        /**
         * Every call builds a new mapper together with a new
         * PredefinedTicketBetSlipDetailsDataMapper. Neither instance is shared between callers.
         */
        private PredefinedTicketDataToMyBetsItemMapper predefinedTicketDataToMyBetsItemMapper() {
            return new PredefinedTicketDataToMyBetsItemMapper(new PredefinedTicketBetSlipDetailsDataMapper());
        }

        static Provider getBindingC8(ComponentImpl component) {
            return component.bindingC8;
        }

        static Provider getBindingB5(ComponentImpl component) {
            return component.bindingB5;
        }

        static Provider getProviderO3(ComponentImpl component) {
            return component.providerO3;
        }

        static Provider getBindingB7(ComponentImpl component) {
            return component.bindingB7;
        }

        static Provider getProviderK4(ComponentImpl component) {
            return component.providerK4;
        }

        static Provider getBindingF1(ComponentImpl component) {
            return component.bindingF1;
        }

        static Provider getProviderZ7(ComponentImpl component) {
            return component.providerZ7;
        }

        static Provider getFingerprintEmitterProvider(ComponentImpl component) {
            return component.fingerprintEmitterProvider;
        }

        static Provider getProviderP3(ComponentImpl component) {
            return component.providerP3;
        }

        static Provider getBindingK7(ComponentImpl component) {
            return component.bindingK7;
        }

        static Provider getProvider535(ComponentImpl component) {
            return component.provider535;
        }

        /**
         * The value returned is whatever
         * MiscModule_ProvideSessionDelegateFactory.provideSessionDelegate makes of a freshly built
         * SessionDestroyDelegateImpl. Because nothing caches the result here, each call repeats
         * that work.
         */
        private SessionDestroyDelegate sessionDestroyDelegate() {
            return MiscModule_ProvideSessionDelegateFactory.provideSessionDelegate(sessionDestroyDelegateImpl());
        }

        static Provider getBindingD0(ComponentImpl component) {
            return component.bindingD0;
        }

        static Provider getProvider524(ComponentImpl component) {
            return component.provider524;
        }

        static Provider getBindingQ4(ComponentImpl component) {
            return component.bindingQ4;
        }

        static Provider getProviderX4(ComponentImpl component) {
            return component.providerX4;
        }

        static Provider getBindingR2(ComponentImpl component) {
            return component.bindingR2;
        }

        static Provider getProviderN5(ComponentImpl component) {
            return component.providerN5;
        }

        static Provider getProviderY3(ComponentImpl component) {
            return component.providerY3;
        }

        static Provider getBindingB1(ComponentImpl component) {
            return component.bindingB1;
        }

        static Provider getProviderW3(ComponentImpl component) {
            return component.providerW3;
        }

        static Provider getBindingF7(ComponentImpl component) {
            return component.bindingF7;
        }

        static Provider getProvider526(ComponentImpl component) {
            return component.provider526;
        }

        /**
         * The NewExternalApiService comes from its provider and so follows that provider's
         * caching. The user data use case argument is obtained anew on every call.
         */
        private SessionDestroyDelegateImpl sessionDestroyDelegateImpl() {
            return new SessionDestroyDelegateImpl((NewExternalApiService) newExternalApiServiceProvider.get(), userDataUseCase());
        }

        static Provider getBindingD8(ComponentImpl component) {
            return component.bindingD8;
        }

        static Provider getProviderZ2(ComponentImpl component) {
            return component.providerZ2;
        }

        static Provider getProviderG3(ComponentImpl component) {
            return component.providerG3;
        }

        static Provider getProviderD1(ComponentImpl component) {
            return component.providerD1;
        }

        static Provider getProviderL2(ComponentImpl component) {
            return component.providerL2;
        }

        static Provider getBindingG(ComponentImpl component) {
            return component.bindingG;
        }

        static Provider getObserveSessionTokenUseCaseProvider(ComponentImpl component) {
            return component.observeSessionTokenUseCaseProvider;
        }

        static Provider getBindingA1(ComponentImpl component) {
            return component.bindingA1;
        }

        static Provider getBindingU1(ComponentImpl component) {
            return component.bindingU1;
        }

        static Provider getBindingP7(ComponentImpl component) {
            return component.bindingP7;
        }

        static Provider getProviderX3(ComponentImpl component) {
            return component.providerX3;
        }

        static Provider getProviderW0(ComponentImpl component) {
            return component.providerW0;
        }

        static Provider getBindingH(ComponentImpl component) {
            return component.bindingH;
        }

        static Provider getProviderL3(ComponentImpl component) {
            return component.providerL3;
        }

        static Provider getProviderS6(ComponentImpl component) {
            return component.providerS6;
        }

        static Provider getBindingV5(ComponentImpl component) {
            return component.bindingV5;
        }

        static Provider getProviderB4(ComponentImpl component) {
            return component.providerB4;
        }

        static Provider getProvider531(ComponentImpl component) {
            return component.provider531;
        }

        static Provider getBindingT2(ComponentImpl component) {
            return component.bindingT2;
        }

        static Provider getBindingW1(ComponentImpl component) {
            return component.bindingW1;
        }

        static Provider getBindingQ7(ComponentImpl component) {
            return component.bindingQ7;
        }

        static Provider getProviderI8(ComponentImpl component) {
            return component.providerI8;
        }

        static Provider getBindingG3(ComponentImpl component) {
            return component.bindingG3;
        }

        static Provider getProviderA6(ComponentImpl component) {
            return component.providerA6;
        }

        static Provider getProviderH3(ComponentImpl component) {
            return component.providerH3;
        }

        static Provider getProviderN(ComponentImpl component) {
            return component.providerN;
        }

        static Provider getProvider501(ComponentImpl component) {
            return component.provider501;
        }

        static Provider getBindingI0(ComponentImpl component) {
            return component.bindingI0;
        }

        static Provider getProvider523(ComponentImpl component) {
            return component.provider523;
        }

        static Provider getProviderB(ComponentImpl component) {
            return component.providerB;
        }

        static Provider getBindingT1(ComponentImpl component) {
            return component.bindingT1;
        }

        static Provider getBindingT7(ComponentImpl component) {
            return component.bindingT7;
        }

        static Provider getProviderU5(ComponentImpl component) {
            return component.providerU5;
        }

        static Provider getBindingC4(ComponentImpl component) {
            return component.bindingC4;
        }

        static Provider getBindingX5(ComponentImpl component) {
            return component.bindingX5;
        }

        static Provider getProviderJ3(ComponentImpl component) {
            return component.providerJ3;
        }

        static Provider getProviderX6(ComponentImpl component) {
            return component.providerX6;
        }

        static Provider getProvider502(ComponentImpl component) {
            return component.provider502;
        }

        static Provider getProviderQ4(ComponentImpl component) {
            return component.providerQ4;
        }

        static Provider getProvider506(ComponentImpl component) {
            return component.provider506;
        }

        /**
         * Like the other accessors, these return the named field unchanged and perform no
         * initialisation of their own.
         */
        static Provider getProviderZ5(ComponentImpl component) {
            return component.providerZ5;
        }

        static Provider getCasinoLobbyNetworkDataSource(ComponentImpl component) {
            return component.casinoLobbyNetworkDataSource;
        }

        static Provider getGreekTomboExternalApiService(ComponentImpl component) {
            return component.greekTomboExternalApiService;
        }

        static Provider getProvider538(ComponentImpl component) {
            return component.provider538;
        }

        static Provider getProviderM0(ComponentImpl component) {
            return component.providerM0;
        }

        static Provider getObserveCashoutTicketsUseCase(ComponentImpl component) {
            return component.observeCashoutTicketsUseCase;
        }

        static Provider getProvider239(ComponentImpl component) {
            return component.provider239;
        }

        static Provider getProviderB0(ComponentImpl component) {
            return component.providerB0;
        }

        static Provider getProviderD8(ComponentImpl component) {
            return component.providerD8;
        }

        static Provider getProviderZ3(ComponentImpl component) {
            return component.providerZ3;
        }

        static Provider getExclusionRepository(ComponentImpl component) {
            return component.exclusionRepository;
        }

        static Provider getPasswordNetworkDataSource(ComponentImpl component) {
            return component.passwordNetworkDataSource;
        }

        static Provider getBindingW8(ComponentImpl component) {
            return component.bindingW8;
        }

        static Provider getProvider257(ComponentImpl component) {
            return component.provider257;
        }

        static Provider getLucky6ExternalApiService(ComponentImpl component) {
            return component.lucky6ExternalApiService;
        }

        /**
         * This is the entry point for field injection of the application object. It delegates to
         * the private helper so the injection steps stay in one place.
         */
        @Override
        public void injectNewDawnAwakening(NewDawnAwakening awakening) {
            injectNewDawnAwakeningFields(awakening);
        }

        /**
         * Each call returns a new builder bound to this component. Activity-retained components
         * built from it can then reach the singleton providers through the static accessors above.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(componentImpl);
        }

        /**
         * Both modules are stored before any init step runs. Bindings that SwitchingProvider
         * resolves later may read them from the component.
         */
        private ComponentImpl(ApplicationContextModule applicationContextModule, UtilityModule utilityModule) {
            this.applicationContextModule = applicationContextModule;
            this.utilityModule = utilityModule;
            // The init steps assign disjoint sets of provider fields. Every field an accessor or
            // SwitchingProvider reads must be assigned by one of these steps before the
            // constructor returns.
            initProviders(applicationContextModule, utilityModule);
            initProvidersGroupOne(applicationContextModule, utilityModule);
            initProvidersGroupTwo(applicationContextModule, utilityModule);
            initFirstProviders(applicationContextModule, utilityModule);
            initSecondProviders(applicationContextModule, utilityModule);
            // This step runs last and fills the 500 to 565 block of provider fields. Those fields
            // stay null until it has run.
            initRemainingProviders(applicationContextModule, utilityModule);
        }

        // Provider that resolves a binding of the component by its numeric id.
        private static final class SwitchingProvider implements Provider {
            private final ComponentImpl component;
            /**
             * The id is fixed at construction, so one instance always stands for the same binding
             * for the life of the component.
             */
            private final int id;

            SwitchingProvider(ComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }
        }
    }
}
