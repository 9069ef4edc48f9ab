/*
 * Exposes a MobileCmsComponent to callers that need to inject activities.
 */
package com.cydedor.mobilecms.internal;

public interface MobileCmsComponentInjector {

    MobileCmsComponent getMobileCmsComponent();
}
