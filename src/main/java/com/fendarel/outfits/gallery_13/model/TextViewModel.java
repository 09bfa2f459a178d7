package com.fendarel.outfits.gallery_13.model;

/**
 * One row of a text page: a title and an HTML-style body.
 */
public class TextViewModel {
    private String title;
    private String body;

    public TextViewModel(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
