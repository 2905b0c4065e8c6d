package com.cyderia.ydt.library;

/**
 * The application base of the shipping build, where the hot-patch layer hooked in. No patch
 * service exists here, so it starts as the library's LibApp.
 */
public class TinkerApp extends LibApp {
}
