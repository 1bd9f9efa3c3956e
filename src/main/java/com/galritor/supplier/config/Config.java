/*
 * Static option lists and lookups; each list call builds a new list, so callers may change what
 * they get.
 */
package com.galritor.supplier.config;

import com.galritor.supplier.R;
import com.galritor.supplier.view.entity.mine.CommentTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项列表等静态配置。
 */
public class Config {

    /**
     * 货运方式：0 其他，1 司机，2 物流公司（顺序即调用方的 position）。
     */
    public static List<CommentTypeEntity> CargoType() {
        List<CommentTypeEntity> list = new ArrayList<>();
        list.add(new CommentTypeEntity("其他"));
        // Positions here are CargoType1's plus one; 司机 is 0 there and 1 here.
        list.addAll(CargoType1());
        return list;
    }

    /**
     * 货运方式（修改物流）：0 司机，1 物流公司。
     */
    public static List<CommentTypeEntity> CargoType1() {
        List<CommentTypeEntity> list = new ArrayList<>();
        list.add(new CommentTypeEntity("司机"));
        list.add(new CommentTypeEntity("物流公司"));
        return list;
    }

    /**
     * 银行图标：暂只有一张通用图，各银行共用。
     */
    public static int bankNameToIcon(String bankName) {
        return R.mipmap.ic_launcher;
    }
}
