// Stand-in for the Umeng share SDK's ShareAction: hands the link to the system share sheet.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * There is no platform SDK behind this: share() opens the system share sheet with the text and
 * link, and the result comes back through UMShareAPI.onActivityResult (RESULT_OK = shared,
 * anything else = cancelled).
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private String text;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        StringBuilder body = new StringBuilder();
        if (text != null) body.append(text);
        if (web != null) {
            if (web.getTitle() != null) append(body, web.getTitle());
            if (web.getDescription() != null) append(body, web.getDescription());
            append(body, web.toUrl());
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, body.toString());
        if (web != null && web.getTitle() != null) send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
        if (listener != null) listener.onStart(platform);
        try {
            UMShareAPI.get(activity).pending(platform, listener);
            activity.startActivityForResult(Intent.createChooser(send, null), UMShareAPI.REQUEST_CODE_SHARE);
        } catch (ActivityNotFoundException e) {
            UMShareAPI.get(activity).pending(null, null);
            if (listener != null) listener.onError(platform, e);
        }
    }

    private static void append(StringBuilder body, String part) {
        if (body.length() > 0) body.append('\n');
        body.append(part);
    }
}
