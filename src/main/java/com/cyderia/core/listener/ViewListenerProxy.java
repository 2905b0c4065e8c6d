package com.cyderia.core.listener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps a screen's listener so that the cores can always call it: a null listener (the screen
 * wants no answer) swallows the calls, and an exception thrown by the screen's callback (a view
 * already gone) is printed instead of breaking the core's subscription.
 */
public class ViewListenerProxy implements InvocationHandler {
    private final Object target;

    private ViewListenerProxy(Object target) {
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public static <T> T proxy(T listener) {
        List<Class<?>> interfaces = new ArrayList<>();
        if (listener == null) {
            Collections.addAll(interfaces, ActionListener.class, ListListener.class, ListListener2.class);
        } else {
            for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
                for (Class<?> i : c.getInterfaces()) {
                    if (!interfaces.contains(i)) {
                        interfaces.add(i);
                    }
                }
            }
        }
        return (T) Proxy.newProxyInstance(ViewListenerProxy.class.getClassLoader(),
                interfaces.toArray(new Class<?>[interfaces.size()]), new ViewListenerProxy(listener));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (target == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            e.getCause().printStackTrace();
            return null;
        }
    }
}
