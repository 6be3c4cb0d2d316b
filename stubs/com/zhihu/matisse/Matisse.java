// Stand-in for Matisse (com.zhihu.matisse.Matisse, 0.5.x API): entry point of the image picker. This stand-in
// hands the picking to the system picker (Intent.ACTION_GET_CONTENT for the chosen mime types, several at once when
// more than one may be chosen) and reads the picked Uris back from its result. It is a stand-in because the library
// is not served by the package registry here.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** Most items the last started picking may return (set by SelectionCreator.maxSelectable). */
    static int sMaxSelectable = 1;

    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    /** Picking started from this activity; the result comes to its onActivityResult. */
    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    /** Picking started from this fragment; the result comes to its onActivityResult. */
    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    /** The kinds of media to offer, e.g. MimeType.ofImage(). */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /**
     * The Uris picked, read from the picker's result Intent: every ClipData item, or else its data Uri; at most
     * as many as maxSelectable allowed. Empty for a null Intent.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) uris.add(uri);
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        int max = Math.max(1, sMaxSelectable);
        return uris.size() > max ? new ArrayList<>(uris.subList(0, max)) : uris;
    }

    @Nullable
    Activity getActivity() {
        return mContext.get();
    }

    @Nullable
    Fragment getFragment() {
        return mFragment.get();
    }
}
