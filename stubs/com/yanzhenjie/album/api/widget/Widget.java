// Stand-in for Album's Widget: the picker's title and colours (the system picker used here shows the title only).
package com.yanzhenjie.album.api.widget;

import android.content.Context;

public class Widget {
    private final String title;
    private final int statusBarColor;
    private final int toolBarColor;
    private final int navigationBarColor;
    private final int mediaItemNormalColor;
    private final int mediaItemCheckedColor;

    private Widget(Builder builder) {
        title = builder.title;
        statusBarColor = builder.statusBarColor;
        toolBarColor = builder.toolBarColor;
        navigationBarColor = builder.navigationBarColor;
        mediaItemNormalColor = builder.mediaItemNormalColor;
        mediaItemCheckedColor = builder.mediaItemCheckedColor;
    }

    /**
     * The context is ignored and no default title is set, so getTitle gives null unless title()
     * was called; Album's builder keeps the context for its defaults.
     */
    public static Builder newLightBuilder(Context context) {
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private String title;
        private int statusBarColor = 0xFFF8F8F8;
        private int toolBarColor = 0xFFF8F8F8;
        private int navigationBarColor = 0xFF000000;
        private int mediaItemNormalColor = 0xFFFFFFFF;
        private int mediaItemCheckedColor = 0xFF000000;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder statusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder toolBarColor(int color) {
            toolBarColor = color;
            return this;
        }

        public Builder navigationBarColor(int color) {
            navigationBarColor = color;
            return this;
        }

        public Builder mediaItemCheckSelector(int normalColor, int checkedColor) {
            mediaItemNormalColor = normalColor;
            mediaItemCheckedColor = checkedColor;
            return this;
        }

        public Widget build() {
            return new Widget(this);
        }
    }
}
