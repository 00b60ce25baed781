package com.obdevel.storage;

public final class R {
  private R() {}
}
