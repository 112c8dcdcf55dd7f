// Stands in for Firebase Firestore's QueryDocumentSnapshot: a small in-memory replacement for this app's runs
// and tests, not Google's SDK.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

/** A document found by a query: it always exists, so getData() is never null. */
public final class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(@NonNull Map<String, Object> data) {
        super(data);
    }

    @NonNull
    @Override
    @SuppressWarnings("ConstantConditions")
    public Map<String, Object> getData() {
        return super.getData();
    }
}
