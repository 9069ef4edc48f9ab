package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;

/**
 * Turns a kotlin.Result, as Java holds it (the value itself or a Result.Failure), into a Result2.
 */
public final class W4 {
    private W4() {
    }

    public static Result2 b(Object result) {
        if (result instanceof Result.Failure) {
            return new Failure(((Result.Failure) result).exception);
        }
        return new Ok(result);
    }
}
