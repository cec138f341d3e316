/*
 * Runs a pregnancy calendar screen. From a stored or picked last-period date it shows that date,
 * an estimated due date 280 days later, the current week and day of pregnancy, a picture for that
 * week and a video button. The date lives in the single-row DATI_MAMMA table: onCreate reads it,
 * and every updateDisplay call rewrites it, so the date picker's listener only sets the three date
 * fields and calls updateDisplay. A display-language name kept in the LANGUAGE preferences and in
 * the locale field drives both the resource locale and the day/month order of shown dates, so
 * gestione_lingua must set it before updateDisplay reads it. The computed week count stays in
 * diffSettimane for the week page, video and button handlers.
 */
package PrisaVel.res;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;
import com.appbrain.AppBrain;

import java.util.Calendar;
import java.util.Locale;

public class PrisaVel_2 extends Activity implements AdListener {

	private TextView mDateDisplay;
	private TextView mDataPresuntaParto;
	private TextView mSettimaneAttuali;
	
	protected SQLiteDatabase db;
	
	private ImageView mImmagine;

	/**
	 * Last-period date. The month is zero-based as in Calendar, and it is stored that way in the
	 * table too.
	 */
	private int mYear;
	private int mMonth;
	private int mDay;

	static final int DATE_DIALOG_ID = 0;
	static final int NUMBER_DIALOG_ID = 1;
	
	/**
	 * Whole weeks since the last-period date, set by updateDisplay and read by dettaglio and
	 * openVideo, which both use week diffSettimane + 1.
	 */
	private long diffSettimane;
	
	SharedPreferences prefs;

	/**
	 * Holds a display-language name such as italiano, not a language code; updateDisplay compares
	 * it to choose the day/month order and whether the video button shows.
	 */
	private String locale;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		AppBrain.initApp(this);
		 
		// The promo image is chosen from the device's language name, independent of the stored
		// preference.
		String lingua_pub = getResources().getConfiguration().locale
				.getDisplayLanguage();

		ImageView BuyApp = (ImageView) findViewById(R.id.pubblicita);
		if (lingua_pub.equals("italiano"))
			BuyApp.setImageResource(R.drawable.pubblicita);
		else
			BuyApp.setImageResource(R.drawable.pubblicita_en);
		
		AdView adView = (AdView) findViewById(R.id.ad);
		adView.setAdListener(this);
		
		mDateDisplay = (TextView) findViewById(R.id.dateDisplay);
		mDataPresuntaParto = (TextView) findViewById(R.id.dataPresuntaParto);
		mSettimaneAttuali = (TextView) findViewById(R.id.settimaneAttuali);
		mImmagine=(ImageView) findViewById(R.id.image);

		DatabaseHelper helper = new DatabaseHelper(this); // inizializzo l'helper
		db = helper.getWritableDatabase(); // ottengo il database scrivibile dall'helper

		// ottengo il calendario
		final Calendar c = Calendar.getInstance();
		
		// The saved date is used only when the table holds exactly one row, which is how
		// updateDisplay leaves it; any other count falls back to today.
		Cursor cursor = db.rawQuery("select GG, MM, YYYY from DATI_MAMMA",
				null);
		
		if (cursor.getCount()==1)
		{
			cursor.moveToFirst();
			mYear = cursor.getInt(cursor.getColumnIndex("YYYY"));
			mMonth = cursor.getInt(cursor.getColumnIndex("MM"));
			mDay = cursor.getInt(cursor.getColumnIndex("GG"));
			
		}
		else
		{
			// Ottengo l'anno, il mese e il giorno correnti
			// da utilizzare nel DatePicker
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		}
		cursor.close();

		// Must run before updateDisplay, which dereferences locale.
		gestione_lingua();
		
		
		updateDisplay();

	}

	private void gestione_lingua() {
		// The key's own name serves as the default, so getting it back means nothing has been
		// stored yet. In that case the device's language name is saved and used as is, without
		// changing the configuration.
		prefs = getSharedPreferences("LANGUAGE",
				MODE_PRIVATE);

		//prendo la stringa dalle preferences

		String lang = prefs.getString("LANGUAGE", "LANGUAGE");
		
		//se la stringa è uguale vuol dire che ancora non l'ho settata e determino la lingua dal device

		if (lang.equals("LANGUAGE")) {
			locale = getResources().getConfiguration().locale
					.getDisplayLanguage();
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("LANGUAGE", locale);
			editor.commit(); // save changes
		} else { // altrimenti setto la lingua precedente
			// The Locale takes the code of the stored display name, "it" for "italiano".
			Locale language = creaLocale(prefs.getString("LANGUAGE", "LANGUAGE")); // imposto la variabile language

			// Sets both the JVM default and the base context's resource configuration, so later
			// getString calls return text in the stored language.
			Locale.setDefault(language); // setto il language come default
			Configuration config = new Configuration();
			config.locale = language;
			getBaseContext().getResources().updateConfiguration(config, null); // salvo le modifiche
			locale = prefs.getString("LANGUAGE", "LANGUAGE");
		}
	}

	/**
	 * Returns the Locale whose language calls itself by the given display name, such as "it" for
	 * "italiano"; an unknown name is used as the code.
	 */
	private static Locale creaLocale(String lingua) {
		for (Locale l : Locale.getAvailableLocales())
			if (l.getDisplayLanguage(l).equalsIgnoreCase(lingua))
				return new Locale(l.getLanguage());
		return new Locale(lingua);
	}

	/**
	 * Metodo per la schermata delle impostazioni della lingua nel menu
	 */
	private void visualizza_dialog_lang() {

		// These names double as stored preference values and must match what creaLocale and
		// updateDisplay compare against.
		final CharSequence[] items = { "english", "italiano", "français" };
		// imposto un message dialog per il settaggio della lingua
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		locale = getResources().getConfiguration().locale.getDisplayLanguage();
		builder.setTitle(getString(R.string.lingua));

		// Not cancelable, so the dialog closes only through Ok, which restarts the activity so the
		// layout is rebuilt with the newly set resources.
		builder.setCancelable(false);
		// alla pressione dell'ok chiudo e riapro la schermata principale

		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				finish();
				Main(); // passo alla classe main()
			}
		});
		// singleChoiceItems permette di settare un solo item della lista associando l'evento di selezione al settaggio della lingua scelta 
		builder.setSingleChoiceItems(items, -1,
				new DialogInterface.OnClickListener() {
					// A choice takes effect and is saved as soon as it is tapped; Ok only reloads
					// the screen.
					public void onClick(DialogInterface dialog, int item) {
						// imposto un language che mi recupero dalla lista
						Locale txtlang = creaLocale(items[item].toString());
						Locale.setDefault(txtlang);
						Configuration config = new Configuration();
						config.locale = txtlang;
						// sostituisco la localizzazione di default con quella impostata
						getBaseContext()
								.getResources()
								.updateConfiguration(config, null);

						SharedPreferences.Editor editor = prefs.edit();

						editor.putString("LANGUAGE", items[item].toString());

						editor.commit(); 	// salvo le scelte nel file delle preferences

						locale = items[item].toString();

					}
				});

		builder.show();
	}

	private void updateDisplay() {

		// Italian and French show day/month/year, any other language month/day/year; the month is
		// stored zero-based, hence the + 1.
		if (locale.equals("italiano") || locale.equals("français"))
			mDateDisplay.setText(new StringBuilder()
					.append(getString(R.string.ultimaMestruazione) + ": ")
					.append(mDay).append("/").append(mMonth + 1).append("/")
					.append(mYear).append(" "));
		else
			mDateDisplay.setText(new StringBuilder()
					.append(getString(R.string.ultimaMestruazione) + ": ")
					.append(mMonth + 1).append("/").append(mDay).append("/")
					.append(mYear).append(" "));

		// ottengo la data presunta del parto

		Calendar d = Calendar.getInstance();
		// Calendar.set with year, month and day keeps the current time of day, so the date is
		// comparable with now at the same hour.
		d.set(mYear, mMonth, mDay);

		// aggiungo 280 giorni

		d.add(Calendar.DATE, 280);

		// d now holds the due date. For a last period on 1 January of a non-leap year, 280 days
		// later is 8 October.
		if (locale.equals("italiano") || locale.equals("français"))
			mDataPresuntaParto.setText(new StringBuilder()
					.append(getString(R.string.dataPresuntaParto) + ": ")
					.append(d.get(Calendar.DAY_OF_MONTH)).append("/")
					.append(d.get(Calendar.MONTH) + 1).append("/")
					.append(d.get(Calendar.YEAR)).append(" "));
		else
			mDataPresuntaParto.setText(new StringBuilder()
					.append(getString(R.string.dataPresuntaParto) + ": ")
					.append(d.get(Calendar.MONTH) + 1).append("/")
					.append(d.get(Calendar.DAY_OF_MONTH)).append("/")
					.append(d.get(Calendar.YEAR)).append(" "));

		// calcolo le settimaneAttuali

		// setto la data attraverso il calendario
		d.set(mYear, mMonth, mDay);

		// ora attuale

		Calendar c = Calendar.getInstance();
		// d was reset to the start date above, and both calendars carry the current time of day.
		// The difference is therefore whole days except for a daylight-saving shift, which the
		// rounding below absorbs.
		long oraAttuale = c.getTimeInMillis();

		// differenza ora attuale - data inizio gravidanza

		long diff = (oraAttuale - d.getTimeInMillis());

		// Rounds to the nearest day of 86,400,000 ms, then floors to weeks. 20 days gives 2 weeks,
		// and a date 3 days ahead (-3) gives -1 week with a remainder of 4.
		long diffGiorniTotali = Math.round(diff / 86400000.0);
		diffSettimane = (long) Math.floor(diffGiorniTotali / 7.0);

		// calcolo i giorni totali da sottrarre alle settimane
		// General formula: a (mod n) == a - (n * Math.floor (a / n))
		// diffGiorniTotali(mod 7) == diffGiorniTotali - (7*Math.floor
		// (diffGiorni/7))
		diffGiorniTotali = diffGiorniTotali - (7 * diffSettimane);

		// Outside weeks 0 to 41 the week text is cleared, the picture hidden and an alert shown: a
		// future-date message for negative weeks, an invalid-date one otherwise.
		if (diffSettimane < 0 || diffSettimane > 41) {
			visualizza_dialog((int) diffSettimane);
			mSettimaneAttuali.setText("");
			mImmagine.setVisibility(View.INVISIBLE);
		} else {
			// For 20 days this shows 2° weeks + 6 days.
			mSettimaneAttuali.setText(String.valueOf(diffSettimane) + "°"
					+ " " + getString(R.string.settimane) + " + "
					+ diffGiorniTotali + " " + getString(R.string.giorni));
			mImmagine.setVisibility(View.VISIBLE);
		}

		// Week n selects picture a_(n+1). Values outside 0 to 41 match no case and leave the now
		// hidden image unchanged.
		switch ((int) diffSettimane) {

		case 0:
			mImmagine.setImageResource(R.drawable.a_1);
			break;

		case 1:
			mImmagine.setImageResource(R.drawable.a_2);
			break;

		case 2:
			mImmagine.setImageResource(R.drawable.a_3);
			break;

		case 3:
			mImmagine.setImageResource(R.drawable.a_4);
			break;

		case 4:
			mImmagine.setImageResource(R.drawable.a_5);
			break;

		case 5:
			mImmagine.setImageResource(R.drawable.a_6);
			break;

		case 6:
			mImmagine.setImageResource(R.drawable.a_7);
			break;

		case 7:
			mImmagine.setImageResource(R.drawable.a_8);
			break;

		case 8:
			mImmagine.setImageResource(R.drawable.a_9);
			break;

		case 9:
			mImmagine.setImageResource(R.drawable.a_10);
			break;
		case 10:
			mImmagine.setImageResource(R.drawable.a_11);
			break;
		case 11:
			mImmagine.setImageResource(R.drawable.a_12);
			break;
		case 12:
			mImmagine.setImageResource(R.drawable.a_13);
			break;
		case 13:
			mImmagine.setImageResource(R.drawable.a_14);
			break;
		case 14:
			mImmagine.setImageResource(R.drawable.a_15);
			break;
		case 15:
			mImmagine.setImageResource(R.drawable.a_16);
			break;
		case 16:
			mImmagine.setImageResource(R.drawable.a_17);
			break;
		case 17:
			mImmagine.setImageResource(R.drawable.a_18);
			break;
		case 18:
			mImmagine.setImageResource(R.drawable.a_19);
			break;
		case 19:
			mImmagine.setImageResource(R.drawable.a_20);
			break;
		case 20:
			mImmagine.setImageResource(R.drawable.a_21);
			break;
		case 21:
			mImmagine.setImageResource(R.drawable.a_22);
			break;
		case 22:
			mImmagine.setImageResource(R.drawable.a_23);
			break;
		case 23:
			mImmagine.setImageResource(R.drawable.a_24);
			break;
		case 24:
			mImmagine.setImageResource(R.drawable.a_25);
			break;
		case 25:
			mImmagine.setImageResource(R.drawable.a_26);
			break;
		case 26:
			mImmagine.setImageResource(R.drawable.a_27);
			break;
		case 27:
			mImmagine.setImageResource(R.drawable.a_28);
			break;
		case 28:
			mImmagine.setImageResource(R.drawable.a_29);
			break;
		case 29:
			mImmagine.setImageResource(R.drawable.a_30);
			break;
		case 30:
			mImmagine.setImageResource(R.drawable.a_31);
			break;
		case 31:
			mImmagine.setImageResource(R.drawable.a_32);
			break;
		case 32:
			mImmagine.setImageResource(R.drawable.a_33);
			break;
		case 33:
			mImmagine.setImageResource(R.drawable.a_34);
			break;
		case 34:
			mImmagine.setImageResource(R.drawable.a_35);
			break;
		case 35:
			mImmagine.setImageResource(R.drawable.a_36);
			break;
		case 36:
			mImmagine.setImageResource(R.drawable.a_37);
			break;
		case 37:
			mImmagine.setImageResource(R.drawable.a_38);
			break;
		case 38:
			mImmagine.setImageResource(R.drawable.a_39);
			break;
		case 39:
			mImmagine.setImageResource(R.drawable.a_40);
			break;
		case 40:
			mImmagine.setImageResource(R.drawable.a_41);
			break;
		case 41:
			mImmagine.setImageResource(R.drawable.a_42);
			break;

		}

		Button visualizzavideo = (Button) findViewById(R.id.visualizzavideo);

		if (locale.equals("italiano") || locale.equals("français"))
		visualizzavideo.setVisibility(View.GONE);
			else
		visualizzavideo.setVisibility(View.VISIBLE);
		
		// One video per four weeks, capped at 10. Week 13 gives 13 / 4 + 1 = 4, and week 41 gives
		// 11, which is shown as 10.
		if (diffSettimane / 4 + 1 <= 10)
			visualizzavideo.setText(getString(R.string.guradaVideo)
					+ (diffSettimane / 4 + 1));
		else
			visualizzavideo.setText(getString(R.string.guradaVideo)
					+ 10);

		// Replacing the row on every call keeps the table at exactly one row, which onCreate
		// relies on. The positional VALUES list writes day, month (zero-based) and year in that
		// order.
		db.execSQL("DELETE FROM DATI_MAMMA");

		//inseriamo la data nel database per le successive visualizzazioni

		db.execSQL("INSERT INTO DATI_MAMMA " +

		"VALUES (" + mDay + "," + mMonth + "," + mYear + ")");
	}

	@Override
	protected void onDestroy() {
		// Closes the database opened in onCreate; updateDisplay writes to it, so it must not run
		// after this.
		db.close();
		super.onDestroy();
	}

	/**
	 * Starts a fresh instance of this screen. The language dialog calls finish() first, so the new
	 * instance replaces the current one.
	 */
	public void Main() {
		Intent intent = new Intent(this, PrisaVel_2.class);
		startActivity(intent);
	}

	/**
	 * settimana only selects the message; the Ok button does nothing beyond closing the dialog.
	 */
	private void visualizza_dialog(int settimana) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		String messaggio;

		if (settimana < 0) {
			messaggio = getString(R.string.dataFutura);
		} else {
			messaggio = getString(R.string.dataNonCorretta);
		}

		builder.setMessage(messaggio).setCancelable(false).setPositiveButton(
				"Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});

		builder.show();

	}

	@Override
	@SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id) {
		// Only the date picker id is handled, and the picker opens on the current field values;
		// any other id yields null.
		switch (id) {
		case DATE_DIALOG_ID:
			return new DatePickerDialog(this, mDateSetListener, mYear, mMonth,
					mDay);
		}
		return null;
	}

	/**
	 * Stores the picked date and lets updateDisplay recompute, redisplay and persist it.
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDisplay();

		}

	};

	/**
	 * Builds the about screen's intent through Info.getAbout with the developer's contact details.
	 */
	private void startAboutActivity() {
		Intent intent = Info.getAbout(this, "Alex Example",
				"http://developer.example",
				"contact@developer.example", null);
		startActivity(intent);
	}

	/**
	 * Layout click handler that opens the about screen.
	 */
	public void onClick(View v) {
		startAboutActivity();
	}

	public void dettaglio(View v) {

		String url;

		// The page address uses the week in progress, diffSettimane + 1, in its singular form only
		// for week 1.
		if (diffSettimane + 1 == 1) {

			url = "http://3dpregnancy.parentsconnect.com/calendar/"
					+ (diffSettimane + 1) + "-week-pregnant.html";
		} else {
			url = "http://3dpregnancy.parentsconnect.com/calendar/"
					+ (diffSettimane + 1) + "-weeks-pregnant.html";
		}

		Intent i = new Intent(Intent.ACTION_VIEW);

		i.setData(Uri.parse(url));

		startActivity(i);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Reapplies the stored language so the menu titles come from the matching resources.
		gestione_lingua();
		// onMenuItemSelected switches on these ids, not on position. Every order value is 0, so
		// items appear in the order they are added.
		menu.add(0, 0, 0, getString(R.string.ultimaMestruazione)).setIcon(
				android.R.drawable.ic_menu_edit);
		menu.add(0, 1, 0, getString(R.string.vaiSettimana)).setIcon(
				android.R.drawable.ic_menu_directions);
		menu.add(0, 3, 0, getString(R.string.lingua)).setIcon(
				android.R.drawable.ic_menu_preferences);
		
		menu.add(0, 4, 0, getString(R.string.thanksdev)).setIcon(
				android.R.drawable.btn_star_big_on);
		menu.add(0, 6, 0, getString(R.string.buyWidget)).setIcon(
				android.R.drawable.ic_menu_set_as);
		menu.add(0, 5, 0, getString(R.string.facebook)).setIcon(
				R.drawable.ic_fb);
		menu.add(0, 2, 0, getString(R.string.about)).setIcon(
				android.R.drawable.ic_menu_info_details);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		Intent intent;
		switch (item.getItemId()) {
		case 0: // ultima mestruazione
			showDialog(DATE_DIALOG_ID);
			break;
		case 1: // vai alla settimana

			intent = new Intent(this, ImmaginiView.class);
			startActivity(intent);
			break;
		case 2:
			startAboutActivity();
			break;
		
		case 3: // lingua
			visualizza_dialog_lang();
			break;

		case 5: // facebook
			openFacebook();
			break;
		case 6:
			 Intent i1 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=PrisaVelWithWidget.res"));
			 startActivity(i1);
			 // nessun break: apre anche thanksDev
		case 4: // thanksDev
			Intent intent1 = new Intent(this, thanksDev.class);
			startActivity(intent1);
			break;
		
		}
		return super.onMenuItemSelected(featureId, item);
	}

	public void openVideo(View v) {

		// Without a connected mobile or Wi-Fi network only an alert appears.
		if (controlloConnessione()) {
			Intent intent = new Intent(this, VisualizzaVideo.class);
			// VisualizzaVideo.video is a static field read by that activity, so it must be set
			// before the activity starts.
			VisualizzaVideo.video = diffSettimane + 1;
			startActivity(intent);
		} else
			visualizza_dialog_video();
	}

	private void visualizza_dialog_video() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		String messaggio;

		messaggio = getString(R.string.connessioneAssenteVideo);

		builder.setMessage(messaggio).setCancelable(false).setPositiveButton(
				"Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});

		builder.show();

	}

	private boolean controlloConnessione() {
		// metodo per il controllo della connessione

		ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiInfo = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		// True when either the mobile or the Wi-Fi network is connected. A device lacking one of
		// them gets null for it, which counts as not connected.
		return ((netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo
				.getState() == NetworkInfo.State.CONNECTED));

	}
	
	private void openFacebook() {

		Intent viewIntent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("http://www.facebook.com/pages/example-page/000000000000000"));

		startActivity(viewIntent);

	}

	@Override
	public void onFailedToReceiveAd(AdView adView) {
		// The fallback promo image shows whenever an ad fails to load and is hidden when one
		// arrives, for both first and refreshed ads.
		findViewById(R.id.pubblicita).setVisibility(View.VISIBLE);
	}

	@Override
	public void onFailedToReceiveRefreshedAd(AdView adView) {
		findViewById(R.id.pubblicita).setVisibility(View.VISIBLE);
	}

	@Override
	public void onReceiveAd(AdView adView) {
		findViewById(R.id.pubblicita).setVisibility(View.GONE);
	}

	@Override
	public void onReceiveRefreshedAd(AdView adView) {
		findViewById(R.id.pubblicita).setVisibility(View.GONE);
	}
	
	public void buy(View v) {
		Intent i1;

		// The store listing is chosen by the device's language name, not the stored preference.
		String posizione =  getResources().getConfiguration().locale
		.getDisplayLanguage();

		if (posizione.equals("italiano"))
			i1 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=res.farmacidirectory"));
		else
			i1 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=PregnancyCalendar.res"));

		startActivity(i1);

	}
	
	@Override
	public void onBackPressed() {
		// Shows an interstitial ad before closing the activity.
		AppBrain.getAds().showInterstitial(this);
		finish();
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before Eclair the framework does not call onBackPressed, so the first back key press is
        // routed there by hand; the event is still passed to super.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
