package com.cydedor;

import com.cydedor.data.di.UtilityModule;
import com.cydedor.data.support.CredentialStorage;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetCachedTicketByShareCodeUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;
import com.cydedor.data.usecase.user.ObserveUserLoggedInUseCase;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;

// Provider fields of the application-level component and the static accessors that read them.
public abstract class AppComponentBase {

    /**
     * Holds the component's Provider fields together with static accessors that take the component
     * as an explicit argument. Each accessor returns exactly what its field holds: the Provider
     * object itself, with no copy and no call to get(). Renaming a field means renaming its
     * accessor, and every caller that reaches the field through that accessor.
     */
    private static final class ComponentImpl extends ApplicationComponent {
        /**
         * The numbered Provider fields run without gaps from provider300 to provider520. They have
         * no initializer, so each one stays null until something assigns it, and the accessor for
         * an unassigned field returns null.
         */
        private Provider provider300;
        private Provider provider301;
        private Provider provider302;
        private Provider provider303;
        private Provider provider304;
        private Provider provider305;
        private Provider provider306;
        private Provider provider307;
        private Provider provider308;
        private Provider provider309;
        private Provider provider310;
        private Provider provider311;
        private Provider provider312;
        private Provider provider313;
        private Provider provider314;
        private Provider provider315;
        private Provider provider316;
        private Provider provider317;
        private Provider provider318;
        private Provider provider319;
        private Provider provider320;
        private Provider provider321;
        private Provider provider322;
        private Provider provider323;
        private Provider provider324;
        private Provider provider325;
        private Provider provider326;
        private Provider provider327;
        private Provider provider328;
        private Provider provider329;
        private Provider provider330;
        private Provider provider331;
        private Provider provider332;
        private Provider provider333;
        private Provider provider334;
        private Provider provider335;
        private Provider provider336;
        private Provider provider337;
        private Provider provider338;
        private Provider provider339;
        private Provider provider340;
        private Provider provider341;
        private Provider provider342;
        private Provider provider343;
        private Provider provider344;
        private Provider provider345;
        private Provider provider346;
        private Provider provider347;
        private Provider provider348;
        private Provider provider349;
        private Provider provider350;
        private Provider provider351;
        private Provider provider352;
        private Provider provider353;
        private Provider provider354;
        private Provider provider355;
        private Provider provider356;
        private Provider provider357;
        private Provider provider358;
        private Provider provider359;
        private Provider provider360;
        private Provider provider361;
        private Provider provider362;
        private Provider provider363;
        private Provider provider364;
        private Provider provider365;
        private Provider provider366;
        private Provider provider367;
        private Provider provider368;
        private Provider provider369;
        private Provider provider370;
        private Provider provider371;
        private Provider provider372;
        private Provider provider373;
        private Provider provider374;
        private Provider provider375;
        private Provider provider376;
        private Provider provider377;
        private Provider provider378;
        private Provider provider379;
        private Provider provider380;
        private Provider provider381;
        private Provider provider382;
        private Provider provider383;
        private Provider provider384;
        private Provider provider385;
        private Provider provider386;
        private Provider provider387;
        private Provider provider388;
        private Provider provider389;
        private Provider provider390;
        private Provider provider391;
        private Provider provider392;
        private Provider provider393;
        private Provider provider394;
        private Provider provider395;
        private Provider provider396;
        private Provider provider397;
        private Provider provider398;
        private Provider provider399;
        private Provider provider400;
        private Provider provider401;
        private Provider provider402;
        private Provider provider403;
        private Provider provider404;
        private Provider provider405;
        private Provider provider406;
        private Provider provider407;
        private Provider provider408;
        private Provider provider409;
        private Provider provider410;
        private Provider provider411;
        private Provider provider412;
        private Provider provider413;
        private Provider provider414;
        private Provider provider415;
        private Provider provider416;
        private Provider provider417;
        private Provider provider418;
        private Provider provider419;
        private Provider provider420;
        private Provider provider421;
        private Provider provider422;
        private Provider provider423;
        private Provider provider424;
        private Provider provider425;
        private Provider provider426;
        private Provider provider427;
        private Provider provider428;
        private Provider provider429;
        private Provider provider430;
        private Provider provider431;
        private Provider provider432;
        private Provider provider433;
        private Provider provider434;
        private Provider provider435;
        private Provider provider436;
        private Provider provider437;
        private Provider provider438;
        private Provider provider439;
        private Provider provider440;
        private Provider provider441;
        private Provider provider442;
        private Provider provider443;
        private Provider provider444;
        private Provider provider445;
        private Provider provider446;
        private Provider provider447;
        private Provider provider448;
        private Provider provider449;
        private Provider provider450;
        private Provider provider451;
        private Provider provider452;
        private Provider provider453;
        private Provider provider454;
        private Provider provider455;
        private Provider provider456;
        private Provider provider457;
        private Provider provider458;
        private Provider provider459;
        private Provider provider460;
        private Provider provider461;
        private Provider provider462;
        private Provider provider463;
        private Provider provider464;
        private Provider provider465;
        private Provider provider466;
        private Provider provider467;
        private Provider provider468;
        private Provider provider469;
        private Provider provider470;
        private Provider provider471;
        private Provider provider472;
        private Provider provider473;
        private Provider provider474;
        private Provider provider475;
        private Provider provider476;
        private Provider provider477;
        private Provider provider478;
        private Provider provider479;
        private Provider provider480;
        private Provider provider481;
        private Provider provider482;
        private Provider provider483;
        private Provider provider484;
        private Provider provider485;
        private Provider provider486;
        private Provider provider487;
        private Provider provider488;
        private Provider provider489;
        private Provider provider490;
        private Provider provider491;
        private Provider provider492;
        private Provider provider493;
        private Provider provider494;
        private Provider provider495;
        private Provider provider496;
        private Provider provider497;
        private Provider provider498;
        private Provider provider499;
        private Provider provider500;
        private Provider provider501;
        private Provider provider502;
        private Provider provider503;
        private Provider provider504;
        private Provider provider505;
        private Provider provider506;
        private Provider provider507;
        private Provider provider508;
        private Provider provider509;
        private Provider provider510;
        private Provider provider511;
        private Provider provider512;
        private Provider provider513;
        private Provider provider514;
        private Provider provider515;
        private Provider provider516;
        private Provider provider517;
        private Provider provider518;
        private Provider provider519;
        private Provider provider520;
        /**
         * This is the only final field in the listing. It is fixed once the component is
         * constructed, so getUtilityModule returns the same instance for the component's whole
         * life.
         */
        private final UtilityModule utilityModule;

        /**
         * The accessors are not in numeric order. Search by name rather than by position when
         * adding or removing one. The component is dereferenced directly, so passing null throws
         * NullPointerException.
         */
        static Provider getProvider341(final ComponentImpl componentImpl) {
            // The raw Provider type carries no element type. A caller that calls get() on the
            // result has to cast it to the expected type, and a wrong cast fails only at run time.
            return componentImpl.provider341;
        }

        static Provider getProvider506(final ComponentImpl componentImpl) {
            return componentImpl.provider506;
        }

        static Provider getProvider319(final ComponentImpl componentImpl) {
            return componentImpl.provider319;
        }

        static Provider getProvider462(final ComponentImpl componentImpl) {
            return componentImpl.provider462;
        }

        static Provider getProvider396(final ComponentImpl componentImpl) {
            return componentImpl.provider396;
        }

        static Provider getProvider457(final ComponentImpl componentImpl) {
            return componentImpl.provider457;
        }

        static Provider getProvider475(final ComponentImpl componentImpl) {
            return componentImpl.provider475;
        }

        static Provider getProvider405(final ComponentImpl componentImpl) {
            return componentImpl.provider405;
        }

        static Provider getProvider476(final ComponentImpl componentImpl) {
            return componentImpl.provider476;
        }

        static Provider getProvider515(final ComponentImpl componentImpl) {
            return componentImpl.provider515;
        }

        static Provider getProvider478(final ComponentImpl componentImpl) {
            return componentImpl.provider478;
        }

        static Provider getProvider483(final ComponentImpl componentImpl) {
            return componentImpl.provider483;
        }

        static Provider getProvider502(final ComponentImpl componentImpl) {
            return componentImpl.provider502;
        }

        static Provider getProvider340(final ComponentImpl componentImpl) {
            return componentImpl.provider340;
        }

        static Provider getProvider491(final ComponentImpl componentImpl) {
            return componentImpl.provider491;
        }

        static Provider getProvider500(final ComponentImpl componentImpl) {
            return componentImpl.provider500;
        }

        static Provider getProvider459(final ComponentImpl componentImpl) {
            return componentImpl.provider459;
        }

        static Provider getProvider465(final ComponentImpl componentImpl) {
            return componentImpl.provider465;
        }

        static Provider getProvider306(final ComponentImpl componentImpl) {
            return componentImpl.provider306;
        }

        static Provider getProvider477(final ComponentImpl componentImpl) {
            return componentImpl.provider477;
        }

        static Provider getProvider482(final ComponentImpl componentImpl) {
            return componentImpl.provider482;
        }

        static Provider getProvider484(final ComponentImpl componentImpl) {
            return componentImpl.provider484;
        }

        static Provider getProvider499(final ComponentImpl componentImpl) {
            return componentImpl.provider499;
        }

        static Provider getProvider415(final ComponentImpl componentImpl) {
            return componentImpl.provider415;
        }

        static Provider getProvider322(final ComponentImpl componentImpl) {
            return componentImpl.provider322;
        }

        static Provider getProvider305(final ComponentImpl componentImpl) {
            return componentImpl.provider305;
        }

        static Provider getProvider511(final ComponentImpl componentImpl) {
            return componentImpl.provider511;
        }

        static Provider getProvider456(final ComponentImpl componentImpl) {
            return componentImpl.provider456;
        }

        static Provider getProvider470(final ComponentImpl componentImpl) {
            return componentImpl.provider470;
        }

        static Provider getProvider316(final ComponentImpl componentImpl) {
            return componentImpl.provider316;
        }

        static Provider getProvider472(final ComponentImpl componentImpl) {
            return componentImpl.provider472;
        }

        static Provider getProvider400(final ComponentImpl componentImpl) {
            return componentImpl.provider400;
        }

        static Provider getProvider451(final ComponentImpl componentImpl) {
            return componentImpl.provider451;
        }

        static Provider getProvider498(final ComponentImpl componentImpl) {
            return componentImpl.provider498;
        }

        static Provider getProvider338(final ComponentImpl componentImpl) {
            return componentImpl.provider338;
        }

        static Provider getProvider312(final ComponentImpl componentImpl) {
            return componentImpl.provider312;
        }

        static Provider getProvider302(final ComponentImpl componentImpl) {
            return componentImpl.provider302;
        }

        static Provider getProvider516(final ComponentImpl componentImpl) {
            return componentImpl.provider516;
        }

        static Provider getProvider512(final ComponentImpl componentImpl) {
            return componentImpl.provider512;
        }

        static Provider getProvider461(final ComponentImpl componentImpl) {
            return componentImpl.provider461;
        }

        static Provider getProvider454(final ComponentImpl componentImpl) {
            return componentImpl.provider454;
        }

        static Provider getProvider455(final ComponentImpl componentImpl) {
            return componentImpl.provider455;
        }

        static Provider getProvider508(final ComponentImpl componentImpl) {
            return componentImpl.provider508;
        }

        static Provider getProvider379(final ComponentImpl componentImpl) {
            return componentImpl.provider379;
        }

        static Provider getProvider323(final ComponentImpl componentImpl) {
            return componentImpl.provider323;
        }

        static Provider getProvider304(final ComponentImpl componentImpl) {
            return componentImpl.provider304;
        }

        static Provider getProvider314(final ComponentImpl componentImpl) {
            return componentImpl.provider314;
        }

        static Provider getProvider300(final ComponentImpl componentImpl) {
            return componentImpl.provider300;
        }

        static Provider getProvider301(final ComponentImpl componentImpl) {
            return componentImpl.provider301;
        }

        static Provider getProvider303(final ComponentImpl componentImpl) {
            return componentImpl.provider303;
        }

        static Provider getProvider513(final ComponentImpl componentImpl) {
            return componentImpl.provider513;
        }

        static Provider getProvider494(final ComponentImpl componentImpl) {
            return componentImpl.provider494;
        }

        static Provider getProvider453(final ComponentImpl componentImpl) {
            return componentImpl.provider453;
        }

        static Provider getProvider517(final ComponentImpl componentImpl) {
            return componentImpl.provider517;
        }

        static Provider getProvider401(final ComponentImpl componentImpl) {
            return componentImpl.provider401;
        }

        static Provider getProvider492(final ComponentImpl componentImpl) {
            return componentImpl.provider492;
        }

        static Provider getProvider311(final ComponentImpl componentImpl) {
            return componentImpl.provider311;
        }

        static Provider getProvider439(final ComponentImpl componentImpl) {
            return componentImpl.provider439;
        }

        static Provider getProvider308(final ComponentImpl componentImpl) {
            return componentImpl.provider308;
        }

        static Provider getProvider519(final ComponentImpl componentImpl) {
            return componentImpl.provider519;
        }

        static Provider getProvider481(final ComponentImpl componentImpl) {
            return componentImpl.provider481;
        }

        static Provider getProvider509(final ComponentImpl componentImpl) {
            return componentImpl.provider509;
        }

        static Provider getProvider510(final ComponentImpl componentImpl) {
            return componentImpl.provider510;
        }

        static Provider getProvider486(final ComponentImpl componentImpl) {
            return componentImpl.provider486;
        }

        static Provider getProvider321(final ComponentImpl componentImpl) {
            return componentImpl.provider321;
        }

        static Provider getProvider368(final ComponentImpl componentImpl) {
            return componentImpl.provider368;
        }

        static Provider getProvider495(final ComponentImpl componentImpl) {
            return componentImpl.provider495;
        }

        static Provider getProvider497(final ComponentImpl componentImpl) {
            return componentImpl.provider497;
        }

        static Provider getProvider329(final ComponentImpl componentImpl) {
            return componentImpl.provider329;
        }

        static Provider getProvider487(final ComponentImpl componentImpl) {
            return componentImpl.provider487;
        }

        static Provider getProvider473(final ComponentImpl componentImpl) {
            return componentImpl.provider473;
        }

        static Provider getProvider505(final ComponentImpl componentImpl) {
            return componentImpl.provider505;
        }

        static Provider getProvider520(final ComponentImpl componentImpl) {
            return componentImpl.provider520;
        }

        static Provider getProvider389(final ComponentImpl componentImpl) {
            return componentImpl.provider389;
        }

        static Provider getProvider490(final ComponentImpl componentImpl) {
            return componentImpl.provider490;
        }

        static Provider getProvider325(final ComponentImpl componentImpl) {
            return componentImpl.provider325;
        }

        static Provider getProvider501(final ComponentImpl componentImpl) {
            return componentImpl.provider501;
        }

        static Provider getProvider485(final ComponentImpl componentImpl) {
            return componentImpl.provider485;
        }

        static Provider getProvider493(final ComponentImpl componentImpl) {
            return componentImpl.provider493;
        }

        static Provider getProvider450(final ComponentImpl componentImpl) {
            return componentImpl.provider450;
        }

        static Provider getProvider480(final ComponentImpl componentImpl) {
            return componentImpl.provider480;
        }

        static Provider getProvider333(final ComponentImpl componentImpl) {
            return componentImpl.provider333;
        }

        static Provider getProvider458(final ComponentImpl componentImpl) {
            return componentImpl.provider458;
        }

        static Provider getProvider518(final ComponentImpl componentImpl) {
            return componentImpl.provider518;
        }

        static Provider getProvider496(final ComponentImpl componentImpl) {
            return componentImpl.provider496;
        }

        static Provider getProvider489(final ComponentImpl componentImpl) {
            return componentImpl.provider489;
        }

        static Provider getProvider317(final ComponentImpl componentImpl) {
            return componentImpl.provider317;
        }

        static Provider getProvider514(final ComponentImpl componentImpl) {
            return componentImpl.provider514;
        }

        static Provider getProvider463(final ComponentImpl componentImpl) {
            return componentImpl.provider463;
        }

        static Provider getProvider307(final ComponentImpl componentImpl) {
            return componentImpl.provider307;
        }

        static Provider getProvider417(final ComponentImpl componentImpl) {
            return componentImpl.provider417;
        }

        static Provider getProvider404(final ComponentImpl componentImpl) {
            return componentImpl.provider404;
        }

        static Provider getProvider507(final ComponentImpl componentImpl) {
            return componentImpl.provider507;
        }

        static Provider getProvider460(final ComponentImpl componentImpl) {
            return componentImpl.provider460;
        }

        static Provider getProvider504(final ComponentImpl componentImpl) {
            return componentImpl.provider504;
        }

        static Provider getProvider464(final ComponentImpl componentImpl) {
            return componentImpl.provider464;
        }

        static Provider getProvider468(final ComponentImpl componentImpl) {
            return componentImpl.provider468;
        }

        static Provider getProvider488(final ComponentImpl componentImpl) {
            return componentImpl.provider488;
        }

        static Provider getProvider452(final ComponentImpl componentImpl) {
            return componentImpl.provider452;
        }

        static Provider getProvider469(final ComponentImpl componentImpl) {
            return componentImpl.provider469;
        }

        static Provider getProvider310(final ComponentImpl componentImpl) {
            return componentImpl.provider310;
        }

        static Provider getProvider351(final ComponentImpl componentImpl) {
            return componentImpl.provider351;
        }

        static Provider getProvider466(final ComponentImpl componentImpl) {
            return componentImpl.provider466;
        }

        static Provider getProvider315(final ComponentImpl componentImpl) {
            return componentImpl.provider315;
        }

        static Provider getProvider441(final ComponentImpl componentImpl) {
            return componentImpl.provider441;
        }

        static Provider getProvider363(final ComponentImpl componentImpl) {
            return componentImpl.provider363;
        }

        static Provider getProvider324(final ComponentImpl componentImpl) {
            return componentImpl.provider324;
        }

        static Provider getProvider474(final ComponentImpl componentImpl) {
            return componentImpl.provider474;
        }

        static Provider getProvider413(final ComponentImpl componentImpl) {
            return componentImpl.provider413;
        }

        static Provider getProvider503(final ComponentImpl componentImpl) {
            return componentImpl.provider503;
        }

        static Provider getProvider318(final ComponentImpl componentImpl) {
            return componentImpl.provider318;
        }

        static Provider getProvider479(final ComponentImpl componentImpl) {
            return componentImpl.provider479;
        }

        static Provider getProvider373(final ComponentImpl componentImpl) {
            return componentImpl.provider373;
        }

        static Provider getProvider471(final ComponentImpl componentImpl) {
            return componentImpl.provider471;
        }

        static Provider getProvider309(final ComponentImpl componentImpl) {
            return componentImpl.provider309;
        }

        static Provider getProvider430(final ComponentImpl componentImpl) {
            return componentImpl.provider430;
        }

        static Provider getProvider342(final ComponentImpl componentImpl) {
            return componentImpl.provider342;
        }

        static Provider getProvider423(final ComponentImpl componentImpl) {
            return componentImpl.provider423;
        }

        static Provider getProvider467(final ComponentImpl componentImpl) {
            return componentImpl.provider467;
        }

        static Provider getProvider435(final ComponentImpl componentImpl) {
            return componentImpl.provider435;
        }

        static Provider getProvider313(final ComponentImpl componentImpl) {
            return componentImpl.provider313;
        }

        static Provider getProvider320(final ComponentImpl componentImpl) {
            return componentImpl.provider320;
        }

        /**
         * Unlike the others, this accessor returns the module object itself rather than a
         * Provider.
         */
        static UtilityModule getUtilityModule(final ComponentImpl componentImpl) {
            return componentImpl.utilityModule;
        }

        /**
         * From here on, the accessors also read Provider fields with letter-based or descriptive
         * names. They are used exactly as spelled, and the same null rule applies to each of them.
         */
        static Provider getProviderI0(final ComponentImpl componentImpl) {
            return componentImpl.providerI0;
        }

        static Provider getProviderA8(final ComponentImpl componentImpl) {
            return componentImpl.providerA8;
        }

        static Provider getLoginOmegaNetworkDataSource(final ComponentImpl componentImpl) {
            return componentImpl.loginOmegaNetworkDataSource;
        }

        static Provider getContestBiggestOddRepository(final ComponentImpl componentImpl) {
            return componentImpl.contestBiggestOddRepository;
        }

        static Provider getProvider189(final ComponentImpl componentImpl) {
            return componentImpl.provider189;
        }

        static Provider getDraftToFastTicketParamsMapper(final ComponentImpl componentImpl) {
            return componentImpl.draftToFastTicketParamsMapper;
        }

        static Provider getFtpRetrofit(final ComponentImpl componentImpl) {
            return componentImpl.ftpRetrofit;
        }

        static Provider getProvider402(final ComponentImpl componentImpl) {
            return componentImpl.provider402;
        }

        static Provider getBetRaceNetworkDataSource(final ComponentImpl componentImpl) {
            return componentImpl.betRaceNetworkDataSource;
        }

        static Provider getMyBetsInMemoryCache(final ComponentImpl componentImpl) {
            return componentImpl.myBetsInMemoryCache;
        }

        static Provider getProviderLowerR0(final ComponentImpl componentImpl) {
            return componentImpl.providerLowerR0;
        }

        static Provider getProvider406(final ComponentImpl componentImpl) {
            return componentImpl.provider406;
        }

        static Provider getVirtualsRepository(final ComponentImpl componentImpl) {
            return componentImpl.virtualsRepository;
        }

        static Provider getProviderY4(final ComponentImpl componentImpl) {
            return componentImpl.providerY4;
        }

        static Provider getProviderK0(final ComponentImpl componentImpl) {
            return componentImpl.providerK0;
        }

        static Provider getProvider374(final ComponentImpl componentImpl) {
            return componentImpl.provider374;
        }

        static Provider getProvider235(final ComponentImpl componentImpl) {
            return componentImpl.provider235;
        }

        static Provider getProvider339(final ComponentImpl componentImpl) {
            return componentImpl.provider339;
        }

        static Provider getProvider386(final ComponentImpl componentImpl) {
            return componentImpl.provider386;
        }

        static Provider getProviderP(final ComponentImpl componentImpl) {
            return componentImpl.providerP;
        }

        static Provider getProviderY5(final ComponentImpl componentImpl) {
            return componentImpl.providerY5;
        }

        static Provider getProviderC7(final ComponentImpl componentImpl) {
            return componentImpl.providerC7;
        }

        static Provider getProvider395(final ComponentImpl componentImpl) {
            return componentImpl.provider395;
        }

        static Provider getVerificationRetrofit(final ComponentImpl componentImpl) {
            return componentImpl.verificationRetrofit;
        }

        static Provider getProviderG5(final ComponentImpl componentImpl) {
            return componentImpl.providerG5;
        }

        static Provider getTicketSportUseCase(final ComponentImpl componentImpl) {
            return componentImpl.ticketSportUseCase;
        }

        static Provider getProvider165(final ComponentImpl componentImpl) {
            return componentImpl.provider165;
        }

        static Provider getRegistrationExternalApiService(final ComponentImpl componentImpl) {
            return componentImpl.registrationExternalApiService;
        }

        static Provider getProvider116(final ComponentImpl componentImpl) {
            return componentImpl.provider116;
        }

        static Provider getProvider419(final ComponentImpl componentImpl) {
            return componentImpl.provider419;
        }

        static Provider getProvider288(final ComponentImpl componentImpl) {
            return componentImpl.provider288;
        }

        static Provider getProvider422(final ComponentImpl componentImpl) {
            return componentImpl.provider422;
        }

        static Provider getProvider371(final ComponentImpl componentImpl) {
            return componentImpl.provider371;
        }

        static Provider getGenerateUserIdNetworkDataSource(final ComponentImpl componentImpl) {
            return componentImpl.generateUserIdNetworkDataSource;
        }

        static Provider getProvider349(final ComponentImpl componentImpl) {
            return componentImpl.provider349;
        }

        static Provider getMozzAppNetworkDataSource(final ComponentImpl componentImpl) {
            return componentImpl.mozzAppNetworkDataSource;
        }

        static Provider getProviderH5(final ComponentImpl componentImpl) {
            return componentImpl.providerH5;
        }

        static Provider getProvider172(final ComponentImpl componentImpl) {
            return componentImpl.provider172;
        }

        static Provider getRegistrationRetrofit(final ComponentImpl componentImpl) {
            return componentImpl.registrationRetrofit;
        }

        static Provider getProvider418(final ComponentImpl componentImpl) {
            return componentImpl.provider418;
        }

        static Provider getProvider375(final ComponentImpl componentImpl) {
            return componentImpl.provider375;
        }

        static Provider getIsQrCodeAvailableUseCase(final ComponentImpl componentImpl) {
            return componentImpl.isQrCodeAvailableUseCase;
        }

        static Provider getProvider411(final ComponentImpl componentImpl) {
            return componentImpl.provider411;
        }

        /**
         * This accessor calls applicationScope() rather than reading a field. Whatever that method
         * does therefore runs again on every call, and the result is typed as a CoroutineScope,
         * not wrapped in a Provider.
         */
        static CoroutineScope getApplicationScope(final ComponentImpl componentImpl) {
            return componentImpl.applicationScope();
        }

        static Provider getProviderC5(final ComponentImpl componentImpl) {
            return componentImpl.providerC5;
        }

        static Provider getProviderL9(final ComponentImpl componentImpl) {
            return componentImpl.providerL9;
        }

        static Provider getProviderD5(final ComponentImpl componentImpl) {
            return componentImpl.providerD5;
        }

        static Provider getProviderF5(final ComponentImpl componentImpl) {
            return componentImpl.providerF5;
        }

        static Provider getCancelWofNetworkDataSource(final ComponentImpl componentImpl) {
            return componentImpl.cancelWofNetworkDataSource;
        }

        static Provider getSportExternalGamesApiService(final ComponentImpl componentImpl) {
            return componentImpl.sportExternalGamesApiService;
        }

        static Provider getProvider440(final ComponentImpl componentImpl) {
            return componentImpl.provider440;
        }

        static Provider getNewExternalApiServiceProvider(final ComponentImpl componentImpl) {
            return componentImpl.newExternalApiServiceProvider;
        }

        static Provider getContestBiggestOddNetworkDataSource(
                final ComponentImpl componentImpl) {
            return componentImpl.contestBiggestOddNetworkDataSource;
        }

        static Provider getProvider445(final ComponentImpl componentImpl) {
            return componentImpl.provider445;
        }

        /**
         * This calls authenticationInterceptor() on every use instead of returning a stored
         * Provider. Whether callers share one interceptor depends entirely on that method.
         */
        static Interceptor getAuthenticationInterceptor(final ComponentImpl componentImpl) {
            return componentImpl.authenticationInterceptor();
        }

        static Provider getPaymentApiService(final ComponentImpl componentImpl) {
            return componentImpl.paymentApiService;
        }

        static Provider getProviderLowerK9(final ComponentImpl componentImpl) {
            return componentImpl.providerLowerK9;
        }

        static Provider getProvider178(final ComponentImpl componentImpl) {
            return componentImpl.provider178;
        }

        static Provider getProviderX0(final ComponentImpl componentImpl) {
            return componentImpl.providerX0;
        }

        static Provider getProvider173(final ComponentImpl componentImpl) {
            return componentImpl.provider173;
        }

        static Provider getSportResultSportDataRepository(final ComponentImpl componentImpl) {
            return componentImpl.sportResultSportDataRepository;
        }

        static Provider getProvider407(final ComponentImpl componentImpl) {
            return componentImpl.provider407;
        }

        static Provider getFirebaseApiService(final ComponentImpl componentImpl) {
            return componentImpl.firebaseApiService;
        }

        static Provider getHomeDataProvider(final ComponentImpl componentImpl) {
            return componentImpl.homeDataProvider;
        }

        static Provider getProvider433(final ComponentImpl componentImpl) {
            return componentImpl.provider433;
        }

        /**
         * This returns the result of credentialStorage() directly, as a CredentialStorage rather
         * than a Provider. The method runs on each call.
         */
        static CredentialStorage getCredentialStorage(final ComponentImpl componentImpl) {
            return componentImpl.credentialStorage();
        }

        static Provider getPaymentRepository(final ComponentImpl componentImpl) {
            return componentImpl.paymentRepository;
        }

        static Provider getProvider355(final ComponentImpl componentImpl) {
            return componentImpl.provider355;
        }

        static Provider getProvider179(final ComponentImpl componentImpl) {
            return componentImpl.provider179;
        }

        static Provider getProvider343(final ComponentImpl componentImpl) {
            return componentImpl.provider343;
        }

        static Provider getSportResultsSearchNetworkDataSource(
                final ComponentImpl componentImpl) {
            return componentImpl.sportResultsSearchNetworkDataSource;
        }

        static Provider getProvider380(final ComponentImpl componentImpl) {
            return componentImpl.provider380;
        }

        static Provider getProviderC0(final ComponentImpl componentImpl) {
            return componentImpl.providerC0;
        }

        static Provider getObserveExternalChecksUseCase(final ComponentImpl componentImpl) {
            return componentImpl.observeExternalChecksUseCase;
        }

        static Provider getProviderP0(final ComponentImpl componentImpl) {
            return componentImpl.providerP0;
        }

        static Provider getRestoreAccountRequestMapper(final ComponentImpl componentImpl) {
            return componentImpl.restoreAccountRequestMapper;
        }

        /**
         * The method name and the component method it calls differ: getTicketByShareCodeUseCase
         * calls ticketByShareCodeUseCase(). The result is a GetCachedTicketByShareCodeUseCase
         * instance, not a Provider, and it is produced by a method call each time.
         */
        static GetCachedTicketByShareCodeUseCase getTicketByShareCodeUseCase(
                final ComponentImpl componentImpl) {
            return componentImpl.ticketByShareCodeUseCase();
        }

        static Provider getPredefinedTicketsApiService(final ComponentImpl componentImpl) {
            return componentImpl.predefinedTicketsApiService;
        }

        static Provider getProviderLowerH5(final ComponentImpl componentImpl) {
            return componentImpl.providerLowerH5;
        }

        static Provider getBannersConfigUseCase(final ComponentImpl componentImpl) {
            return componentImpl.bannersConfigUseCase;
        }

        static Provider getProvider291(final ComponentImpl componentImpl) {
            return componentImpl.provider291;
        }

        static Provider getSavedFastTicketUseCase(final ComponentImpl componentImpl) {
            return componentImpl.savedFastTicketUseCase;
        }

        static Provider getProvider391(final ComponentImpl componentImpl) {
            return componentImpl.provider391;
        }

        static Provider getCheckSimulateRowsUseCase(final ComponentImpl componentImpl) {
            return componentImpl.checkSimulateRowsUseCase;
        }

        static Provider getProviderU5(final ComponentImpl componentImpl) {
            return componentImpl.providerU5;
        }

        static Provider getProvider382(final ComponentImpl componentImpl) {
            return componentImpl.provider382;
        }

        static Provider getSaveUserDataUseCase(final ComponentImpl componentImpl) {
            return componentImpl.saveUserDataUseCase;
        }

        /**
         * This calls userDataUseCase() and returns a GetUserDataUseCase directly. Contrast
         * getSaveUserDataUseCase above, which hands back a Provider field.
         */
        static GetUserDataUseCase getUserDataUseCase(final ComponentImpl componentImpl) {
            return componentImpl.userDataUseCase();
        }

        static Provider getCasinoPagePaginatedGamesUseCase(final ComponentImpl componentImpl) {
            return componentImpl.casinoPagePaginatedGamesUseCase;
        }

        static Provider getSportBetTicket(final ComponentImpl componentImpl) {
            return componentImpl.sportBetTicket;
        }

        static Provider getProviderLowerF0(final ComponentImpl componentImpl) {
            return componentImpl.providerLowerF0;
        }

        static Provider getMyBetsNetworkDataSource(final ComponentImpl componentImpl) {
            return componentImpl.myBetsNetworkDataSource;
        }

        static Provider getIsUserLoggedInUseCase(final ComponentImpl componentImpl) {
            return componentImpl.isUserLoggedInUseCase;
        }

        static Provider getProviderF9(final ComponentImpl componentImpl) {
            return componentImpl.providerF9;
        }

        static Provider getProvider388(final ComponentImpl componentImpl) {
            return componentImpl.provider388;
        }

        static Provider getProvider427(final ComponentImpl componentImpl) {
            return componentImpl.provider427;
        }

        static Provider getAppMenuConfigLocalDataSource(final ComponentImpl componentImpl) {
            return componentImpl.appMenuConfigLocalDataSource;
        }

        static Provider getProviderT5(final ComponentImpl componentImpl) {
            return componentImpl.providerT5;
        }

        static Provider getFastTicketForBetSlipDetailsUseCase(
                final ComponentImpl componentImpl) {
            return componentImpl.fastTicketForBetSlipDetailsUseCase;
        }

        /**
         * Like the other method-backed accessors, this invokes createObserveUserLoggedInUseCase()
         * on each call and returns the use case itself. getIsUserLoggedInUseCase above instead
         * returns a Provider field, so the two are obtained differently.
         */
        static ObserveUserLoggedInUseCase getCreateObserveUserLoggedInUseCase(
                final ComponentImpl componentImpl) {
            return componentImpl.createObserveUserLoggedInUseCase();
        }
    }
}
