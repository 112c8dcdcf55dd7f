// Stands in for Firebase Auth's AuthResult: a small in-memory replacement for this app's runs and tests,
// not Google's SDK. Holds the account that a create or sign-in call ended with.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {

    /** The account signed in by the call that produced this result. */
    @Nullable
    FirebaseUser getUser();
}
