// Stands in for Firebase Firestore's DocumentSnapshot: a small in-memory replacement for this app's runs and
// tests, not Google's SDK.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/** A document as read; every getData() call hands out a fresh copy. */
public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** The fields, or null when the document does not exist. Whole numbers come back as Long, others as Double. */
    @Nullable
    public Map<String, Object> getData() {
        return data == null ? null : DocumentValues.copyMap(data);
    }

    /** The field's text, or null when it is absent or null; a RuntimeException when it holds no String. */
    @Nullable
    public String getString(@NonNull String field) {
        Object value = data == null ? null : data.get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }
}
