/*
 * Binds the title bar, RecyclerView and SpringView of ContractListActivity by id from the given
 * root and clears them in unbind. unbind throws if the bindings were already cleared.
 */
package com.galritor.supplier.view.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class ContractListActivity_ViewBinding implements Unbinder {
    private ContractListActivity target;

    @UiThread
    public ContractListActivity_ViewBinding(ContractListActivity target) {
        // The window's decor view is the search root, so all three ids are looked up across the
        // whole activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractListActivity_ViewBinding(ContractListActivity target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or its view has another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views, including the SpringView the activity hands to
        // its base class.
        target.titleBar = null;
        target.recyclerView = null;
        target.mSpringView = null;
    }
}
