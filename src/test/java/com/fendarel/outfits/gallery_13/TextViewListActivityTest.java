/*
 * Robolectric tests for the text pages. open starts TextViewListActivity with an "id" extra, and
 * the static row and text helpers, shared with MainActivityTest, force a layout and read one row's
 * views. The tests cover each known page's toolbar title and row count, the placeholder for an
 * unknown id, and how Back, other keys and the Up arrow end or keep the page.
 */
package com.fendarel.outfits.gallery_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextViewListActivityTest {
    static TextViewListActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextViewListActivity.class).putExtra("id", id);
        // setup() runs the full start-up, so the list is filled and the toolbar titled by the time
        // it returns.
        return Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
    }

    /**
     * Lays the list out tall enough for all its rows and returns the view of one row.
     */
    static View row(RecyclerView list, int position) {
        // An exact size of 1080 by 50000 pixels lays out every row;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
        // reading itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 50000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        // toString drops the spans, so the rendered text is compared without its markup.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachPageShowsItsTitleAndRows() {
        TextViewListActivity activity = open("privacy_policy");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("Privacy Policy", activity.toolbar.getTitle().toString());
        // privacy_policy is the one page with many rows; the other pages checked below have one
        // each.
        assertEquals(18, list.getAdapter().getItemCount());

        // A row with an empty title shows its body alone.
        View lead = row(list, 0);
        assertEquals(View.GONE, lead.findViewById(R.id.tvTitle).getVisibility());
        assertEquals("Effective date: August 07, 2020.", text(lead, R.id.tvBody));

        // A titled row renders its body's link, and the link is tappable.
        View googlePlay = row(list, 7);
        assertEquals(View.VISIBLE, googlePlay.findViewById(R.id.tvTitle).getVisibility());
        assertEquals("Google Play Services", text(googlePlay, R.id.tvTitle));
        TextView body = (TextView) googlePlay.findViewById(R.id.tvBody);
        // The URL span comes from a link in the body that fromHtml rendered.
        URLSpan[] links = ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class);
        assertEquals("https://policies.google.com/privacy", links[0].getURL());
        assertTrue(body.getMovementMethod() instanceof LinkMovementMethod);
        assertTrue(text(googlePlay, R.id.tvBody).endsWith("privacy policy here."));

        // Each pair is a page id and the toolbar title it must show.
        String[][] pages = {{"about_us", "About Developer"}, {"disclaimer", "App's Disclaimer"},
                {"contact_us", "Contact Us"}, {"unlock_tips", "Unlock Tips!"}};
        for (String[] page : pages) {
            TextViewListActivity other = open(page[0]);
            assertEquals(page[1], other.toolbar.getTitle().toString());
            assertEquals(1, ((RecyclerView) other.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
    }

    @Test
    public void unknownIdShowsOnePlaceholderRowAndNoTitle() {
        // An id with no page gives an empty title and one placeholder row.
        TextViewListActivity activity = open("no_such_page");
        View only = row(activity.findViewById(R.id.recyclerView), 0);

        assertEquals("", activity.toolbar.getTitle().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Testing", text(only, R.id.tvTitle));
        assertEquals("Asd", text(only, R.id.tvBody));
    }

    @Test
    public void backKeyAndUpArrowEndThePage() {
        // Each case gets a fresh activity, since a finishing one cannot show whether the next key
        // also ends it.
        TextViewListActivity back = open("about_us");
        assertTrue(back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(back.isFinishing());

        TextViewListActivity volume = open("about_us");
        // A key other than Back is not consumed and leaves the page open.
        assertFalse(volume.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(volume.isFinishing());

        TextViewListActivity up = open("about_us");
        // android.R.id.home is the item that the toolbar's Up arrow sends.
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());
    }
}
