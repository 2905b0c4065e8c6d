package com.soltevio.view.finder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen (activity, fragment, dialog, window) whose views are held by a ViewFinder.
 * ViewFinderFactory gives such a screen the finder named in its class declaration.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoFind {
}
