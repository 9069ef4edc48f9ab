package com.ixrerex.sdk.credentials

/**
 * Has no fields; its type alone tells it apart.
 */
class IxrerexDataCredential : IxrerexCredential()
