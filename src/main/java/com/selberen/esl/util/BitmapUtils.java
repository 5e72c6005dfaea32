/*
 * Decodes image files at a reduced sample size, optionally rotates them, and turns them into
 * Base64 JPEG text. It also provides the app's pictures folder and fetches a bitmap over HTTP.
 * Both decode paths first read only the image bounds, then derive inSampleSize from a fixed 480
 * wide by 800 high target, then decode the pixels. The Base64 methods build on those two decoders.
 */
package com.selberen.esl.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BitmapUtils {

    /**
     * 计算图片的缩放值
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // When either side exceeds the target, the smaller rounded ratio is used. For example, a
        // 1080 wide, 1920 high source gives round(2.25)=2 and round(2.4)=2, so the result is 2. If
        // the bounds decode failed, outWidth and outHeight are -1 and the result stays 1.
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 获得当前应用在SD卡中的图片目录
     */
    public static File getPictureDirectory() {
        // Creates the esl folder, along with any missing parents, under the shared Pictures
        // directory on first use.
        File path =
                new File(
                        Environment
                                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        getFolderName());
        if (!path.exists()) {
            path.mkdirs();
        }
        return path;
    }

    public static String getFolderName() {
        return "esl";
    }

    // 采样压缩并base64处理
    public static String compressToBase64(String filePath) {

        // A file that cannot be decoded yields a null bitmap, which makes the compress call below
        // throw.
        Bitmap bitmap = decodeSampledBitmap(filePath);

        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // JPEG quality 40 on the 0 to 100 scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bStream);
        byte[] bytes = bStream.toByteArray();
        // Recycled only after its bytes were copied out; the bitmap must not be used after this.
        bitmap.recycle();

        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static  String compressToBase64WithRotation(String fileFullName , int rotateAngle){

        Bitmap bitmap = decodeRotatedBitmap(fileFullName, rotateAngle);
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bStream);

        return Base64.encodeToString(bStream.toByteArray(), Base64.DEFAULT);
    }


    // 采样压缩
    public static Bitmap decodeSampledBitmap(String filePath) {

        //采样压缩
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This is a bounds-only pass that fills outWidth and outHeight without allocating pixels,
        // and the call itself returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        // Must be cleared, or the second decode would again return only bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 图片缩放并旋转
     */
    public static  Bitmap  decodeRotatedBitmap(String filePath , int rotateAngle){

        //采样压缩
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        Bitmap destBitmap = BitmapFactory.decodeFile(filePath, options);
        Matrix matrix = new Matrix();
        matrix.reset();
        //设置旋转角度
        matrix.setRotate(rotateAngle);

        return  Bitmap.createBitmap(destBitmap, 0, 0, destBitmap.getWidth(),
                destBitmap.getHeight(), matrix, true);
    }
    /**
     * 下载网络图片，转化为bitmap
     */
    public static Bitmap downloadBitmap(String urlString) {
        // A malformed URL, an IO error or data that does not decode all end in a null result.
        // Callers need a background thread, since Android rejects network use on the main thread.
        Bitmap bitmap = null;
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        try {
            HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
            httpConn.setDoInput(true);
            httpConn.connect();
            InputStream is = httpConn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
