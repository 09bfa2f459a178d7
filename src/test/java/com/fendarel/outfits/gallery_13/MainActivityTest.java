/*
 * Robolectric tests for the launcher and the screens it starts. Each test gets a fully set-up
 * MainActivity, lays its lists out with the row helper from TextViewListActivityTest, clicks rows
 * and reads back the intent the shadow activity recorded. Other tests check the hosted
 * ThirdFragment, the WebViewActivity client, and adapters built directly for data the launcher's
 * fixed lists do not hold.
 */
package com.fendarel.outfits.gallery_13;

import static com.fendarel.outfits.gallery_13.TextViewListActivityTest.row;
import static com.fendarel.outfits.gallery_13.TextViewListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_13.adapter.HomeAdapter;
import com.fendarel.outfits.gallery_13.adapter.MenuAdapter;
import com.fendarel.outfits.gallery_13.model.HomeModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the lists have their adapters and the fragment
        // has its view before any test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent tap(View row) {
        row.performClick();
        // performClick runs the row's listener at once; getNextStartedActivity takes the oldest
        // intent not yet read, so each tap is read straight after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void galleryShowsOutfitsAdAndLockAndOpensThem() {
        RecyclerView home = activity.findViewById(R.id.rvHome);
        // There are four rows: two unlocked outfits, the ad and the locked outfit.
        assertEquals(4, home.getAdapter().getItemCount());

        View outfit = row(home, 0);
        assertEquals("Outfit 1", text(outfit, R.id.tvName));
        assertNotNull(((ImageView) outfit.findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.GONE, outfit.findViewById(R.id.overlayView).getVisibility());

        View ad = row(home, 2);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.llAds).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.cardView).getVisibility());
        // Binding the ad row again leaves one placeholder, not two.
        home.getAdapter().notifyDataSetChanged();
        // row() lays the list out again, which rebinds row 2 after notifyDataSetChanged.
        assertEquals(1, ((LinearLayout) row(home, 2).findViewById(R.id.llAds)).getChildCount());

        View locked = row(home, 3);
        assertEquals("Outfit 3", text(locked, R.id.tvName));
        // The overlay marks a locked outfit; it is hidden on row 0 and shown here.
        assertEquals(View.VISIBLE, locked.findViewById(R.id.overlayView).getVisibility());

        Intent web = tap(outfit);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The model's asset path gets the android_asset base as its prefix.
        assertEquals("file:///android_asset/outfits/1.png", web.getStringExtra("url"));

        Intent tips = tap(locked);
        assertEquals(TextViewListActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals("unlock_tips", tips.getStringExtra("id"));
    }

    @Test
    public void menusOpenTheirTextPages() {
        RecyclerView menu2 = activity.findViewById(R.id.rvMenu2);
        String[] pages2 = {"privacy_policy", "about_us", "disclaimer"};
        // The array mirrors MainActivity's position-to-id mapping for rows 0 to 2.
        for (int i = 0; i < pages2.length; i++) {
            Intent page = tap(row(menu2, i));
            assertEquals(TextViewListActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages2[i], page.getStringExtra("id"));
        }
        // Row 3 is the ad row, so it is only checked for its placeholder and never tapped.
        assertEquals(View.VISIBLE, row(menu2, 3).findViewById(R.id.llAds).getVisibility());

        RecyclerView menu = activity.findViewById(R.id.rvMenu);
        assertEquals("Report a bug or send a suggestion", text(row(menu, 0), R.id.tvSub));
        assertEquals("contact_us", tap(row(menu, 0)).getStringExtra("id"));
        assertEquals("unlock_tips", tap(row(menu, 1)).getStringExtra("id"));
    }

    @Test
    public void thirdFragmentIsHostedWithItsView() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.thirdFragment);

        assertTrue(fragment instanceof ThirdFragment);
        // A non-null view shows that the hosted fragment got past onCreateView.
        assertNotNull(fragment.getView());
    }

    @Test
    public void webViewKeepsFollowedLinksInside() {
        // WebViewActivity is built straight from an intent, with no tap from the gallery.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "file:///android_asset/outfits/1.png");
        WebView webView = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get()
                .findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);

        assertTrue(shadow.getWebViewClient() instanceof WebViewController);
        assertEquals("file:///android_asset/outfits/1.png", shadow.getLastLoadedUrl());

        // The client returns true for the link and the shadow records it as the last loaded URL,
        // so the link opens in the same WebView instead of leaving it.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/outfits/2.png"));
        assertEquals("file:///android_asset/outfits/2.png", shadow.getLastLoadedUrl());
    }

    @Test
    public void homeRowWithoutUrlShowsItsDrawableAndHidesAnEmptyName() {
        HomeAdapter adapter = new HomeAdapter(activity, (view, position, model) -> {
        });
        // This is a fresh list outside the activity's layout; row() measures it, so it needs no
        // window.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // With an empty url and name and a drawable id, the image comes from the resource and the
        // name is hidden.
        adapter.setItems(Collections.singletonList(new HomeModel("", "", R.drawable.ic_about, true, false)));

        View only = row(list, 0);
        assertNotNull(((ImageView) only.findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.GONE, only.findViewById(R.id.tvName).getVisibility());
    }

    @Test
    public void menuStyleTwoInflatesItsOwnLook() {
        RecyclerView menu = activity.findViewById(R.id.rvMenu);
        MenuAdapter style2 = new MenuAdapter(activity, (view, position, model) -> {
        }, 2);
        MenuAdapter style1 = new MenuAdapter(activity, (view, position, model) -> {
        }, 1);

        // onCreateViewHolder inflates without binding, so only each style's own look is compared.
        View look2 = style2.onCreateViewHolder(menu, 0).itemView.findViewById(R.id.rlMain);
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), ((ColorDrawable) look2.getBackground()).getColor());
        assertNull(style1.onCreateViewHolder(menu, 0).itemView.findViewById(R.id.rlMain).getBackground());
    }
}
