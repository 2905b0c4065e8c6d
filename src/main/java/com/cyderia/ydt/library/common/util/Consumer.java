package com.cyderia.ydt.library.common.util;

/**
 * Takes one value (the java.util.function form, for API levels without it).
 */
public interface Consumer<T> {
    void accept(T t);
}
