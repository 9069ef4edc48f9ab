package com.ixrerex.sdk.credentials

/**
 * A credential to scan: an identity document ([IxrerexIDCredential]) or data collected without a
 * document ([IxrerexDataCredential]).
 */
abstract class IxrerexCredential
