// Stands in for Firebase Firestore's Kotlin shortcut (`Firebase.firestore`): a small in-memory replacement
// for this app's runs and tests, not Google's SDK.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

/** The same store as FirebaseFirestore.getInstance(). */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
