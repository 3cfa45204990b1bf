/*
 * Lenient enum parsing: names are matched ignoring case and surrounding blanks.
 */
package com.syrovia.common;

public abstract class DzEnum {
    /** Returns null for a null or unknown name. */
    public static <T> T valueOf(Class<T> cls, String name) {
        return valueOf(cls, name, null);
    }

    /** Returns defValue for a null or unknown name, or when cls is not an enum. */
    public static <T> T valueOf(Class<T> cls, String name, T defValue) {
        if (cls == null || name == null) return defValue;
        T[] values = cls.getEnumConstants();
        if (values == null) return defValue;
        name = name.trim();
        for (T value : values) {
            if (((Enum<?>) value).name().equalsIgnoreCase(name)) return value;
        }
        return defValue;
    }
}
