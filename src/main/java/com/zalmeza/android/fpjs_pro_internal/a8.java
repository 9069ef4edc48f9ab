/*
 * Converts lists of B5 records to and from UTF-8 bytes of a JSON array. Ten lazily computed
 * strings serve as the JSON keys, and both directions read them from the same fields. a() writes
 * one ten-entry object per record, and b() reads each object back into a B5. Each method catches
 * any Throwable and hands either its value or the captured failure to W4.b for the returned
 * Result2.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class a8 {
    /**
     * Each Lazy computes its key string on the first getValue() and caches it, so later records
     * reuse the same strings.
     */
    public final Lazy a = LazyKt.lazy(S6.f);
    public final Lazy b = LazyKt.lazy(e6.f);
    public final Lazy c = LazyKt.lazy(Q7.f_3);
    public final Lazy d = LazyKt.lazy(d7.f);
    public final Lazy e_3 = LazyKt.lazy(G7.f);
    public final Lazy f = LazyKt.lazy(w7.f);
    public final Lazy g = LazyKt.lazy(I6.f);
    public final Lazy h = LazyKt.lazy(o6.f);
    public final Lazy i = LazyKt.lazy(y6.f);
    public final Lazy j_2 = LazyKt.lazy(n7.f);

    public final Result2 a(List items) {
        Object obj;
        try {
            // The output list is presized to the number of items, one map per record.
            Collection maps = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                // A fresh ten-entry array is built for every record, so no pairs are shared
                // between maps.
                Pair[] pairs = new Pair[10];
                B5 item = (B5) iterator.next();
                pairs[0] = TuplesKt.to((String) this.a.getValue(), item.a);
                pairs[1] = TuplesKt.to((String) this.b.getValue(), item.b);
                pairs[2] = TuplesKt.to((String) this.c.getValue(), item.c);
                // Key d carries item.e while key i carries item.d; b() likewise reads key i back
                // into field d.
                pairs[3] = TuplesKt.to((String) this.d.getValue(), item.e);
                pairs[4] = TuplesKt.to((String) this.e_3.getValue(), item.f);
                pairs[5] = TuplesKt.to((String) this.f.getValue(), item.g);
                pairs[6] = TuplesKt.to((String) this.g.getValue(), item.h);
                pairs[7] = TuplesKt.to((String) this.h.getValue(), item.i);
                pairs[8] = TuplesKt.to((String) this.i.getValue(), item.d);
                pairs[9] = TuplesKt.to((String) this.j_2.getValue(), item.j);
                maps.add(MapsKt.mapOf(pairs));
            }
            // The whole list becomes one JSON array string before UTF-8 encoding; an empty list
            // gives the bytes of [].
            obj = new JSONArray(maps).toString().getBytes(Charsets.UTF_8);
        } catch (Throwable e) {
            obj = ResultKt.createFailure(e);
        }

        return W4.b(obj);
    }

    public final Result2 b(byte[] jsArrayBytes) {
        Object obj;
        try {
            // Bytes that do not form a JSON array make the constructor throw, and the catch below
            // turns that into a failure.
            JSONArray jsonArray = new JSONArray(new String(jsArrayBytes, Charsets.UTF_8));
            Iterable indices = RangesKt.until(0, jsonArray.length());
            ArrayList objects = new ArrayList();
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                // getJSONObject throws for an element that is not an object, which fails the whole
                // decode.
                JSONObject jsonObject = jsonArray.getJSONObject(((IntIterator) iterator).nextInt());
                if (jsonObject != null) {
                    objects.add(jsonObject);
                }
            }
            ArrayList signals = new ArrayList(CollectionsKt.collectionSizeOrDefault(objects, 10));
            for (JSONObject it : (ArrayList<JSONObject>) objects) {
                // Nine keyed reads plus the constant 8 go to the B5 constructor; key i is read
                // separately below.
                B5 signal = new B5(o8.d((String) this.a.getValue(), it), o8.d((String) this.b.getValue(), it),
                        o8.b((String) this.c.getValue(), it), o8.c((String) this.d.getValue(), it),
                        o8.c((String) this.e_3.getValue(), it), o8.c((String) this.f.getValue(), it),
                        o8.c((String) this.g.getValue(), it), o8.c((String) this.h.getValue(), it),
                        o8.c((String) this.j_2.getValue(), it), 8);
                Number value = o8.b((String) this.i.getValue(), it);
                // Field d is set only when key i yields a value; otherwise it keeps what the
                // constructor gave it.
                if (value != null) {
                    signal.d = value.intValue();
                }
                signals.add(signal);
            }
            obj = signals;
        } catch (Throwable e) {
            obj = ResultKt.createFailure(e);
        }

        return W4.b(obj);
    }
}
