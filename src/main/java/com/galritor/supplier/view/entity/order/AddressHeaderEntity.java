/*
 * A header entry for the province list holding the located place names and its own tags, all set
 * in the constructor.
 */
package com.galritor.supplier.view.entity.order;

import com.galritor.supplier.common.suspension.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 选择省份页的定位头部：cityList 为定位到的省、市、区，不参与排序。
 */
public class AddressHeaderEntity extends BaseIndexPinyinBean {

    private List<String> cityList;
    private String suspensionTag;

    public AddressHeaderEntity(List<String> cityList, String suspensionTag, String indexBarTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        // The index-bar tag goes straight to the inherited setBaseIndexTag instead of being worked
        // out from text.
        setBaseIndexTag(indexBarTag);
    }

    public List<String> getCityList() {
        return cityList;
    }

    /**
     * getTarget returns null and isNeedToPinyin returns false, so this entry gives the base class
     * no text to convert.
     */
    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }
}
