/*
 * Settlement summary with a total and a voucher, both strings, plus a nested OrderDetailBean for
 * one order's id and settlement price.
 */
package com.galritor.supplier.view.entity.order;

/**
 * 结算信息
 */
public class BillingInfoEntity {

    private String sumMoney;
    private String voucher;

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    /**
     * OrderDetailBean is static and no field of the outer class holds one, so each instance is
     * created and filled on its own.
     */
    public static class OrderDetailBean {

        private String ordersId;
        /**
         * settlementPice is text; parse it before any arithmetic, as null or non-numeric text
         * fails.
         */
        private String settlementPice;

        public String getOrdersId() {
            return ordersId;
        }

        public void setOrdersId(String ordersId) {
            this.ordersId = ordersId;
        }

        public String getSettlementPice() {
            return settlementPice;
        }

        public void setSettlementPice(String settlementPice) {
            this.settlementPice = settlementPice;
        }
    }
}
