/*
 * A read-only page of goods filled by the JSON converter; total counts every match, not the list's
 * size.
 */
package com.valnetec.shoppingguide.model;

import java.util.List;

/**
 * 一页商品: the page's goods and how many match in all.
 */
public class GoodsListBean {
    private List<NormGoodsBean> list;
    private int total;

    public List<NormGoodsBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
