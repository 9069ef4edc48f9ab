/*
 * Declares the entry points of a dependency graph shared across the app. Its members come in two
 * kinds. Inject methods take an already built activity, view, layout or service and fill its
 * injectable members. No-argument accessors hand out repositories, settings, ticket rules and
 * configuration objects to code that is not injected. Whatever implements this interface decides
 * how each object is built and whether it is reused.
 */
package com.cydedor.common.di;

import com.cydedor.common.notifications.inapp.LiveBetNotificationLayout;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.screens.account.AccountTransactionsActivity;
import com.cydedor.common.screens.account.CommonAccountActivity;
import com.cydedor.common.screens.account.UploadDocumentActivity;
import com.cydedor.common.screens.dates.DatePickerActivity;
import com.cydedor.common.screens.tickets.TicketsOverviewActivity;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.common.ticket.rules.TaxInRule;
import com.cydedor.common.ticket.rules.TaxOutRule;
import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.services.CheckForUpdateService;
import com.cydedor.common.update.services.ProgressiveDownloadFileService;
import com.cydedor.common.update.ui.DownloadUpdateScreen;
import com.cydedor.common.views.ExternalImageView;
import com.cydedor.data.context.ParentContext;
import com.cydedor.data.repository.entities.AccountRepository;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.repository.entities.ApplicationStateRepository;
import com.cydedor.data.repository.entities.BannerRepository;
import com.cydedor.data.repository.entities.BetBuilderRepository;
import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.entities.CasinoRepository;
import com.cydedor.data.repository.entities.DrawablesRepository;
import com.cydedor.data.repository.entities.FavoritesRepository;
import com.cydedor.data.repository.entities.GladiatorRepository;
import com.cydedor.data.repository.entities.InboxRepository;
import com.cydedor.data.repository.entities.LimitsRepository;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.repository.entities.LiveCashoutRepository;
import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.entities.LottoTicketRepository;
import com.cydedor.data.repository.entities.LoyaltyDataRepository;
import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.data.repository.entities.MarathonRepository;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.NotificationsRepository;
import com.cydedor.data.repository.entities.PredefinedTicketsRepository;
import com.cydedor.data.repository.entities.RegistrationRepository;
import com.cydedor.data.repository.entities.ScannedTicketsRepository;
import com.cydedor.data.repository.entities.SportBetTicketRepository;
import com.cydedor.data.repository.entities.SportBettingOfferRepository;
import com.cydedor.data.repository.entities.SportResultRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.entities.VirtualRepository;
import com.cydedor.data.repository.entities.VirtualTicketsRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;

public interface CommonsComponent {

    /**
     * Inject methods never create the target; the caller passes the existing instance, and the
     * call fills its members.
     */
    void inject(LiveBetNotificationLayout liveBetNotificationLayout);

    void inject(RootActivity rootActivity);


    /**
     * Each account screen has its own overload, so the method chosen depends on the static type of
     * the argument passed in.
     */
    void inject(AccountTransactionsActivity accountTransactionsActivity);
    void inject(CommonAccountActivity commonAccountActivity);
    void inject(UploadDocumentActivity uploadDocumentActivity);

    void inject(DatePickerActivity datePickerActivity);
    void inject(TicketsOverviewActivity ticketsOverviewActivity);
    /**
     * Accessor methods take no arguments; calling one asks the implementation for the object it
     * binds to that return type.
     */
    ParentContext commonContext();

    AccountRepository accountRepository();

    FavoritesRepository favouritesRepository();

    SportBetTicketRepository sportBetTicketRepository();


    /**
     * Despite the method name, the return type is ApplicationConfigRepository, and callers get
     * whatever the graph binds for that type.
     */
    ApplicationConfigRepository moduleUpdateRepository();

    PreferenceWrapper preferenceWrapper();

    RegistrationRepository registrationRepository();

    /**
     * The update flow's services and download screen are filled through inject, the same as the
     * activities above.
     */
    void inject(CheckForUpdateService checkForUpdateService);

    void inject(ProgressiveDownloadFileService progressiveDownloadFileService);

    void inject(DownloadUpdateScreen downloadUpdateScreen);

    /**
     * Returns an abstract type, so callers receive whichever concrete subclass the implementation
     * binds and should rely only on the abstract type's contract.
     */
    AbstractConfigUpdateFeature configUpdateFeature();

    SportBettingOfferRepository sportBettingOfferRepository();

    /**
     * In this package, CommonRepositoryModule_ProvideUserRepositoryFactory builds a UserRepository
     * from user data, market configuration and transaction data providers.
     */
    UserRepository userRepository();

    void inject(ExternalImageView externalImageView);

    LocaleSettings localeSettings();

    MoneyRepository moneyRepository();

    LottoRepository lottoRepository();

    SportResultRepository sportResultRepository();

    Lucky6Repository lucky6Repository();

    MatchRepository matchRepository();

    LottoTicketRepository lottoTicketRepository();

    BetBuilderRepository betBuilderRepository();

    DrawablesRepository drawablesRepository();

    LimitsRepository limitsRepository();

    MarathonRepository marathonRepository();

    BonusRepository bonusRepository();

    TaxInRule taxInRule();

    TaxOutRule taxOutRule();

    LiveMatchRepository liveMatchRepository();

    /**
     * CommonRepositoryModule_ProvideUserDataRepositoryFactory builds this repository from tickets,
     * transactions, fast ticket, settings and preference sources.
     */
    UserDataRepository userDataRepository();

    PredefinedTicketsRepository predefinedTicketsRepository();

    /**
     * CommonRepositoryModule_ProvideVirtualTicketsRepositoryFactory wraps the module method that
     * builds this repository from user data and virtual ticket data providers.
     */
    VirtualTicketsRepository virtualTicketsRepository();

    ApplicationStateRepository applicationStateRepository();

    LoyaltyDataRepository loyaltyRepository();

    LiveBetJackpotRepository liveBetJackpotRepository();

    ScannedTicketsRepository scannedTicketsRepository();

    /**
     * CommonRepositoryModule_ProvideVirtualRepositoryFactory builds this repository from a single
     * VirtualDataProvider.
     */
    VirtualRepository virtualRepository();

    CasinoRepository casinoRepository();

    GladiatorRepository gladiatorRepository();

    LiveCashoutRepository liveCashoutRepository();

    InboxRepository inboxRepository();

    NotificationsRepository notificationsRepository();

    /**
     * The MarketConfig type returned here is also one of the inputs the UserRepository factory
     * resolves.
     */
    MarketConfig marketConfig();

    MoneyInputFormat moneyInputFormat();

    BannerRepository bannerRepository();
}
