package com.cyderia.ydt.library.common.util;

/**
 * Gives one value (the java.util.function form, for API levels without it).
 */
public interface Supplier<T> {
    T get();
}
