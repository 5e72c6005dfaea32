/*
 * Shows the current user's profile, read from manager's session, and opens the password-change and
 * profile-edit screens. onCreate sets the layout, then initView binds the views and fills them
 * only for non-guest users. Empty session fields are skipped, so the layout's default text stays.
 * Both child screens are started with request code 148; when either returns 149, this screen
 * passes 151 back to its own caller and closes.
 */
package com.selberen.esl.activity.my.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.ChangePwdActivity;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class UserDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private ImageView ivAvatar;
    private TextView tvName1;
    private TextView tvAccount;
    private TextView tvIdCard;
    private TextView tvName;
    private TextView tvGender;
    private TextView tvBirthday;
    private TextView tvMobile;
    private LinearLayout llChangePassword;
    private Button bUpdate;
    private Button bCommit;

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        ivAvatar = (ImageView) findViewById(R.id.ivAvatar);
        tvName1 = (TextView) findViewById(R.id.tvName1);
        tvAccount = (TextView) findViewById(R.id.tvAccount);
        tvIdCard = (TextView) findViewById(R.id.tvIdCard);
        tvName = (TextView) findViewById(R.id.tvName);
        tvGender = (TextView) findViewById(R.id.tvGender);
        tvBirthday = (TextView) findViewById(R.id.tvBirthday);
        tvMobile = (TextView) findViewById(R.id.tvMobile);

        llChangePassword = (LinearLayout) findViewById(R.id.llChangePassword);
        bUpdate = (Button) findViewById(R.id.bUpdate);
        bCommit = (Button) findViewById(R.id.bCommit);
        bUpdate.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        llChangePassword.setOnClickListener(this);

        // Guests get no session data at all, including the avatar.
        if (!manager.isGuest()) {
            // String.replace masks every occurrence of characters 6 through 13, not only that
            // position; a value of any other length is shown unmasked.
            if (!TextUtils.isEmpty(manager.getSession().getIdCard())) {
                // an 18-digit ID card number has its birth date digits masked
                if (manager.getSession().getIdCard().length() == 18)
                    tvIdCard.setText(manager.getSession().getIdCard().replace(manager.getSession().getIdCard().substring(6, 14), "********"));
                else tvIdCard.setText(manager.getSession().getIdCard());
            }
            // The user name fills both the header name view and the detail row.
            if (!TextUtils.isEmpty(manager.getSession().getUserName())) {
                tvName.setText(manager.getSession().getUserName());
                tvName1.setText(manager.getSession().getUserName());
            }
            if (!TextUtils.isEmpty(manager.getSession().getGender())) {
                tvGender.setText(manager.getSession().getGender());
            }
            if (!TextUtils.isEmpty(manager.getSession().getBirthday())) {
                tvBirthday.setText(manager.getSession().getBirthday());
            }
            if (!TextUtils.isEmpty(manager.getSession().getMobile())) {
                tvMobile.setText(manager.getSession().getMobile());
            }
            // The account row gets a fixed label in front of the login name.
            if (!TextUtils.isEmpty(manager.getSession().getLoginName())) {
                tvAccount.setText("帐号：" + manager.getSession().getLoginName());
            }
            // Unlike the text fields, the avatar is not guarded by an emptiness check:
            // buildFileUrl receives getImgUrl's value as is.
            ImageDisplayUtil.displayRoundedIcon(ServerConfig.getInstance().buildFileUrl(manager.getSession().getImgUrl()), ivAvatar);
        }
    }

    /**
     * A result of 149 for request 148 is forwarded as 151 with an empty Intent and the screen
     * closes; any other result leaves it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (148 == requestCode && 149 == resultCode) {
            setResult(151, new Intent());
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ivBack:
                finish();

                break;
            case R.id.llChangePassword:
                intent = new Intent(context, ChangePwdActivity.class);
                startActivityForResult(intent, 148);

                break;
            // The edit screen shares request code 148 with the password screen, so
            // onActivityResult treats their results the same way.
            case R.id.bCommit:
                intent = new Intent(context, UserUpdateActivity.class);
                startActivityForResult(intent, 148);

                break;
        }
    }

    /**
     * initView has to run after setContentView, because it looks up views in that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);

        initView();
    }
}
