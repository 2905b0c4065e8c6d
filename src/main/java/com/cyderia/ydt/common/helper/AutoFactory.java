package com.cyderia.ydt.common.helper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Fills the @Auto fields of an object, its superclasses' included. Each type is made once, by its
 * no-argument constructor, and shared by every screen.
 */
public class AutoFactory {

    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    public static void create(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Auto.class)) {
                    try {
                        field.setAccessible(true);
                        if (field.get(target) == null) {
                            field.set(target, get(field.getType()));
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> type) {
        Object instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                instance = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create " + type.getName(), e);
            }
            INSTANCES.put(type, instance);
        }
        return (T) instance;
    }
}
