package com.zalmeza.android.fpjs_pro_internal;

/**
 * A fixed string kept as an object of its own (a key, a command, a pattern); subclasses are
 * singletons. A subclass that passes no text is known by its class name.
 */
public abstract class E0 {
    private final String value;

    protected E0() {
        this(null);
    }

    protected E0(String value) {
        this.value = value;
    }

    public final String a() {
        // Falls back to the simple class name, so renaming a subclass that passes no text changes
        // the string it gives.
        return value != null ? value : getClass().getSimpleName();
    }

    public final String text() {
        return a();
    }
}
