// Stand-in for the AdMob SDK's ad view. There is no ad network here, so no ad ever comes:
// the listener is told so as soon as it is set, and the app shows its own banner instead.
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		listener.onFailedToReceiveAd(this);
	}
}
