// Stand-in for the Firebase Realtime Database (the server can't be had): a node of the JSON tree
// that FirebaseDatabase keeps in a file, addressed by its "/"-separated path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DatabaseReference {
    private final File file;
    private final String[] path;

    DatabaseReference(File file, String[] path) {
        this.file = file;
        this.path = path;
    }

    /** Reads the node once and hands it to the listener on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // Reads now on the calling thread, while the real client reads in the background.
            JsonElement node = readTree();
            for (int i = 0; i < path.length && node != null; i++) {
                node = node.isJsonObject() ? node.getAsJsonObject().get(path[i]) : null;
            }
            final DataSnapshot snapshot = new DataSnapshot(node);
            main.post(() -> listener.onDataChange(snapshot));
        } catch (IOException | RuntimeException e) {
            final DatabaseError error = new DatabaseError(e);
            main.post(() -> listener.onCancelled(error));
        }
    }

    /** Writes the object's fields as this node, making the nodes above it where they are missing. */
    public void setValue(Object value) {
        try {
            JsonObject root = readTree();
            JsonObject parent = root;
            for (int i = 0; i < path.length - 1; i++) {
                if (!(parent.get(path[i]) instanceof JsonObject)) parent.add(path[i], new JsonObject());
                parent = parent.getAsJsonObject(path[i]);
            }
            parent.add(path[path.length - 1], new Gson().toJsonTree(value));
            File folder = file.getAbsoluteFile().getParentFile();
            if (folder != null) folder.mkdirs();
            try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                new Gson().toJson(root, out);
            }
        } catch (IOException e) {
            // The real setValue reports failures through its Task; this one throws.
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    /** The whole tree; an empty one while the file does not exist. */
    private JsonObject readTree() throws IOException {
        if (!file.exists()) return new JsonObject();
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
