package com.ixrerex.core.model

/**
 * A model that a [Subscriber] receives as a result.
 */
open class StaticModel
