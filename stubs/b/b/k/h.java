// Alias: b.b.k.h is AppCompatActivity under its shrunk name; androidx does the work.
package b.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
}
