/*
 * Shows the user's messages in a list. The user can clear all of them after confirming a dialog,
 * and tapping a message opens a settings or order-detail screen depending on its type. initView
 * sets up the title bar, empty text and item clicks, then calls queryInitData to post the paged
 * list request. The presenter reports results through onSuccess or onError, keyed by the request
 * path. The list path feeds setData, and the clear path empties the adapter only after the server
 * reports success.
 */
package com.galritor.supplier.view.ui.home;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseRecycleActivity;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.home.MessageAdapter;
import com.galritor.supplier.view.entity.home.MessageEntity;
import com.galritor.supplier.view.ui.mine.SettingActivity;
import com.galritor.supplier.view.ui.order.OrderDetailActivity;
import com.galritor.supplier.widgets.FastDialog;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.home_message_activity)
public class MessageActivity extends BaseRecycleActivity<FastPresenter, FastModel, MessageEntity> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    List<MessageEntity> mEntityList=new ArrayList<>();

    @Override
    protected void initPresenter() {
        // The presenter must have the model and this view before any post, because responses come
        // back through this activity's onSuccess and onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar,"我的消息");
        mTitleBar.setRightText("清空").setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing listed, a toast is shown instead of sending a clear request.
                if ((CollectionUtils.isNullOrEmpty(mAdapter.getData()))){
                    showToast("暂无消息");
                }else {
                    FastDialog  dialog = new FastDialog(MessageActivity.this);
                    dialog.setContent("确定清空所有消息？");
                    dialog.setListener(new FastDialog.listener() {
                        @Override
                        public void affirm() {
                            // The dialog closes and the clear request is sent; the list itself is
                            // emptied in onSuccess, so a failed request leaves the messages on
                            // screen.
                            dialog.dismiss();
                            mPresenter.post(HttpUtils.params(),"personal/clearUserMessage");
                        }
                    });
                    dialog.show();
                }
            }
        });
        mStatusLayoutManager.setDefaultEmptyText("暂无消息");
        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<MessageEntity>() {
            @Override
            public void onItemClick(MessageEntity t) {
                // Type 1 opens settings, and type 2 opens order detail with the orderId and type
                // "1". Any other type does nothing.
                switch (t.getMessageType()){
                    case 1:
                        startNewActivity(SettingActivity.class);
                        break;
                    case 2:
                        // Any exception while building the bundle or starting the screen is
                        // printed, and the user stays here.
                        try {
                            Bundle bundle=new Bundle();
                            bundle.putString("ordersId",t.getOrderId());
                            bundle.putString("type","1");
                            startNewActivity(OrderDetailActivity.class,bundle);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
        queryInitData();
    }

    @Override
    protected FastBaseAdapter initAdapter() {
        return new MessageAdapter();
    }

    @Override
    protected View bindReplaceView() {
        return mSpringView;
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        // The url is the exact path string passed to post, so these case labels must match the
        // request paths character for character.
        switch (url){
            case "personal/userMessageList":
                // Entries are read from the response's "list" array and handed to the base
                // setData.
                List<MessageEntity> ladderEntityList = CJSON.getResultsArray(jsonObject, "list", MessageEntity.class);
                setData(ladderEntityList);
                break;
            case "personal/clearUserMessage":
                // The adapter's data is cleared in place, then the adapter is notified, and the
                // empty layout replaces the list.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mStatusLayoutManager.showEmptyLayout();
                break;

        }

    }

    @Override
    public void onError(String message, String url) {
        // The base error handling runs first; then the server's message is shown as a toast.
        super.onError(message, url);
        showToast(message);
    }

    @Override
    protected void queryInitData() {
        // Requests the current page (pageNum from the base class) with 10 messages per page.
        mPresenter.post(HttpUtils.params("pageNo",pageNum,"pageSize",10),"personal/userMessageList",false);
    }
}
