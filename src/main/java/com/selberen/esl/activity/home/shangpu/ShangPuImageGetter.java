/*
 * Supplies drawables for img tags in HTML shown in a TextView. getDrawable returns an empty
 * placeholder at once and, for early calls, starts a background task. The task downloads the image
 * from the server's file URL, scales it and stores it in the placeholder. When it finishes, it
 * resizes the placeholder and sets the TextView's text again so the layout picks up the new size.
 * The task holds the placeholder, getter and view only weakly, so if any of them has been
 * collected the result is simply dropped.
 */
package com.selberen.esl.activity.home.shangpu;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.selberen.esl.data.ServerConfig;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URL;

/**
 * 商铺内容中的图片Getter
 */
public class ShangPuImageGetter implements Html.ImageGetter {
    URI baseUri;//图片网络地址
    TextView textView;//显示图片的textView
    /**
     * When true, images are scaled to the TextView's current width; otherwise they keep their
     * intrinsic size.
     */
    boolean fitWidth;

    public ShangPuImageGetter(TextView textView, String baseUrl, boolean b) {
        count = 0;
        this.textView = textView;//将接收的textView赋值给自己的属性
        this.fitWidth = b;
        if (baseUrl != null) {
            this.baseUri = URI.create(baseUrl);//根据接收的baseUrl网络地址初始化URI属性
        }
    }

    /**
     * Static, so all getters share it, yet each constructor sets it back to 0.
     */
    static int count = 0;

    @Override
    public Drawable getDrawable(String source) {
        ShangPuPlaceholderDrawable shangPuPlaceholderDrawable = new ShangPuPlaceholderDrawable();
//      创建默认的图片显示
        count++;
        // Only the first 19 calls since the latest construction start a download; later images
        // stay as placeholders that draw nothing.
        if (count < 20) {
            ShangPuImageLoadTask shangPuImageLoadTask = new ShangPuImageLoadTask
                    (shangPuPlaceholderDrawable, this, textView, fitWidth);
            shangPuImageLoadTask.execute(source);
        }
        return shangPuPlaceholderDrawable;
    }

    /**
     * 自定义图片drawable类
     */
    public class ShangPuPlaceholderDrawable extends BitmapDrawable {
//      用来持有网络图片，最终要显示的图片
        protected Drawable drawable;
        @Override
        public void draw(Canvas canvas) {
            // Until the download finishes, drawable is null and nothing is drawn.
            if (drawable != null) {
// 有图片，则将其绘制
                drawable.draw(canvas);
            }
        }
    }
    /**
     * 此类用来完成网络下载任务
     *
     */
    private static class ShangPuImageLoadTask extends AsyncTask<String, Void, Drawable> {
        private final WeakReference<ShangPuPlaceholderDrawable> drawableReference;
        private final WeakReference<ShangPuImageGetter> getterReference;
        private final WeakReference<View> viewReference;
        private boolean fitWidth;
        private String url;
        private float scale;

        public ShangPuImageLoadTask(ShangPuPlaceholderDrawable shangPuPlaceholderDrawable, ShangPuImageGetter shangPuImageGetter, View textView, boolean fitWidth) {
            this.drawableReference = new WeakReference<>(shangPuPlaceholderDrawable);
            this.getterReference = new WeakReference<>(shangPuImageGetter);
            this.viewReference = new WeakReference<>(textView);
            this.fitWidth = fitWidth;
        }

        /**
         * Example: with fitWidth, a 1080-pixel-wide view and a 540-pixel-wide image give 2.0, so a
         * 540x300 image gets bounds of 1080x600; without fitWidth, or once the view is collected,
         * the scale is 1.
         */
        private float computeScale(Drawable drawable) {
            View textView = viewReference.get();
            if (fitWidth && textView != null) {
                return (float) textView.getWidth() / (float)
                        drawable.getIntrinsicWidth();
            }
            return 1;
        }

        /**
         * 此方法根据网络地址创建输入流
         *
         * @param source
         *            图片网络地址
         * @return 输入流对象
         * @throws MalformedURLException
         *             非法的地址异常
         * @throws IOException
         *             IO异常
         */
        private InputStream openStream(String source) throws IOException {
            ShangPuImageGetter imLityImageGetter = getterReference.get();
            if (imLityImageGetter == null) {
                return null;
            }
            // ServerConfig turns the img source value into a full file URL; the method returns
            // null if the getter has already been collected.
            String fileUrl = ServerConfig.getInstance().buildFileUrl(source);
            URL url = new URL(fileUrl);
            return (InputStream) url.getContent();
        }

        /**
         * 此方法根据图片地址载入图片并创建Drawable对象
         *
         * @param source
         *            图片网络地址
         * @return Drawable对象
         */
        public Drawable loadDrawable(String source) {
            // Any exception while opening, decoding or sizing makes this return null, and
            // onPostExecute then does nothing.
            try (InputStream in = openStream(source)) {
                Drawable d = Drawable.createFromStream(in, "src");
                scale = computeScale(d);
                // scale is kept in a field so onPostExecute can give the placeholder the same
                // size.
                d.setBounds(0, 0, (int) (d.getIntrinsicWidth() * scale),
                        (int) (d.getIntrinsicHeight() * scale));
                return d;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected Drawable doInBackground(String... params) {
            // 获取后台传递过来的参数，实质是图片网络地址
            // 0 -- 就是网络地址
            this.url = params[0];
            // 创建Drawable对象
            return loadDrawable(url);
        }

        @Override
        protected void onPostExecute(Drawable result) {// 图片下载完成时被调用
            if (result == null) {
                return;
            }
            // 将下载的图片交由drawableReference持有
            ShangPuPlaceholderDrawable drawable =
                    drawableReference.get();
            if (drawable == null) {
                return;
            }
            // 按缩放比例设置图片的大小
            drawable.setBounds(0, 0, (int)
                    (result.getIntrinsicWidth() * scale), (int)
                    (result.getIntrinsicHeight() * scale));
            // 图片交由drawable自己持有
            drawable.drawable = result;
            ShangPuImageGetter tat = getterReference.get();
            if (tat == null) {
                return;
            }
            // 对textView重新设置以刷新显示
            tat.textView.invalidate();
            // Setting the same text again makes the TextView lay out with the new bounds;
            // invalidate only redraws.
            tat.textView.setText(tat.textView.getText());
        }
    }
}
