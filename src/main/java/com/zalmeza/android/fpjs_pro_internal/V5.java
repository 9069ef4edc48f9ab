/*
 * Guards a D8 store of saved records with methods synchronized on this instance. a() loads the
 * list and collapses any failure into L5.a. b() appends one record and writes the whole list back.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class V5 {
    public final D8 a;

    public V5(D8 a) {
        this.a = a;
    }

    /**
     * Reads saved records; any failure is replaced by a single Failure with L5.a, hiding the original
     * error.
     */
    public final synchronized Result2 a() {
        Result2 savedResult = this.a.a();
        if (!(savedResult instanceof Ok)) {
            if (!(savedResult instanceof Failure)) {
                // Result2 is handled only as Ok or Failure; any other subtype throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            L5 error = L5.a;
            savedResult = new Failure(error);
        }
        return savedResult;
    }

    public final synchronized void b(B5 record) {
        // Both methods lock this instance, so the read, append and write run as one step for
        // callers sharing this V5.
        Result2 result = a();
        if (result instanceof Ok) {
            // plus builds a new list with record at the end and leaves the loaded list untouched.
            List updated = CollectionsKt.plus((List) ((Ok) result).getValue(), CollectionsKt.listOf(record));
            result = new Ok(updated);
        } else if (!(result instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        // On Failure nothing is written, so the record is not stored when the saved list cannot be
        // read.
        if (result instanceof Ok) {
            List records = (List) ((Ok) result).getValue();
            this.a.b(records);
        } else if (!(result instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
    }
}
