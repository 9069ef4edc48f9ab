package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

/**
 * Provider interface; b derives a map from the given certificates.
 */
public interface Z6 {
    Map a();

    Map b(V certificates);

    String c();

    i4 d();
}
