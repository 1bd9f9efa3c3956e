/*
 * Groups price entries under one material type name. Each TransactionPriceTwoDtosBean holds a
 * steel name and a price, and the price is read back through StringUtils.replaceZORE rather than
 * as stored.
 */
package com.galritor.supplier.view.entity.home;

import com.jalravex.common.utils.StringUtils;

import java.util.List;

public class ZlbjEntity {

    private String materialTypeName;
    /**
     * The list reference is stored and returned as is, with no copy.
     */
    private List<TransactionPriceTwoDtosBean> transactionPriceTwoDtos;

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public List<TransactionPriceTwoDtosBean> getTransactionPriceTwoDtos() {
        return transactionPriceTwoDtos;
    }

    public void setTransactionPriceTwoDtos(List<TransactionPriceTwoDtosBean> transactionPriceTwoDtos) {
        this.transactionPriceTwoDtos = transactionPriceTwoDtos;
    }

    public static class TransactionPriceTwoDtosBean {

        private String steelName;
        private String price;

        public String getSteelName() {
            return steelName;
        }

        public void setSteelName(String steelName) {
            this.steelName = steelName;
        }

        /**
         * Uses the same read path as PriceParityItemEntity.getPrice, so a change to replaceZORE
         * changes the prices both classes return.
         */
        public String getPrice() {
            return StringUtils.replaceZORE(price);
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
