// Stand-in for FirebaseUI's ClassSnapshotParser: a document's fields become a model through its
// setters or public fields (numbers, strings, dates).
package com.firebase.ui.firestore;

import com.google.firebase.firestore.DocumentSnapshot;

import java.lang.reflect.Method;
import java.util.Map;

public class ClassSnapshotParser<T> {
    public final Class<T> modelClass;

    public ClassSnapshotParser(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    public T parseSnapshot(DocumentSnapshot snapshot) {
        try {
            T model = modelClass.getConstructor().newInstance();
            for (Map.Entry<String, Object> field : snapshot.data.entrySet()) {
                String name = field.getKey();
                Method setter = setter("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                if (setter != null) {
                    setter.invoke(model, convert(field.getValue(), setter.getParameterTypes()[0]));
                } else {
                    try {
                        java.lang.reflect.Field target = modelClass.getField(name);
                        target.set(model, convert(field.getValue(), target.getType()));
                    } catch (NoSuchFieldException unknown) {
                        // a field the model doesn't hold is skipped
                    }
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make a " + modelClass.getName() + " of " + snapshot.id, e);
        }
    }

    public Method setter(String name) {
        for (Method method : modelClass.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        return null;
    }

    public static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            }
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
        }
        return value;
    }
}
