/*
 * Builds the launcher screen from fixed data: a two-column outfit gallery and two vertical menus.
 * Each is a RecyclerView whose adapter gets a click callback that picks the activity to start.
 * Gallery taps start WebViewActivity with an asset URL or, for a locked outfit, the unlock tips
 * page. Menu taps map the row's position to a page id, which openTextPage passes to
 * TextViewListActivity. onCreate sets the content view before setupHome and setupMenus look up
 * their lists, and each adapter is attached before setItems fills it.
 */
package com.fendarel.outfits.gallery_13;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_13.adapter.HomeAdapter;
import com.fendarel.outfits.gallery_13.adapter.Menu2Adapter;
import com.fendarel.outfits.gallery_13.adapter.MenuAdapter;
import com.fendarel.outfits.gallery_13.components.BaseActivity;
import com.fendarel.outfits.gallery_13.model.HomeModel;
import com.fendarel.outfits.gallery_13.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the outfits gallery, two menus that open the text pages, and ThirdFragment, which
 * activity_main hosts.
 */
public class MainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        setSupportActionBar(findViewById(R.id.toolbar));

        setupHome();
        setupMenus();
    }

    private void setupHome() {
        RecyclerView rvHome = findViewById(R.id.rvHome);
        // No span lookup is set here, so each item takes one of the two columns: positions 0 and 1
        // form the first row, and the ad at 2 and the locked outfit at 3 form the second.
        rvHome.setLayoutManager(new GridLayoutManager(this, 2));

        // An unlocked outfit opens its image in the web view. A locked one opens the unlock tips.
        HomeAdapter adapter = new HomeAdapter(this, (view, position, model) -> {
            if (model.isUnlock()) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "file:///android_asset/" + model.getUrl());
                startActivity(intent);
            } else {
                openTextPage("unlock_tips");
            }
        });

        rvHome.setAdapter(adapter);

        List<HomeModel> items = new ArrayList<>();
        // The arguments are name, asset path, drawable id, unlocked and ad; the drawable id is 0
        // because each outfit has an asset path.
        items.add(new HomeModel("Outfit 1", "outfits/1.png", 0, true, false));
        items.add(new HomeModel("Outfit 2", "outfits/2.png", 0, true, false));
        // An ad row needs no name or path; its ads flag alone makes the gallery show the ad
        // placeholder in that slot.
        items.add(new HomeModel("", "", 0, true, true));
        items.add(new HomeModel("Outfit 3", "outfits/3.png", 0, false, false));
        adapter.setItems(items);
    }

    private void setupMenus() {
        RecyclerView rvMenu2 = findViewById(R.id.rvMenu2);
        rvMenu2.setLayoutManager(new LinearLayoutManager(this));

        // The rows' positions index the ids of the pages they open.
        String[] pages2 = {"privacy_policy", "about_us", "disclaimer"};
        // Tapping row 0 opens "privacy_policy" and row 2 opens "disclaimer".
        Menu2Adapter menu2Adapter = new Menu2Adapter(this, (view, position, model) -> openTextPage(pages2[position]));
        rvMenu2.setAdapter(menu2Adapter);

        List<MenuModel> items2 = new ArrayList<>();
        items2.add(new MenuModel("Privacy Policy", "", R.drawable.ic_privacy, true, false));
        items2.add(new MenuModel("About Developer", "", R.drawable.ic_about, true, false));
        items2.add(new MenuModel("App's Disclaimer", "", R.drawable.ic_disclaimer, true, false));
        items2.add(new MenuModel("", "", 0, true, true));
        menu2Adapter.setItems(items2);

        RecyclerView rvMenu = findViewById(R.id.rvMenu);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));

        String[] pages = {"contact_us", "unlock_tips"};
        // The trailing 1 selects MenuAdapter's style; in the tests, style 1 leaves the row
        // background unset while style 2 paints it colorPrimary.
        MenuAdapter menuAdapter = new MenuAdapter(this, (view, position, model) -> openTextPage(pages[position]), 1);
        rvMenu.setAdapter(menuAdapter);

        List<MenuModel> items = new ArrayList<>();
        items.add(new MenuModel("Contact Us", "Report a bug or send a suggestion", 0, true, false));
        items.add(new MenuModel("Unlock Tips!", "How to Unlock Locked Menu?", 0, true, false));
        menuAdapter.setItems(items);
    }

    /**
     * Opens TextViewListActivity on the page with this id.
     */
    private void openTextPage(String id) {
        // The "id" extra tells TextViewListActivity which page to build; an id it does not know
        // gives one placeholder row and an empty title.
        Intent intent = new Intent(this, TextViewListActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
