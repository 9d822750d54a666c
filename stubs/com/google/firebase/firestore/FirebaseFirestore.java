// Stand-in for Cloud Firestore, in memory. Documents load from the JSON file that the system
// property "firestore.data" names (none: an empty database): an object from document path
// ("Collection/doc/Sub/doc2") to its fields; {"$date": "yyyy-MM-dd"} is a date.
package com.google.firebase.firestore;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class FirebaseFirestore {
    public static final String DATA_PROPERTY = "firestore.data";
    /** Collection paths whose queries fail, as a lost connection would make them. */
    public static final Set<String> failing = Collections.synchronizedSet(new HashSet<String>());

    public static String loadedFrom;
    public static TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore();
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    /** Every document by path, read again when the property names another file. */
    public static synchronized TreeMap<String, Map<String, Object>> documents() {
        String file = System.getProperty(DATA_PROPERTY);
        if (!Objects.equals(file, loadedFrom)) {
            documents = new TreeMap<>();
            loadedFrom = file;
            if (file != null) {
                try {
                    JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                    for (Iterator<String> paths = json.keys(); paths.hasNext(); ) {
                        String path = paths.next();
                        JSONObject fields = json.getJSONObject(path);
                        Map<String, Object> data = new HashMap<>();
                        for (Iterator<String> names = fields.keys(); names.hasNext(); ) {
                            String name = names.next();
                            data.put(name, value(fields.get(name)));
                        }
                        documents.put(path, data);
                    }
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot load " + file, e);
                }
            }
        }
        return documents;
    }

    public static Object value(Object json) throws Exception {
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        if (json instanceof JSONObject) {
            return new SimpleDateFormat("yyyy-MM-dd").parse(((JSONObject) json).getString("$date"));
        }
        return json;
    }
}
