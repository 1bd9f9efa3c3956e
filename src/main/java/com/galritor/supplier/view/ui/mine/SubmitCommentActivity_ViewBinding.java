/*
 * Connects SubmitCommentActivity's declared views to the views in its layout and forwards clicks
 * to its onClick. The constructor finds each id under the root view and casts it to the field's
 * type. For the eight clickable ids it also keeps a private reference and installs a debouncing
 * listener; one of them, comment_name_layout, is bound only for clicks and has no field. unbind
 * reverses this: it clears every view field on the activity, then removes and drops each stored
 * listener. It can be called only once.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;
import com.galritor.supplier.widgets.EditTextWithScrollView;
import com.xl.ratingbar.MyRatingBar;

public class SubmitCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings have already been
   * released.
   */
  private SubmitCommentActivity target;

  /**
   * These eight references exist so that unbind can detach the click listeners from the same view
   * objects they were set on.
   */
  private View view731;

  private View view219;

  private View view220;

  private View view17;

  private View view55;

  private View view59;

  private View view730;

  private View view688;

  @UiThread
  public SubmitCommentActivity_ViewBinding(SubmitCommentActivity target) {
    // Without an explicit root, lookups search the whole window from the decor view, so the
    // activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCommentActivity_ViewBinding(final SubmitCommentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.complaintEt = Utils.findRequiredViewAsType(source, R.id.complaintEt, "field 'complaintEt'", EditTextWithScrollView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // Each clickable view takes the same steps: find it, cast it into the activity field, remember
    // it here, then attach a listener.
    view = Utils.findRequiredView(source, R.id.comment_type_tv, "field 'commentTypeTv' and method 'onClick'");
    target.commentTypeTv = Utils.castView(view, R.id.comment_type_tv, "field 'commentTypeTv'", TextView.class);
    view731 = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a fast double tap on a control reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_type_layout, "field 'commentTypeLayout' and method 'onClick'");
    target.commentTypeLayout = Utils.castView(view, R.id.comment_type_layout, "field 'commentTypeLayout'", RelativeLayout.class);
    view219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_btn, "field 'commentBtn' and method 'onClick'");
    target.commentBtn = Utils.castView(view, R.id.comment_btn, "field 'commentBtn'", TextView.class);
    view220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommentNameTv = Utils.findRequiredViewAsType(source, R.id.comment_name_tv, "field 'mCommentNameTv'", TextView.class);
    target.serviceBar = Utils.findRequiredViewAsType(source, R.id.service_bar, "field 'serviceBar'", MyRatingBar.class);
    target.securityBar = Utils.findRequiredViewAsType(source, R.id.security_bar, "field 'securityBar'", MyRatingBar.class);
    target.speedBar = Utils.findRequiredViewAsType(source, R.id.speed_bar, "field 'speedBar'", MyRatingBar.class);
    target.workRuleBar = Utils.findRequiredViewAsType(source, R.id.work_rule_bar, "field 'workRuleBar'", MyRatingBar.class);
    view = Utils.findRequiredView(source, R.id.my_comment_good_tv, "field 'myCommentGoodTv' and method 'onClick'");
    target.myCommentGoodTv = Utils.castView(view, R.id.my_comment_good_tv, "field 'myCommentGoodTv'", TextView.class);
    view17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_comment_normal_tv, "field 'myCommentNormalTv' and method 'onClick'");
    target.myCommentNormalTv = Utils.castView(view, R.id.my_comment_normal_tv, "field 'myCommentNormalTv'", TextView.class);
    view55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_comment_bad_tv, "field 'myCommentBadTv' and method 'onClick'");
    target.myCommentBadTv = Utils.castView(view, R.id.my_comment_bad_tv, "field 'myCommentBadTv'", TextView.class);
    view59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_type_normal_tv, "field 'commentTypeNormalTv' and method 'onClick'");
    target.commentTypeNormalTv = Utils.castView(view, R.id.comment_type_normal_tv, "field 'commentTypeNormalTv'", TextView.class);
    view730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'serviceTv'", TextView.class);
    target.securityTv = Utils.findRequiredViewAsType(source, R.id.security_tv, "field 'securityTv'", TextView.class);
    target.speedTv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speedTv'", TextView.class);
    target.workRuleTv = Utils.findRequiredViewAsType(source, R.id.work_rule_tv, "field 'workRuleTv'", TextView.class);
    target.commentMyLayout = Utils.findRequiredViewAsType(source, R.id.comment_my_layout, "field 'commentMyLayout'", RelativeLayout.class);
    // This view is looked up only for its click, so the activity has no field for it, but onClick
    // still receives it and matches it by id.
    view = Utils.findRequiredView(source, R.id.comment_name_layout, "method 'onClick'");
    view688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitCommentActivity target = this.target;
    // Failing here on a second call makes the release happen only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer references these views once the
    // bindings are released.
    target.titleBar = null;
    target.complaintEt = null;
    target.tvCount = null;
    target.text = null;
    target.commentTypeTv = null;
    target.commentTypeLayout = null;
    target.commentBtn = null;
    target.mCommentNameTv = null;
    target.serviceBar = null;
    target.securityBar = null;
    target.speedBar = null;
    target.workRuleBar = null;
    target.myCommentGoodTv = null;
    target.myCommentNormalTv = null;
    target.myCommentBadTv = null;
    target.commentTypeNormalTv = null;
    target.serviceTv = null;
    target.securityTv = null;
    target.speedTv = null;
    target.workRuleTv = null;
    target.commentMyLayout = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the released activity.
    view731.setOnClickListener(null);
    view731 = null;
    view219.setOnClickListener(null);
    view219 = null;
    view220.setOnClickListener(null);
    view220 = null;
    view17.setOnClickListener(null);
    view17 = null;
    view55.setOnClickListener(null);
    view55 = null;
    view59.setOnClickListener(null);
    view59 = null;
    view730.setOnClickListener(null);
    view730 = null;
    view688.setOnClickListener(null);
    view688 = null;
  }
}
