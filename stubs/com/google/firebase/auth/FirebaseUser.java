// Stands in for Firebase Auth's FirebaseUser: a small in-memory replacement for this app's runs and tests,
// not Google's SDK. One account kept by the stand-in FirebaseAuth.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseUser {

    private final String email;
    private String password;

    FirebaseUser(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /** The address the account was created with (as typed, trimmed). */
    @Nullable
    public String getEmail() {
        return email;
    }

    /** No verification mail is ever sent here, so no address is ever verified. */
    public boolean isEmailVerified() {
        return false;
    }

    /** Sets a new password; fails, as Firebase does, for one shorter than 6 characters. */
    @NonNull
    public Task<Void> updatePassword(@NonNull String newPassword) {
        String problem = FirebaseAuth.passwordProblem(newPassword);
        if (problem != null) {
            return Tasks.forException(new Exception(problem));
        }
        synchronized (this) {
            password = newPassword;
        }
        return Tasks.forResult(null);
    }

    synchronized boolean hasPassword(String candidate) {
        return password.equals(candidate);
    }
}
