package com.zalmeza.android.fpjs_pro_internal;

/**
 * Class with no members; the argument of functions that take nothing but are run as (Marker) -> T.
 */
public final class Marker {
}
