// Stand-in for the Firebase Realtime Database's DatabaseReference: a path in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /**
     * Stores value at once: a String, number or boolean as a leaf, any other object as a node of
     * its public non-null fields. null removes the path.
     */
    public Task<Void> setValue(Object value) {
        database.set(path, toNode(value));
        // The task completes at once, unlike Firebase, whose write task completes after the server
        // confirms.
        return Tasks.forResult(null);
    }

    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean) {
            return value;
        }
        TreeMap<String, Object> node = new TreeMap<>();
        try {
            // Only public fields are read, while Firebase's mapper also uses public getters.
            for (Field field : value.getClass().getFields()) {
                Object child = field.get(value);
                if (!Modifier.isStatic(field.getModifiers()) && child != null) {
                    node.put(field.getName(), toNode(child));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Can't read " + value.getClass(), e);
        }
        return node;
    }
}
