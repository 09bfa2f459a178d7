package com.fendarel.outfits.gallery_13.model;

/**
 * One gallery row: a native ad, or an outfit with a name and an image taken from the assets (url)
 * or, when url is empty, from a drawable resource (image).
 */
public class HomeModel {
    private String name;
    private String url;
    private int image;
    private boolean unlock;
    private boolean ads;

    public HomeModel(String name, String url, int image, boolean unlock, boolean ads) {
        this.name = name;
        this.url = url;
        this.image = image;
        this.unlock = unlock;
        this.ads = ads;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getImage() {
        return image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public boolean isAds() {
        return ads;
    }
}
