/*
 * Main game screen; it forwards onCreate, onResume, onPause and onDestroy to MiApi after the
 * framework's own handling.
 */
package mi;

import android.app.Activity;
import android.os.Bundle;

public class MiMainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MiApi.onActivityCreate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MiApi.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MiApi.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MiApi.onDestroy(this);
	}
}
