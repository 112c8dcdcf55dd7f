// Stands in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase): a small in-memory
// replacement for this app's runs and tests, not Google's SDK.
package com.google.firebase.ktx

/** The receiver of the Kotlin shortcuts, such as `Firebase.firestore`. */
object Firebase
