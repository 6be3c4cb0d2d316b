// Stand-in for Banner's com.youth.banner.Transformer: names of page-turn animations for Banner.setBannerAnimation.
// Only the one the app uses is here. It is a stand-in because the library is not served by the package registry
// here.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    /** The leaving page shrinks and fades while the next one slides over it. */
    public static Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else if (position <= 0) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else {
                page.setAlpha(1f - position);
                page.setTranslationX(page.getWidth() * -position);
                float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    }
}
