/*
 * Holds a boolean flag and a weight string; getWeight returns "" in place of the weight whenever
 * StringUtils.isEmpty reports it empty.
 */
package com.galritor.supplier.view.entity.order;

import com.jalravex.common.utils.StringUtils;

/**
 * @mActivity :收料方式的Entiy
 */
public class MaterialTypeEntity {
    /**
     * False until setType is called.
     */
    private boolean type;
    private String weight;

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public String getWeight() {
        return StringUtils.isEmpty(weight) ? "" : weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
