package com.zalmeza.android.fpjs_pro_internal;

import kotlin.jvm.functions.Function0;

/**
 * Gives one key of the saved records (see a8); shared singleton.
 */
public final class Q7 extends E0 implements Function0<String> {
    public static final Q7 f_3 = new Q7();

    @Override
    public String invoke() {
        return a();
    }
}
