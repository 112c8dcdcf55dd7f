// Stands in for Firebase Auth (the sign-in service): a small in-memory replacement for this app's runs and
// tests, not Google's SDK. Accounts live in this process only; nothing is sent anywhere, no mail included.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Email and password accounts. Addresses are matched trimmed and case-insensitively. Every call answers with an
 * already completed Task; its listeners still run as Task listeners do (on the main looper unless an Executor is
 * given). Blank arguments throw IllegalArgumentException at once, as Firebase does.
 */
public final class FirebaseAuth {

    static final String EMAIL_IN_USE = "The email address is already in use by another account.";
    static final String BAD_EMAIL = "The email address is badly formatted.";
    static final String WEAK_PASSWORD = "The given password is invalid. [ Password should be at least 6 characters ]";
    static final String NO_USER =
            "There is no user record corresponding to this identifier. The user may have been deleted.";
    static final String WRONG_PASSWORD = "The password is invalid or the user does not have a password.";

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The account of the last successful create or sign-in, or null before any. */
    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Creates an account and signs it in; fails for an address already taken, a malformed one or a weak password. */
    @NonNull
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email,
                                                                       @NonNull String password) {
        String key = key(email, password);
        if (!EMAIL.matcher(key).matches()) {
            return Tasks.forException(new Exception(BAD_EMAIL));
        }
        String problem = passwordProblem(password);
        if (problem != null) {
            return Tasks.forException(new Exception(problem));
        }
        if (accounts.containsKey(key)) {
            return Tasks.forException(new Exception(EMAIL_IN_USE));
        }
        FirebaseUser user = new FirebaseUser(email.trim(), password);
        accounts.put(key, user);
        return signedIn(user);
    }

    /** Signs in; fails for an unknown address or a wrong password. */
    @NonNull
    public synchronized Task<AuthResult> signInWithEmailAndPassword(@NonNull String email,
                                                                   @NonNull String password) {
        FirebaseUser user = accounts.get(key(email, password));
        if (user == null) {
            return Tasks.forException(new Exception(NO_USER));
        }
        if (!user.hasPassword(password)) {
            return Tasks.forException(new Exception(WRONG_PASSWORD));
        }
        return signedIn(user);
    }

    /** Succeeds for a known address (no mail is actually sent); fails for an unknown one. */
    @NonNull
    public synchronized Task<Void> sendPasswordResetEmail(@NonNull String email) {
        if (email == null || email.trim().isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        if (!accounts.containsKey(email.trim().toLowerCase(Locale.ROOT))) {
            return Tasks.forException(new Exception(NO_USER));
        }
        return Tasks.forResult(null);
    }

    private Task<AuthResult> signedIn(final FirebaseUser user) {
        currentUser = user;
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }

    private static String key(String email, String password) {
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return email.trim().toLowerCase(Locale.ROOT);
    }

    static String passwordProblem(String password) {
        return password == null || password.length() < 6 ? WEAK_PASSWORD : null;
    }
}
