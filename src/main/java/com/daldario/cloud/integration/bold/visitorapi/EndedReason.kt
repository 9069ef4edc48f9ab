package com.daldario.cloud.integration.bold.visitorapi

/**
 * The visitor API reports chat endings with the SDK's common reasons.
 */
typealias EndedReason = com.daldario.cloud.integration.core.EndedReason
