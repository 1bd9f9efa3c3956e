/*
 * Pairs two PriceParityShaiXuanEntity objects under the fields one and two, each stored and
 * returned by reference with no checks, null included.
 */
package com.galritor.supplier.view.entity.home;

public class PriceParityNewEntity {
    private PriceParityShaiXuanEntity one;
    private PriceParityShaiXuanEntity two;

    public PriceParityShaiXuanEntity getOne() {
        return one;
    }

    public void setOne(PriceParityShaiXuanEntity one) {
        this.one = one;
    }

    public PriceParityShaiXuanEntity getTwo() {
        return two;
    }

    public void setTwo(PriceParityShaiXuanEntity two) {
        this.two = two;
    }
}
