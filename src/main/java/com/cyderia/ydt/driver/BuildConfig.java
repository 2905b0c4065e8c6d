package com.cyderia.ydt.driver;

import com.cyderia.ydt.library.AppConfig;

/**
 * The build-generated name of the library's settings; the values live in {@link AppConfig}.
 */
public final class BuildConfig extends AppConfig {
  private BuildConfig() {
  }
}
