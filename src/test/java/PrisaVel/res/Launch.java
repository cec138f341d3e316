/*
 * Runs under Robolectric and finds the launcher activity through the package manager. It starts
 * that activity the way a device would and prints what the main screen shows: three date and week
 * texts, the resource names of the week picture and the banner, and the video button's label. It
 * prints and asserts nothing, so it only fails when a view is missing or has an unexpected type.
 */
package PrisaVel.res;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's launcher activity as a device would and prints what its main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry. Its class name is loaded by
		// reflection, so the test follows whichever activity the manifest marks.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
		for (int id : new int[] { R.id.dateDisplay, R.id.dataPresuntaParto, R.id.settimaneAttuali })
			System.out.println(((TextView) activity.findViewById(id)).getText());
		System.out.println("picture: " + picture(activity, R.id.image));
		System.out.println("banner: " + picture(activity, R.id.pubblicita));
		Button video = (Button) activity.findViewById(R.id.visualizzavideo);
		System.out.println("video button: " + (video.getVisibility() == View.VISIBLE ? video.getText() : "hidden"));
	}

	/**
	 * Returns "hidden" for INVISIBLE or GONE views. Otherwise it returns the entry name of the
	 * resource the drawable was created from, such as "a_1" on a fresh start.
	 */
	private static String picture(Activity activity, int id) {
		ImageView view = (ImageView) activity.findViewById(id);
		if (view.getVisibility() != View.VISIBLE)
			return "hidden";
		return activity.getResources().getResourceEntryName(
				shadowOf(view.getDrawable()).getCreatedFromResId());
	}
}
