// Stand-in for the Firebase Realtime Database, which no registry here serves: one in-memory tree
// for the process, with only the members this app calls. Nothing is sent to a server.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the tree. A node is a TreeMap of its children, so children come in key order; a leaf is
 * a String or another plain value.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final TreeMap<String, Object> root = new TreeMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        // No FirebaseApp is needed here, unlike Firebase, whose getInstance throws if the default
        // app was never initialized.
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, List.of());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Returns the node or leaf at path, or null where nothing is stored. */
    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Stores value at path, making the nodes above it; null removes what is there. */
    @SuppressWarnings("unchecked")
    synchronized void set(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) {
                root.putAll((Map<String, Object>) value);
            }
            return;
        }
        TreeMap<String, Object> node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            Object child = node.get(key);
            if (!(child instanceof TreeMap)) {
                child = new TreeMap<String, Object>();
                node.put(key, child);
            }
            node = (TreeMap<String, Object>) child;
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            // Emptied parent nodes stay here, whereas Firebase drops a node once no children
            // remain.
            node.remove(last);
        } else {
            node.put(last, value);
        }
    }
}
