/*
 * Reflection helpers.
 */
package com.syrovia.common;

import java.lang.reflect.Method;

public abstract class DzClass {
    /**
     * Looks the method up among the declared methods of cls and its superclasses and makes it
     * accessible; null parameter types mean no parameters. Returns null when there is none.
     */
    public static Method getMethod(Class<?> cls, String name, Class<?>[] parameterTypes) {
        if (parameterTypes == null) parameterTypes = new Class<?>[0];
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, parameterTypes);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException ignore) {
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }
}
