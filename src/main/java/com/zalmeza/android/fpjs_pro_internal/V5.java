package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Appends records to the store behind D8, serialised by the instance lock.
 */
public final class V5 {
    public final D8 a;

    public V5(D8 a) {
        this.a = a;
    }

    /**
     * Reads saved records; any failure is replaced by a single Z3 with L5.a, hiding the original
     * error.
     */
    public final synchronized M4 a() {
        M4 savedResult = this.a.a();
        if (!(savedResult instanceof V0)) {
            if (!(savedResult instanceof Z3)) {
                throw new NoWhenBranchMatchedException();
            }
            L5 error = L5.a;
            savedResult = new Z3(error);
        }
        return savedResult;
    }

    /**
     * Read-append-write under the same lock as a(), so concurrent appends are not lost; on a read
     * failure nothing is written.
     */
    public final synchronized void b(B5 record) {
        M4 result = a();
        if (result instanceof V0) {
            // Builds a new list instead of mutating the stored one.
            List updated = CollectionsKt.plus((List) ((V0) result).a, CollectionsKt.listOf(record));
            result = new V0(updated);
        } else if (!(result instanceof Z3)) {
            throw new NoWhenBranchMatchedException();
        }
        if (result instanceof V0) {
            List records = (List) ((V0) result).a;
            this.a.b(records);
        } else if (!(result instanceof Z3)) {
            throw new NoWhenBranchMatchedException();
        }
    }
}
