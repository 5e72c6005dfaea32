/*
 * Loads images into ImageViews with Universal Image Loader, whose singleton must already be
 * initialised. Two builders make display options that differ only in a rounded-corner displayer.
 * displayPhoto passes a URI to the loader unless the view's tag already holds that URI, and each
 * display helper wraps the URL in a PhotoBean and picks placeholder images for loading, empty URI
 * and failure. Every helper call builds a new options object.
 */
package com.selberen.esl.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import com.selberen.esl.R;
import com.selberen.esl.bean.sys.PhotoBean;

/**
 * 图片加载工具
 */
public class ImageDisplayUtil {

    /**
     * Options show the given drawables while loading, for a null or empty URI, and on failure, and
     * cache in memory and on disk.
     */
    public static DisplayImageOptions buildOptions(int loadingDrawableId, int uriEmptyDrawableId, int failDrawableId) {
        // 创建图片显示配置
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(loadingDrawableId);
        builder.showImageForEmptyUri(uriEmptyDrawableId);
        builder.showImageOnFail(failDrawableId);
        builder.cacheInMemory(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565); // Bitmap.Config.RGB_565 比 Bitmap.Config.ARGB_8888 占用内存少一半
        // EXACTLY scales the decoded bitmap down to the exact target size of the view.
        builder.imageScaleType(ImageScaleType.EXACTLY);
        builder.cacheOnDisk(true);
        return builder.build();
    }

    public static void displayPhoto(PhotoBean photo, ImageView imageView, DisplayImageOptions options) {
        // 只判断 URI 协议，不做任何处理
        String uri = photo.getUri();
        if (uri == null || uri.startsWith("file://")) {
        } else if (uri.startsWith("content://")) {
        } else if (uri.startsWith("assets://")) {
        } else if (uri.startsWith("drawable://")) {
        }
        // The tag records the last requested URI, not a successful load: a repeated call with the
        // same URI does nothing, even if the first load failed, while a null URI is always passed
        // on so the empty-URI image shows.
        if (uri == null || !uri.equals(imageView.getTag())) {
            // image not loaded
            imageView.setTag(uri);
            ImageLoader.getInstance().displayImage(uri, imageView, options); // imageLoader
        }
    }
    public static void displayImage(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        // Rounded options: banner placeholder while loading, error image for an empty URI or a
        // failure.
        displayPhoto(photo, imageView, buildRoundedOptions(R.mipmap.bg_banner_placeholder, R.mipmap.ic_loading_err, R.mipmap.ic_loading_err));
    }

    /**
     * 返回带圆角的图片显示配置
     */
    public static DisplayImageOptions buildRoundedOptions( int loadingDrawableId, int uriEmptyDrawableId, int failDrawableId) {
        // 创建图片显示配置
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(loadingDrawableId);
        builder.showImageForEmptyUri(uriEmptyDrawableId);
        builder.showImageOnFail(failDrawableId);
        builder.cacheInMemory(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565); // Bitmap.Config.RGB_565 比 Bitmap.Config.ARGB_8888 占用内存少一半
        builder.imageScaleType(ImageScaleType.EXACTLY);
        // Rounds corners with a radius of 10 pixels.
        builder.displayer(new RoundedBitmapDisplayer(10));
        builder.cacheOnDisk(true);
        return builder.build();
    }

    public static void displayDefault(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        // One image serves as the loading, empty and failure placeholder.
        displayPhoto(photo, imageView, buildOptions(R.mipmap.ic_house_user_icon, R.mipmap.ic_house_user_icon, R.mipmap.ic_house_user_icon));
    }

    public static void displayAvatar(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        // Square options with the generic loading and error images.
        displayPhoto(photo, imageView, buildOptions(R.mipmap.ic_loading, R.mipmap.ic_loading_err, R.mipmap.ic_loading_err));
    }
    public static void displayThumbnail(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        // Same loading image as displayAvatar, with its own empty and failure image.
        displayPhoto(photo, imageView, buildOptions(R.mipmap.ic_loading, R.mipmap.ic_loading_activity, R.mipmap.ic_loading_activity));
    }
    public static void displayBanner(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        // Banner, cover and poster share one loading image and differ only in the empty and
        // failure image.
        displayPhoto(photo, imageView, buildOptions(R.mipmap.ic_loading_h, R.mipmap.ic_loading_activityh, R.mipmap.ic_loading_activityh));
    }
    public static void displayCover(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        displayPhoto(photo, imageView, buildOptions(R.mipmap.ic_loading_h, R.mipmap.ic_loading_err_h, R.mipmap.ic_loading_err_h));
    }
    public static void displayPoster(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        displayPhoto(photo, imageView, buildOptions(R.mipmap.ic_loading_h, R.mipmap.ic_loading_newh, R.mipmap.ic_loading_newh));
    }
    public static void displayRounded(String imgUrl, ImageView rounded_img) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(imgUrl);
        displayPhoto(photo, rounded_img, buildRoundedOptions(R.mipmap.ic_loading,
                R.mipmap.ic_loading_new,
                R.mipmap.ic_loading_new));
    }
    public static void displayPlaceholder(String imgUrl, ImageView rounded_img) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(imgUrl);
        // Rounded options with one default image for all three states.
        displayPhoto(photo, rounded_img, buildRoundedOptions(R.mipmap.ic_police_default,
                R.mipmap.ic_police_default, R.mipmap.ic_police_default));
    }

    public static void displayIcon(String imgUrl, ImageView rounded_img) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(imgUrl);
        // Square options with one default head image; displayRoundedIcon below uses the same image
        // with rounded corners.
        displayPhoto(photo, rounded_img, buildOptions(R.mipmap.ic_head_default, R.mipmap.ic_head_default, R.mipmap.ic_head_default));
    }
    public static void displayRoundedIcon(String imgUrl, ImageView rounded_img) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(imgUrl);
        displayPhoto(photo, rounded_img, buildRoundedOptions(R.mipmap.ic_head_default,
                R.mipmap.ic_head_default, R.mipmap.ic_head_default));
    }
}
