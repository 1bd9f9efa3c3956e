/*
 * A province, city or district entry with a String id and a name, passed to the index-bar base
 * class.
 */
package com.galritor.supplier.view.entity.order;

import com.galritor.supplier.common.suspension.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 省、市、区（按名称拼音排序）
 */
public class AddressEntity extends BaseIndexPinyinBean {

    private String id;
    private String name;

    /**
     * The name is the text handed to the base class for this entry; a null name passes null on.
     */
    @Override
    public String getTarget() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
