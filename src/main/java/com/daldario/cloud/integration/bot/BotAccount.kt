/*
 * Holds a bot account's API key, account, knowledge base, domain and contexts, and derives from
 * them the HTTPS base URI and the Cookie header sent with requests. Setting userId fills
 * httpHeaders. The missing and initialization entities live in one lazily created AccountEntities,
 * whose joinToString uses the companion constants to pick which to render. Two BotAccount
 * instances are equal when their apiKey and a non-null account match, and a String is equal when
 * it equals apiKey.
 */
package com.daldario.cloud.integration.bot

import android.net.Uri
import com.daldario.cloud.integration.core.Account
import com.daldario.cloud.integration.core.AccountInfo
import com.google.gson.annotations.SerializedName

@Deprecated("Use initializeWithBotConfiguration instead")
open class BotAccount : Account {

    companion object {
        /**
         * Passed to AccountEntities.joinToString to select the missing-entities array; any other
         * value selects the initialization map.
         */
        const val MissingEntities = "supportEntities"
        const val InitializationEntities = "entities"
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class EntitiesType

    private var baseUri: Uri? = null

    var host: String? = null

    /**
     * A null stored referrer is reported with the suffix "mobile", ending in "/180/mobile".
     */
    var referrer: String? = null
        get() = "app/com.daldario.cloud.integration/Android/180/" + (field ?: "mobile")

    var userId: String? = null
        set(value) {
            // A null value is ignored, so the previous userId and Cookie header stay in place.
            value?.let {
                field = it
                // For example, the token "abc" gives "bc.visitor_token=abc; u=abc".
                httpHeaders["Cookie"] = formatUserToken(it)
            }
        }

    val httpHeaders = mutableMapOf<String, String>()

    /**
     * The entities and initializationEntities properties both read and write this single instance.
     */
    internal val accountEntities: AccountEntities by lazy { AccountEntities() }

    var account: String? = null

    @SerializedName("kb")
    var knowledgeBase: String? = null

    var domain: String? = null

    var contexts: Map<String, String>? = null

    @JvmOverloads
    constructor(
        apiKey: String,
        account: String? = null,
        knowledgeBase: String? = null,
        domain: String? = null,
        contexts: Map<String, String>? = null
    ) : super(apiKey) {
        this.account = account
        this.knowledgeBase = knowledgeBase
        this.domain = domain
        this.contexts = contexts
    }

    constructor(accountInfo: AccountInfo) : super(accountInfo)

    private val baseUriBuilder: Uri.Builder
        get() {
            // With a null account, only the "https" scheme is set and there is no authority or
            // path.
            val builder = Uri.Builder().apply { scheme("https") }
            account?.let { account ->
                // A configured host takes precedence over the nanorep domains
                host?.let { host ->
                    return Uri.parse(host).buildUpon().apply {
                        appendEncodedPath("~$account")
                    }
                }

                if (!domain.isNullOrBlank()) {
                    builder.authority("$domain.nanorep.com")
                    builder.appendEncodedPath("~$account")
                    return builder
                }

                builder.authority("$account.nanorep.co")
            }
            return builder
        }

    private fun formatUserToken(token: String): String {
        return "bc.visitor_token=${token}; u=${token}"
    }

    /**
     * Representing current KnowledgeBase base uri builder as host~account
     */
    fun getBaseUri(): Uri.Builder = baseUriBuilder

    /**
     * The associated contexts.
     *
     * A string formatted as `key:value,key:value,key:value`
     */
    val context: String? get() = contexts?.map { "${it.key}:${it.value}" }?.joinToString(",")

    /**
     * The account's missing entities
     */
    var entities: Array<String>?
        get() = accountEntities.missingEntities
        set(value) {
            accountEntities.missingEntities = value
        }

    var initializationEntities: Map<String, String>?
        get() = accountEntities.initializationEntities
        set(value) {
            accountEntities.initializationEntities = value
        }

    override fun equals(other: Any?): Boolean {
        // A BotAccount whose account is null is not equal to any BotAccount, including itself.
        return when (other) {
            is BotAccount -> apiKey == other.apiKey && (account?.let { it == other.account } ?: false)
            is String -> apiKey == other
            else -> false
        }
    }

    override fun toString(): String {
        return "Bot-$account (KB-$knowledgeBase)"
    }

    fun userId(userId: String) {
        this.userId = userId
    }
}
