package com.fendarel.outfits.gallery_13.constants;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendarel.outfits.gallery_13.R;

/**
 * Stand-in for the native-ad network, which is not part of this app: setupNativeAds fills an ad
 * row with one plain placeholder reading "Ad" and loads nothing.
 */
public class Constants {
    /**
     * Style 1 is a gallery card, style 2 a menu row. The placeholder looks the same for both.
     */
    public static void setupNativeAds(LinearLayout llAds, Activity context, int style) {
        // A recycled holder binds again, so the previous placeholder goes first.
        llAds.removeAllViews();

        TextView ad = new TextView(context);
        ad.setText(R.string.ad);
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        ad.setBackgroundColor(ContextCompat.getColor(context, R.color.ad));

        llAds.addView(ad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
