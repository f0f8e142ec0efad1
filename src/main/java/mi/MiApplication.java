package mi;

import androidx.multidex.v2.MultiDexApplication;

public class MiApplication extends MultiDexApplication {
	@Override
	public void onCreate() {
		super.onCreate();
		MiApi.onAppCreate(this);
	}
}
