package com.daldario.cloud.integration.messenger.attachment

/**
 * Ends a download flow once its error status has been reported (see DefaultNetworkService.error).
 */
internal class AttachmentFetcherException : Exception()
