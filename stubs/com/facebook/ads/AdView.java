package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

// Stand-in for Facebook Audience Network's banner view (not served here): it loads and shows nothing.

/** A banner view; a configuration change goes to the plain view. */
public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
}
