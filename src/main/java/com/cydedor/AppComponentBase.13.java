package com.cydedor;

import androidx.lifecycle.SavedStateHandle;

import com.cydedor.common_data.settings.LocaleSettings;
import com.cydedor.common_data.network.livebet.LiveBetDataStream;
import com.cydedor.common_data.network.livebet.PushClient;
import com.cydedor.common_data.network.sportbet.SportBetBackend;
import com.cydedor.common_data.network.sportbet.SportBetTicket;
import com.cydedor.data.cache.LiveBetMatchCache;
import com.cydedor.data.cache.LiveBetMatchPriorityOddsCache;
import com.cydedor.data.di.UtilityModule;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideIoDispatcherFactory;
import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.repository.bonus.IBonusRepository;
import com.cydedor.data.repository.cashout.ICashoutRepository;
import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.repository.implementations.LiveMatchRepositoryImpl;
import com.cydedor.data.repository.mybets.IMyBetsRepository;
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper;
import com.cydedor.data.repository.password.IPasswordRepository;
import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.repository.quest.IQuestRepository;
import com.cydedor.data.repository.sources.SportOfferSourceStrategy;
import com.cydedor.data.repository.sources.entities.LiveMatchDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.service.ResponseBodyAnalyzer;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.data.usecase.bonus.GetFreeBetBonusUseCase;
import com.cydedor.data.usecase.bonus.hmb.GetHMBUseCase;
import com.cydedor.data.usecase.cashout.CashoutPayUseCase;
import com.cydedor.data.usecase.casino.transactions.GetCasinoTransactionByIdUseCase;
import com.cydedor.data.usecase.casinoPromotion.FindCasinoPromotionHistoryUseCase;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.mybets.cashout.TriggerCashoutTicketActionUseCase;
import com.cydedor.data.usecase.mybets.overview.GetMyBetsForOverviewUseCase;
import com.cydedor.data.usecase.mybets.overview.GetMyBetsUseCase;
import com.cydedor.data.usecase.mybets.overview.UpdateMyBetsFilterUseCase;
import com.cydedor.data.usecase.password.reset.ResetForgottenPasswordUseCase;
import com.cydedor.data.usecase.payment.vouchers.GetVouchersUseCase;
import com.cydedor.data.usecase.quest.games.GetQuestGamesUseCase;
import com.cydedor.data.usecase.user.AuthenticateUserUseCase;
import com.cydedor.data.usecase.user.SilentLoginUseCase;
import com.cydedor.data.usecase.usercredentials.GetUserCredentialsUseCase;
import com.cydedor.data.usecase.usercredentials.SaveUserCredentialsLegacyUseCase;
import com.cydedor.data.usecase.usersettings.edit.EditWebUserInfoKenyaUseCase;
import com.cydedor.data.usecase.util.ShouldUseGreentube2InCasinoUseCase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class AppComponentBase {

  /**
   * This is the application-wide component. The static accessors used by ViewModelCImpl, such as
   * marketConfig and myBetsRepository, hand out its providers, so objects obtained through them
   * are shared wherever that provider caches.
   */
  private static final class ComponentImpl extends AppSingletonComponent {
    private Provider appContextHolder;

    private Provider applicationContext;

    private final UtilityModule utilityModule;

    private final ApplicationContextModule hiltModule;

    /**
     * This self reference is handed to nested providers. They can then reach other bindings of
     * this same component, and it is set by the field initializer before any constructor body
     * runs.
     */
    private final ComponentImpl component = this;

    /**
     * Each instance holds one id and builds its object on demand through get(). One class can then
     * serve every binding in the singleton component without a separate provider class per
     * binding.
     */
    private static final class SwitchingProvider implements Provider {
      private final ComponentImpl component;

      private final int providerId;

      // Each factory group covers one block of 100 provider ids.
      @Override
      public Object get() {
        // The result is returned as Object because the provider type is raw. Callers cast it to
        // the type they expect, so an id that is wired to the wrong factory only fails at the
        // caller's cast.
        Object _result;
          // Integer division picks the factory group. For example, id 250 gives 2 and is built by
          // createInRange200To299, and id 99 gives 0. Java truncates toward zero, so ids from -1
          // to -99 also give 0 and land in the first group, while ids of -100 or lower throw
          // below.
          switch (providerId / 100) {
            case 0:
              _result = createInRange0To99();
              break;
            case 1:
              _result = createInRange100To199();
              break;
            case 2:
              _result = createInRange200To299();
              break;
            case 3:
              _result = createInRange300To399();
              break;
            case 4:
              _result = createInRange400To499();
              break;
            case 5:
              _result = createInRange500To599();
              break;
            default:
              // Any id of 600 or above has no factory group. Adding a provider past 599 needs a
              // new case here, or every get() on it fails with this error.
              throw new AssertionError(providerId);
          }
          return _result;
      }
    }
  }

  /**
   * This component's lifetime is tied to the retained activity scope. It holds the singleton
   * component so that child components can reach app-wide bindings.
   */
  private static final class ActivityRetainedComponentImpl extends NewDawnAwakening_HiltComponents$ActivityRetainedC {
    private final ComponentImpl singletonComponent;

    private Provider lifecycleProvider;

    private final ActivityRetainedComponentImpl selfComponent = this;

    private void initialize(dagger.hilt.android.internal.managers.c holderParam) {
      // Wrapping the provider in DoubleCheck caches the first result. Every
      // getActivityRetainedLifecycle call on this component therefore returns the same lifecycle
      // object instead of a fresh one each time.
      this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider(singletonComponent, selfComponent, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder is created on every call. It shares this retained component and the
      // singleton, so activity components built from it see the same retained-scope objects.
      return new AppComponentBase.ActivityCBuilder(singletonComponent, selfComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast relies on provider id 0 returning an ActivityRetainedLifecycle. Any other result
      // makes this call throw ClassCastException.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * The holder parameter is only forwarded to initialize.
     */
    private ActivityRetainedComponentImpl(ComponentImpl singletonComponentParam,
        dagger.hilt.android.internal.managers.c holderParam) {
      this.singletonComponent = singletonComponentParam;
      // This runs after singletonComponent is assigned, because the lifecycle provider stores that
      // reference when it is constructed. The selfComponent field is already set by its
      // initializer at this point.
      initialize(holderParam);
    }

    /**
     * This provider serves the bindings of the activity-retained component. It keeps both
     * component references so it can reach bindings at either scope.
     */
    private static final class ActivityRetainedLifecycleProvider implements Provider {
      private final ComponentImpl singletonComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final int providerId;

      /**
       * The id selects which binding get() builds.
       */
      ActivityRetainedLifecycleProvider(ComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.providerId = providerId;
      }

      @Override
      public Object get() {
        Object _result;
          // Id 0 is the only one this provider knows, and it is the only id initialize passes. Any
          // other id throws.
          switch (providerId) {
            case 0:
              _result = dagger.hilt.android.internal.managers.a_2.a();
              break;
            default:
              throw new AssertionError(providerId);
          }
          return _result;
      }
    }
  }

  /**
   * This component builds objects for view models. Most create methods below return a new,
   * uncached instance on each call and pull their shared dependencies from singletonComponent.
   */
  private static final class ViewModelCImpl extends NewDawnAwakening_HiltComponents$ViewModelC {
    private final ComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ViewModelCImpl selfComponent = this;

    private Provider switchingProvider0;

    private Provider switchingProvider1;

    private Provider switchingProvider2;

    private Provider switchingProvider3;

    private Provider switchingProvider4;

    private Provider switchingProvider5;

    private Provider switchingProvider6;

    private Provider switchingProvider7;

    private Provider switchingProvider8;

    private Provider switchingProvider9;

    private Provider switchingProvider10;

    private Provider switchingProvider11;

    private Provider switchingProvider12;

    private Provider switchingProvider13;

    private Provider switchingProvider14;

    private Provider switchingProvider15;

    private Provider switchingProvider16;

    private Provider switchingProvider17;

    private Provider switchingProvider18;

    private Provider switchingProvider19;

    private Provider switchingProvider20;

    private Provider switchingProvider21;

    private Provider switchingProvider22;

    private Provider switchingProvider23;

    private Provider switchingProvider24;

    private Provider switchingProvider25;

    private Provider switchingProvider26;

    private Provider switchingProvider27;

    private Provider switchingProvider28;

    private Provider switchingProvider29;

    private Provider switchingProvider30;

    private Provider switchingProvider31;

    private Provider switchingProvider32;

    private Provider switchingProvider33;

    private Provider switchingProvider34;

    private Provider switchingProvider35;

    private Provider switchingProvider36;

    private Provider switchingProvider37;

    private Provider switchingProvider38;

    private Provider switchingProvider39;

    private Provider switchingProvider40;

    private Provider switchingProvider41;

    private Provider switchingProvider42;

    private Provider switchingProvider43;

    private Provider switchingProvider44;

    private Provider switchingProvider45;

    private Provider switchingProvider46;

    private Provider switchingProvider47;

    private Provider switchingProvider48;

    private Provider switchingProvider49;

    private Provider switchingProvider50;

    private Provider switchingProvider51;

    private Provider switchingProvider52;

    private Provider switchingProvider53;

    private Provider switchingProvider54;

    private Provider switchingProvider55;

    private Provider switchingProvider56;

    private Provider switchingProvider57;

    private Provider switchingProvider58;

    private Provider switchingProvider59;

    private Provider switchingProvider60;

    private Provider switchingProvider61;

    private Provider switchingProvider62;

    private Provider switchingProvider63;

    private Provider switchingProvider64;

    private Provider switchingProvider65;

    private Provider switchingProvider66;

    private Provider switchingProvider67;

    private Provider switchingProvider68;

    private Provider switchingProvider69;

    private Provider switchingProvider70;

    private Provider switchingProvider71;

    private Provider switchingProvider72;

    private Provider switchingProvider73;

    private Provider switchingProvider74;

    private Provider switchingProvider75;

    private Provider switchingProvider76;

    private Provider switchingProvider77;

    private Provider switchingProvider78;

    private Provider switchingProvider79;

    private Provider switchingProvider80;

    private Provider switchingProvider81;

    private Provider switchingProvider82;

    private Provider switchingProvider83;

    private Provider switchingProvider84;

    private Provider switchingProvider85;

    private Provider switchingProvider86;

    private Provider switchingProvider87;

    private Provider switchingProvider88;

    private Provider switchingProvider89;

    private Provider switchingProvider90;

    private Provider switchingProvider91;

    private Provider switchingProvider92;

    private Provider switchingProvider93;

    private Provider switchingProvider94;

    private Provider switchingProvider95;

    private Provider switchingProvider96;

    private Provider switchingProvider97;

    private Provider switchingProvider98;

    private Provider switchingProvider99;

    private Provider switchingProvider100;

    private Provider switchingProvider101;

    private GetMyBetsForOverviewUseCase createGetMyBetsForOverviewUseCase() {
      // The list use case is created fresh here, while the mapper comes from the singleton
      // provider.
      return new GetMyBetsForOverviewUseCase(createGetMyBetsUseCase(), (TicketStatusDataToMyBetsItemMapper) ComponentImpl.ticketStatusDataToMyBetsItemMapper(singletonComponent).get());
    }

    private GetMyBetsUseCase createGetMyBetsUseCase() {
      // getUserDataUseCase is passed as a direct value rather than through a provider's get()
      // call.
      return new GetMyBetsUseCase((IMyBetsRepository) ComponentImpl.myBetsRepository(singletonComponent).get(), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get(), (GetLocaleCodeUseCase) ComponentImpl.localeCodeUseCase(singletonComponent).get(), ComponentImpl.getUserDataUseCase(singletonComponent));
    }

    private GetQuestGamesUseCase createGetQuestGamesUseCase() {
      // The quest repository and the MarketConfig come from singleton providers.
      return new GetQuestGamesUseCase((IQuestRepository) ComponentImpl.questRepository(singletonComponent).get(), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get());
    }

    private GetVouchersUseCase createGetVouchersUseCase() {
      // User data comes first and the payment repository second.
      return new GetVouchersUseCase(ComponentImpl.getUserDataUseCase(singletonComponent), (PaymentRepositoryInterface) ComponentImpl.paymentRepository(singletonComponent).get());
    }

    /**
     * Each field gets the id that matches its own number, so switchingProvider42 is created with
     * id 42. Renumbering a field without changing its id makes it serve a different binding.
     */
    private void initializeProviders(SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.switchingProvider0 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 0);
      this.switchingProvider1 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 1);
      this.switchingProvider2 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 2);
      this.switchingProvider3 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 3);
      this.switchingProvider4 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 4);
      this.switchingProvider5 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 5);
      this.switchingProvider6 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 6);
      this.switchingProvider7 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 7);
      this.switchingProvider8 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 8);
      this.switchingProvider9 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 9);
      this.switchingProvider10 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 10);
      this.switchingProvider11 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 11);
      this.switchingProvider12 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 12);
      this.switchingProvider13 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 13);
      this.switchingProvider14 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 14);
      this.switchingProvider15 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 15);
      this.switchingProvider16 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 16);
      this.switchingProvider17 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 17);
      this.switchingProvider18 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 18);
      this.switchingProvider19 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 19);
      this.switchingProvider20 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 20);
      this.switchingProvider21 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 21);
      this.switchingProvider22 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 22);
      this.switchingProvider23 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 23);
      this.switchingProvider24 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 24);
      this.switchingProvider25 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 25);
      this.switchingProvider26 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 26);
      this.switchingProvider27 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 27);
      this.switchingProvider28 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 28);
      this.switchingProvider29 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 29);
      this.switchingProvider30 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 30);
      this.switchingProvider31 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 31);
      this.switchingProvider32 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 32);
      this.switchingProvider33 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 33);
      this.switchingProvider34 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 34);
      this.switchingProvider35 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 35);
      this.switchingProvider36 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 36);
      this.switchingProvider37 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 37);
      this.switchingProvider38 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 38);
      this.switchingProvider39 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 39);
      this.switchingProvider40 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 40);
      this.switchingProvider41 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 41);
      this.switchingProvider42 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 42);
      this.switchingProvider43 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 43);
      this.switchingProvider44 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 44);
      this.switchingProvider45 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 45);
      this.switchingProvider46 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 46);
      this.switchingProvider47 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 47);
      this.switchingProvider48 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 48);
      this.switchingProvider49 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 49);
      this.switchingProvider50 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 50);
      this.switchingProvider51 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 51);
      this.switchingProvider52 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 52);
      this.switchingProvider53 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 53);
      this.switchingProvider54 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 54);
      this.switchingProvider55 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 55);
      this.switchingProvider56 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 56);
      this.switchingProvider57 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 57);
      this.switchingProvider58 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 58);
      this.switchingProvider59 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 59);
      this.switchingProvider60 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 60);
      this.switchingProvider61 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 61);
      this.switchingProvider62 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 62);
      this.switchingProvider63 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 63);
      this.switchingProvider64 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 64);
      this.switchingProvider65 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 65);
      this.switchingProvider66 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 66);
      this.switchingProvider67 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 67);
      this.switchingProvider68 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 68);
      this.switchingProvider69 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 69);
      this.switchingProvider70 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 70);
      this.switchingProvider71 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 71);
      this.switchingProvider72 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 72);
      this.switchingProvider73 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 73);
      this.switchingProvider74 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 74);
      this.switchingProvider75 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 75);
      this.switchingProvider76 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 76);
      this.switchingProvider77 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 77);
      this.switchingProvider78 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 78);
      this.switchingProvider79 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 79);
      this.switchingProvider80 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 80);
      this.switchingProvider81 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 81);
      this.switchingProvider82 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 82);
      this.switchingProvider83 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 83);
      this.switchingProvider84 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 84);
      this.switchingProvider85 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 85);
      this.switchingProvider86 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 86);
      this.switchingProvider87 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 87);
      this.switchingProvider88 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 88);
      this.switchingProvider89 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 89);
      this.switchingProvider90 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 90);
      this.switchingProvider91 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 91);
      this.switchingProvider92 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 92);
      this.switchingProvider93 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 93);
      this.switchingProvider94 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 94);
      this.switchingProvider95 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 95);
      this.switchingProvider96 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 96);
      this.switchingProvider97 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 97);
      this.switchingProvider98 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 98);
      this.switchingProvider99 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 99);
    }

    /**
     * Providers 100 and 101 are created here rather than in initializeProviders, which stops at
     * 99. A new provider must be given both a field and a line in one of these two methods, or its
     * field stays null.
     */
    private void initializeMoreProviders(SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 100 and 101 continue the numbering used in initializeProviders. The id passed must
      // still equal the field number.
      this.switchingProvider100 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 100);
      this.switchingProvider101 = new ViewModelCSwitchingProvider(singletonComponent, activityRetainedComponent, selfComponent, 101);
    }

    private LiveBetDataStream createLiveBetDataStream() {
      // This stream gets its own new PushClient from createPushClient. It is a different object
      // from the one getPushClient returns.
      return new LiveBetDataStream(createPushClient(), (SportBetBackend) ComponentImpl.sportBetBackend(singletonComponent).get(), (SportBetTicket) ComponentImpl.sportBetTicket(singletonComponent).get(), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private LiveMatchDataProvider createLiveMatchDataProvider() {
      // A new LiveBetMatchCache and a new LiveBetMatchPriorityOddsCache are made on every call.
      // Cached matches are therefore held per provider instance and are not shared across calls.
      // createPreferenceWrapper and createExternalApiWrapper are also called more than once down
      // this chain, so the provider, the source strategy and the user data provider each get their
      // own separate wrapper instances.
      return new LiveMatchDataProvider(createExternalApiWrapper(), createSportOfferSourceStrategy(), new LiveBetMatchCache(), createUserDataProvider(), new LiveBetMatchPriorityOddsCache(), createPreferenceWrapper());
    }

    private LiveMatchRepositoryImpl createLiveMatchRepositoryImpl() {
      // Each repository wraps a freshly built data provider, so two repositories never share
      // caches.
      return new LiveMatchRepositoryImpl(createLiveMatchDataProvider());
    }

    private LocaleSettings createSettingsPreferences() {
      // The context comes from the singleton component's Hilt module, while the preference wrapper
      // is a new instance on each call.
      return new LocaleSettings(dagger.hilt.android.internal.modules.b.a(ComponentImpl.getHiltModule(singletonComponent)), createPreferenceWrapper());
    }

    private PreferenceWrapper createPreferenceWrapper() {
      // A new ObjectParser and a new wrapper are created per call. Any state kept inside a wrapper
      // is not seen by other wrappers.
      return new PreferenceWrapper(dagger.hilt.android.internal.modules.b.a(ComponentImpl.getHiltModule(singletonComponent)), new ObjectParser());
    }

    private PushClient createPushClient() {
      // The same IO dispatcher factory method as in createLiveBetDataStream supplies the
      // dispatcher.
      return new PushClient((SportBetBackend) ComponentImpl.sportBetBackend(singletonComponent).get(), ComponentImpl.getUserDataUseCase(singletonComponent), CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }

    private ResetForgottenPasswordUseCase createResetForgottenPasswordUseCase() {
      // The repository and the MarketConfig come from singleton providers.
      return new ResetForgottenPasswordUseCase((IPasswordRepository) ComponentImpl.passwordRepository(singletonComponent).get(), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get());
    }

    private SaveUserCredentialsLegacyUseCase createSaveUserCredentialsLegacyUseCase() {
      // The credential storage is passed as a direct value, not through a provider.
      return new SaveUserCredentialsLegacyUseCase(ComponentImpl.credentialStorage(singletonComponent));
    }

    private ShouldUseGreentube2InCasinoUseCase createShouldUseGreentube2InCasinoUseCase() {
      // The only input is the shared MarketConfig.
      return new ShouldUseGreentube2InCasinoUseCase((MarketConfig) ComponentImpl.marketConfig(singletonComponent).get());
    }

    private SilentLoginUseCase createSilentLoginUseCase() {
      // Both dependencies come from singleton providers, so silent login reuses the app-wide
      // credential and authentication use cases.
      return new SilentLoginUseCase((GetUserCredentialsUseCase) ComponentImpl.userCredentialsUseCase(singletonComponent).get(), (AuthenticateUserUseCase) ComponentImpl.authenticateUserUseCase(singletonComponent).get());
    }

    private SportOfferSourceStrategy createSportOfferSourceStrategy() {
      // Like LocaleSettings, this receives its own PreferenceWrapper rather than one shared with
      // its caller.
      return new SportOfferSourceStrategy(dagger.hilt.android.internal.modules.b.a(ComponentImpl.getHiltModule(singletonComponent)), createPreferenceWrapper());
    }

    private TriggerCashoutTicketActionUseCase createTriggerCashoutTicketActionUseCase() {
      // The cashout repository and the pay use case are both taken from singletonComponent.
      return new TriggerCashoutTicketActionUseCase((ICashoutRepository) ComponentImpl.cashoutRepository(singletonComponent).get(), (CashoutPayUseCase) ComponentImpl.cashoutPayUseCase(singletonComponent).get());
    }

    private UpdateMyBetsFilterUseCase createUpdateMyBetsFilterUseCase() {
      // The argument order here differs from GetMyBetsUseCase: the user data use case comes second
      // and the locale code use case last.
      return new UpdateMyBetsFilterUseCase((IMyBetsRepository) ComponentImpl.myBetsRepository(singletonComponent).get(), ComponentImpl.getUserDataUseCase(singletonComponent), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get(), (GetLocaleCodeUseCase) ComponentImpl.localeCodeUseCase(singletonComponent).get());
    }

    private UserDataProvider createUserDataProvider() {
      // The wrappers passed here are new instances. The credential storage and the MarketConfig
      // come from singletonComponent.
      return new UserDataProvider(createPreferenceWrapper(), createExternalApiWrapper(), ComponentImpl.credentialStorage(singletonComponent), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get());
    }

    /**
     * The static accessors below let other classes in this file obtain objects from a given
     * view-model component. Each call goes through a create method and so returns a new instance.
     */
    static EditWebUserInfoKenyaUseCase getEditWebUserInfoKenyaUseCase(ViewModelCImpl i) {
      return i.createEditWebUserInfoKenyaUseCase();
    }

    static FindCasinoPromotionHistoryUseCase getFindCasinoPromotionHistoryUseCase(ViewModelCImpl i) {
      return i.createFindCasinoPromotionHistoryUseCase();
    }

    static GetCasinoTransactionByIdUseCase getCasinoTransactionByIdUseCase(ViewModelCImpl i) {
      return i.createGetCasinoTransactionByIdUseCase();
    }

    static GetFreeBetBonusUseCase getFreeBetBonusUseCase(ViewModelCImpl i) {
      return i.createGetFreeBetBonusUseCase();
    }

    static GetHMBUseCase getHMBUseCase(ViewModelCImpl i) {
      return i.createGetHMBUseCase();
    }

    /**
     * This returns a new overview use case built on a new GetMyBetsUseCase on every call.
     */
    static GetMyBetsForOverviewUseCase getMyBetsForOverviewUseCase(ViewModelCImpl i) {
      return i.createGetMyBetsForOverviewUseCase();
    }

    static GetQuestGamesUseCase getQuestGamesUseCase(ViewModelCImpl i) {
      return i.createGetQuestGamesUseCase();
    }

    static GetVouchersUseCase getVouchersUseCase(ViewModelCImpl i) {
      return i.createGetVouchersUseCase();
    }

    /**
     * Each call opens a new stream object with its own PushClient.
     */
    static LiveBetDataStream getLiveBetDataStream(ViewModelCImpl i) {
      return i.createLiveBetDataStream();
    }

    /**
     * Each call builds a full new repository chain, including new match caches.
     */
    static LiveMatchRepositoryImpl getLiveMatchRepositoryImpl(ViewModelCImpl i) {
      return i.createLiveMatchRepositoryImpl();
    }

    static LocaleSettings getSettingsPreferences(ViewModelCImpl i) {
      return i.createSettingsPreferences();
    }

    /**
     * This returns a PushClient separate from the one inside any LiveBetDataStream.
     */
    static PushClient getPushClient(ViewModelCImpl i) {
      return i.createPushClient();
    }

    static ResetForgottenPasswordUseCase getResetForgottenPasswordUseCase(ViewModelCImpl i) {
      return i.createResetForgottenPasswordUseCase();
    }

    static SaveUserCredentialsLegacyUseCase getSaveUserCredentialsLegacyUseCase(ViewModelCImpl i) {
      return i.createSaveUserCredentialsLegacyUseCase();
    }

    static ShouldUseGreentube2InCasinoUseCase getShouldUseGreentube2InCasinoUseCase(
        ViewModelCImpl i) {
      return i.createShouldUseGreentube2InCasinoUseCase();
    }

    static SilentLoginUseCase getSilentLoginUseCase(ViewModelCImpl i) {
      return i.createSilentLoginUseCase();
    }

    static TriggerCashoutTicketActionUseCase getTriggerCashoutTicketActionUseCase(ViewModelCImpl i) {
      return i.createTriggerCashoutTicketActionUseCase();
    }

    static UpdateMyBetsFilterUseCase getUpdateMyBetsFilterUseCase(ViewModelCImpl i) {
      return i.createUpdateMyBetsFilterUseCase();
    }

    private EditWebUserInfoKenyaUseCase createEditWebUserInfoKenyaUseCase() {
      // The user settings repository comes from singletonComponent, and the user data use case is
      // passed as a direct value.
      return new EditWebUserInfoKenyaUseCase(ComponentImpl.getUserDataUseCase(singletonComponent), (UserSettingsRepositoryInterface) ComponentImpl.userSettingsRepository(singletonComponent).get());
    }

    private ExternalApiWrapper createExternalApiWrapper() {
      // The MarketConfig is shared from singletonComponent, while the ResponseBodyAnalyzer is a
      // new instance per wrapper.
      return new ExternalApiWrapper((Retrofit) ComponentImpl.retrofit(singletonComponent).get(), (Retrofit) ComponentImpl.firebaseRetrofit(singletonComponent).get(), (Retrofit) ComponentImpl.retrofit(singletonComponent).get(), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get(), new ResponseBodyAnalyzer());
    }

    private FindCasinoPromotionHistoryUseCase createFindCasinoPromotionHistoryUseCase() {
      // Three dependencies are used, in this order: user data, casino repository, then market
      // config.
      return new FindCasinoPromotionHistoryUseCase(ComponentImpl.getUserDataUseCase(singletonComponent), (ICasinoRepository) ComponentImpl.casinoRepository(singletonComponent).get(), (MarketConfig) ComponentImpl.marketConfig(singletonComponent).get());
    }

    private GetCasinoTransactionByIdUseCase createGetCasinoTransactionByIdUseCase() {
      // This shares the same casino repository provider as the promotion history use case.
      return new GetCasinoTransactionByIdUseCase(ComponentImpl.getUserDataUseCase(singletonComponent), (ICasinoRepository) ComponentImpl.casinoRepository(singletonComponent).get());
    }

    private GetFreeBetBonusUseCase createGetFreeBetBonusUseCase() {
      // This uses the same bonus repository provider as createGetHMBUseCase.
      return new GetFreeBetBonusUseCase(ComponentImpl.getUserDataUseCase(singletonComponent), (IBonusRepository) ComponentImpl.bonusRepository(singletonComponent).get());
    }

    private GetHMBUseCase createGetHMBUseCase() {
      // This takes the same two dependencies as the free bet bonus use case, in the same order.
      return new GetHMBUseCase(ComponentImpl.getUserDataUseCase(singletonComponent), (IBonusRepository) ComponentImpl.bonusRepository(singletonComponent).get());
    }
  }
}
