/*
 * A logistics company choice with a String id, the company name and an int type marker.
 */
package com.galritor.supplier.view.entity.order;

/**
 * 物流公司，type 为选择页收到的来源标记
 */
public class SelectLogisticsCompanyEntity {

    private String id;
    private String companyName;
    /**
     * type reads 0 if never set, so a real 0 cannot be told apart from an unset marker.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
