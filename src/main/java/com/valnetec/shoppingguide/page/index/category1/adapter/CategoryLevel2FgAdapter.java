/*
 * Supplies the vertical pager with one CategoryLevel2Fragment per CategoryLevel2Base, built from
 * that base's rows. setData swaps in a new list. Because getItemPosition always returns
 * POSITION_NONE, the pager then rebuilds every page instead of keeping the old fragments.
 */
package com.valnetec.shoppingguide.page.index.category1.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valnetec.shoppingguide.page.index.category1.CategoryLevel2Fragment;
import com.valnetec.shoppingguide.page.index.category1.bean.CategoryLevel2Base;

import java.util.List;

/**
 * 二级分类内容页: one page per top-level category, in tab order.
 */
public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {
    private List<CategoryLevel2Base> data;

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel2Base> data) {
        super(fm);
        this.data = data;
    }

    public void setData(List<CategoryLevel2Base> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a fresh page each time. The state adapter calls this only for positions where it
        // holds no fragment.
        return CategoryLevel2Fragment.newInstance(data.get(position).getCategoryLevel2());
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop and recreate every current page, so no
        // page keeps showing an old category after setData.
        return POSITION_NONE;
    }
}
