/*
 * Pairs a list of goods with a long saving amount; the list starts as null and saving as 0, and
 * the setters store values unchanged.
 */
package com.valnetec.shoppingguide.page.index.home.bean;

import com.valnetec.shoppingguide.model.NormGoodsBean;

import java.util.List;

public class HomePickGoods {
    private List<NormGoodsBean> list;
    private long saving;

    public List<NormGoodsBean> getList() {
        return list;
    }

    public long getSaving() {
        return saving;
    }

    public void setList(List<NormGoodsBean> list) {
        this.list = list;
    }

    public void setSaving(long saving) {
        this.saving = saving;
    }
}
