package com.cyderia.ydt.common.helper;

import java.lang.reflect.Field;

/**
 * Fills the @Auto fields of an object, its superclasses' included, each with a new instance of its
 * type made by the no-argument constructor (RegisterActivity's systemCore and systemCore2 are two
 * cores, each with its own check-code timer).
 */
public class AutoFactory {

    public static void create(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Auto.class)) {
                    try {
                        field.setAccessible(true);
                        if (field.get(target) == null) {
                            field.set(target, field.getType().newInstance());
                        }
                    } catch (Exception e) {
                        throw new IllegalStateException("Cannot fill " + field, e);
                    }
                }
            }
        }
    }
}
