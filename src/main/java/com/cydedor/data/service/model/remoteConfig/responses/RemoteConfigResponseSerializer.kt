package com.cydedor.data.service.model.remoteConfig.responses

/**
 * Serial name for this file's serializer descriptor.
 */
private val REMOTE_CONFIG_RESPONSE_DESCRIPTOR_NAME ="remoteConfig.responses.RemoteConfigResponse"
