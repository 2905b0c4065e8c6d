package com.soltevio.view.finder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes the ViewFinder of a screen: the ViewFinder type argument of the first generic superclass
 * that names one (BaseActivity&lt;LoginViewFinder&gt; gives LoginViewFinder), else the class named
 * after the screen in its package (SearchFragment gives SearchViewFinder). The caller calls find.
 */
public class ViewFinderFactory {

    private static final String[] SUFFIXES = {"Activity", "Fragment", "Dialog", "Window"};

    public static ViewFinder create(Object screen) {
        Class<?> finderClass = findFinderClass(screen.getClass());
        if (finderClass == null) {
            throw new IllegalArgumentException("No ViewFinder for " + screen.getClass().getName());
        }
        try {
            return (ViewFinder) finderClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + finderClass.getName(), e);
        }
    }

    private static Class<?> findFinderClass(Class<?> screenClass) {
        for (Class<?> c = screenClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewFinder.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        String name = screenClass.getName();
        for (String suffix : SUFFIXES) {
            if (name.endsWith(suffix)) {
                try {
                    return Class.forName(name.substring(0, name.length() - suffix.length()) + "ViewFinder");
                } catch (ClassNotFoundException ignored) {
                }
            }
        }
        return null;
    }
}
