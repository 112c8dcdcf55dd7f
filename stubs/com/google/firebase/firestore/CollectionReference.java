// Stands in for Firebase Firestore's CollectionReference: a small in-memory replacement for this app's runs
// and tests, not Google's SDK.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Collections;

/** A collection of the stand-in store; as a Query it matches all its documents. */
public final class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.<Query.Filter>emptyList(), Collections.<Query.Order>emptyList());
    }

    /** The document with this id (or relative path of even length) in this collection; it need not exist. */
    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(firestore, FirebaseFirestore.path(collectionPath, documentPath, false));
    }
}
