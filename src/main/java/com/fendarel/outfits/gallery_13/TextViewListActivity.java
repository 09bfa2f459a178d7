/*
 * Shows one of several fixed text pages as a vertical list, picking the page from the "id" string
 * extra of the launching Intent. onCreate sets the layout and looks up the toolbar, then builds
 * the list; its rows come from getData, which also sets the toolbar title, so the toolbar must be
 * found before the list is built. setupNavigation then installs the toolbar as the action bar with
 * an up arrow. The back key and the up arrow are both handled here to leave the screen.
 */
package com.fendarel.outfits.gallery_13;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_13.adapter.TextViewListAdapter;
import com.fendarel.outfits.gallery_13.components.BaseActivity;
import com.fendarel.outfits.gallery_13.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an id from its Intent into a titled list of heading-and-body text rows; it holds no state
 * beyond the adapter and the toolbar.
 */
public class TextViewListActivity extends BaseActivity {
    /**
     * Created in setupRecyclerView and given its rows once, from getData; nothing in this class
     * refills it later.
     */
    private TextViewListAdapter adapter;
    /**
     * Assigned in onCreate and again in setupNavigation, both times from the same view id, and
     * read by getData to set the page title.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because every findViewById below searches this layout and would find
        // nothing without it.
        setContentView(R.layout.activity_textview_list);

        // Has to run before setupRecyclerView, since getData calls setTitle on this field; left
        // unassigned, that call would throw NullPointerException.
        toolbar = findViewById(R.id.toolbar);

        setupRecyclerView();
        setupNavigation();
    }

    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        // The false argument turns off reversed layout, so rows run from top to bottom.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The click callback has an empty body, so tapping a row triggers nothing from this
        // screen.
        adapter = new TextViewListAdapter(this, (view, position, model) -> {

        });

        recyclerView.setAdapter(adapter);
        // Rows are supplied only after the adapter is attached, and calling getData here is also
        // what sets the toolbar title.
        adapter.setItems(getData());
    }

    /**
     * Maps the "id" extra to a page number, then builds that page's rows and sets the toolbar
     * title to match. Each TextViewModel takes a heading first and a body second; an empty heading
     * is used for rows that are only body text. Bodies carry HTML markup such as <br> breaks, <u>,
     * <i> and <a> links. Example: "about_us" gives position 1, one row with no heading, and the
     * title "About Developer".
     */
    private List<TextViewModel> getData() {
        List<TextViewModel> items = new ArrayList<>();
        // Keeps this starting value unless one of the five known pages is chosen, so the default
        // branch leaves the title as it is set here.
        String toolbarTitle = "";

        // The extra is a precondition: switching on a null String throws NullPointerException, so
        // launching this screen without "id" makes onCreate fail.
        String id = getIntent().getStringExtra("id");

        // Stays -1 for any id outside the five known strings, including a differently cased one,
        // which sends the second switch to its default case.
        int position = -1;

        // This switch only translates the id to an index and the second switch holds the content,
        // so adding a page needs a new case in both.
        switch (id) {
            case "privacy_policy":
                position = 0;
                break;
            case "about_us":
                position = 1;
                break;
            case "disclaimer":
                position = 2;
                break;
            case "contact_us":
                position = 3;
                break;
            case "unlock_tips":
                position = 4;
                break;
        }

        switch (position) {
            case 0:
                // The privacy page opens with two rows that have no heading; after them each row
                // pairs a section heading with its text.
                items.add(new TextViewModel("", "Effective date: August 07, 2020."));

                items.add(new TextViewModel("", "This privacy policy has been written for the sole purpose of explaining " +
                        "how we collect and use the information as well as what information that might be when you visit or use " +
                        "any of the Example Apps Team products and services. By accessing and/or using this or any affiliated websites, " +
                        "you are agreeing to the policies and practices described in this Privacy Policy."));

                items.add(new TextViewModel("What information do we obtain and how is it used?", "<u>Automatically Collected Information</u>" +
                        "<br><br>We do not collect any user provided information, but we may collect certain information automatically, " +
                        "including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, " +
                        "the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers " +
                        "you use, and information about the way you use the apps and games."));

                items.add(new TextViewModel("Do we collect precise real time location information of the device?",
                        "We do not collect precise information about the location of your mobile device."));

                items.add(new TextViewModel("Do third parties see and/or have access to information obtained by Example Apps Team?",

                        "Yes. We will share your information with third parties only in the ways that are described in this privacy statement."));

                items.add(new TextViewModel("We may disclose Automatically Collected Information:",

                        "– as required by law, such as to comply with a subpoena, or similar legal process; " +
                                "<br><br>– when we believe in good faith that disclosure is necessary to protect our rights, protect your safety " +
                                "or the safety of others, investigate fraud, or respond to a government request; " +
                                "<br><br>– with our trusted services providers who work on our behalf, do not have an independent use of the " +
                                "information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement. " +
                                "<br><br>– if Example Apps Team is involved in a merger, acquisition, or sale of all or a portion of its assets, " +
                                "the new owner and/or partner will have access to all the information collected provided that the mentioned policies " +
                                "and principles of the privacy policy are followed and respected as stated above. <br><br>– to advertisers and third " +
                                "party advertising networks and analytics companies as described in the section below"));

                items.add(new TextViewModel("Automatic Data Collection and Advertising", " We may work with analytics " +
                        "companies to help us understand how our apps and games are being used, such as the frequency " +
                        "and duration of usage. We work with advertisers and third party advertising networks, who need " +
                        "to know how you interact with advertising provided in our services which help us keep the applications free. " +
                        "Advertisers and advertising networks use some of the information collected by the our services, including, " +
                        "but not limited to, the unique identification ID of your mobile device and your mobile telephone number. " +
                        "To protect the anonymity of this information, we use an encryption technology to help ensure that these " +
                        "third parties can’t identify you personally. These third parties may also obtain anonymous information " +
                        "about other applications you’ve downloaded to your mobile device, the mobile websites you visit, " +
                        "your non-precise location information (e.g., your zip code), and other non- precise location " +
                        "information in order to help analyze and serve anonymous targeted advertising in our apps and elsewhere. " +
                        "We may also share encrypted versions of information you have provided in order " +
                        "to enable our partners to append other available information about you for analysis or advertising related use."));

                // From here each row names an outside service and ends with a link to that
                // service's own privacy policy.
                items.add(new TextViewModel("Google Play Services",
                        "Google Play, formerly Android Market, is a digital distribution service operated and developed by Google. Read about their privacy policy <a href='https://policies.google.com/privacy'>here.</a>"));

                items.add(new TextViewModel("AdMob",
                        "AdMob is one of the outfits’s largest mobile advertising platforms and claims to serve more than 40 billion mobile banner and text ads per month across mobile Web sites and handset applications. Read about their privacy policy <a href='https://support.google.com/admob/answer/6128543'>here.</a>"));

                items.add(new TextViewModel("StartApp",
                        "STARTAPP IS AN AWARD-WINNING MOBILE MEDIA AND DATA COMPANY that uses first-party data and insights to enhance the mobile experience for mobile publishers, advertisers, and consumers. With our data-driven solutions, our partners are able to make informed business decisions in real-time, reach premium outstanding mobile audiences, and optimize ongoing media and data strategies. Read about their privacy policy <a href='https://www.startapp.com/policy/services-website-privacy/'>here.</a>"));

                items.add(new TextViewModel("AppLovin",
                        "AppLovin is a mobile games company that fuels many of the outfits's most popular mobile games through its game studios and marketing technology. Read about their privacy policy <a href='https://www.applovin.com/privacy/'>here.</a>"));

                items.add(new TextViewModel("Unity Ads",
                        "Unity Ads is a comprehensive monetization platform for Unity, iOS, and Android developers. Use it to easily monetize your existing player base, or fuel your player acquisition strategy by advertising your game across the outfits's largest gaming community. Read about their privacy policy <a href='https://unity3d.com/legal/privacy-policy'>here.</a>"));

                items.add(new TextViewModel("Inmobi",
                        "InMobi is the world's leading Marketing Cloud. Their mobile data and technology platforms help global brands understand and engage connected consumers. Read about their privacy policy <a href='https://www.inmobi.com/privacy-policy'>here.</a>"));

                items.add(new TextViewModel("Facebook Audience Network",
                        "Facebook Audience Network is a way for advertisers to place their ads off Facebook and onto a vast library of third party apps. Read about their privacy policy <a href='https://developers.facebook.com/docs/audience-network/policy/'>here.</a>"));

                items.add(new TextViewModel("Links To Other Sites",
                        "Our Service may contain links to other sites that are not operated by us. If you click on a third party link, you will be directed to that third party's site. We strongly advise you to review the Privacy Policy of every site you visit." +
                                "<br><br>We have no control over and assume no responsibility for the contents, privacy policies or practices of any third party sites or services."));

                items.add(new TextViewModel("Children's Privacy",

                        "Our Service does not address anyone under the age of 18 (Children)." +
                                "<br><br>We do not knowingly collect personally identifiable information from anyone under the age of 18. If you are a parent or guardian and you are aware that your Children has provided us with Personal Data, please contact us. If we become aware that we have collected Personal Data from children without verification of parental consent, we take steps to remove that information from our servers."));

                items.add(new TextViewModel("Contact us",
                        "If you have any questions regarding privacy while using our products and services, or have questions about our practices, please contact us via email at support@mail.example."));

                items.add(new TextViewModel("Changes to this Privacy Policy",
                        "This Privacy Policy may be updated from time to time for any reason. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes."));

                // Each page case ends by choosing its title; the toolbar itself is updated only
                // once, after the switch.
                toolbarTitle = "Privacy Policy";

                break;
            case 1:
                // A single row with no heading; its paragraphs are separated by <br><br> inside
                // one body string.
                items.add(new TextViewModel("", "This App is developed by Example Apps Team. " +
                        "Example Apps Team or we called EA Team is a team of android smartphone " +
                        "application developers with simple design and easy to use." +
                        "<br><br>We provide best and super easy to operate apps those can be use by all people in all ages. " +
                        "We prioritize quality content so that you will never regret after download our apps." +
                        "<br><br>Our apps are simple and light (small size) so will not make your smartphone running out of storage capacity. " +
                        "Our app is designed for offline mode, so you still can use them with no internet connection after all." +
                        "<br><br>If you like our app, you can give us rating and you can give us bug report or advice for better update by mailing us." +
                        "<br><br>Thanks so much, hope our apps are useful."));

                toolbarTitle = "About Developer";

                break;
            case 2:
                items.add(new TextViewModel("", "• This app is mainly for inspiration and learning purpose and " +
                        "created from fans for fans." +
                        "<br><br> • This application complies with the guiding principles of the US Copyright law fair use. " +
                        "<br><br> • The content in this app is not affiliated with, endorsed, sponsored, or specifically approved by any company."));

                toolbarTitle = "App's Disclaimer";

                break;
            case 3:
                items.add(new TextViewModel("", "You can contact us to report app's bug or suggestions for better quality in the next update." +
                        "<br><br> Mail us at:<br> support@mail.example" +
                        "<br><br> See you online."));

                toolbarTitle = "Contact Us";

                break;
            case 4:
                // One headed row whose italic intro is followed by six numbered steps, each
                // separated by <br><br>.
                items.add(new TextViewModel("How to Unlock Locked Menu?", "<i>If you wish to see the contents inside locked menu you have to watch rewarded ads. " +
                        "To see rewarded ads you have to follow this instruction as well: </i><br><br>" +
                        "1. Turn on the internet connection and make sure it is strong and stable then tap the locked menu - Ok. " +
                        "After that, you have to watch the rewarded ad until it is finished.<br><br>" +
                        "2. If step 1 has failed, try again in few minutes later (about 1 minutes or more) then back to step 1.<br><br>" +
                        "3. If step 2 has failed, try to close the App - re-open App - back to step 1.<br><br>" +
                        "4. If step 3 has failed, try to restart your device and back to step 1.<br><br>" +
                        "5. If step 4 has failed, try to clean the App's cache and data then back to step 1.<br><br>" +
                        "6. If step 5 has failed, try to uninstall the App then re-install and back to step 1."));

                toolbarTitle = "Unlock Tips!";

                break;
            default:
                // Reached when position is still -1; the loop body runs exactly once (only i = 0),
                // adding a single placeholder row, and no title is assigned.
                for (int i = 0; i < 1; i++) {
                    items.add(new TextViewModel("Testing", "Asd"));
                }

                break;
        }

        // For the default case toolbarTitle still holds its starting value, since no branch
        // changed it.
        toolbar.setTitle(toolbarTitle);

        return items;
    }

    /**
     * Makes the toolbar the support action bar and shows the home-as-up arrow, whose taps arrive
     * in onOptionsItemSelected as android.R.id.home.
     */
    private void setupNavigation() {
        // Looks the view up again, so this method does not depend on onCreate's earlier lookup.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar-backed bar here because setSupportActionBar has
        // just set it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes directly and returns true, so the back key is consumed and never reaches the
        // parent class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        // Other keys, such as volume, go on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setupNavigation reports this id; it is routed to
            // onBackPressed, and returning true marks the item as handled.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                // Any other menu item is left to the parent class.
                return super.onOptionsItemSelected(item);
        }
    }
}
