package com.ixrerex.analytics

/**
 * Named values that go with an analytics event.
 */
class MetaInfo : HashMap<String, Any?>()
