// Stand-in for AndroidX's AppCompatActivity, which no registry here serves: it hands all on to
// android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
