package com.daldario.cloud.core;

public final class R {
  private R() {}

  public static final class string {
    public static int app_name = 0x7f1300b0;

    private string() {}
  }
}
