// Stands in for Firebase Firestore's DocumentReference: a small in-memory replacement for this app's runs and
// tests, not Google's SDK.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * One document path of the stand-in store. Writes take a copy of the caller's map (whole numbers kept as Long,
 * others as Double) and throw IllegalArgumentException for values Firestore would refuse; every call answers with
 * an already completed Task.
 */
public final class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** Creates the document or replaces all its fields. */
    @NonNull
    public Task<Void> set(@NonNull Map<String, ?> data) {
        firestore.write(path, DocumentValues.normalizeMap(data));
        return Tasks.forResult(null);
    }

    /** Adds or replaces the given fields; fails (NOT_FOUND) when the document does not exist, as Firestore does. */
    @NonNull
    public Task<Void> update(@NonNull Map<String, ?> data) {
        if (!firestore.merge(path, DocumentValues.normalizeMap(data))) {
            return Tasks.forException(new Exception("NOT_FOUND: No document to update: " + path));
        }
        return Tasks.forResult(null);
    }

    /** A sub-collection of this document. */
    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.path(path, collectionPath, true));
    }

    /** The document as it is now; its getData() is null when it does not exist. */
    @NonNull
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore.read(path)));
    }
}
