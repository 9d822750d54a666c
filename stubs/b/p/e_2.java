// Alias: b.p.e_2 is MultiDex under its shrunk name; androidx.multidex does the work.
package b.p;

import android.content.Context;

import androidx.multidex.MultiDex;

public class e_2 {
    public static void f(Context context) {
        MultiDex.install(context);
    }
}
