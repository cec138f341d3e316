/*
 * Robolectric tests for PrisaVel_2's main screen. They cover first start, a picked date and its
 * reload, dates outside the accepted range, the links behind the week picture, the banner and the
 * menu, the Italian locale, the language choice and Back. The static helpers launch the activity,
 * pick a date through the menu's date picker and read texts and drawable ids. ScreensTest and
 * SettimaneTest reuse them. Within one test, the database and shared preferences outlive a launch,
 * so a second launch reads what the first one saved.
 */
package PrisaVel.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	static PrisaVel_2 launch() {
		return Robolectric.buildActivity(PrisaVel_2.class).setup().get();
	}

	/**
	 * A negative count gives a future date; daysAgo(-280) is 280 days ahead.
	 */
	static Calendar daysAgo(int days) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, -days);
		return c;
	}

	/** Menu "ultima mestruazione", then the date picker's positive button. */
	static void pickDate(PrisaVel_2 activity, Calendar date) {
		// Selecting menu id 0 makes the activity show its date picker, which is then fetched as
		// the most recently shown dialog.
		activity.onMenuItemSelected(0, new RoboMenuItem(0));
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Calendar.MONTH is zero-based, which is what DatePickerDialog.updateDate takes.
		dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work posted to the main looper by the click, so the screen is updated before
		// the asserts read it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(PrisaVel_2 activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static int picture(PrisaVel_2 activity, int id) {
		// The resource id the drawable was loaded from, so it can be compared directly with
		// R.drawable constants.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Month first, with the month made one-based and a trailing space, matching the non-Italian
	 * date text. The fifth of March gives "3/5/" followed by the year and a space.
	 */
	static String usDate(Calendar c) {
		return (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH) + "/" + c.get(Calendar.YEAR) + " ";
	}

	/**
	 * Day first, as the screen writes dates under the Italian locale.
	 */
	static String dayFirst(Calendar c) {
		return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR) + " ";
	}

	@Test
	public void firstStartShowsTodayAndSavesIt() {
		PrisaVel_2 activity = launch();
		Calendar today = daysAgo(0);
		// 280 days, which is 40 weeks after a period date of today, is the expected due date.
		Calendar due = daysAgo(-280);

		assertEquals("Ultima mestruazione: " + usDate(today), text(activity, R.id.dateDisplay));
		assertEquals("Data presunta del parto: " + usDate(due), text(activity, R.id.dataPresuntaParto));
		// No days have passed, which gives week 0 plus 0 days. The picture (a_1) and the video (1)
		// are still numbered week + 1.
		assertEquals("0° settimane + 0 giorni", text(activity, R.id.settimaneAttuali));
		assertEquals(R.drawable.a_1, picture(activity, R.id.image));
		assertEquals("Guarda il video 1", text(activity, R.id.visualizzavideo));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.pubblicita).getVisibility());
		// No ad is received, so the screen's own banner stays visible, in its non-Italian version.
		assertEquals(R.drawable.pubblicita_en, picture(activity, R.id.pubblicita));

		// The first start saved today as exactly one row. The month is stored zero-based, as
		// Calendar.MONTH, unlike the one-based month shown.
		Cursor saved = activity.db.rawQuery("select GG, MM, YYYY from DATI_MAMMA", null);
		assertEquals(1, saved.getCount());
		saved.moveToFirst();
		assertEquals(today.get(Calendar.DAY_OF_MONTH), saved.getInt(0));
		assertEquals(today.get(Calendar.MONTH), saved.getInt(1));
		assertEquals(today.get(Calendar.YEAR), saved.getInt(2));
		saved.close();
	}

	@Test
	public void pickedDateIsShownAndReadBackOnNextStart() {
		PrisaVel_2 activity = launch();
		Calendar date = daysAgo(73);
		pickDate(activity, date);

		assertEquals("Ultima mestruazione: " + usDate(date), text(activity, R.id.dateDisplay));
		// 73 days is 10 weeks (70 days) plus 3. The picture is a_11, week + 1. Video number 11
		// lies in the third four-week block (9–12), so the button says video 3.
		assertEquals("10° settimane + 3 giorni", text(activity, R.id.settimaneAttuali));
		assertEquals(R.drawable.a_11, picture(activity, R.id.image));
		assertEquals("Guarda il video 3", text(activity, R.id.visualizzavideo));

		// A fresh instance gets its date back from DATI_MAMMA rather than from today.
		PrisaVel_2 again = launch();
		assertEquals("Ultima mestruazione: " + usDate(date), text(again, R.id.dateDisplay));
		assertEquals("10° settimane + 3 giorni", text(again, R.id.settimaneAttuali));
	}

	@Test
	public void datesOutsideTheWeeksWarnAndClear() {
		PrisaVel_2 activity = launch();

		// A date three days ahead triggers the future-date warning, empties the week text and
		// hides the picture.
		pickDate(activity, daysAgo(-3));
		assertEquals(activity.getString(R.string.dataFutura), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("", text(activity, R.id.settimaneAttuali));
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.image).getVisibility());

		// 41 × 7 + 6 = 293 days is the last accepted day. It shows a_42, the last entry of the
		// picture array. Video numbers from 37 up share clip 10.
		pickDate(activity, daysAgo(41 * 7 + 6));
		assertEquals("41° settimane + 6 giorni", text(activity, R.id.settimaneAttuali));
		assertEquals(R.drawable.a_42, picture(activity, R.id.image));
		assertEquals("Guarda il video 10", text(activity, R.id.visualizzavideo));

		// 42 × 7 = 294 days is one day past that limit and gives the wrong-date warning, so the
		// accepted range is 0 to 293 days.
		pickDate(activity, daysAgo(42 * 7));
		assertEquals(activity.getString(R.string.dataNonCorretta), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("", text(activity, R.id.settimaneAttuali));
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.image).getVisibility());
	}

	@Test
	public void weekPictureOpensTheWeeksPage() {
		PrisaVel_2 activity = launch();
		// On a fresh start (week 0) the page is the one for week 1. After 35 days (week 5) it is
		// the one for week 6, so the page number is also week + 1.
		activity.findViewById(R.id.image).performClick();
		assertEquals("http://3dpregnancy.parentsconnect.com/calendar/1-week-pregnant.html",
				shadowOf(activity).getNextStartedActivity().getDataString());

		pickDate(activity, daysAgo(5 * 7));
		activity.findViewById(R.id.image).performClick();
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://3dpregnancy.parentsconnect.com/calendar/6-weeks-pregnant.html", page.getDataString());
	}

	@Test
	public void facebookMenuOpensThePage() {
		PrisaVel_2 activity = launch();
		// Menu id 5 opens an external page with ACTION_VIEW.
		activity.onMenuItemSelected(0, new RoboMenuItem(5));
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://www.facebook.com/pages/example-page/000000000000000", page.getDataString());
	}

	@Test
	public void bannerOpensTheStore() {
		PrisaVel_2 activity = launch();
		activity.findViewById(R.id.pubblicita).performClick();
		// The non-Italian banner points to one store listing. The Italian banner, tested below,
		// points to another.
		assertEquals("market://details?id=PregnancyCalendar.res", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	@Config(qualifiers = "it")
	public void italianDeviceShowsDayFirstAndItalianBanner() {
		PrisaVel_2 activity = launch();
		Calendar today = daysAgo(0);
		assertEquals("Ultima mestruazione: " + dayFirst(today), text(activity, R.id.dateDisplay));
		assertEquals(View.GONE, activity.findViewById(R.id.visualizzavideo).getVisibility());
		assertEquals(R.drawable.pubblicita, picture(activity, R.id.pubblicita));

		activity.findViewById(R.id.pubblicita).performClick();
		assertEquals("market://details?id=res.farmacidirectory", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void chosenLanguageIsSavedAndRestartsTheScreen() {
		PrisaVel_2 activity = launch();
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Lingua", menu.findItem(3).getTitle().toString());

		activity.onMenuItemSelected(0, menu.findItem(3));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The list item at index 1, confirmed with the positive button, stores "italiano" and
		// restarts the screen.
		shadowOf(dialog).clickOnItem(1);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(activity.isFinishing());
		assertEquals(PrisaVel_2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("italiano", activity.getSharedPreferences("LANGUAGE", 0).getString("LANGUAGE", null));

		// No qualifier is set here, yet the new launch applies the saved language and switches the
		// configuration locale to "it".
		PrisaVel_2 restarted = launch();
		Calendar today = daysAgo(0);
		assertEquals("Ultima mestruazione: " + dayFirst(today), text(restarted, R.id.dateDisplay));
		assertEquals(View.GONE, restarted.findViewById(R.id.visualizzavideo).getVisibility());
		assertEquals("it", restarted.getResources().getConfiguration().locale.getLanguage());
	}

	@Test
	public void backClosesTheScreen() {
		PrisaVel_2 activity = launch();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
