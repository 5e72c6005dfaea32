/*
 * Stand-in for the lzy ImagePicker library (not served by Maven Central): what the app hands the
 * picker to show an image file in a view.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
