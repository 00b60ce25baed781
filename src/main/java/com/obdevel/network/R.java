package com.obdevel.network;

public final class R {
  private R() {}
}
