package com.ixrerex.sdk.credentials

/**
 * Stateless; only the type marks an identity document credential.
 */
class IxrerexIDCredential : IxrerexCredential()
