// Stand-in for Album's ImageChoice: the start of an image pick.
package com.yanzhenjie.album.api.choice;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.album.api.ImageMultipleWrapper;

public final class ImageChoice {
    private final Context context;
    private final Fragment fragment;

    public ImageChoice(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Only multiple choice here; Album also offers singleChoice.
     */
    public ImageMultipleWrapper multipleChoice() {
        return new ImageMultipleWrapper(context, fragment);
    }
}
