package com.fendarel.outfits.gallery_13.components;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's activities. Each sets its own toolbar as the action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
