// Stands in for Firebase Firestore: a small in-memory replacement for this app's runs and tests, not Google's
// SDK. One document store per process (per Robolectric sandbox), empty at start.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The store: documents by full path ("Users/a@b.com", "Designs/x/1677357318382/y"), data in stored form. */
public final class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    private FirebaseFirestore() {
    }

    @NonNull
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** A top-level collection, or a deeper one by a path of odd length ("Designs/x/1677357318382"). */
    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, path(null, collectionPath, true));
    }

    // ---- the store, for the reference classes of this package ----

    synchronized Map<String, Object> read(String documentPath) {
        Map<String, Object> data = documents.get(documentPath);
        return data == null ? null : DocumentValues.copyMap(data);
    }

    synchronized void write(String documentPath, Map<String, Object> storedData) {
        documents.put(documentPath, storedData);
    }

    /** Adds or replaces the given top-level fields; false when there is no such document. */
    synchronized boolean merge(String documentPath, Map<String, Object> storedFields) {
        Map<String, Object> data = documents.get(documentPath);
        if (data == null) {
            return false;
        }
        data.putAll(storedFields);
        return true;
    }

    /** Copies of the documents directly in a collection, as (id, data) pairs. */
    synchronized List<Map.Entry<String, Map<String, Object>>> list(String collectionPath) {
        List<Map.Entry<String, Map<String, Object>>> found = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(prefix) && key.indexOf('/', prefix.length()) < 0) {
                found.add(new java.util.AbstractMap.SimpleImmutableEntry<>(
                        key.substring(prefix.length()), DocumentValues.copyMap(entry.getValue())));
            }
        }
        return found;
    }

    /** Joins and checks a path: collections have an odd number of segments, documents an even one. */
    static String path(String parent, String relative, boolean collection) {
        if (relative == null || relative.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be empty.");
        }
        if (relative.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + relative + "). Paths must not contain // in them.");
        }
        StringBuilder full = new StringBuilder(parent == null ? "" : parent);
        for (String segment : relative.split("/")) {
            if (!segment.isEmpty()) {
                full.append(full.length() == 0 ? "" : "/").append(segment);
            }
        }
        int segments = full.length() == 0 ? 0 : full.toString().split("/").length;
        if (collection ? segments % 2 == 0 : segments % 2 == 1 || segments == 0) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document")
                    + " reference. " + (collection ? "Collection" : "Document") + " references must have an "
                    + (collection ? "odd" : "even") + " number of segments, but " + full + " has " + segments);
        }
        return full.toString();
    }
}
