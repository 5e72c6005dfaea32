package com.selberen.esl.communityb;

import static com.selberen.esl.communityb.CommunityBFixture.*;
import android.content.Intent;
import android.widget.TextView;
import com.selberen.esl.R;
import com.selberen.esl.activity.community.govern.DisputeAddActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TmpDebugTest {
    @Test
    public void debug() throws Exception {
        CommunityBFixture.signIn();
        System.setProperty("esl.location.latitude", "39.915");
        System.setProperty("esl.location.longitude", "116.404");
        System.setProperty("esl.location.address", "幸福路1号");
        DisputeAddActivity add = open(DisputeAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), DisputeAddActivity.class));
        add.findViewById(R.id.tv_location).performClick();
        settle();
        System.out.println("DBG addr '" + ((TextView) add.findViewById(R.id.tv_address)).getText() + "' latlng '" + ((TextView) add.findViewById(R.id.tv_lat_lng)).getText() + "' toast " + ShadowToast.getTextOfLatestToast());
    }
}
