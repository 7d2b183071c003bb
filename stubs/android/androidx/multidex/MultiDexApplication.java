// Stand-in for AndroidX MultiDex: a plain Application (no secondary dex files to load).
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
