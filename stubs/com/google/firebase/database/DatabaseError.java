// Stand-in for the Firebase Realtime Database's DatabaseError: the in-memory tree never fails a
// read, so nothing here makes one; it is the type that ValueEventListener.onCancelled takes.
package com.google.firebase.database;

/**
 * Empty here; Firebase's DatabaseError has getCode, getMessage and toException.
 */
public class DatabaseError {
}
