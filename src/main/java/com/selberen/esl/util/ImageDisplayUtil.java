package com.selberen.esl.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import com.selberen.esl.bean.sys.PhotoBean;

/**
 * 图片加载工具
 */
public class ImageDisplayUtil {

    public static DisplayImageOptions buildOptions(int loadingDrawableId, int uriEmptyDrawableId, int failDrawableId) {
        // 创建图片显示配置
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(loadingDrawableId);
        builder.showImageForEmptyUri(uriEmptyDrawableId);
        builder.showImageOnFail(failDrawableId);
        builder.cacheInMemory(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565); // Bitmap.Config.RGB_565 比 Bitmap.Config.ARGB_8888 占用内存少一半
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
        if (uri == null || !uri.equals(imageView.getTag())) {
            // image not loaded
            imageView.setTag(uri);
            ImageLoader.getInstance().displayImage(uri, imageView, options); // imageLoader
        }
    }
    public static void displayImage(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        displayPhoto(photo, imageView, buildRoundedOptions(2131558404, 2131558710, 2131558710));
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
        builder.displayer(new RoundedBitmapDisplayer(10));
        builder.cacheOnDisk(true);
        return builder.build();
    }

    public static void displayDefault(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        displayPhoto(photo, imageView, buildOptions(2131558661, 2131558661, 2131558661));
    }

    public static void displayAvatar(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        displayPhoto(photo, imageView, buildOptions(2131558707, 2131558710, 2131558710));
    }
    public static void displayThumbnail(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        displayPhoto(photo, imageView, buildOptions(2131558707, 2131558708, 2131558708));
    }
    public static void displayBanner(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        displayPhoto(photo, imageView, buildOptions(2131558712, 2131558709, 2131558709));
    }
    public static void displayCover(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        displayPhoto(photo, imageView, buildOptions(2131558712, 2131558711, 2131558711));
    }
    public static void displayPoster(String url, ImageView imageView) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(url);
        displayPhoto(photo, imageView, buildOptions(2131558712, 2131558714, 2131558714));
    }
    public static void displayRounded(String imgUrl, ImageView rounded_img) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(imgUrl);
        displayPhoto(photo, rounded_img, buildRoundedOptions(2131558707,
                2131558713,
                2131558713));
    }
    public static void displayPlaceholder(String imgUrl, ImageView rounded_img) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(imgUrl);
        displayPhoto(photo, rounded_img, buildRoundedOptions(2131558904,
                2131558904, 2131558904));
    }

    public static void displayIcon(String imgUrl, ImageView rounded_img) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(imgUrl);
        displayPhoto(photo, rounded_img, buildOptions(2131558580, 2131558580, 2131558580));
    }
    public static void displayRoundedIcon(String imgUrl, ImageView rounded_img) {
        PhotoBean photo = new PhotoBean();
        photo.setUri(imgUrl);
        displayPhoto(photo, rounded_img, buildRoundedOptions(2131558580,
                2131558580, 2131558580));
    }
}
