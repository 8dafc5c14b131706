// Stand-in for the Firebase Realtime Database (the server can't be had): the whole database is one
// JSON tree in a file, at the path the system property "firebase.database.file" gives
// (target/firebase-database.json when it is unset).
package com.google.firebase.database;

import java.io.File;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * A leading slash gives an empty first key, unlike Firebase.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(
                new File(System.getProperty("firebase.database.file", "target/firebase-database.json")),
                path.split("/"));
    }
}
