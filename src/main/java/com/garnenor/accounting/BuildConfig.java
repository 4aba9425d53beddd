package com.garnenor.accounting;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
