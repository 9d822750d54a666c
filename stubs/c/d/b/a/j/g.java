// Stand-in for a Firebase Task (c.d.b.a.j.g): already complete when handed out; its listeners run
// later on the main looper, as Firebase's do.
package c.d.b.a.j;

import android.os.Handler;
import android.os.Looper;

public class g<T> {
    public final T result;
    public final Exception exception;

    /** A successful task when exception is null, else a failed one. */
    public g(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** isSuccessful. */
    public boolean h() {
        return exception == null;
    }

    /** getResult. */
    public T f() {
        return result;
    }

    /** addOnCompleteListener. */
    public g<T> a(final c_2<T> listener) {
        post(new Runnable() {
            public void run() {
                listener.b(g.this);
            }
        });
        return this;
    }

    public g<T> addOnSuccessListener(final e_2 listener) {
        if (h()) {
            post(new Runnable() {
                public void run() {
                    listener.a(result);
                }
            });
        }
        return this;
    }

    public g<T> addOnFailureListener(final d_2 listener) {
        if (!h()) {
            post(new Runnable() {
                public void run() {
                    listener.d(exception);
                }
            });
        }
        return this;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
