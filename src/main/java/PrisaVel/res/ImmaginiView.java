/*
 * Shows the 42 week pictures in a horizontal Gallery and opens the detail screen for the week that
 * is tapped. The adapter's count comes from the static drawable array. It builds a new 150×150
 * ImageView for each position, with the theme's gallery item background. A tap at zero-based
 * position p starts SettimaneDetail with p + 1 in the "SETTIMANA" extra.
 */
package PrisaVel.res;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ImmaginiView extends Activity {

	// Position N-1 holds week N's picture, a_N, as PrisaVel_2 numbers them.
	private static final int[] immagini = { R.drawable.a_1, R.drawable.a_2,
			R.drawable.a_3, R.drawable.a_4, R.drawable.a_5, R.drawable.a_6,
			R.drawable.a_7, R.drawable.a_8, R.drawable.a_9, R.drawable.a_10,
			R.drawable.a_11, R.drawable.a_12, R.drawable.a_13, R.drawable.a_14,
			R.drawable.a_15, R.drawable.a_16, R.drawable.a_17, R.drawable.a_18,
			R.drawable.a_19, R.drawable.a_20, R.drawable.a_21, R.drawable.a_22,
			R.drawable.a_23, R.drawable.a_24, R.drawable.a_25, R.drawable.a_26,
			R.drawable.a_27, R.drawable.a_28, R.drawable.a_29, R.drawable.a_30,
			R.drawable.a_31, R.drawable.a_32, R.drawable.a_33, R.drawable.a_34,
			R.drawable.a_35, R.drawable.a_36, R.drawable.a_37, R.drawable.a_38,
			R.drawable.a_39, R.drawable.a_40, R.drawable.a_41, R.drawable.a_42 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.immagini);

		Gallery gallery = (Gallery) findViewById(R.id.examplegallery);
		gallery.setAdapter(new ImageAdapter());
		gallery.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent = new Intent(ImmaginiView.this, SettimaneDetail.class);
				// Gallery positions start at 0 and weeks start at 1. Tapping the fifth picture
				// (position 4) sends week 5, as SettimaneTest checks.
				intent.putExtra("SETTIMANA", position + 1);
				startActivity(intent);
			}
		});
	}

	class ImageAdapter extends BaseAdapter {
		/**
		 * Resource id of the theme's galleryItemBackground, read once per adapter. It is 0 when
		 * the theme lacks the attribute, and setBackgroundResource(0) then leaves the picture
		 * without a background.
		 */
		private final int sfondo;

		ImageAdapter() {
			TypedArray attributi = obtainStyledAttributes(R.styleable.GalleryTheme);
			sfondo = attributi.getResourceId(
					R.styleable.GalleryTheme_android_galleryItemBackground, 0);
			// The TypedArray goes back to the shared pool, so it must be recycled after the id has
			// been read and not used afterwards.
			attributi.recycle();
		}

		public int getCount() {
			// The count follows the array length, so adding a drawable to the array is enough for
			// the gallery to show one more week.
			return immagini.length;
		}

		public Object getItem(int position) {
			// Items and ids are just the position, since the click handler only needs the index.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is ignored, so every call builds a new view.
			ImageView immagine = new ImageView(ImmaginiView.this);
			immagine.setImageResource(immagini[position]);
			immagine.setLayoutParams(new Gallery.LayoutParams(150, 150));
			immagine.setBackgroundResource(sfondo);
			return immagine;
		}
	}
}
