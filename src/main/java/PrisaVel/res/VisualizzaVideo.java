/*
 * Plays one streamed clip chosen by the week held in the static field video, and offers an about
 * screen from the options menu. onCreate maps the week to an RTSP address, hands it to a VideoView
 * with a MediaController, focuses the view and starts playback. The menu item with id 1 and the
 * public onClick both lead to one helper that builds the about intent through Info.getAbout.
 */
package PrisaVel.res;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

public class VisualizzaVideo extends Activity {
	/**
	 * Shared across the class rather than passed by intent, so whatever value it holds at launch
	 * is read here; it starts at 0.
	 */
	public static long video =0;
	String SrcPath;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.visualizza_video);

		// Weeks map to clips in blocks of four, e.g. week 6 falls in 5 to 8 and week 40 in the 37
		// and over branch; 0 or below, as for a future date or once the static value is lost,
		// gives the first clip.
		if(video<=4)
        SrcPath ="rtsp://v1.cache3.c.youtube.com/CjYLENy73wIaLQkpG2hiaBSO_xMYESARFEIJbXYtZ29vZ2xlSARSBXdhdGNoYPza0Kblsa2NTgw=/0/0/0/video.3gp";
		// The ranges do not overlap and together cover every long, so exactly one branch assigns
		// SrcPath.
		if(video>=5 && video<=8)
	    SrcPath ="rtsp://v6.cache7.c.youtube.com/CjYLENy73wIaLQnldrvzTRGDhBMYESARFEIJbXYtZ29vZ2xlSARSBXdhdGNoYO6UisST0IWOTgw=/0/0/0/video.3gp";
		if(video>=9 && video<=12)
		SrcPath ="rtsp://v2.cache1.c.youtube.com/CjgLENy73wIaLwmitXJYcnf47RMYESARFEIJbXYtZ29vZ2xlSARSB3JlbGF0ZWRg7pSKxJPQhY5ODA==/0/0/0/video.3gp";
		if(video>=13 && video<=16)
		SrcPath ="rtsp://v3.cache8.c.youtube.com/CjYLENy73wIaLQm2MwwexpUpHRMYESARFEIJbXYtZ29vZ2xlSARSBXdhdGNoYO6UisST0IWOTgw=/0/0/0/video.3gp";
		if(video>=17 && video<=20)
		SrcPath ="rtsp://v3.cache8.c.youtube.com/CjYLENy73wIaLQlswjPtZcuZHBMYESARFEIJbXYtZ29vZ2xlSARSBXdhdGNoYO6UisST0IWOTgw=/0/0/0/video.3gp";
		if(video>=21 && video<=24)
		SrcPath ="rtsp://v2.cache7.c.youtube.com/CjYLENy73wIaLQlmerPj5a9wJBMYESARFEIJbXYtZ29vZ2xlSARSBXdhdGNoYO6UisST0IWOTgw=/0/0/0/video.3gp";
		if(video>=25 && video<=28)
		SrcPath ="rtsp://v7.cache8.c.youtube.com/CjYLENy73wIaLQlTvwKBZm8RYBMYESARFEIJbXYtZ29vZ2xlSARSBXdhdGNoYO6UisST0IWOTgw=/0/0/0/video.3gp";
		if(video>=29 && video<=32)
		SrcPath ="rtsp://v4.cache5.c.youtube.com/CjgLENy73wIaLwmG9Q9zJQNdTBMYESARFEIJbXYtZ29vZ2xlSARSB3JlbGF0ZWRg7pSKxJPQhY5ODA==/0/0/0/video.3gp";
		if(video>=33 && video<=36)
		SrcPath ="rtsp://v2.cache2.c.youtube.com/CjgLENy73wIaLwm-wSyOFSaNWBMYESARFEIJbXYtZ29vZ2xlSARSB3JlbGF0ZWRg7pSKxJPQhY5ODA==/0/0/0/video.3gp";
		if(video>=37)
		SrcPath ="rtsp://v3.cache8.c.youtube.com/CjgLENy73wIaLwmtRYC6D7JLExMYESARFEIJbXYtZ29vZ2xlSARSB3JlbGF0ZWRg7pSKxJPQhY5ODA==/0/0/0/video.3gp";
        // The controller is attached and focus requested before start, so the controls are bound
        // to the view when playback begins.
        VideoView myVideoView = (VideoView)findViewById(R.id.myvideoview);
        myVideoView.setVideoURI(Uri.parse(SrcPath));
        myVideoView.setMediaController(new MediaController(this));
        myVideoView.requestFocus();
        myVideoView.start();
	}
	private void startAboutActivity() {
		Intent myAboutIntent = Info
		.getAbout(this ,"Jane Doe","http://author.example","jane.doe@mail.example",getString(R.string.info));
		startActivity(myAboutIntent);
	}
	public void onClick(View v) {
		startAboutActivity();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Group 0, item id 1, order 0; id 1 is the value onMenuItemSelected matches.
		menu.add(0, 1, 0, "Info").setIcon(android.R.drawable.ic_menu_info_details);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		
		case 1:
			startAboutActivity();
			break;
		
		}
		// The superclass is called for every item, whether handled above or not.
		return super.onMenuItemSelected(featureId, item);
	} 
}
