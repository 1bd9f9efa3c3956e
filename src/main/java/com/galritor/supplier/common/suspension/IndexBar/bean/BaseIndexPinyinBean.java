package com.galritor.supplier.common.suspension.IndexBar.bean;

/**
 * Base of the rows shown with the side index bar and the sticky letter titles. Subclasses return
 * the text to sort on from getTarget(); rows that sort on nothing (a fixed header) return false
 * from isNeedToPinyin() and set their own index tag.
 */
public abstract class BaseIndexPinyinBean {
    /**
     * Letter shown in the index bar, e.g. "B" for 北京.
     */
    private String baseIndexTag;
    /**
     * Pinyin of getTarget() in capitals, e.g. "BEIJING".
     */
    private String baseIndexPinyin;

    /**
     * The text the row is sorted on, e.g. a province name.
     */
    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    /**
     * Title of the sticky header above the row; by default its index letter.
     */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public boolean isShowSuspension() {
        return true;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
