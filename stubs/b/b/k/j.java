// Alias: b.b.k.j is AppCompatDelegate's default night mode under its shrunk name; androidx does the work.
package b.b.k;

import androidx.appcompat.app.AppCompatDelegate;

public class j {
    /** The default night mode (1 off, 2 on), read by the screens before they pick a theme. */
    public static int c_4 = AppCompatDelegate.getDefaultNightMode();

    /** setDefaultNightMode: AppCompat recreates the started activities when the mode changes. */
    public static void p(int mode) {
        c_4 = mode;
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
