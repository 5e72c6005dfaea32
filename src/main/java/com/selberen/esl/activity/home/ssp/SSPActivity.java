/*
 * Camera capture screen. onResume opens the camera and onPause releases it, while the surface
 * callback configures and starts the preview once the surface has a size. The shutter button or
 * the hardware camera key takes a JPEG. PictureTakenCallback saves it, or first asks for storage
 * permission and lets onRequestPermissionsResult finish the save. Each saved photo is appended to
 * the static selImageList, which is then passed to SSPDetailActivity. Every back path clears that
 * shared list.
 */
package com.selberen.esl.activity.home.ssp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.lzy.imagepicker.bean.ImageItem;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.util.BitmapUtils;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.ScreenInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SSPActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack, ivBack1;
    private Button bList;
    private ImageView bTakePicture;
    /**
     * Static and shared with SSPDetailActivity, which overwrites it after preview edits; it
     * outlives any single instance of this screen.
     */
    public static List<ImageItem> selImageList = new ArrayList<>();
    /**
     * Non-null only between onResume and onPause, and set to null again if starting the preview
     * fails.
     */
    private Camera mCamera;
    private Camera.Parameters parameters = null;
    private SurfaceView surfaceView;
    /**
     * Holds the last JPEG bytes so the save can resume after the permission dialog returns.
     */
    private byte[] mData;
    private String mFilePath;

    /**
     * 数组转Bitmap
     */
    private Bitmap byte2Bitmap(byte[] data) {
        // BitmapFactory returns null when the bytes cannot be decoded.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * 获取最优解
     */
    private Point getBestCameraResolution(Camera.Parameters parameters, Point point) {
        // Keeps the preview size whose height/width ratio is closest to the surface's x/y ratio;
        // on a tie the earlier size stays. Example: a 1080x1920 surface gives w = 0.5625, and a
        // 1920x1080 preview size gives 1080/1920 = 0.5625, a difference of 0, so it wins.
        float m = 100;
        Camera.Size size = null;

        float w = (float) point.x / (float) point.y;

        for (Camera.Size localSize : parameters.getSupportedPreviewSizes()) {
            if (Math.abs((localSize.height / (float) localSize.width) - w) < m) {
                m = Math.abs((localSize.height / (float) localSize.width) - w);
                size = localSize;
            }
        }
        // Returned in the camera's own width, height order, as setPreviewSize expects.
        return new Point(size.width, size.height);
    }

    /**
     * Picks the size with the largest pixel area, keeping the earlier one on equal areas. Example:
     * 1280x720 (921600) beats 640x480 (307200).
     */
    private Camera.Size getBestSupportedSize(List<Camera.Size> sizes) {
        Camera.Size size = sizes.get(0);
        for (Camera.Size localSize : sizes) {
            if (localSize.width * localSize.height > size.width * size.height)
                size = localSize;

        }
        return size;
    }

    /**
     * Decodes the JPEG and rotates it by the same angle used for the preview; the final flag turns
     * on filtering while scaling.
     */
    public Bitmap getMatrixBitmap(byte[] data) {
        Bitmap b = byte2Bitmap(data);
        Matrix m = new Matrix();
        int w = getPreviewDegree(this);
        m.setRotate(w);
        return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
    }

    /**
     * Maps the display rotation to a camera angle. Example: upright (ROTATION_0) gives 90,
     * ROTATION_90 gives 0 and ROTATION_270 gives 180; any other value leaves 0.
     */
    public int getPreviewDegree(Activity activity) {
        // 获得手机的方向
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degree = 0;
        // 根据手机的方向计算相机预览画面应该选择的角度
        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 90;
                break;
            case Surface.ROTATION_90:
                degree = 0;
                break;
            case Surface.ROTATION_180:
                degree = 270;
                break;
            case Surface.ROTATION_270:
                degree = 180;
                break;
        }
        return degree;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
            case R.id.iv_back1:
                // Clearing the shared list on leaving stops old photos from carrying over into the
                // next capture session.
                selImageList.clear();
                finish();
                break;
            case R.id.bTakePicture:
                // The camera is null after onPause or a failed preview start, and the tap is then
                // ignored.
                if (mCamera == null) {
                    break;
                }
                // The loading message stays up until the picture callback has saved the photo; if
                // takePicture throws, it is hidden here instead.
                showLoading("拍照中...");
                try {
                    mCamera.takePicture(null, null, new PictureTakenCallback());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    hideLoading();
                }
                break;

            case R.id.bList:
                startActivity(new Intent(context, SSPListActivity.class));
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorTransparent));
        }
        setContentView(R.layout.activity_ssp);

        ivBack = (ImageView) findViewById(R.id.iv_back);
        bList = (Button) findViewById(R.id.bList);
        bTakePicture = (ImageView) findViewById(R.id.bTakePicture);
        ivBack1 = (ImageView) findViewById(R.id.iv_back1);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        bTakePicture.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivBack1.setOnClickListener(this);
        bList.setOnClickListener(this);

        // Push buffers are required for camera preview on old Android versions, and newer versions
        // ignore the setting.
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // A fixed full-screen size is what surfaceChanged later receives as width and height for
        // choosing the preview size.
        surfaceView.getHolder().setFixedSize(ScreenInfo.getInstance(this).getScreenWidth(), ScreenInfo.screenHeight);
        surfaceView.getHolder().setKeepScreenOn(true);
        // Camera setup is left to the surface callbacks because a preview needs a ready surface.
        surfaceView.getHolder().addCallback(new CameraSurfaceCallback());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下相机键时拍照
        if ((keyCode == KeyEvent.KEYCODE_CAMERA) && (mCamera != null)
                && (event.getRepeatCount() == 0)) {
            // Only a first key-down with repeat count 0 reaches this line, so holding the camera
            // key does not fire repeated shots.
            mCamera.takePicture(null, null, new PictureTakenCallback());
            return true;
        }
        // Back clears the shared photo list before closing, the same as the back icons do.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            selImageList.clear();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing the camera lets other apps use it, and onResume opens it again.
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 100 matches the storage permission request made in PictureTakenCallback.
        if (requestCode == 100) {
            try {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // Permission Granted
                    // On grant, this finishes the save that was put off for the permission, using
                    // the bytes kept in mData.
                    mFilePath = saveToSDCard(mData);

                    ImageItem imageItem = new ImageItem();
                    imageItem.path = mFilePath;
                    selImageList.add(imageItem);

                    Intent intent = new Intent(context, SSPDetailActivity.class);
                    intent.putExtra("file", (Serializable) selImageList);
                    startActivity(intent);
                    showToast("拍照成功");
                    hideLoading();
                } else { // Permission Denied
                    // On denial no file is written; getPermission is called with a
                    // storage-permission message.
                    getPermission("请授权APP读取SD卡权限！");
                }
                // Returning skips the superclass handler. Only when the save throws does control
                // reach it, after the failure toast.
                return;
            } catch (Exception e) {
                e.printStackTrace();
                showToast("拍照失败");
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The indexed open exists from API 9, where camera 0 is opened; older versions get the
        // default camera.
        mCamera = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) ? Camera
                .open(0) : Camera.open();

    }

    public String saveToSDCard(byte[] data) {
        Date date = new Date();

        // The file name is the current time as 14 digits, from year down to seconds, followed by
        // .jpg.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

        String filename = format.format(date) + ".jpg";

        // 获取图片缓存目录
        File fileFolder = BitmapUtils.getPictureDirectory();
        File jpgFile = new File(fileFolder, filename);
        try {
            FileOutputStream outputStream = new FileOutputStream(jpgFile);
            try {
                // 写入sd卡中
                outputStream.write(data);
            } finally {
                // 关闭输出流
                outputStream.close();
            }
        } catch (IOException e) {
            // A photo that was not written must not be listed, so the failure goes to the caller.
            throw new IllegalStateException(e);
        }

        // The path is returned only once the write succeeded.
        return fileFolder.getAbsolutePath() + "/" + filename;
    }

    /**
     * Requires mCamera to have been opened in onResume before these surface events arrive.
     */
    private final class CameraSurfaceCallback implements
            SurfaceHolder.Callback {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {

            // Reads the current parameters, changes them, and writes them back with setParameters
            // below.
            parameters = mCamera.getParameters();

            // With JPEG format, onPictureTaken receives bytes that saveToSDCard writes unchanged.
            parameters.setPictureFormat(ImageFormat.JPEG);

            Point point = new Point();
            point.x = width;
            point.y = height;

            // The preview size follows the surface's aspect ratio, while the picture size below
            // takes the largest area whatever its ratio.
            Point res = getBestCameraResolution(parameters, point);

            parameters.setPreviewSize(res.x, res.y);

            Camera.Size pre = getBestSupportedSize(parameters
                    .getSupportedPictureSizes());
            parameters.setPictureSize(pre.width, pre.height);
            List<String> focusModes = parameters.getSupportedFocusModes();

            // The continuous-picture focus mode is set only when listed, because setParameters
            // fails on unsupported values.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }

            parameters.set("orientation", "portrait");

            // rotation controls how the saved JPEG is turned, and setDisplayOrientation below
            // turns the on-screen preview by the same angle.
            parameters.set("rotation", getPreviewDegree(SSPActivity.this));
            mCamera.setParameters(parameters);
            mCamera.setDisplayOrientation(getPreviewDegree(SSPActivity.this));
            try {
                mCamera.startPreview();
                mCamera.cancelAutoFocus();

            } catch (Exception e) {
                // A failed preview start releases the camera and nulls it, after which the shutter
                // button does nothing.
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Attaches the preview to the surface; surfaceChanged, which follows, then starts the
            // preview.
            if (mCamera != null) {
                try {
                    mCamera.setPreviewDisplay(holder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mCamera != null) {
                // Only the preview stops here; the camera itself is released in onPause.
                mCamera.stopPreview();
            }
        }
    }

    /**
     * Takes the JPEG bytes. It saves at once when the permission is held; otherwise it asks for it
     * and onRequestPermissionsResult does the save.
     */
    private final class PictureTakenCallback implements Camera.PictureCallback {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // Stored before the permission check so the deferred save still has the data.
            mData = data;
            try {
                if (!selfPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(SSPActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                } else {
                    mFilePath = saveToSDCard(mData);

                    ImageItem imageItem = new ImageItem();
                    imageItem.path = mFilePath;
                    // The photo is appended, so earlier shots from the same session stay in the
                    // list sent onward.
                    selImageList.add(imageItem);

                    Intent intent = new Intent(context, SSPDetailActivity.class);
                    intent.putExtra("file", (Serializable) selImageList);
                    startActivity(intent);
                    showToast("拍照成功");
                    hideLoading();
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("拍照失败");
            }
        }
    }
}
