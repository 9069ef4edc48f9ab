/*
 * Parses text with the regex from M0.b.a(), building a PackageEntry from capture groups 1 to 3 of
 * the first match. The result is null when nothing matches or when any step throws.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class Y6 {
    public static PackageEntry a(String text) {
        Object obj;
        try {
            MatchResult match = new Regex(M0.b.a()).find(text, 0);
            MatchResult.Destructured destructured;
            PackageEntry parsed;
            if (match != null && (destructured = match.getDestructured()) != null) {
                String first = destructured.getMatch().getGroupValues().get(1);
                String second = destructured.getMatch().getGroupValues().get(2);
                String third = destructured.getMatch().getGroupValues().get(3);
                parsed = new PackageEntry(first, second, third);
            } else {
                parsed = null;
            }
            obj = parsed;
        } catch (Throwable e) {
            // A throw, such as from a pattern with fewer than three groups making get(3) fail, is
            // kept as a failure value and becomes null at the return.
            obj = ResultKt.createFailure(e);
        }

        return (PackageEntry) Result2Kt.getOrDefault(W4.b(obj), null);
    }
}
