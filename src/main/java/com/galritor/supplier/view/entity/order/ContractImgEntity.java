/*
 * Contract preview data: an image string and a boolean flag. The flag is false until set, so a
 * flag that was never set reads as unsigned.
 */
package com.galritor.supplier.view.entity.order;

/**
 * 合同预览，identification 为 true 表示已签署
 */
public class ContractImgEntity {

    private boolean identification;
    private String image;

    public boolean isIdentification() {
        return identification;
    }

    public void setIdentification(boolean identification) {
        this.identification = identification;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
