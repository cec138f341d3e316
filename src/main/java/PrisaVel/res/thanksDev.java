/*
 * Shows the thanks layout and does nothing else; the main screen opens it from a menu entry.
 */
package PrisaVel.res;

import android.app.Activity;
import android.os.Bundle;

public class thanksDev extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thanks_dev);
	}
}
