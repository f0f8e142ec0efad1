// Stand-in for the multidex library's application class: no registry serves it, and a JVM needs no multidex.
package androidx.multidex.v2;

import android.app.Application;

public class MultiDexApplication extends Application {
}
