/*
 * Shows the supplier's profile tab: avatar, name, phone, shipment and settlement figures, an
 * authentication reminder banner and a wallet block. It also routes each menu tap either to
 * another screen or to the login screen. initUI and onResume switch every block between a
 * signed-out layout and a signed-in one, based on App.getUser_2(). For a signed-in user they post
 * "personal/getSupplierInfo" through the presenter, which answers in onSuccess or onError keyed by
 * the request path; that answer rewrites the cached user, which the click handlers later read to
 * choose a screen. Avatar changes go from an action sheet to a picker, return in onActivityResult
 * and upload via "personal/updateHeadImg", and EventBus events trigger a refetch or a full
 * onResume pass.
 */
package com.galritor.supplier.view.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.rp.utils.UIUtils;
import com.aries.ui.view.title.TitleBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.base.fragment.BaseMvpFragment;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.helper.utils.AppConfig;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.DataCleanManagerUtils;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.ServiceActivityUtils;
import com.jalravex.common.utils.SpUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.ActionSheetDialog;
import com.jalravex.common.widgets.CircleImageView;
import com.jalravex.common.widgets.ClauseView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.util.PictureSelectorUtils;
import com.galritor.supplier.view.entity.UserInfoEntity;
import com.galritor.supplier.view.entity.event.MainEvent;
import com.galritor.supplier.view.entity.event.RefreshDataEvent;
import com.galritor.supplier.view.entity.mine.RealNameAuthenticationEntity;
import com.galritor.supplier.view.ui.FastWebViewActivity;
import com.galritor.supplier.view.ui.home.MessageActivity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.order.ContractListActivity;
import com.galritor.supplier.widgets.FastDialog;
import com.galritor.supplier.widgets.Loading2Dialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(R.layout.mine_fragment)
public class MineFragment extends BaseMvpFragment<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.no_login_ll)
    LinearLayout mNoLoginLl;
    @BindView(R.id.login_ll)
    LinearLayout mLoginLl;
    Unbinder unbinder;
    @BindView(R.id.clear_cache)
    LinearLayout clearCache;
    @BindView(R.id.update_pwd)
    LinearLayout updatePwd;
    @BindView(R.id.feedback)
    LinearLayout feedback;
    @BindView(R.id.about_app)
    LinearLayout aboutApp;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.head_img_iv)
    CircleImageView mHeadImg;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.logout_tv)
    TextView mLogoutTv;
    @BindView(R.id.real_name_authentication)
    LinearLayout realNameAuthentication;
    @BindView(R.id.my_bank_card)
    LinearLayout myBankCard;
    @BindView(R.id.my_customer)
    LinearLayout myCustomer;
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    /**
     * Banner for authentication and contract state; its visibility after a supplier-info response
     * decides whether the wallet block may be shown.
     */
    @BindView(R.id.remind_authentication)
    ClauseView mRemindAuthenication;
    @BindView(R.id.num_onroading_tv)
    TextView numOnroadingTv;
    @BindView(R.id.num_onroading_layout)
    LinearLayout numOnroadingLayout;
    @BindView(R.id.numtotal_tv)
    TextView numtotalTv;
    @BindView(R.id.numtotal_layout)
    LinearLayout numtotalLayout;
    @BindView(R.id.num_layout)
    LinearLayout num_layout;
    @BindView(R.id.money_text)
    TextView mMoneyText;
    @BindView(R.id.Waiting_for_settlement_tv)
    TextView WaitingForSettlementTv;
    @BindView(R.id.Waiting_for_settlement_layout)
    LinearLayout WaitingForSettlementLayout;
    @BindView(R.id.for_settlement_tv)
    TextView forSettlementTv;
    @BindView(R.id.money_layout)
    LinearLayout money_layout;
    @BindView(R.id.state)
    LinearLayout state;
    /**
     * Wallet block; after a supplier-info response it is shown only when the server's wallet flag
     * is not 0 and the banner is hidden.
     */
    @BindView(R.id.all_wallet_ll)
    LinearLayout all_wallet_ll;

    /**
     * Latest picker result; only its first element is ever used.
     */
    private List<LocalMedia> selectList;
    /**
     * Cache-clearing dialog, kept in a field so a repeated tap can dismiss the earlier one and so
     * the background thread reaches whichever dialog is current when it wakes.
     */
    private Loading2Dialog dialog2;
    /**
     * Title-bar container taken at index 5 that holds the settings and message icons; it stays
     * null until initUI runs, which is why onResume checks it before use.
     */
    LinearLayout lLayoutRight;
    @BindView(R.id.attestation_tv)
    TextView attestationTv;

    /**
     * Creates the fragment with no arguments; all state is read from App when the view is built.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected void initPresenter() {
        // Connects this fragment to the presenter and model, so request results come back through
        // onSuccess and onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, R.string.mine);
        // Registered here and unregistered in onDestroyView; EventBus throws if the same
        // subscriber registers twice, so the two calls must stay paired with the view lifecycle.
        EventBus.getDefault().register(this);
        mTitleBar.setDividerVisible(false);
        mTitleBar.setBgResource(ResourcesUtils.getColor(R.color.t));
        mTitleBar.setTitleMainTextColor(ResourcesUtils.getColor(R.color.white));
        mTitleBar.getTextView(5);
        // The container gets a width of 100 converted by UIUtils.dip2px and full height (-1 is
        // MATCH_PARENT). It is laid out horizontally, right-aligned and vertically centred.
        lLayoutRight = mTitleBar.getLinearLayout(5);
        lLayoutRight.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.dip2px(getActivity(), 100), -1));
        lLayoutRight.setOrientation(LinearLayout.HORIZONTAL);
        lLayoutRight.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        final TextView setting = new TextView(getActivity());
        Drawable biaoji = getResources().getDrawable(R.mipmap.setting);
        // Icon size is 60 by 60 raw pixels with a 20-pixel right margin. The drawable is used as a
        // background, so it is drawn stretched to the view's size.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(60, 60);
        layoutParam.setMargins(0, 0, 20, 0);
        setting.setLayoutParams(layoutParam);
        biaoji.setBounds(0, 0, UIUtils.dip2px(getActivity(), 50), UIUtils.dip2px(getActivity(), 50));
        setting.setBackground(biaoji);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A signed-out user is sent to login unless LoginActivity is already in the
                // foreground. In that case the condition is false and the settings screen opens,
                // as it does for a signed-in user.
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    startNewActivity(LoginActivity.class);
                } else {
                    startNewActivity(SettingActivity.class);
                }
            }
        });
        // The message icon follows the same login rule but opens MessageActivity. It gets no
        // explicit layout params, so addView applies LinearLayout's default wrap-content params.
        final TextView msg = new TextView(getActivity());
        Drawable biaoji2 = getResources().getDrawable(R.mipmap.msg_one);
        biaoji2.setBounds(0, 0, UIUtils.dip2px(getActivity(), 50), UIUtils.dip2px(getActivity(), 50));
        msg.setBackground(biaoji2);
        msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    startNewActivity(LoginActivity.class);
                } else {
                    startNewActivity(MessageActivity.class);
                }
            }
        });
        // The order of addView fixes the icon order: settings first, message second.
        lLayoutRight.addView(setting);
        lLayoutRight.addView(msg);
        // Chooses the first layout: without a stored user, the profile, logout, figures, money,
        // banner and icons are hidden and the login prompt shows; with one, supplier info is
        // requested and the profile block and avatar are shown. onResume repeats this choice on
        // every return.
        UserInfoEntity user_2 = App.getUser_2();
        if (null == user_2) {
            mLoginLl.setVisibility(View.GONE);
            mNoLoginLl.setVisibility(View.VISIBLE);
            mLogoutTv.setVisibility(View.GONE);
            num_layout.setVisibility(View.GONE);
            money_layout.setVisibility(View.GONE);
            mRemindAuthenication.setVisibility(View.GONE);
            lLayoutRight.setVisibility(View.GONE);
        } else {
            // The request is only posted here; its result arrives later in onSuccess, which fills
            // in the name, figures and banner text.
            mPresenter.post(HttpUtils.params(), "personal/getSupplierInfo");
            mLoginLl.setVisibility(View.VISIBLE);
            lLayoutRight.setVisibility(View.VISIBLE);
            mNoLoginLl.setVisibility(View.GONE);
            mLogoutTv.setVisibility(View.VISIBLE);
            mRemindAuthenication.setVisibility(View.VISIBLE);
            lLayoutRight.setVisibility(View.VISIBLE);
            GlideUtils.loadCircleImage(getActivity(), user_2.getHeadImg(), mHeadImg, R.mipmap.head_img_def);
            //认证类型
            user_2.getAttestationType();
            // Whatever was set above, the logout text ends hidden in this branch, and onResume
            // hides it again on every pass.
            mLogoutTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to the fragment and is also called from StartEvent, so login state
        // is re-evaluated each time. After a sign-out it switches to the signed-out layout and
        // resets the avatar. For a signed-in user it shows the cached name and phone at once, then
        // refetches supplier info to refresh them.
        super.onResume();
        if (null == App.getUser_2()) {
            mHeadImg.setImageResource(R.mipmap.head_img_def);
            mLoginLl.setVisibility(View.GONE);
            mNoLoginLl.setVisibility(View.VISIBLE);
            mLogoutTv.setVisibility(View.GONE);
            num_layout.setVisibility(View.GONE);
            all_wallet_ll.setVisibility(View.GONE);
            mRemindAuthenication.setVisibility(View.GONE);
            money_layout.setVisibility(View.GONE);
            if (null != lLayoutRight) {
                lLayoutRight.setVisibility(View.GONE);
            }
        } else {
            if (null != lLayoutRight) {
                lLayoutRight.setVisibility(View.VISIBLE);
            }
            mRemindAuthenication.setVisibility(View.VISIBLE);
            num_layout.setVisibility(View.VISIBLE);
            money_layout.setVisibility(View.VISIBLE);
            UserInfoEntity user_2 = App.getUser_2();
            mLoginLl.setVisibility(View.VISIBLE);
            mNoLoginLl.setVisibility(View.GONE);
            mLogoutTv.setVisibility(View.VISIBLE);
            GlideUtils.loadCircleImage(getActivity(), user_2.getHeadImg(), mHeadImg, R.mipmap.head_img_def);
            // A missing or empty user name shows as an empty string until onSuccess replaces it
            // with the server name or the authentication prompt.
            mNameTv.setText(StringUtils.isEmpty(user_2.getUserName()) ? "" : user_2.getUserName());
            // Raw cached phone; the supplier-info response later overwrites it with the
            // StringUtils.phone form.
            mPhoneTv.setText(user_2.getPhone());
            mPresenter.post(HttpUtils.params(), "personal/getSupplierInfo");
        }
        mLogoutTv.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base class tears down the view, so event handlers that touch
        // views are no longer called after this point.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        // Dispatches on the request path the presenter passes back; unknown paths are ignored.
        switch (url) {
            case "personal/updateHeadImg":
                //修改头像
                String results = CJSON.getResults(jsonObject);
                UserInfoEntity user_2 = App.getUser_2();
                user_2.setHeadImg(results);
                GlideUtils.loadCircleImage(mContext, results, mHeadImg, R.mipmap.head_img_def);
                App.setUser(user_2);
                showToast("头像修改成功");
                break;
            case "personal/getSupplierInfo":
                //获取供应商个人基本信息
                RealNameAuthenticationEntity results1 = CJSON.getResults(jsonObject, RealNameAuthenticationEntity.class);
                // The parsed result may be null, or the cached user may have been cleared by a
                // sign-out while the request was in flight; either case skips every update below.
                if (null != results1 && null != App.getUser_2()) {
                    UserInfoEntity user_3 = App.getUser_2();
                    user_3.setServiceNumber(results1.getServiceNumber());//客服电话
                    user_3.setAttestationType(results1.getAttestationType()); // 认证类型 1个人认证，2企业认证，3贸易商认证
                    user_3.setPassType(results1.getPassType());// 0待完善或待签约，1待审核，2审核通过，3审核拒绝
                    // The display name depends on authentication type: type 2 (enterprise) uses
                    // the company name, while types 1 and 3, and any other value, use the
                    // principal's name.
                    if (results1.getAttestationType() == 2) {
                        //企业认证时候显示公司名字
                        user_3.setUserName(results1.getCompanyName());
                    } else {
                        //个人认证和贸易商认证时候显示真实姓名
                        user_3.setUserName(results1.getPrincipal());
                    }
                    App.setUser(user_3);
                    // Stores the whole response as JSON under "RealNameAuthentication" in shared
                    // preferences, in addition to the fields merged into the in-memory user.
                    SpUtils.putString(mContext, "RealNameAuthentication", JSONObject.toJSONString(results1));
                    //姓名的展示
                    if (StringUtils.isEmpty(App.getUser_2().getUserName())) {
                        //不存在
                        mNameTv.setVisibility(View.VISIBLE);
                        // When the merge above leaves no name, a prompt to authenticate is shown
                        // in its place.
                        mNameTv.setText("认证后获取更多服务");
                    } else {
                        //存在
                        mNameTv.setVisibility(View.VISIBLE);
                        mNameTv.setText(App.getUser_2().getUserName());
                    }
                    //认证的显示内容
                    if (results1.getPassType() == 0) {
                        //待完善
                        attestationTv.setVisibility(View.GONE);
                        // Pass type 0 only changes the banner text; the banner keeps whatever
                        // visibility it already has, which onResume sets to visible for a
                        // signed-in user.
                        mRemindAuthenication.setTitle("请先提交资料，认证通过才能为更多钢厂报价供货哦 ！");
                    } else {
                        attestationTv.setVisibility(View.GONE);
                        if (results1.getPassType() == 2) {
                            //通过状态
                            attestationTv.setVisibility(View.VISIBLE);
                            // For approved suppliers, contract state 0 hides the banner. States 1
                            // and 2, and any other value, keep it with text asking to sign, renew
                            // or re-sign the supply contract. For example, pass 2 with state 2
                            // leaves the banner visible with the expiry text, which then hides the
                            // wallet.
                            if (results1.getContractSignTimeState() == 0) {
                                //认证通过
                                mRemindAuthenication.setVisibility(View.GONE);
                            } else if (results1.getContractSignTimeState() == 1) {
                                // 0正常，1待签约，2已到期，3卡被换
                                mRemindAuthenication.setTitle("请您先签署有效期一年的供货合同，签署完成后才能为更多钢厂报价供货哦！");
                            } else if (results1.getContractSignTimeState() == 2) {
                                mRemindAuthenication.setTitle("您签署的供货合同已到期，请签署供货合同！");
                            } else {
                                mRemindAuthenication.setTitle("很抱歉，您绑定的银行卡有变动，请重新签署供货合同！");
                            }
                        } else {
                            //审核中或驳回
                            mRemindAuthenication.setVisibility(View.VISIBLE);
                            if (results1.getPassType() == 1) {
                                mRemindAuthenication.setTitle("您提交的资料工作人员审核中，如有问题请联系客服");
                            } else if (results1.getPassType() == 3) {
                                mRemindAuthenication.setTitle("很抱歉，您提交的资料被客服审核驳回");
                            } else {
                                mRemindAuthenication.setTitle("很抱歉，您提交的资料被客服审核驳回");
                            }
                        }
                    }
                    // Wallet visibility is first derived from the banner alone, then recomputed
                    // further down together with the server's wallet flag.
                    if (mRemindAuthenication.getVisibility() == View.VISIBLE) {
                        all_wallet_ll.setVisibility(View.GONE);
                    } else {
                        all_wallet_ll.setVisibility(View.VISIBLE);
                    }
                    mPhoneTv.setText(StringUtils.phone(App.getUser_2().getPhone()));//设置手机号码
                    // The four figures are shown with toString, so each is assumed present in the
                    // response: in-transit tonnage, total shipment, amount awaiting settlement and
                    // settled amount.
                    numOnroadingTv.setText(results1.getInTransportTunnage().toString());//在途运量
                    numtotalTv.setText(results1.getTotalShipment().toString());
                    WaitingForSettlementTv.setText(results1.getAmountToBeSettled().toString());//待结算金额
                    forSettlementTv.setText(results1.getSettledAmount().toString());
                    // The avatar is reloaded from the response, so the server's image replaces the
                    // cached one on each refresh.
                    GlideUtils.loadCircleImage(mContext, results1.getHeadImg(), mHeadImg, R.mipmap.head_img_def);
                    ViseLog.e(" App.getUser().getAttestationType1()==>>>" + App.getUser_2().getAttestationType1());
                    // This balance text is also what a withdraw tap passes on as "bankMoney".
                    mMoneyText.setText(results1.getBankMoney());
                    //是否显示钱包
                    if (results1.getWalletOpenShut() == 0 || mRemindAuthenication.getVisibility() == View.VISIBLE) {
                        // 0关，1开
                        all_wallet_ll.setVisibility(View.GONE);
                    } else {
                        // Final rule: the wallet shows only when the flag is not 0 and the banner
                        // is hidden. Flag 1 with pass 2 and contract state 0 shows it. Flag 1 with
                        // pass 1 hides it, because that branch made the banner visible.
                        all_wallet_ll.setVisibility(View.VISIBLE);
                    }

                }
                break;
            // Sign-out clears the push alias, the stored user and token, resets the views and
            // avatar, then opens login. onError runs the same steps for this path, so the local
            // session ends whether or not the server call succeeds.
            case "loginregister/loginOut":
                try {
                    // A failure to delete the alias is only logged and does not stop the local
                    // sign-out.
                    JPushInterface.deleteAlias(getActivity(), 0);
                } catch (Exception e) {
                    ViseLog.e(e);
                }
                mLoginLl.setVisibility(View.GONE);
                mNoLoginLl.setVisibility(View.VISIBLE);
                mLogoutTv.setVisibility(View.GONE);
                // Removes the persisted user and Authorization token and blanks the in-memory
                // copies, so onResume and every click handler then see no user.
                SpUtils.remove(getActivity(), "user_info");
                SpUtils.remove(getActivity(), "Authorization");
                App.setUser(null);
                AppConfig.setAuthorization("");
                mHeadImg.setImageResource(R.mipmap.head_img_def);
                // Login opens only when it is not already in the foreground; any LoginActivity
                // tracked by the app manager is finished first, so the new one does not stack on
                // an older instance.
                if (!ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String err_msg, String url) {
        // An avatar upload error shows the server message, and a failed logout still signs out
        // locally. Errors for supplier info and other paths are ignored, leaving the last shown
        // values in place.
        switch (url) {
            case "personal/updateHeadImg":
                showToast(err_msg);
                break;
            case "loginregister/loginOut":
                try {
                    JPushInterface.deleteAlias(getActivity(), 0);
                } catch (Exception e) {
                    ViseLog.e(e);
                }
                mLoginLl.setVisibility(View.GONE);
                mNoLoginLl.setVisibility(View.VISIBLE);
                mLogoutTv.setVisibility(View.GONE);
                SpUtils.remove(getActivity(), "user_info");
                SpUtils.remove(getActivity(), "Authorization");
                App.setUser(null);
                AppConfig.setAuthorization("");
                mHeadImg.setImageResource(R.mipmap.head_img_def);
                if (!ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                }
                break;
            default:
                break;

        }
    }

    @OnClick({R.id.head_img_iv, R.id.real_name_authentication, R.id.my_bank_card, R.id.my_customer, R.id.no_login_ll, R.id.setting, R.id.clear_cache, R.id.update_pwd, R.id.withdraw_ll,
            R.id.feedback, R.id.about_app, R.id.withdraw_detailed_ll, R.id.state, R.id.mine_contract_layout, R.id.mine_comment_layout})
    public void onViewClicked(View view) {
        // One handler serves all bound menu views. Most entries repeat the same guard: login for a
        // signed-out user, the target screen otherwise.
        switch (view.getId()) {
            case R.id.mine_contract_layout:
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    startNewActivity(ContractListActivity.class);
                }
                break;
            // The withdrawal-detail and withdraw entries open directly, without the login guard
            // used by the other entries.
            case R.id.withdraw_detailed_ll:
                //提现明细
                startNewActivity(WithdrawDetailsListActivity.class);
                break;
            case R.id.withdraw_ll:
                Bundle key2 = new Bundle();
                // Passes the balance text as currently displayed, which onSuccess fills from the
                // response; before the first response it holds the layout's initial text.
                key2.putString("bankMoney", mMoneyText.getText().toString());
                startNewActivity(WithdrawActivity.class, key2);
                break;
            case R.id.state:
                //法律声明
                Bundle key = new Bundle();
                // Opens the in-app web view with a fixed page title and a fixed page address.
                key.putString("page_title", "法律声明");
                key.putString("web_url", "https://manage.example/file/law/law.html");
                startNewActivity(FastWebViewActivity.class, key);
                break;
            case R.id.no_login_ll:
                //未登录视图
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                }
                break;
            case R.id.clear_cache:
                //清除缓存
                if (null != dialog2 && dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                dialog2 = new Loading2Dialog(getActivity(), R.style.loading_dialog);
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.show();
                // The cache is cleared synchronously on the main thread. The dialog then stays for
                // a fixed 2000 ms before it is told to switch to its finished state.
                DataCleanManagerUtils.clearAllCache(mContext);
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(2000);
                            // The fragment may have detached during the sleep; a null activity
                            // ends the thread without touching the dialog. The runnable reads the
                            // dialog2 field when it runs, so a newer dialog from another tap
                            // receives the call.
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog2.setClearOver();
                                }
                            });
                        } catch (InterruptedException e) {
                            // If the thread is interrupted, the finished state is never signalled
                            // to the dialog.
                            e.printStackTrace();
                        }
                    }
                }.start();
                break;
            case R.id.my_bank_card:
                //我的银行卡
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    // Only pass type 2 (approved) may open the bank card screen; other types get a
                    // toast and the handler returns.
                    if (App.getUser_2().getPassType() != 2) {
                        ToastUtils.showToast("请先完成实名认证后再绑定银行卡");
                        return;
                    }
                    startNewActivity(MyBankCardActivity.class);
                }
                break;
            case R.id.real_name_authentication:
                //实名认证
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    // Pass types 0 and 3 lead to the type chooser. Types 1 and 2 open the
                    // submitted form for the stored authentication type, with isEdit set to false.
                    // Any other pass or authentication type opens nothing.
                    if (App.getUser_2().getPassType() == 0 || App.getUser_2().getPassType() == 3) {
                        //待完善或审核拒绝,让用户选择认证类型
                        startNewActivity(RealNameAuthenticationChooseTypeActivity.class);
                    } else if (App.getUser_2().getPassType() == 2 || App.getUser_2().getPassType() == 1) {
                        //待审核或审核通过
                        if (App.getUser_2().getAttestationType() == 2) {
                            //企业认证
                            Bundle key5 = new Bundle();
                            key5.putBoolean("isEdit", false);
                            startNewActivity(CompanyRealNameAuhenticationActivity.class, key5);
                        } else if (App.getUser_2().getAttestationType() == 1) {
                            //个人认证
                            Bundle key3 = new Bundle();
                            key3.putBoolean("isEdit", false);
                            startNewActivity(PresonalRealNameAuhenticationActivity.class, key3);
                        } else if (App.getUser_2().getAttestationType() == 3) {
                            //贸易商认证
                            Bundle key4 = new Bundle();
                            key4.putBoolean("isEdit", false);
                            startNewActivity(TradeRealNameAuhenticationActivity.class, key4);
                        }
                    }

                }
                break;
            case R.id.my_customer:
                //我的客服
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    startNewActivity(LoginActivity.class);
                } else {
                    // The dialog shows the cached service number that onSuccess copied from
                    // supplier info; before that response it is whatever the cached user already
                    // held.
                    final FastDialog dialog = new FastDialog(getActivity()).setContent(App.getUser_2().getServiceNumber()).setTitle("客服电话");
                    dialog.setListener(new FastDialog.listener() {
                        @Override
                        public void affirm() {
                            // ACTION_CALL dials without further confirmation and needs CALL_PHONE,
                            // so without that permission the number is only shown as a toast. No
                            // permission request is made here.
                            if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                //电话权限未开启
                                showToast(App.getUser_2().getServiceNumber());
                            } else {
                                //电话权限已开启
                                // 拨打电话
                                try {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + App.getUser_2().getServiceNumber());
                                    intent.setData(data);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    // Failures to start the call are printed and otherwise
                                    // ignored.
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.setting:
                //设置
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    // Same rule as the title-bar settings icon, applied to the bound settings
                    // view.
                    startNewActivity(SettingActivity.class);
                }
                break;
            case R.id.update_pwd:
                //修改密码
                //未登录时候恢复登录界面
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    startNewActivity(UpdatePasswordActivity.class);
                }
                break;
            case R.id.feedback:
                //意见反馈
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    startNewActivity(FeedbackActivity.class);
                }
                break;
            case R.id.about_app:
                //关于APP
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    // The about and comment entries open login without first finishing an existing
                    // LoginActivity, unlike most entries.
                    startNewActivity(LoginActivity.class);
                } else {
                    startNewActivity(AboutAppActivity.class);
                }
                break;
            case R.id.head_img_iv:
                //更改头像
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    // For a signed-in user, an avatar tap opens the photo source sheet.
                    updateHeadImg();
                }
                break;
            case R.id.mine_comment_layout:
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    startNewActivity(LoginActivity.class);
                } else {
                    startNewActivity(CommentListActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 拍照或者从相册选择修改头像
     */
    private void updateHeadImg() {
        // Offers two photo sources. Each item hands the host activity to a PictureSelectorUtils
        // starter; onActivityResult below handles request codes 188 and 189 from the picker.
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getActivity()).builder();
        actionSheetDialog.addSheetItem("拍照", null,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, int type, Dialog dialog) {
                        //拍照
                        PictureSelectorUtils.pictureSelector(getActivity());
                    }
                })
                .addSheetItem("从相册中选择", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which, int type, Dialog dialog) {
                                PictureSelectorUtils.pictureSelector2(getActivity());
                            }
                        });
        actionSheetDialog.setCanceledOnTouchOutside(false)
                .setCancleable(true).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means nothing came back, so the method does nothing.
        if (data == null || data.equals("")) {
            return;
        }
        // Only OK results are handled. Codes 188 and 189 get identical handling, and other codes
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() >= 1) {
                        String path = selectList.get(0).getPath();
                        GlideUtils.loadCircleImage(mContext, path, mHeadImg, R.mipmap.head_img_def);
                        mPresenter.uploadFile("personal/updateHeadImg", path, "file", true);
                    }
                    break;
                case 189:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    ViseLog.e(selectList);
                    if (selectList.size() >= 1) {
                        String path = selectList.get(0).getPath();
                        GlideUtils.loadCircleImage(mContext, path, mHeadImg, R.mipmap.head_img_def);
                        mPresenter.uploadFile("personal/updateHeadImg", path, "file", true);
                    }
                    break;
            }
        }
    }

    /**
     * Events are delivered on the main thread. Only type 6 refetches supplier info; other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(RefreshDataEvent event) {
        if (event.getType() == 6) {
            //修改成功数据刷新
            mPresenter.post(HttpUtils.params(), "personal/getSupplierInfo");
        }
    }

    /**
     * Type 3 replays onResume in full, re-evaluating login state and refetching supplier info for
     * a signed-in user; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartEvent(MainEvent event) {
        if (event.getType() == 3) {
            onResume();
        }
    }

}
