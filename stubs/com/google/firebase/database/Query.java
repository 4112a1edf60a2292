// Stand-in for the Firebase Realtime Database's Query: reads of one path of the in-memory tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** Delivers the path's value once, afterwards on the main thread, as Firebase does. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        // onCancelled never fires here, unlike Firebase when a read is denied.
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onDataChange(new DataSnapshot(database.get(path))));
    }
}
