/*
 * Displays an image URI in an ImageView through the Universal Image Loader singleton.
 */
package com.app.dingdong.client.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Shows images through Universal Image Loader, set up at its first use.
 */
public class ImageLoaderUtil {
    public static void displayImage(String uri, ImageView imageView) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Sets up the loader on first use with default settings, built from the application
        // context so the singleton holds no activity.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(imageView.getContext().getApplicationContext()));
        }
        imageLoader.displayImage(uri, imageView);
    }
}
