package com.cydedor.commonui.ui.screens.account

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.repository.user.UserFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.utility.DataFetchRequest
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.WildcardType
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Builds view models and use cases the way Hilt does, through each class's @Inject constructor.
 * A needed type is taken from [given] when one of them is an instance of it; any other interface
 * stands for a backend that has nothing to give: its calls answer a failed Result
 * (UIError.UnknownError), a flow of that failure, Unit, false, 0 or "".
 */
class AccountTestGraph(vararg given: Any) {
    private val given = given.toList()

    inline fun <reified T : Any> get(): T = build(T::class.java)

    inline fun <reified T : Any> absent(): T = absent(T::class.java)

    fun <T : Any> build(type: Class<T>): T {
        given.firstOrNull { type.isInstance(it) }?.let { return type.cast(it) }
        if (type.isInterface) return absent(type)
        val constructors = type.constructors.filter { !it.isSynthetic }
        val constructor = constructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: constructors.maxBy { it.parameterCount }
        return type.cast(constructor.newInstance(*constructor.parameterTypes.map { build(it) }.toTypedArray()))
    }

    fun <T : Any> absent(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when {
                method.name == "toString" && method.parameterCount == 0 -> "absent ${type.simpleName}"
                method.name == "hashCode" && method.parameterCount == 0 -> System.identityHashCode(proxy)
                method.name == "equals" && method.parameterCount == 1 -> proxy === args!![0]
                method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *args.orEmpty())
                else -> answer(resultType(method))
            }
        }
    )

    /** The declared result: for a suspend function the type its Continuation takes. */
    private fun resultType(method: Method): java.lang.reflect.Type {
        val last = method.genericParameterTypes.lastOrNull()
        if (last is ParameterizedType && last.rawType == Continuation::class.java) {
            val argument = last.actualTypeArguments[0]
            return (argument as? WildcardType)?.lowerBounds?.firstOrNull() ?: argument
        }
        return method.genericReturnType
    }

    private fun answer(type: java.lang.reflect.Type): Any? {
        val raw = (type as? ParameterizedType)?.rawType ?: type
        return when {
            raw == Result::class.java -> Result.error<Any, UIError>(UIError.UnknownError)
            raw is Class<*> && Flow::class.java.isAssignableFrom(raw) ->
                MutableStateFlow(answer((type as ParameterizedType).actualTypeArguments[0].let {
                    (it as? WildcardType)?.upperBounds?.firstOrNull() ?: it
                }))
            raw == Unit::class.java || raw == Void.TYPE -> Unit
            raw == java.lang.Boolean.TYPE || raw == java.lang.Boolean::class.java -> false
            raw == Integer.TYPE || raw == Integer::class.java -> 0
            raw == java.lang.Long.TYPE || raw == java.lang.Long::class.java -> 0L
            raw == java.lang.Double.TYPE || raw == java.lang.Double::class.java -> 0.0
            raw == String::class.java -> ""
            else -> null
        }
    }
}

/** The stored user, the way the cached user repository serves it. */
class StoredUserRepository(private val result: Result<UserData, UIError>) : IUserRepository {
    override suspend fun fetchUserData(params: DataFetchRequest<UserFetchParams>): SharedFlow<Result<UserData, UIError>> =
        MutableSharedFlow<Result<UserData, UIError>>(replay = 1).apply { tryEmit(result) }

    override suspend fun storeUserData(data: UserData, params: DataFetchRequest<UserFetchParams>?) {}
    override suspend fun clearData(params: DataFetchRequest<UserFetchParams>?) {}
    override suspend fun updateLcMemberId(lcMemberId: Long) {}
    override suspend fun validateSession(userId: Int) {}
}

/** A logged-in user with session token "token-1" and user id 5. */
fun loggedInUser() = UserData(
    sessionToken = "token-1", username = "ana", displayName = "Ana", isClubActivated = true,
    userId = 5, userIdentityNumber = "", jwt = "jwt", lcMemberId = 77L, omegaToken = "",
    isDataComplete = true, userRestrictions = null, askForPoliticalDataAgain = false,
    documentExpired = false, email = "ana@example.org", playsCasino = false,
    sessionConfiguration = null, userVerificationStatus = "", bankAccount = "",
    bankAccountConfirmationStatus = "", riskyPlayerStatus = "", targetGroups = emptyList()
)
