/*
 * Shows the settings screen: the user's round avatar, a certification-dependent fragment, a logout
 * entry and avatar replacement. Logout and avatar upload are sent through the presenter, and their
 * results come back to onSuccess or onError keyed by request URL. Avatar replacement runs in a
 * fixed order: updateHeadImg opens a picker, onActivityResult previews the chosen file and uploads
 * it, then onSuccess saves the server's image or onError reverts to the stored one. A successful
 * logout clears the push alias, socket, stored user and token before returning to the login
 * screen.
 */
package com.galritor.supplier.view.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.FragmentUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.helper.utils.AppConfig;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.SpUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.ActionSheetDialog;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.util.PictureSelectorUtils;
import com.galritor.supplier.view.entity.UserInfoEntity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.widgets.LogoutDialog;
import com.virtue.socketlibrary.manager.Socketer;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.setting)
// 设置
public class SettingActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.head_img_iv)
    ImageView mHeadImg;
    @BindView(R.id.logout_tv)
    TextView logoutTv;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, R.string.setting);
        // With no cached user, neither the avatar nor a fragment is loaded, and the fragment
        // container stays empty.
        UserInfoEntity user = App.getUser_2();
        if (user != null) {
            GlideUtils.loadCircleImage(mContext,  App.getUser_2().getHeadImg(), mHeadImg, R.mipmap.head_img_def);
            List<Fragment> fragments = new ArrayList<>();
            // Attestation type 1 or 3 shows the individual fragment and type 2 the enterprise one.
            // Any other value, such as 0, adds nothing. Each branch adds a one-item list and shows
            // index 0.
            if (user.getAttestationType() == 1 || user.getAttestationType() == 3) {
                IndividualSettingFragment individualSettingFragment = new IndividualSettingFragment();
                fragments.add(individualSettingFragment);
                FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fragment_layout, 0);
            } else if (user.getAttestationType() == 2) {
                EnterpriseCertificationFragment enterpriseCertificationFragment = new EnterpriseCertificationFragment();
                fragments.add(enterpriseCertificationFragment);
                FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fragment_layout, 0);
            }
        }

    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        // Responses are matched by the exact URL string passed to the presenter. Other URLs are
        // ignored.
        switch (url) {
            case "loginregister/loginOut":
                // A failure to delete the push alias is only logged, so it cannot stop the rest of
                // the logout.
                try {
                    JPushInterface.deleteAlias(this, 0);
                } catch (Exception e) {
                    ViseLog.e(e);
                }
                // Sends a CLOSE message over the socket connection before the local session is
                // wiped.
                Socketer.getInstance(getApplicationContext()).sendStrData("{\"type\":\"CLOSE\"}");
                // Both the persisted copies and the in-memory copies of the user and the
                // authorization token are cleared, so a restart does not bring the session back.
                SpUtils.remove(getApplication(), "user_info");
                SpUtils.remove(getApplication(), "Authorization");
                App.setUser(null);
                AppConfig.setAuthorization("");
                finish();
                startNewActivity(LoginActivity.class);
                break;
            case "personal/updateHeadImg":
                // The server's result string becomes the new avatar. It is written into the cached
                // user and stored again through App.setUser, so later screens read the updated
                // image.
                String headImg = CJSON.getResults(response);
                UserInfoEntity user = App.getUser_2();
                user.setHeadImg(headImg);
                GlideUtils.loadCircleImage(mContext, headImg, mHeadImg, R.mipmap.head_img_def);
                App.setUser(user);
                showToast("头像修改成功");
                break;
        }
    }


    @OnClick({R.id.head_img_iv, R.id.logout_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_img_iv:
                // Without a signed-in user the avatar opens login instead of the picker. Any
                // existing LoginActivity is finished first, so only one copy of it is started.
                if (App.getUser_2() == null) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else updateHeadImg();
                break;
            case R.id.logout_tv:
                new LogoutDialog(this).setListener(new LogoutDialog.listener() {
                    @Override
                    public void affirm() {
                        // Logout goes to the server only after the dialog confirms. Local cleanup
                        // waits for the success response, and onError does nothing for logout.
                        mPresenter.post(HttpUtils.params(), "loginregister/loginOut");
                    }
                }).show();
                break;
        }
    }

    /**
     * Offers two sheet items. The first ("拍照") calls pictureSelector and the second calls
     * pictureSelector2, and both return through onActivityResult. A touch outside the sheet does
     * not close it, but it can still be cancelled.
     */
    private void updateHeadImg() {
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("拍照", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, int position, Dialog bottomDialog) {
                        PictureSelectorUtils.pictureSelector(SettingActivity.this);
                    }
                })
                .addSheetItem("从相册中选择", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, int position, Dialog bottomDialog) {
                        PictureSelectorUtils.pictureSelector2(SettingActivity.this);
                    }

                })
                .setCanceledOnTouchOutside(false)
                .setCancleable(true).show();
    }

    @Override
    public void onError(String message, String url) {
        // onActivityResult shows the local file before the upload, so a failed upload reloads the
        // stored avatar to undo that preview.
        if ("personal/updateHeadImg".equals(url) && App.getUser_2() != null) {
            GlideUtils.loadCircleImage(mContext, App.getUser_2().getHeadImg(), mHeadImg, R.mipmap.head_img_def);
            showToast("头像修改失败");
        }
    }

    /**
     * Holds the most recent picker result. Only its first entry is ever used.
     */
    private List<LocalMedia> selectList;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent carries no picked media, so it is ignored.
        if (null == data || data.equals("")) return;
        // Cancelled pickers are skipped. Both request codes are handled the same way, and any
        // other code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x0000BC:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection does nothing. When several files come back, only the
                    // first path is previewed and uploaded.
                    if (selectList.size() >= 1) {
                        String path = selectList.get(0).getPath();
                        GlideUtils.loadCircleImage(mContext, path, mHeadImg, R.mipmap.head_img_def);
                        // Uploads the chosen file as the "file" part to personal/updateHeadImg.
                        // The result arrives in onSuccess or onError under that URL.
                        mPresenter.uploadFile("personal/updateHeadImg", path, "file", true);
                    }
                    break;
                case 0x0000BD:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    ViseLog.e(selectList);
                    if (selectList.size() >= 1) {
                        String path = selectList.get(0).getPath();
                        GlideUtils.loadCircleImage(mContext,path, mHeadImg, R.mipmap.head_img_def);
                        mPresenter.uploadFile("personal/updateHeadImg", path, "file", true);
                    }
                    break;
            }
        }
    }

}
