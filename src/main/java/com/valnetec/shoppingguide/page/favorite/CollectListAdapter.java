/*
 * Extends the goods list adapter for the favourites page's manage mode. Beside the inherited goods
 * list it keeps a set of selected goods ids, and both bulk selection and per-row check boxes edit
 * that set. The presenter reads counts and whether a group is fully selected to set its bottom
 * check boxes, and reads the set itself for deletion. Loading new goods or switching mode always
 * empties the selection.
 */
package com.valnetec.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.adapter.holder.EmptyNormalVH;
import com.valnetec.shoppingguide.adapter.holder.FixFooterViewHolder;
import com.valnetec.shoppingguide.model.NormGoodsBean;
import com.valnetec.shoppingguide.page.goodslist.GoodsListAdapter;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 收藏列表: the favourites as goods rows (a check box in manage mode, "已失效" on invalid ones),
 * then the empty prompt (collapsed while there are favourites), then the fixed footer row.
 */
public class CollectListAdapter extends GoodsListAdapter {

    /**
     * Told when a row's check box changes the selection.
     */
    public interface OnSelectChangeListener {
        void onSelectChange();
    }

    /**
     * Called only from a row's check box click, not from select(), so a bulk change leaves the
     * caller to refresh its own boxes.
     */
    private final OnSelectChangeListener listener;
    // 选中的商品id
    private final Set<String> selected = new LinkedHashSet<>();
    /**
     * Read only while binding, to show or hide each row's check box.
     */
    private boolean manage;

    public CollectListAdapter(Activity activity, OnSelectChangeListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * The loaded favourites take the place of the old ones; the selection is cleared.
     */
    public void setGoods(List<NormGoodsBean> list) {
        goods.clear();
        goods.addAll(list);
        // Drops ids of favourites that may no longer exist, so nothing removed can stay selected.
        selected.clear();
        // Sets the inherited flag so the empty row is present even when the list is empty.
        loaded = true;
        notifyDataSetChanged();
    }

    /**
     * Manage mode shows the rows' check boxes; switching clears the selection.
     */
    public void setManage(boolean manage) {
        this.manage = manage;
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Selects (or deselects) every favourite, or only the invalid ones.
     */
    public void select(boolean invalidOnly, boolean checked) {
        for (NormGoodsBean bean : goods) {
            // With invalidOnly false every row matches; with true only rows whose invalid is 1 do.
            // Deselecting invalid ones only therefore leaves selected valid goods as they are.
            if (!invalidOnly || bean.getInvalid() == 1) {
                if (checked) {
                    selected.add(bean.getId());
                } else {
                    selected.remove(bean.getId());
                }
            }
        }
        // Rebinding pushes the new state into the check boxes of the visible rows.
        notifyDataSetChanged();
    }

    /**
     * How many favourites there are, or how many invalid ones.
     */
    public int count(boolean invalidOnly) {
        int count = 0;
        for (NormGoodsBean bean : goods) {
            if (!invalidOnly || bean.getInvalid() == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * True when there is at least one such favourite and all of them are selected.
     */
    public boolean isAllSelected(boolean invalidOnly) {
        // Example: three goods, none of them invalid; isAllSelected(true) counts zero and returns
        // false, so the invalid box stays unchecked even though nothing is missing.
        int count = 0;
        for (NormGoodsBean bean : goods) {
            if (!invalidOnly || bean.getInvalid() == 1) {
                if (!selected.contains(bean.getId())) {
                    return false;
                }
                count++;
            }
        }
        return count > 0;
    }

    /**
     * Returns the live set, not a copy. LinkedHashSet keeps ids in the order they were selected
     * and holds a repeated id once, so the ids joined for deletion follow that order.
     */
    public Set<String> getSelected() {
        return selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            return new EmptyNormalVH(inflater.inflate(R.layout.item_empty, parent, false), activity);
        } else if (viewType == TYPE_FOOTER) {
            return new FixFooterViewHolder(inflater.inflate(R.layout.item_fix_footer, parent, false), activity);
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_collect, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder gets no binding here; only the empty prompt and goods rows are filled.
        if (holder instanceof EmptyNormalVH) {
            ((EmptyNormalVH) holder).updateEmptyState(goods, "暂无收藏的商品");
        } else if (getItemViewType(position) == TYPE_GOODS) {
            // Goods rows occupy positions below goods.size(), so this index is in range.
            final NormGoodsBean bean = goods.get(position);
            bindGoods(holder.itemView, bean);
            holder.itemView.findViewById(R.id.collect_invalid)
                    .setVisibility(bean.getInvalid() == 1 ? View.VISIBLE : View.GONE);
            CheckBox checkBox = (CheckBox) holder.itemView.findViewById(R.id.collect_check);
            checkBox.setVisibility(manage ? View.VISIBLE : View.GONE);
            // This is set before the listener is attached, and a click listener doesn't fire on a
            // programmatic change, so binding a recycled row never alters the selection.
            checkBox.setChecked(selected.contains(bean.getId()));
            // A new listener on each bind captures this row's bean, so a recycled holder always
            // acts on the goods it currently shows.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box has already toggled itself when the click arrives, so isChecked is
                    // the new state; no rebind is needed because the box already shows it.
                    if (((CheckBox) v).isChecked()) {
                        selected.add(bean.getId());
                    } else {
                        selected.remove(bean.getId());
                    }
                    // Lets the presenter recompute the bottom boxes, for example unchecking 全选
                    // when one row is cleared.
                    listener.onSelectChange();
                }
            });
        }
    }
}
