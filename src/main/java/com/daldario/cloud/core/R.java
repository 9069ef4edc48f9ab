package com.daldario.cloud.core;

public final class R {
  private R() {}

  public static final class drawable {
    public static int youtube_play = 2131232567;

    private drawable() {}
  }

  public static final class string {
    public static int app_name = 0x7f1300b0;

    private string() {}
  }
}
