/*
 * Lets the banner library load each slide's image through Glide, passing the path object to Glide
 * unchanged.
 */
package cn.lordarix.www.brandgroup.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
