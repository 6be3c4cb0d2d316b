/*
 * Pager adapter over a copied list of fragments with optional tab titles. getCount takes the
 * shorter of the fragment and title counts, so every page has a title when titles are given.
 * destroyItem is overridden with an empty body, which skips the base class's removal and state
 * saving for pages that scroll away.
 */
package me.jessyan.mvparms.arms.util.view;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentViewpagerAdapter extends FragmentStatePagerAdapter {

    List<Fragment> mFagments = new ArrayList<>();
    String[] mTitles;

    /**
     * The raw List is copied, so later changes to the caller's list do not change the pages.
     */
    public FragmentViewpagerAdapter(FragmentManager fm, List mFagments, String[] mTitles) {
        super(fm);
        this.mFagments.clear();
        this.mFagments.addAll(mFagments);
        this.mTitles = mTitles;
    }

    @Override
    public int getCount() {
        // With 4 fragments and 3 titles the count is 3; with null titles it is 4.
        if (mTitles == null || mFagments.size() <= mTitles.length) {
            return mFagments.size();
        } else {
            return mTitles.length;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null ? null : mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFagments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 去除对destroyItem的调用
    }
}
