/*
 * Application subclass that, after MultiDexApplication setup, starts everything through
 * MiApi.onAppCreate.
 */
package mi;

import androidx.multidex.MultiDexApplication;

public class MiApplication extends MultiDexApplication {
	@Override
	public void onCreate() {
		super.onCreate();
		MiApi.onAppCreate(this);
	}
}
