// Stand-in for Album's picker screen: a headless fragment that runs the system picker and copies the picks to files.
package com.yanzhenjie.album.api;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each pick (gallery content or the camera's returned picture) is copied into
 * cacheDir/album/ so callers get a file path; the copy runs off the main thread.
 */
public class AlbumPickFragment extends Fragment {
    private static final int REQUEST_PICK = 0x414c;

    private String title;
    private boolean camera;
    private int selectCount;
    private Action<ArrayList<AlbumFile>> result;

    void configure(String title, boolean camera, int selectCount, Action<ArrayList<AlbumFile>> result) {
        this.title = title;
        this.camera = camera;
        this.selectCount = selectCount;
        this.result = result;
    }

    @SuppressWarnings("deprecation")
    void launch() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectCount > 1);
        Intent chooser = Intent.createChooser(pick, title);
        if (camera) chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        final Context app = requireContext().getApplicationContext();
        final Action<ArrayList<AlbumFile>> action = result;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (resultCode != Activity.RESULT_OK || data == null || action == null) return;
        final List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail bitmap in the "data"
        // extra, so a camera pick here is that thumbnail and not the full-size photo Album saves
        // to a file.
        final Bitmap photo = uris.isEmpty() ? (Bitmap) data.getParcelableExtra("data") : null;
        final int limit = selectCount;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<AlbumFile> files = new ArrayList<>();
            File dir = new File(app.getCacheDir(), "album");
            dir.mkdirs();
            long stamp = System.currentTimeMillis();
            try {
                if (photo != null) {
                    File out = new File(dir, stamp + ".jpg");
                    try (OutputStream os = new FileOutputStream(out)) {
                        photo.compress(Bitmap.CompressFormat.JPEG, 95, os);
                    }
                    files.add(new AlbumFile(out.getAbsolutePath()));
                }
                // The system picker does not cap the selection, so picks past selectCount are
                // dropped here, whereas Album's own screen stops the user at the limit.
                for (int i = 0; i < uris.size() && files.size() < limit; i++) {
                    File out = new File(dir, stamp + "_" + i + ".jpg");
                    try (InputStream in = app.getContentResolver().openInputStream(uris.get(i));
                         OutputStream os = new FileOutputStream(out)) {
                        if (in == null) continue;
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
                    }
                    files.add(new AlbumFile(out.getAbsolutePath()));
                }
            } catch (IOException e) {
                android.util.Log.w("Album", "copying the picked image failed", e);
            }
            if (!files.isEmpty()) main.post(() -> action.onAction(files));
        }, "album-copy").start();
    }
}
