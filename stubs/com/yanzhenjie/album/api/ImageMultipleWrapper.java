// Stand-in for Album's ImageMultipleWrapper: options of a multiple-image pick and its start.
package com.yanzhenjie.album.api;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;

public final class ImageMultipleWrapper {
    private final Context context;
    private final Fragment fragment;
    private Widget widget;
    private boolean camera = true;
    private int selectCount = Integer.MAX_VALUE;
    private int columnCount = 2;
    private Action<ArrayList<AlbumFile>> result;

    public ImageMultipleWrapper(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public ImageMultipleWrapper widget(Widget widget) {
        this.widget = widget;
        return this;
    }

    /** Offers the camera beside the gallery. */
    public ImageMultipleWrapper camera(boolean camera) {
        this.camera = camera;
        return this;
    }

    /** At most this many images are returned. */
    public ImageMultipleWrapper selectCount(int count) {
        selectCount = count;
        return this;
    }

    /** The system picker lays out its own grid; the count is kept for it. */
    public ImageMultipleWrapper columnCount(int count) {
        columnCount = count;
        return this;
    }

    public ImageMultipleWrapper onResult(Action<ArrayList<AlbumFile>> action) {
        result = action;
        return this;
    }

    /** Opens the picker; the result arrives on the main thread when images were picked. */
    public void start() {
        FragmentManager manager;
        if (fragment != null) {
            manager = fragment.getChildFragmentManager();
        } else {
            manager = activityOf(context).getSupportFragmentManager();
        }
        AlbumPickFragment pick = new AlbumPickFragment();
        pick.configure(widget == null ? null : widget.getTitle(), camera, selectCount, result);
        manager.beginTransaction().add(pick, "album_pick_" + System.identityHashCode(pick)).commitNow();
        pick.launch();
    }

    private static FragmentActivity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("Album needs a FragmentActivity or Fragment to start from");
    }
}
