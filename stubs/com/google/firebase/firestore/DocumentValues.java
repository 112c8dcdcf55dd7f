// Stands in for Firebase Firestore (its value rules): a small in-memory replacement for this app's runs and
// tests, not Google's SDK. Copies, normalizes and orders the values kept in the stand-in store.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values as Firestore keeps them: whole numbers as Long, other numbers as Double. */
final class DocumentValues {

    private DocumentValues() {
    }

    /** A copy of caller data in stored form; IllegalArgumentException for a type Firestore would not keep. */
    static Map<String, Object> normalizeMap(Map<?, ?> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!(entry.getKey() instanceof String) || ((String) entry.getKey()).isEmpty()) {
                throw new IllegalArgumentException("Invalid data. Field names must be non-empty strings: "
                        + entry.getKey());
            }
            copy.put((String) entry.getKey(), normalize(entry.getValue()));
        }
        return copy;
    }

    static Object normalize(Object value) {
        if (value == null || value instanceof String) {
            return value;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        throw new IllegalArgumentException("Invalid data. Unsupported type: " + value.getClass().getName());
    }

    /** A copy of stored data, so no caller can change the store through it. */
    static Map<String, Object> copyMap(Map<String, Object> map) {
        return new LinkedHashMap<>(map);
    }

    /** Firestore's order of the types kept here: null, numbers, strings. */
    static int typeOrder(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return 1;
        }
        return 2;
    }

    /** Orders two stored values the way Firestore sorts them (strings by code point, as UTF-8 bytes sort). */
    static int compare(Object a, Object b) {
        int byType = Integer.compare(typeOrder(a), typeOrder(b));
        if (byType != 0 || a == null) {
            return byType;
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return compareStrings((String) a, (String) b);
    }

    static int compareStrings(String a, String b) {
        int i = 0;
        int j = 0;
        while (i < a.length() && j < b.length()) {
            int ca = a.codePointAt(i);
            int cb = b.codePointAt(j);
            if (ca != cb) {
                return Integer.compare(ca, cb);
            }
            i += Character.charCount(ca);
            j += Character.charCount(cb);
        }
        return Integer.compare(a.length() - i, b.length() - j);
    }
}
