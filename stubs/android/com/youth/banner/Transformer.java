/*
 * Stand-in of youth banner 1.x for this app: the page animations Banner.setBannerAnimation takes.
 * Only Default, the one the app uses, is provided; it is the plain ViewPager slide (no extra
 * effect).
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public final class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    private Transformer() {
    }

    /** Leaves each page where the ViewPager puts it: the ordinary slide. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
