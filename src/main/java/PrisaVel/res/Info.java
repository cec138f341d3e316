/*
 * Builds an "about" screen in code as a PreferenceScreen with two categories. The first holds the
 * app name and version, the second the author, site, e-mail and optional extra text. Callers
 * create the intent with getAbout, and onCreate reads the same four extras back. The site and
 * e-mail entries carry intents, so tapping them opens the page or starts a mail.
 */
package PrisaVel.res;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

@SuppressWarnings("deprecation")
public class Info extends PreferenceActivity {

	public static Intent getAbout(Context context, String author, String site,
			String email, String info) {
		// These extra keys must match the ones onCreate reads, or the summaries come out null.
		return new Intent(context, Info.class).putExtra("author", author)
				.putExtra("site", site).putExtra("email", email)
				.putExtra("info", info);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);

		String version;
		try {
			// The version name comes from the package's own manifest. If the lookup fails, the
			// summary is the version label followed by a space and nothing else.
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			version = "";
		}
		PreferenceCategory app = categoria(screen, R.string.aboutactivity_app_category);
		voce(app, getString(R.string.app_name),
				getString(R.string.aboutactivity_version) + " " + version, null);

		PreferenceCategory autore = categoria(screen, R.string.aboutactivity_info_category);
		voce(autore, getString(R.string.aboutactivity_author),
				intent.getStringExtra("author"), null);
		String site = intent.getStringExtra("site");
		voce(autore, getString(R.string.aboutactivity_authorsite), site,
				new Intent(Intent.ACTION_VIEW, Uri.parse(site)));
		String email = intent.getStringExtra("email");
		// The "mailto:" prefix turns the address into the recipient of ACTION_SENDTO; for example,
		// "someone@host" becomes "mailto:someone@host".
		voce(autore, getString(R.string.aboutactivity_authoremail), email,
				new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
		String info = intent.getStringExtra("info");
		// The extra-info entry appears only when a caller passed it. The main screen's caller does
		// not, which gives four entries; the video screen's caller does, which gives five.
		if (info != null)
			voce(autore, getString(R.string.aboutactivity_othersinfo), info, null);

		setPreferenceScreen(screen);
	}

	/**
	 * The category is added to the screen before it is returned, so entries added to it later
	 * appear under it. Call order sets the display order.
	 */
	private PreferenceCategory categoria(PreferenceScreen screen, int titolo) {
		PreferenceCategory category = new PreferenceCategory(this);
		category.setTitle(titolo);
		screen.addPreference(category);
		return category;
	}

	// Tapping an entry that has an intent (site, e-mail) starts it.
	private void voce(PreferenceCategory category, String titolo, String testo, Intent azione) {
		Preference voce = new Preference(this);
		voce.setTitle(titolo);
		voce.setSummary(testo);
		voce.setIntent(azione);
		category.addPreference(voce);
	}
}
