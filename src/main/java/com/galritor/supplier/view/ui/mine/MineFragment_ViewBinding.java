/*
 * Wires a MineFragment to its layout. The constructor looks up each required view by id under the
 * given root and stores typed references in the fragment's fields. It also attaches click
 * listeners that all forward to the fragment's single onViewClicked(View) handler. Fifteen
 * clickable views are also kept in this object's own fields, because unbind needs them to detach
 * those listeners after it has already cleared the fragment's references. Binding must happen
 * after the layout is inflated, and unbind may run only once per instance; a second call throws.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.widgets.CircleImageView;
import com.jalravex.common.widgets.ClauseView;
import com.galritor.supplier.R;

/**
 * Holds the bound fragment until unbind clears it; a null target marks this instance as already
 * unbound.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * These fields are private copies of every view that received a click listener, including the
   * four views with no matching fragment field. They let unbind reach those views after the
   * fragment's fields have been nulled.
   */
  private View noLoginLl;

  private View headImgIv;

  private View setting;

  private View realNameAuthentication;

  private View aboutApp;

  private View updatePwd;

  private View clearCache;

  private View state;

  private View feedback;

  private View myBankCard;

  private View myCustomer;

  private View withdrawLl;

  private View withdrawDetailedLl;

  private View mineCommentLayout;

  private View mineContractLayout;

  /**
   * Must run on the UI thread, with source being the inflated root. Every lookup is required, so a
   * layout that lacks any of these ids, or holds one under a different widget type, fails here
   * with the quoted description in the exception message rather than leaving a null field.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a fragment field and a click
    // listener.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mLogoutTv = Utils.findRequiredViewAsType(source, R.id.logout_tv, "field 'mLogoutTv'", TextView.class);
    target.mLoginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'mLoginLl'", LinearLayout.class);
    // Views that get both a field and a listener are fetched untyped first and then cast. This
    // lets the same View instance be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.no_login_ll, "field 'mNoLoginLl' and method 'onViewClicked'");
    target.mNoLoginLl = Utils.castView(view, R.id.no_login_ll, "field 'mNoLoginLl'", LinearLayout.class);
    noLoginLl = view;
    // Each listener is an anonymous class that captures target, so the view holds a reference to
    // the fragment until unbind removes the listener. The debouncing base class ignores rapid
    // repeat clicks that follow the first one before the main thread moves on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so the one handler serves all fifteen click targets.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_img_iv, "field 'mHeadImg' and method 'onViewClicked'");
    target.mHeadImg = Utils.castView(view, R.id.head_img_iv, "field 'mHeadImg'", CircleImageView.class);
    headImgIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.num_layout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'num_layout'", LinearLayout.class);
    target.money_layout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'money_layout'", LinearLayout.class);
    target.mRemindAuthenication = Utils.findRequiredViewAsType(source, R.id.remind_authentication, "field 'mRemindAuthenication'", ClauseView.class);
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", TextView.class);
    setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attestationTv = Utils.findRequiredViewAsType(source, R.id.attestation_tv, "field 'attestationTv'", TextView.class);
    target.numOnroadingTv = Utils.findRequiredViewAsType(source, R.id.num_onroading_tv, "field 'numOnroadingTv'", TextView.class);
    target.numOnroadingLayout = Utils.findRequiredViewAsType(source, R.id.num_onroading_layout, "field 'numOnroadingLayout'", LinearLayout.class);
    target.numtotalTv = Utils.findRequiredViewAsType(source, R.id.numtotal_tv, "field 'numtotalTv'", TextView.class);
    target.numtotalLayout = Utils.findRequiredViewAsType(source, R.id.numtotal_layout, "field 'numtotalLayout'", LinearLayout.class);
    target.WaitingForSettlementTv = Utils.findRequiredViewAsType(source, R.id.Waiting_for_settlement_tv, "field 'WaitingForSettlementTv'", TextView.class);
    target.WaitingForSettlementLayout = Utils.findRequiredViewAsType(source, R.id.Waiting_for_settlement_layout, "field 'WaitingForSettlementLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.real_name_authentication, "field 'realNameAuthentication' and method 'onViewClicked'");
    target.realNameAuthentication = Utils.castView(view, R.id.real_name_authentication, "field 'realNameAuthentication'", LinearLayout.class);
    realNameAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_app, "field 'aboutApp' and method 'onViewClicked'");
    target.aboutApp = Utils.castView(view, R.id.about_app, "field 'aboutApp'", LinearLayout.class);
    aboutApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_pwd, "field 'updatePwd' and method 'onViewClicked'");
    target.updatePwd = Utils.castView(view, R.id.update_pwd, "field 'updatePwd'", LinearLayout.class);
    updatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCache' and method 'onViewClicked'");
    target.clearCache = Utils.castView(view, R.id.clear_cache, "field 'clearCache'", LinearLayout.class);
    clearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.state, "field 'state' and method 'onViewClicked'");
    target.state = Utils.castView(view, R.id.state, "field 'state'", LinearLayout.class);
    state = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onViewClicked'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", LinearLayout.class);
    feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bank_card, "field 'myBankCard' and method 'onViewClicked'");
    target.myBankCard = Utils.castView(view, R.id.my_bank_card, "field 'myBankCard'", LinearLayout.class);
    myBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_customer, "field 'myCustomer' and method 'onViewClicked'");
    target.myCustomer = Utils.castView(view, R.id.my_customer, "field 'myCustomer'", LinearLayout.class);
    myCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forSettlementTv = Utils.findRequiredViewAsType(source, R.id.for_settlement_tv, "field 'forSettlementTv'", TextView.class);
    target.mMoneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'mMoneyText'", TextView.class);
    target.all_wallet_ll = Utils.findRequiredViewAsType(source, R.id.all_wallet_ll, "field 'all_wallet_ll'", LinearLayout.class);
    // From here on the views are click targets only. The fragment has no field for them, so the
    // description names just the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.withdraw_ll, "method 'onViewClicked'");
    withdrawLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_detailed_ll, "method 'onViewClicked'");
    withdrawDetailedLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_comment_layout, "method 'onViewClicked'");
    mineCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_contract_layout, "method 'onViewClicked'");
    mineContractLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires any overriding subclass to call this too. The fragment's fields are cleared
   * first, then the listeners are detached from the private copies.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field set in the constructor, so the fragment stops referencing views
    // from a torn-down layout.
    target.mTitleBar = null;
    target.mLogoutTv = null;
    target.mLoginLl = null;
    target.mNoLoginLl = null;
    target.mHeadImg = null;
    target.mNameTv = null;
    target.mPhoneTv = null;
    target.num_layout = null;
    target.money_layout = null;
    target.mRemindAuthenication = null;
    target.setting = null;
    target.attestationTv = null;
    target.numOnroadingTv = null;
    target.numOnroadingLayout = null;
    target.numtotalTv = null;
    target.numtotalLayout = null;
    target.WaitingForSettlementTv = null;
    target.WaitingForSettlementLayout = null;
    target.realNameAuthentication = null;
    target.aboutApp = null;
    target.updatePwd = null;
    target.clearCache = null;
    target.state = null;
    target.feedback = null;
    target.myBankCard = null;
    target.myCustomer = null;
    target.forSettlementTv = null;
    target.mMoneyText = null;
    target.all_wallet_ll = null;

    // Listeners are removed through this object's private copies because the fragment's fields are
    // already null. Detaching them drops the fragment reference that each view held through its
    // listener.
    noLoginLl.setOnClickListener(null);
    noLoginLl = null;
    headImgIv.setOnClickListener(null);
    headImgIv = null;
    setting.setOnClickListener(null);
    setting = null;
    realNameAuthentication.setOnClickListener(null);
    realNameAuthentication = null;
    aboutApp.setOnClickListener(null);
    aboutApp = null;
    updatePwd.setOnClickListener(null);
    updatePwd = null;
    clearCache.setOnClickListener(null);
    clearCache = null;
    state.setOnClickListener(null);
    state = null;
    feedback.setOnClickListener(null);
    feedback = null;
    myBankCard.setOnClickListener(null);
    myBankCard = null;
    myCustomer.setOnClickListener(null);
    myCustomer = null;
    withdrawLl.setOnClickListener(null);
    withdrawLl = null;
    withdrawDetailedLl.setOnClickListener(null);
    withdrawDetailedLl = null;
    mineCommentLayout.setOnClickListener(null);
    mineCommentLayout = null;
    mineContractLayout.setOnClickListener(null);
    mineContractLayout = null;
  }
}
