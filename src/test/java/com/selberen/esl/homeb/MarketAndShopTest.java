package com.selberen.esl.homeb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lzy.imagepicker.bean.ImageItem;
import com.selberen.esl.R;
import com.selberen.esl.activity.home.shangpu.ShangPuActivity;
import com.selberen.esl.activity.home.shangpu.ShangPuDetailActivity;
import com.selberen.esl.activity.home.ssp.SSPDetailActivity;
import com.selberen.esl.activity.home.ssp.SSPListActivity;
import com.selberen.esl.activity.home.ssp.SSPListDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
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
}
