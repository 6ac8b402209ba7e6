/*
 * Loads a remote picture into an ImageView without blocking the caller: a background thread
 * downloads and decodes the picture, and the main looper applies the result.
 */
package com.melvinor.www.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageUtil {

    // Shows defaultImg, then the picture at url once downloaded; defaultImg stays on failure.
    public static void showImage(String url, ImageView iv, int defaultImg) {
        iv.setImageResource(defaultImg);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // A null bitmap means the stream could not be decoded, so the default image stays.
                if (bitmap != null)
                    new Handler(Looper.getMainLooper()).post(() -> iv.setImageBitmap(bitmap));
            } catch (Exception ignored) {
            }
        }).start();
    }
}
