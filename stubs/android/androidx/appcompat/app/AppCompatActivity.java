// Stand-in for AndroidX AppCompat: the activity base, here a plain FragmentActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
