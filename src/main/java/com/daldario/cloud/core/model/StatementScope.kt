package com.daldario.cloud.core.model

/**
 * It's the enum class which holds the scope of a statement
 * Supported scope types are =>
 *      NanoBotScope
 *      BoldScope
 *      AsyncScope
 *      UnknownScope :- scope by default
 */
@Deprecated("")
enum class StatementScope {
    NanoBotScope,
    BoldScope,
    AsyncScope,
    UnknownScope;

    companion object {
        /**
         * Matching is exact and case-sensitive; "UnknownScope" is not listed, so it and any other
         * name return fallbackScope.
         */
        fun find(name: String, fallbackScope: StatementScope): StatementScope {
            return when (name) {
                "NanoBotScope" -> NanoBotScope
                "AsyncScope" -> AsyncScope
                "BoldScope" -> BoldScope
                else -> fallbackScope
            }
        }
    }
}
