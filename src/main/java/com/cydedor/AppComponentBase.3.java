package com.cydedor;

import com.cydedor.data.datasource.user.local.JwtManager;
import com.cydedor.data.di.UtilityModule;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideApplicationScopeFactory;
import com.cydedor.data.di.coroutine.CoroutineModule_ProvideIoDispatcherFactory;
import com.cydedor.data.di.network.NetworkModule_ProvideAuthenticationInterceptor$data_bosnaReleaseFactory;
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository;
import com.cydedor.data.repository.user.IUserRepository;
import com.cydedor.data.support.CredentialStorage;
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetCachedTicketByShareCodeUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;

public abstract class AppComponentBase {

    /**
     * Holds one provider per binding. The provider fields stay null until initialize assigns them,
     * so every helper below that reads one must run only after initialize.
     */
    private static final class ComponentImpl extends AppSingletonComponent {
        private Provider binding25Provider;
        private Provider binding80Provider;
        private Provider otherBinding1Provider;
        private Provider binding22Provider;
        private Provider binding79Provider;
        private Provider otherBinding2Provider;
        private Provider binding27Provider;
        private Provider binding78Provider;
        private Provider otherBinding3Provider;
        private Provider binding28Provider;
        private Provider binding77Provider;
        private Provider otherBinding4Provider;
        private Provider binding29Provider;
        private Provider binding81Provider;
        private Provider otherBinding5Provider;
        private Provider otherBinding6Provider;
        private Provider otherBinding7Provider;
        private Provider otherBinding8Provider;
        private Provider binding26Provider;
        private Provider binding82Provider;
        private Provider otherBinding9Provider;
        private Provider otherBinding10Provider;
        private Provider binding14Provider;
        private Provider binding83Provider;
        private Provider otherBinding11Provider;
        private Provider binding30Provider;
        private Provider binding84Provider;
        private Provider binding31Provider;
        private Provider binding85Provider;
        private Provider binding34Provider;
        private Provider binding86Provider;
        private Provider otherBinding12Provider;
        private Provider binding36Provider;
        private Provider binding87Provider;
        private Provider binding35Provider;
        private Provider binding88Provider;
        private Provider otherBinding13Provider;
        private Provider otherBinding14Provider;
        private Provider otherBinding15Provider;
        private Provider binding33Provider;
        private Provider binding89Provider;
        private Provider otherBinding16Provider;
        private Provider binding32Provider;
        private Provider binding90Provider;
        private Provider binding37Provider;
        private Provider binding91Provider;
        private Provider otherBinding17Provider;
        private Provider binding38Provider;
        private Provider binding92Provider;
        private Provider otherBinding18Provider;
        private Provider otherBinding19Provider;
        private Provider binding39Provider;
        private Provider binding93Provider;
        private Provider otherBinding20Provider;
        private Provider otherBinding21Provider;
        private Provider binding44Provider;
        private Provider binding94Provider;
        private Provider otherBinding22Provider;
        private Provider otherBinding23Provider;
        private Provider binding43Provider;
        private Provider binding95Provider;
        private Provider otherBinding24Provider;
        private Provider binding42Provider;
        private Provider binding96Provider;
        private Provider otherBinding25Provider;
        private Provider binding45Provider;
        private Provider binding97Provider;
        private Provider otherBinding26Provider;
        private Provider binding46Provider;
        private Provider binding76Provider;
        private Provider otherBinding27Provider;
        private Provider otherBinding28Provider;
        private Provider binding47Provider;
        private Provider binding75Provider;
        private Provider otherBinding29Provider;
        private Provider binding41Provider;
        private Provider binding98Provider;
        private Provider otherBinding30Provider;
        private Provider binding40Provider;
        private Provider binding99Provider;
        private Provider otherBinding31Provider;
        private Provider binding48Provider;
        private Provider otherBinding32Provider;
        private Provider binding49Provider;
        private Provider otherBinding33Provider;
        private Provider otherBinding34Provider;
        private Provider otherBinding35Provider;
        private Provider otherBinding36Provider;
        private Provider binding50Provider;
        private Provider binding54Provider;
        private Provider otherBinding37Provider;
        private Provider otherBinding38Provider;
        private Provider binding2Provider;
        private Provider binding53Provider;
        private Provider otherBinding39Provider;
        private Provider otherBinding40Provider;
        private Provider otherBinding41Provider;
        private Provider otherBinding42Provider;
        private Provider otherBinding43Provider;
        private Provider otherBinding44Provider;
        private Provider otherBinding45Provider;
        private Provider otherBinding46Provider;
        private Provider otherBinding47Provider;
        private Provider binding1Provider;
        private Provider binding52Provider;
        private Provider otherBinding48Provider;
        private Provider otherBinding49Provider;
        private Provider otherBinding50Provider;
        private Provider otherBinding51Provider;
        private Provider otherBinding52Provider;
        private Provider otherBinding53Provider;
        private Provider otherBinding54Provider;
        private Provider otherBinding55Provider;
        private Provider otherBinding56Provider;
        private Provider binding0Provider;
        private Provider binding51Provider;
        private Provider otherBinding57Provider;
        private Provider otherBinding58Provider;
        private Provider otherBinding59Provider;
        private Provider otherBinding60Provider;
        private Provider otherBinding61Provider;
        private Provider otherBinding62Provider;
        private Provider otherBinding63Provider;
        private Provider otherBinding64Provider;
        private Provider otherBinding65Provider;
        private Provider binding3Provider;
        private Provider binding59Provider;
        private Provider otherBinding66Provider;
        private Provider otherBinding67Provider;
        private Provider otherBinding68Provider;
        private Provider otherBinding69Provider;
        private Provider otherBinding70Provider;
        private Provider otherBinding71Provider;
        private Provider otherBinding72Provider;
        private Provider otherBinding73Provider;
        private Provider otherBinding74Provider;
        private Provider binding4Provider;
        private Provider binding58Provider;
        private Provider otherBinding75Provider;
        private Provider otherBinding76Provider;
        private Provider otherBinding77Provider;
        private Provider otherBinding78Provider;
        private Provider otherBinding79Provider;
        private Provider otherBinding80Provider;
        private Provider otherBinding81Provider;
        private Provider otherBinding82Provider;
        private Provider otherBinding83Provider;
        private Provider binding7Provider;
        private Provider binding57Provider;
        private Provider otherBinding84Provider;
        private Provider otherBinding85Provider;
        private Provider otherBinding86Provider;
        private Provider otherBinding87Provider;
        private Provider otherBinding88Provider;
        private Provider otherBinding89Provider;
        private Provider otherBinding90Provider;
        private Provider otherBinding91Provider;
        private Provider otherBinding92Provider;
        private Provider jwtManagerProvider;
        private Provider binding56Provider;
        private Provider otherBinding93Provider;
        private Provider predefinedTicketsRepositoryProvider;
        private Provider otherBinding94Provider;
        private Provider otherBinding95Provider;
        private Provider otherBinding96Provider;
        private Provider otherBinding97Provider;
        private Provider otherBinding98Provider;
        private Provider otherBinding99Provider;
        private Provider otherBinding100Provider;
        private Provider binding11Provider;
        private Provider binding55Provider;
        private Provider otherBinding101Provider;
        private Provider otherBinding102Provider;
        private Provider otherBinding103Provider;
        private Provider otherBinding104Provider;
        private Provider otherBinding105Provider;
        private Provider otherBinding106Provider;
        private Provider otherBinding107Provider;
        private Provider otherBinding108Provider;
        private Provider otherBinding109Provider;
        private Provider binding13Provider;
        private Provider binding60Provider;
        private Provider otherBinding110Provider;
        private Provider binding10Provider;
        private Provider binding63Provider;
        private Provider otherBinding111Provider;
        private Provider otherBinding112Provider;
        private Provider otherBinding113Provider;
        private Provider binding9Provider;
        private Provider binding62Provider;
        private Provider otherBinding114Provider;
        private Provider otherBinding115Provider;
        private Provider otherBinding116Provider;
        private Provider binding8Provider;
        private Provider binding61Provider;
        private Provider otherBinding117Provider;
        private Provider otherBinding118Provider;
        private Provider otherBinding119Provider;
        private Provider userRepositoryProvider;
        private Provider binding69Provider;
        private Provider otherBinding120Provider;
        private Provider otherBinding121Provider;
        private Provider otherBinding122Provider;
        private Provider binding5Provider;
        private Provider binding68Provider;
        private Provider otherBinding123Provider;
        private Provider binding16Provider;
        private Provider binding67Provider;
        private Provider otherBinding124Provider;
        private Provider otherBinding125Provider;
        private Provider otherBinding126Provider;
        private Provider binding15Provider;
        private Provider otherBinding127Provider;
        private Provider otherBinding128Provider;
        private Provider binding65Provider;
        private Provider otherBinding129Provider;
        private Provider binding20Provider;
        private Provider otherBinding130Provider;
        private Provider otherBinding131Provider;
        private Provider otherBinding132Provider;
        private Provider binding73Provider;
        private Provider otherBinding133Provider;
        /**
         * Set once and never reassigned. credentialStorage reads it each time it builds a new
         * CredentialStorage.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Nothing here is cached, so each call runs both factory methods again. Callers that need
         * one shared scope must keep the returned value themselves.
         */
        private CoroutineScope applicationScope() {
            return CoroutineModule_ProvideApplicationScopeFactory.provideApplicationScope(CoroutineModule_ProvideIoDispatcherFactory.provideIoDispatcher());
        }

        /**
         * A new interceptor comes from the factory on every call. The JwtManager passed to it
         * comes from a DoubleCheck provider, so every interceptor built here shares the same
         * JwtManager instance. If this runs before initialize, jwtManagerProvider is null and the
         * call throws NullPointerException.
         */
        private Interceptor interceptor() {
            return NetworkModule_ProvideAuthenticationInterceptor$data_bosnaReleaseFactory.provideAuthenticationInterceptor$data_bosnaRelease((JwtManager) jwtManagerProvider.get());
        }

        /**
         * A new CredentialStorage is created on every call, with no memoising. Two callers get two
         * separate objects built from the same applicationContextModule.
         */
        private CredentialStorage credentialStorage() {
            return new CredentialStorage(dagger.hilt.android.internal.modules.b.a(applicationContextModule));
        }

        /**
         * The use case is new on each call, but the repository it wraps comes from a DoubleCheck
         * provider, so all use cases built here share one IPredefinedTicketsRepository. The field
         * predefinedTicketsRepositoryProvider must already be set when this runs.
         */
        private GetCachedTicketByShareCodeUseCase getCachedTicketByShareCodeUseCase() {
            return new GetCachedTicketByShareCodeUseCase((IPredefinedTicketsRepository) predefinedTicketsRepositoryProvider.get());
        }

        /**
         * The use case is new on each call, and every one wraps the same IUserRepository from
         * userRepositoryProvider. That provider is bound to switch index 6, not to a number
         * matching its name, so look it up by index when tracing what it builds.
         */
        private GetUserDataUseCase getUserDataUseCase() {
            return new GetUserDataUseCase((IUserRepository) userRepositoryProvider.get());
        }

        // Wraps the switching providers for bindings 0 to 99 in double-checked singletons.
        private void initialize(ApplicationContextModule contextModule, UtilityModule module) {
            // DoubleCheck.provider defers creation: no SwitchingProvider runs its case here. The
            // first get() on a wrapper builds the object, and every later get() returns that same
            // instance, guarded against concurrent first calls. Because creation is deferred, the
            // order of these assignments has no effect as long as nothing calls get() before
            // initialize returns.
            binding2Provider = DoubleCheck.provider(new SwitchingProvider(component, 2));
            binding1Provider = DoubleCheck.provider(new SwitchingProvider(component, 1));
            binding0Provider = DoubleCheck.provider(new SwitchingProvider(component, 0));
            binding3Provider = DoubleCheck.provider(new SwitchingProvider(component, 3));
            binding4Provider = DoubleCheck.provider(new SwitchingProvider(component, 4));
            binding7Provider = DoubleCheck.provider(new SwitchingProvider(component, 7));
            // The field name and the switch index differ: jwtManagerProvider maps to index 12.
            // Renaming or renumbering one without the other silently binds a different object.
            // interceptor() depends on this field.
            jwtManagerProvider = DoubleCheck.provider(new SwitchingProvider(component, 12));
            binding11Provider = DoubleCheck.provider(new SwitchingProvider(component, 11));
            binding13Provider = DoubleCheck.provider(new SwitchingProvider(component, 13));
            binding10Provider = DoubleCheck.provider(new SwitchingProvider(component, 10));
            binding9Provider = DoubleCheck.provider(new SwitchingProvider(component, 9));
            binding8Provider = DoubleCheck.provider(new SwitchingProvider(component, 8));
            // userRepositoryProvider maps to index 6, again unrelated to its name. Keep this index
            // in step with the SwitchingProvider case that builds the user repository.
            userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(component, 6));
            binding5Provider = DoubleCheck.provider(new SwitchingProvider(component, 5));
            binding16Provider = DoubleCheck.provider(new SwitchingProvider(component, 16));
            binding15Provider = DoubleCheck.provider(new SwitchingProvider(component, 15));
            binding17Provider = DoubleCheck.provider(new SwitchingProvider(component, 17));
            binding21Provider = DoubleCheck.provider(new SwitchingProvider(component, 21));
            binding20Provider = DoubleCheck.provider(new SwitchingProvider(component, 20));
            binding19Provider = DoubleCheck.provider(new SwitchingProvider(component, 19));
            binding18Provider = DoubleCheck.provider(new SwitchingProvider(component, 18));
            binding23Provider = DoubleCheck.provider(new SwitchingProvider(component, 23));
            binding24Provider = DoubleCheck.provider(new SwitchingProvider(component, 24));
            binding25Provider = DoubleCheck.provider(new SwitchingProvider(component, 25));
            binding22Provider = DoubleCheck.provider(new SwitchingProvider(component, 22));
            binding27Provider = DoubleCheck.provider(new SwitchingProvider(component, 27));
            binding28Provider = DoubleCheck.provider(new SwitchingProvider(component, 28));
            binding29Provider = DoubleCheck.provider(new SwitchingProvider(component, 29));
            binding26Provider = DoubleCheck.provider(new SwitchingProvider(component, 26));
            // Index 14 is assigned well after indices 15 to 29 are. This is harmless only because
            // DoubleCheck wrappers stay lazy. Any provider whose object is built eagerly during
            // initialize would need its dependencies assigned above it.
            binding14Provider = DoubleCheck.provider(new SwitchingProvider(component, 14));
            binding30Provider = DoubleCheck.provider(new SwitchingProvider(component, 30));
            binding31Provider = DoubleCheck.provider(new SwitchingProvider(component, 31));
            binding34Provider = DoubleCheck.provider(new SwitchingProvider(component, 34));
            binding36Provider = DoubleCheck.provider(new SwitchingProvider(component, 36));
            binding35Provider = DoubleCheck.provider(new SwitchingProvider(component, 35));
            binding33Provider = DoubleCheck.provider(new SwitchingProvider(component, 33));
            binding32Provider = DoubleCheck.provider(new SwitchingProvider(component, 32));
            binding37Provider = DoubleCheck.provider(new SwitchingProvider(component, 37));
            binding38Provider = DoubleCheck.provider(new SwitchingProvider(component, 38));
            binding39Provider = DoubleCheck.provider(new SwitchingProvider(component, 39));
            binding44Provider = DoubleCheck.provider(new SwitchingProvider(component, 44));
            binding43Provider = DoubleCheck.provider(new SwitchingProvider(component, 43));
            binding42Provider = DoubleCheck.provider(new SwitchingProvider(component, 42));
            binding45Provider = DoubleCheck.provider(new SwitchingProvider(component, 45));
            binding46Provider = DoubleCheck.provider(new SwitchingProvider(component, 46));
            binding47Provider = DoubleCheck.provider(new SwitchingProvider(component, 47));
            binding41Provider = DoubleCheck.provider(new SwitchingProvider(component, 41));
            binding40Provider = DoubleCheck.provider(new SwitchingProvider(component, 40));
            binding48Provider = DoubleCheck.provider(new SwitchingProvider(component, 48));
            binding49Provider = DoubleCheck.provider(new SwitchingProvider(component, 49));
            binding50Provider = DoubleCheck.provider(new SwitchingProvider(component, 50));
            binding54Provider = DoubleCheck.provider(new SwitchingProvider(component, 54));
            binding53Provider = DoubleCheck.provider(new SwitchingProvider(component, 53));
            binding52Provider = DoubleCheck.provider(new SwitchingProvider(component, 52));
            binding51Provider = DoubleCheck.provider(new SwitchingProvider(component, 51));
            binding59Provider = DoubleCheck.provider(new SwitchingProvider(component, 59));
            binding58Provider = DoubleCheck.provider(new SwitchingProvider(component, 58));
            binding57Provider = DoubleCheck.provider(new SwitchingProvider(component, 57));
            binding56Provider = DoubleCheck.provider(new SwitchingProvider(component, 56));
            binding55Provider = DoubleCheck.provider(new SwitchingProvider(component, 55));
            binding60Provider = DoubleCheck.provider(new SwitchingProvider(component, 60));
            binding63Provider = DoubleCheck.provider(new SwitchingProvider(component, 63));
            binding62Provider = DoubleCheck.provider(new SwitchingProvider(component, 62));
            binding61Provider = DoubleCheck.provider(new SwitchingProvider(component, 61));
            binding69Provider = DoubleCheck.provider(new SwitchingProvider(component, 69));
            binding68Provider = DoubleCheck.provider(new SwitchingProvider(component, 68));
            binding67Provider = DoubleCheck.provider(new SwitchingProvider(component, 67));
            binding66Provider = DoubleCheck.provider(new SwitchingProvider(component, 66));
            binding65Provider = DoubleCheck.provider(new SwitchingProvider(component, 65));
            binding70Provider = DoubleCheck.provider(new SwitchingProvider(component, 70));
            binding72Provider = DoubleCheck.provider(new SwitchingProvider(component, 72));
            binding71Provider = DoubleCheck.provider(new SwitchingProvider(component, 71));
            binding64Provider = DoubleCheck.provider(new SwitchingProvider(component, 64));
            binding73Provider = DoubleCheck.provider(new SwitchingProvider(component, 73));
            binding74Provider = DoubleCheck.provider(new SwitchingProvider(component, 74));
            binding80Provider = DoubleCheck.provider(new SwitchingProvider(component, 80));
            binding79Provider = DoubleCheck.provider(new SwitchingProvider(component, 79));
            binding78Provider = DoubleCheck.provider(new SwitchingProvider(component, 78));
            binding77Provider = DoubleCheck.provider(new SwitchingProvider(component, 77));
            binding81Provider = DoubleCheck.provider(new SwitchingProvider(component, 81));
            binding82Provider = DoubleCheck.provider(new SwitchingProvider(component, 82));
            binding83Provider = DoubleCheck.provider(new SwitchingProvider(component, 83));
            binding84Provider = DoubleCheck.provider(new SwitchingProvider(component, 84));
            binding85Provider = DoubleCheck.provider(new SwitchingProvider(component, 85));
            binding86Provider = DoubleCheck.provider(new SwitchingProvider(component, 86));
            binding87Provider = DoubleCheck.provider(new SwitchingProvider(component, 87));
            binding88Provider = DoubleCheck.provider(new SwitchingProvider(component, 88));
            binding89Provider = DoubleCheck.provider(new SwitchingProvider(component, 89));
            binding90Provider = DoubleCheck.provider(new SwitchingProvider(component, 90));
            binding91Provider = DoubleCheck.provider(new SwitchingProvider(component, 91));
            binding92Provider = DoubleCheck.provider(new SwitchingProvider(component, 92));
            binding93Provider = DoubleCheck.provider(new SwitchingProvider(component, 93));
            binding94Provider = DoubleCheck.provider(new SwitchingProvider(component, 94));
            binding95Provider = DoubleCheck.provider(new SwitchingProvider(component, 95));
            binding96Provider = DoubleCheck.provider(new SwitchingProvider(component, 96));
            binding97Provider = DoubleCheck.provider(new SwitchingProvider(component, 97));
            // Indices 76 and 75 are assigned after 77 to 97 for the same reason: wrapping is lazy,
            // so the position in this list does not decide when objects are built. Each index must
            // still appear exactly once. A second assignment for the same field would replace the
            // first wrapper and lose any instance it had already cached.
            binding76Provider = DoubleCheck.provider(new SwitchingProvider(component, 76));
            binding75Provider = DoubleCheck.provider(new SwitchingProvider(component, 75));
            binding98Provider = DoubleCheck.provider(new SwitchingProvider(component, 98));
            // After this line every binding from 0 to 99 has exactly one memoising wrapper. Later
            // reads of these fields see the same provider objects for the life of the component,
            // so each binding yields one instance per component.
            binding99Provider = DoubleCheck.provider(new SwitchingProvider(component, 99));
        }
    }
}
