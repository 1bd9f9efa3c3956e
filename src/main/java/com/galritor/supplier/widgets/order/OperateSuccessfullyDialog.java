/*
 * Confirmation dialog that closes itself after a countdown. initView starts a one-second interval
 * that writes 3, 2, 1, 0 into the OK button label. When the countdown finishes, it dismisses the
 * dialog and calls affirm, unless the user has already tapped OK. mIsCancle is the state shared
 * between the click handler and the countdown's completion callback. Tapping OK sets it first, so
 * the completing countdown does not call affirm a second time.
 */
package com.galritor.supplier.widgets.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravex.common.helper.RxHelper;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.BaseDialog;
import com.galritor.supplier.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

@ContentView(R.layout.operate_successfully_dialog)
public class OperateSuccessfullyDialog extends BaseDialog {
    /**
     * Countdown length in seconds. take(mTime + 1) and mTime - aLong turn it into the labels 3, 2,
     * 1, 0.
     */
    private int mTime = 3;//倒计时时间
    @BindView(R.id.ok_tv)
    TextView mOkTv;
    private boolean mIsCancle = false;
    private listener mListener;

    public OperateSuccessfullyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (AppUtils.getContext().getResources().getDisplayMetrics().widthPixels * 0.8); // 宽度设置为屏幕的0.8
        lp.gravity = Gravity.CENTER;


        // interval emits 0, 1, 2, 3 at 1 s, 2 s, 3 s and 4 s, and take(4) stops after the fourth.
        // map turns these into 3, 2, 1, 0, so the label first changes after one second and
        // completion comes about four seconds after the start.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(mTime + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return mTime - aLong;
                    }
                })
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        String time = String.valueOf(aLong);
                        // unbind sets mOkTv to null, so ticks arriving after that skip the label.
                        if (mOkTv != null) {
                            mOkTv.setText("好的（" + (StringUtils.isEmpty(time) ? "" : time) + "S）");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {


                        // Skipped when OK was tapped, because onViewClicked has already called
                        // affirm and dismissed the dialog.
                        if (!mIsCancle) {
                            dismiss();


                            if (mListener != null) {
                                mListener.affirm();
                            }

                        }

                    }
                });

    }


    @OnClick(R.id.ok_tv)
    public void onViewClicked() {
        // Set before affirm so that the countdown's completion, which still runs, sees it and does
        // nothing.
        mIsCancle = true;
        if (mListener != null) {
            mListener.affirm();
        }
        dismiss();
    }

    public interface listener {
        void affirm();
    }

    public OperateSuccessfullyDialog setListener(listener listener) {
        mListener = listener;
        return this;
    }


}
