// Stand-in for Matisse's com.zhihu.matisse.SelectionCreator: the options of one picking, ending in
// forResult(requestCode), which opens the system picker for a result. It is a stand-in because the library is not
// served by the package registry here.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SelectionCreator {

    private static final String TAG = "Matisse";

    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private boolean mCountable;
    private int mMaxSelectable = 1;
    private boolean mCapture;
    private int mOrientation;
    private CaptureStrategy mCaptureStrategy;
    private ImageEngine mImageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes == null ? new LinkedHashSet<MimeType>() : mimeTypes;
    }

    /** Whether the picker numbers the chosen items (kept; the system picker shows its own marks). */
    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    /** Most items that may be chosen; more than one lets the system picker choose several. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        mMaxSelectable = maxSelectable;
        return this;
    }

    /** Whether taking a photo is offered (kept; the system picker offers its own sources). */
    public SelectionCreator capture(boolean enable) {
        mCapture = enable;
        return this;
    }

    /** Orientation of the picker screen (kept). */
    public SelectionCreator restrictOrientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mCaptureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mImageEngine = imageEngine;
        return this;
    }

    /** Opens the system picker; the caller's onActivityResult gets requestCode, and Matisse.obtainResult reads it. */
    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) return;
        Matisse.sMaxSelectable = mMaxSelectable;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(commonType());
        if (!mMimeTypes.isEmpty()) {
            String[] names = new String[mMimeTypes.size()];
            int i = 0;
            for (MimeType type : mMimeTypes) names[i++] = type.toString();
            intent.putExtra(Intent.EXTRA_MIME_TYPES, names);
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);

        try {
            Fragment fragment = mMatisse.getFragment();
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no image picker on this device", e);
        }
    }

    /** "image/*" when every chosen kind is an image, else any type. */
    private String commonType() {
        if (mMimeTypes.isEmpty()) return "*/*";
        for (MimeType type : mMimeTypes) {
            if (!type.toString().startsWith("image/")) return "*/*";
        }
        return "image/*";
    }
}
