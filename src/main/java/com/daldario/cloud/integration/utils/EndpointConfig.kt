package com.daldario.cloud.integration.utils

/**
 * Where a service's hosts are: the environment part of the host name (e.g. "-eu", may be empty)
 * and the domain ending (e.g. "com").
 */
data class EndpointConfig(val environment: String = "", val domainPostfix: String = "com")
