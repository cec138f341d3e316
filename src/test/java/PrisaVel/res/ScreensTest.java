/*
 * Tests the screens reached from the main one: the video player, the about screen, the thanks
 * screen and a store link. VisualizzaVideo reads its clip from the static field video. The main
 * screen sets that field before it starts the player, and clip() sets it directly. The field is
 * static, so its value carries from one activity to the next within a test.
 */
package PrisaVel.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Sets the week number, starts the player and returns the URI given to its VideoView. Weeks
	 * can then be compared by their clip without knowing any URI.
	 */
	static String clip(long video) {
		VisualizzaVideo.video = video;
		VisualizzaVideo screen = Robolectric.buildActivity(VisualizzaVideo.class).setup().get();
		return shadowOf((VideoView) screen.findViewById(R.id.myvideoview)).getVideoURIString();
	}

	static Intent next(Activity activity) {
		// Each call takes one started intent from the shadow and returns null when none is left;
		// the offline test relies on that null.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void videoButtonPlaysTheWeeksClip() {
		PrisaVel_2 main = MainScreenTest.launch();
		MainScreenTest.pickDate(main, MainScreenTest.daysAgo(5 * 7));
		main.findViewById(R.id.visualizzavideo).performClick();
		Intent intent = next(main);
		assertEquals(VisualizzaVideo.class.getName(), intent.getComponent().getClassName());
		// 5 weeks (35 days) give week 5, and the video number is week + 1.
		assertEquals(6, VisualizzaVideo.video);

		VisualizzaVideo screen = Robolectric.buildActivity(VisualizzaVideo.class, intent).setup().get();
		ShadowVideoView video = shadowOf((VideoView) screen.findViewById(R.id.myvideoview));
		// After setup the player is already in the started state, with no tap needed.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertEquals(clip(5), video.getVideoURIString());
	}

	@Test
	public void clipsFollowFourWeekBlocks() {
		// Clips go in blocks of four video numbers: 1–4, 5–8 and so on. 0 shares the first clip,
		// and 37 to 43 all share the last one.
		assertEquals(clip(1), clip(0));
		assertEquals(clip(1), clip(4));
		assertNotEquals(clip(4), clip(5));
		assertEquals(clip(5), clip(8));
		assertNotEquals(clip(36), clip(37));
		assertEquals(clip(37), clip(43));
	}

	@Test
	public void offlineVideoButtonWarnsInstead() {
		PrisaVel_2 main = MainScreenTest.launch();
		ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both network types are marked disconnected, so the click starts nothing and shows the
		// no-connection warning instead.
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI })
			shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));

		main.findViewById(R.id.visualizzavideo).performClick();
		assertNull(next(main));
		assertEquals(main.getString(R.string.connessioneAssenteVideo),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/**
	 * Walks the root adapter and skips category headers. It appends each entry's summary followed
	 * by '|', which leaves a trailing '|'; a null summary appears as "null".
	 */
	static String summaries(Info info) {
		StringBuilder summaries = new StringBuilder();
		ListAdapter entries = info.getPreferenceScreen().getRootAdapter();
		for (int i = 0; i < entries.getCount(); i++)
			if (!(entries.getItem(i) instanceof PreferenceCategory))
				summaries.append(((Preference) entries.getItem(i)).getSummary()).append('|');
		return summaries.toString();
	}

	@Test
	public void aboutShowsWhatTheCallerGave() {
		PrisaVel_2 main = MainScreenTest.launch();
		// Menu id 2 starts Info with the main screen's extras. There is no info extra, so four
		// summaries appear.
		main.onMenuItemSelected(0, new RoboMenuItem(2));
		Info info = Robolectric.buildActivity(Info.class, next(main)).setup().get();
		assertEquals("Versione 1.0|Alex Example|http://developer.example|contact@developer.example|", summaries(info));

		// entries: app category, app, author category, author, site, e-mail
		PreferenceScreen screen = info.getPreferenceScreen();
		// Item clicks on the screen start the clicked entry's intent. Positions count the category
		// headers, so position 4 is the site.
		screen.onItemClick(null, null, 4, 4);
		assertEquals("http://developer.example", next(info).getDataString());
		screen.onItemClick(null, null, 5, 5);
		Intent mail = next(info);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:contact@developer.example", mail.getDataString());

		ViewGroup buttons = (ViewGroup) main.findViewById(R.id.visualizzavideo).getParent();
		// The last child of the row that holds the video button also opens Info.
		buttons.getChildAt(buttons.getChildCount() - 1).performClick();
		assertEquals(Info.class.getName(), next(main).getComponent().getClassName());

		// Setting the field directly lets the player start without the main screen.
		VisualizzaVideo.video = 1;
		VisualizzaVideo video = Robolectric.buildActivity(VisualizzaVideo.class).setup().get();
		// Menu id 1 on the player opens Info with the player's own extras, which include the info
		// text, so five summaries appear.
		video.onMenuItemSelected(0, new RoboMenuItem(1));
		Info videoInfo = Robolectric.buildActivity(Info.class, next(video)).setup().get();
		assertEquals("Versione 1.0|Jane Doe|http://author.example|jane.doe@mail.example|"
				+ video.getString(R.string.info) + "|", summaries(videoInfo));
	}

	@Test
	public void thanksAndWidgetMenus() {
		PrisaVel_2 main = MainScreenTest.launch();
		// Menu id 4 opens the thanks screen.
		main.onMenuItemSelected(0, new RoboMenuItem(4));
		thanksDev thanks = Robolectric.buildActivity(thanksDev.class, next(main)).setup().get();
		assertEquals(thanks.getString(R.string.grazie), ((TextView) thanks.findViewById(R.id.grazie)).getText().toString());

		// Menu id 6 opens a store listing.
		main.onMenuItemSelected(0, new RoboMenuItem(6));
		// the latest start comes back first: thanksDev after the store page
		assertEquals(thanksDev.class.getName(), next(main).getComponent().getClassName());
		assertEquals("market://details?id=PrisaVelWithWidget.res", next(main).getDataString());
	}
}
