/*
 * Abstract value type with payload, code, priority and encoding accessors. Each of f, g, h and i
 * builds an a_2 with null first and last arguments. They pass Priority DEFAULT, DEFAULT, VERY_LOW
 * and HIGHEST respectively, and only g also passes the given encoding.
 */
package com.google.android.datatransport;

public abstract class d {
  public abstract Object c();

  public abstract Integer a();

  public abstract Priority d();

  public abstract g e();

  public abstract e b();

  public static d f(Object payload) {
    return new a_2(null, payload, Priority.DEFAULT, null, null);
  }

  public static d g(Object payload, g encoding) {
    return new a_2(null, payload, Priority.DEFAULT, encoding, null);
  }

  public static d h(Object payload) {
    return new a_2(null, payload, Priority.VERY_LOW, null, null);
  }

  public static d i(Object payload) {
    return new a_2(null, payload, Priority.HIGHEST, null, null);
  }
}
