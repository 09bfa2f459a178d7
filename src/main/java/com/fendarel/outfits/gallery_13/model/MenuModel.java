package com.fendarel.outfits.gallery_13.model;

/**
 * One menu row: a native ad, or a main text with a sub text and a drawable resource (image).
 */
public class MenuModel {
    private String mainText;
    private String subText;
    private int image;
    private boolean unlock;
    private boolean ads;

    public MenuModel(String mainText, String subText, int image, boolean unlock, boolean ads) {
        this.mainText = mainText;
        this.subText = subText;
        this.image = image;
        this.unlock = unlock;
        this.ads = ads;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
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
