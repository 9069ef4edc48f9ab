package com.cydedor.internal;

import android.content.Context;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.internal.livebet.BonusCalculator;
import com.cydedor.internal.livebet.LiveBetModule;
import com.cydedor.internal.livebet.LiveBetModule_ProvidBonusCalculatorFactory;
import com.cydedor.internal.livebet.LiveBetModule_ProvidPaymentFeatureFactory;
import com.cydedor.internal.livebet.LiveBetModule_ProvideFeatureFactory;
import com.cydedor.internal.livebet.LiveBetModule_ProvidePresenterFactory;
import com.cydedor.internal.livebet.LiveBetModule_ProvideTicketManagerFactory;
import com.cydedor.internal.livebet.LiveBetModule_ProvideTicketPresenterFactory;
import com.cydedor.internal.livebet.TicketCalculationsModule;
import com.cydedor.internal.livebet.TicketCalculationsModule_ProvideCalculatorFactory;
import com.cydedor.livebet.LiveBetActivity;
import com.cydedor.livebet.LiveBetActivity_MembersInjector;
import com.cydedor.livebet.LiveBetTicketActivity;
import com.cydedor.livebet.LiveBetTicketActivity_MembersInjector;
import com.cydedor.livebet.TicketManager;
import com.cydedor.livebet.data.LiveBetOfferNotifier;
import com.cydedor.livebet.data.LiveBetOfferNotifier_Factory;
import com.cydedor.livebet.data.TransportLayerManager;
import com.cydedor.livebet.data.TransportLayerManager_Factory;
import com.cydedor.livebet.data.repository.LiveBetRepositoryImpl;
import com.cydedor.livebet.data.repository.LiveBetRepositoryImpl_Factory;
import com.cydedor.livebet.data.service.HttpOfferProducer;
import com.cydedor.livebet.data.service.HttpOfferProducer_Factory;
import com.cydedor.livebet.data.socket.SocketOfferProducer;
import com.cydedor.livebet.data.socket.SocketOfferProducer_Factory;
import com.cydedor.livebet.features.BetSlipPaymentFeature;
import com.cydedor.livebet.features.LiveBetOfferFeature;
import com.cydedor.livebet.presenters.LiveBetPresenter;
import com.cydedor.livebet.presenters.LiveBetTicketPresenter;
import com.cydedor.livebet.ticket.calculation.TicketDataCalculator;
import com.cydedor.service.ApiService;
import com.cydedor.util.Config;
import com.cydedor.util.ReportTracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the live bet screens. Objects from the application component are fetched through it on
 * every get. The DoubleCheck-wrapped ones are built once per instance of this component.
 */
public final class DaggerLiveBetComponent implements LiveBetComponent {
  private Provider<ApiService> apiserviceProvider;
  private Provider<Context> contextProvider;
  private Provider<UserSessionProvider> userProvider;
  private Provider<Config> configProvider;
  private Provider<ReportTracker> reportTrackerProvider;
  private Provider<BonusCalculator> providBonusCalculatorProvider;
  private Provider<TicketDataCalculator> provideCalculatorProvider;
  private Provider<TicketManager> provideTicketManagerProvider;
  private Provider<LiveBetRepositoryImpl> liveBetRepositoryImplProvider;
  private Provider<TransportLayerManager> transportLayerManagerProvider;
  private Provider<HttpOfferProducer> httpOfferProducerProvider;
  private Provider<SocketOfferProducer> socketOfferProducerProvider;
  private Provider<LiveBetOfferNotifier> liveBetOfferNotifierProvider;
  private Provider<LiveBetOfferFeature> provideFeatureProvider;
  private Provider<LiveBetPresenter> providePresenterProvider;
  private Provider<BetSlipPaymentFeature> providPaymentFeatureProvider;
  private Provider<LiveBetTicketPresenter> provideTicketPresenterProvider;
  private MembersInjector<LiveBetActivity> liveBetActivityMembersInjector;
  private MembersInjector<LiveBetTicketActivity> liveBetTicketActivityMembersInjector;

  private DaggerLiveBetComponent(Builder builder) {
    assert builder != null;
    // initialize reads the builder's modules and application component. Only build() calls this
    // constructor, after filling in the defaults and checking the application component.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each of these five providers keeps the application component and asks it again on every get.
    // A null answer throws a NullPointerException.
    this.apiserviceProvider = new Factory<ApiService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ApiService get() {
        return Preconditions.checkNotNull(
            applicationComponent.apiservice(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.userProvider = new Factory<UserSessionProvider>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserSessionProvider get() {
        return Preconditions.checkNotNull(
            applicationComponent.user(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.configProvider = new Factory<Config>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Config get() {
        return Preconditions.checkNotNull(
            applicationComponent.config(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.reportTrackerProvider = new Factory<ReportTracker>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ReportTracker get() {
        return Preconditions.checkNotNull(
            applicationComponent.reportTracker(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck.provider caches the first result. So the bonus calculator, ticket manager, offer
    // repository, offer feature and live presenter each exist once per component; the other
    // providers here build anew on every get.
    this.providBonusCalculatorProvider = DoubleCheck.provider(LiveBetModule_ProvidBonusCalculatorFactory.create(builder.liveBetModule, contextProvider));
    // Unscoped: each get builds a new calculator.
    this.provideCalculatorProvider = TicketCalculationsModule_ProvideCalculatorFactory.create(builder.ticketCalculationsModule, contextProvider);
    // The factories receive the provider fields' values at this moment. Each field must therefore
    // be assigned above every line that passes it on; moving one below its user passes null.
    this.provideTicketManagerProvider = DoubleCheck.provider(LiveBetModule_ProvideTicketManagerFactory.create(builder.liveBetModule, providBonusCalculatorProvider, provideCalculatorProvider));
    // One repository per component. The HTTP producer, the socket producer and the offer feature
    // all receive this same instance.
    this.liveBetRepositoryImplProvider = DoubleCheck.provider(LiveBetRepositoryImpl_Factory.create());
    this.transportLayerManagerProvider = TransportLayerManager_Factory.create(contextProvider);
    this.httpOfferProducerProvider = HttpOfferProducer_Factory.create(apiserviceProvider, liveBetRepositoryImplProvider, contextProvider);
    this.socketOfferProducerProvider = SocketOfferProducer_Factory.create(liveBetRepositoryImplProvider);
    // The notifier, its transport manager and its producers are unscoped, so each get builds a new
    // set.
    this.liveBetOfferNotifierProvider = LiveBetOfferNotifier_Factory.create(transportLayerManagerProvider, httpOfferProducerProvider, socketOfferProducerProvider);
    this.provideFeatureProvider = DoubleCheck.provider(LiveBetModule_ProvideFeatureFactory.create(builder.liveBetModule, apiserviceProvider, provideTicketManagerProvider, contextProvider, liveBetRepositoryImplProvider, liveBetOfferNotifierProvider));
    // Cached, so every LiveBetActivity filled by this component gets the same presenter.
    this.providePresenterProvider = DoubleCheck.provider(LiveBetModule_ProvidePresenterFactory.create(builder.liveBetModule, provideFeatureProvider, userProvider));
    // Unscoped: each ticket presenter gets a new payment feature.
    this.providPaymentFeatureProvider = LiveBetModule_ProvidPaymentFeatureFactory.create(builder.liveBetModule, apiserviceProvider, userProvider, reportTrackerProvider);
    // Unscoped: each LiveBetTicketActivity injection gets a new ticket presenter. All of them
    // share the cached offer feature.
    this.provideTicketPresenterProvider = LiveBetModule_ProvideTicketPresenterFactory.create(builder.liveBetModule, provideFeatureProvider, providPaymentFeatureProvider, userProvider);
    this.liveBetActivityMembersInjector = LiveBetActivity_MembersInjector.create(configProvider, userProvider, providePresenterProvider);
    this.liveBetTicketActivityMembersInjector = LiveBetTicketActivity_MembersInjector.create(configProvider, userProvider, provideTicketPresenterProvider);
  }

  @Override
  public void inject(LiveBetActivity liveBetActivity) {
    liveBetActivityMembersInjector.injectMembers(liveBetActivity);
  }

  @Override
  public void inject(LiveBetTicketActivity liveBetTicketActivity) {
    liveBetTicketActivityMembersInjector.injectMembers(liveBetTicketActivity);
  }

  public static final class Builder {
    private LiveBetModule liveBetModule;
    private TicketCalculationsModule ticketCalculationsModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Missing modules are created with their no-argument constructors. Only the application
     * component is required; without it build throws IllegalStateException.
     */
    public LiveBetComponent build() {
      if (liveBetModule == null) {
        this.liveBetModule = new LiveBetModule();
      }
      if (ticketCalculationsModule == null) {
        this.ticketCalculationsModule = new TicketCalculationsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveBetComponent(this);
    }

    public Builder liveBetModule(LiveBetModule liveBetModule) {
      // A null module throws a NullPointerException here, at once rather than at build.
      this.liveBetModule = Preconditions.checkNotNull(liveBetModule);
      return this;
    }

    public Builder ticketCalculationsModule(TicketCalculationsModule ticketCalculationsModule) {
      this.ticketCalculationsModule = Preconditions.checkNotNull(ticketCalculationsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
