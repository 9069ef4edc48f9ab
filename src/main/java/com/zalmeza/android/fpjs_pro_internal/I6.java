package com.zalmeza.android.fpjs_pro_internal;

import kotlin.jvm.functions.Function0;

/**
 * Gives one key of the saved records (see a8); shared singleton.
 */
public final class I6 extends E0 implements Function0<String> {
    public static final I6 f = new I6();

    @Override
    public String invoke() {
        return a();
    }
}
