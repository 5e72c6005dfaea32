package com.selberen.esl.homeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.selberen.esl.HomeBanner;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.home.shangpu.ShangPuActivity;
import com.selberen.esl.activity.home.shangpu.ShangPuDetailActivity;
import com.selberen.esl.activity.home.ssp.SSPActivity;
import com.selberen.esl.activity.home.ssp.SSPDetailActivity;
import com.selberen.esl.activity.home.ssp.SSPListActivity;
import com.selberen.esl.activity.home.ssp.SSPListDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import server.Store;

/** The second-hand market (publishing a photo, my list, a post) and the shops near the device. */
@RunWith(RobolectricTestRunner.class)
public class MarketAndShopTest {

    @Test
    public void aPublishedPhotoIsStoredAndInMyList() throws Exception {
        HomeB.login();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ssp.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> taken = new ArrayList<>();
        taken.add(item);
        SSPDetailActivity publish = HomeB.open(SSPDetailActivity.class,
                HomeB.intent(SSPDetailActivity.class).putExtra("file", taken));
        publish.findViewById(R.id.bAdd).performClick();
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.etRemark)).setText("九成新自行车");
        publish.findViewById(R.id.bAdd).performClick();
        HomeB.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Store.where("ssp", "UserGuid", HomeB.user.get("Guid").getAsString()).size());

        SSPListActivity mine = HomeB.open(SSPListActivity.class, HomeB.intent(SSPListActivity.class));
        ListAdapter rows = HomeB.rows(mine.findViewById(R.id.lv_list));
        assertEquals(1, rows.getCount());
        rows.getView(0, null, null).performClick();
        SSPListDetailActivity detail = HomeB.open(SSPListDetailActivity.class, HomeB.next());
        assertEquals("九成新自行车", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("未受理", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void shopsNearTheDeviceAreListedNearestFirstAndOpen() throws Exception {
        HomeB.login();
        System.setProperty("esl.location.latitude", "39.915");
        System.setProperty("esl.location.longitude", "116.404");
        System.setProperty("esl.location.address", "幸福路1号");
        ShangPuActivity shops = HomeB.open(ShangPuActivity.class, HomeB.intent(ShangPuActivity.class));
        // The app asks for the location permissions, and the user allows them.
        HomeB.next();
        ShadowActivity.PermissionsRequest asked = shadowOf(shops).getLastRequestedPermission();
        shops.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        HomeB.settle();
        ListAdapter rows = HomeB.rows(shops.findViewById(R.id.pullrv_shangpu_list));
        // Every park's shops lie within the 10 km the screen asks for.
        assertEquals(Store.all("shop").size(), rows.getCount());
        rows.getView(0, null, null).performClick();
        Intent open = HomeB.next();
        ShangPuDetailActivity detail = HomeB.open(ShangPuDetailActivity.class, open);
        assertEquals("阳光花园饭庄", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * The camera allowed, the main screen opens the second-hand camera; a shot (Robolectric's camera
     * gives an empty picture) is saved and handed to the publish form.
     */
    @Test
    public void aShotOfTheCameraScreenGoesToThePublishForm() throws Exception {
        HomeB.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivityNew main = HomeB.open(MainActivityNew.class, HomeB.intent(MainActivityNew.class));
        SSPActivity camera = HomeB.open(SSPActivity.class, HomeBanner.tap(main, SSPActivity.class));
        SSPActivity.selImageList.clear();
        HomeB.tap(camera, R.id.bTakePicture);
        // reading the storage is already allowed, so the shot is saved without asking again
        assertEquals("拍照成功", ShadowToast.getTextOfLatestToast());
        Intent publish = HomeB.next();
        assertEquals(SSPDetailActivity.class.getName(), publish.getComponent().getClassName());
        ArrayList<?> taken = (ArrayList<?>) publish.getSerializableExtra("file");
        assertTrue(new File(((ImageItem) taken.get(0)).path).exists());
    }

    /** The photo can't be written (a file stands where its folder should be): no photo is handed on. */
    @Test
    public void aShotThatCannotBeSavedIsNotHandedOn() throws Exception {
        HomeB.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = com.selberen.esl.util.BitmapUtils.getPictureDirectory();
        folder.delete();
        assertTrue(folder.createNewFile());
        SSPActivity camera = HomeB.open(SSPActivity.class, HomeB.intent(SSPActivity.class));
        SSPActivity.selImageList.clear();
        HomeB.tap(camera, R.id.bTakePicture);
        assertEquals(null, HomeB.next());
        assertTrue(SSPActivity.selImageList.isEmpty());
        assertEquals("拍照失败", ShadowToast.getTextOfLatestToast());
    }
}
