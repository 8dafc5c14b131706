// Stand-in for the Firebase Realtime Database (the server can't be had): what a read delivers to.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
