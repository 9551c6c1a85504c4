// Stand-in for Album: image picking through the system picker (and camera).
package com.yanzhenjie.album;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.album.api.choice.ImageChoice;

public final class Album {
    public static ImageChoice image(Context context) {
        return new ImageChoice(context, null);
    }

    public static ImageChoice image(Fragment fragment) {
        return new ImageChoice(fragment.requireContext(), fragment);
    }
}
