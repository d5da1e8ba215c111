/*
 * The base adapter for goods lists; each row's type is derived from its position alone. The goods
 * list is shared and edited directly by GoodsListFragment and the subclass, and those edits don't
 * notify by themselves, so the editor must call setLoadState or notify afterwards. loaded decides
 * whether the empty row exists, and loadState is the footer code.
 */
package com.valnetec.shoppingguide.page.goodslist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.adapter.holder.EmptyNormalVH;
import com.valnetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.valnetec.shoppingguide.model.NormGoodsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 商品列表: the goods, then the empty prompt (collapsed while there are goods), then the footer.
 * CollectListAdapter keeps these rows with its own holders.
 */
public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These type codes are also used by CollectListAdapter's onCreateViewHolder and must stay
     * distinct.
     */
    protected static final int TYPE_GOODS = 0;
    protected static final int TYPE_EMPTY = 1;
    protected static final int TYPE_FOOTER = 2;

    protected final Activity activity;
    protected final List<NormGoodsBean> goods = new ArrayList<>();
    /**
     * The footer code handed to FooterViewHolder; it stays 0 until a load sets it.
     */
    private int loadState = 0;
    protected boolean loaded;

    public GoodsListAdapter(Activity activity) {
        this.activity = activity;
    }

    public List<NormGoodsBean> getGoods() {
        return goods;
    }

    /**
     * A footer code of FooterViewHolder; loaded once an answer came, which adds the empty prompt.
     */
    public void setLoadState(int loadState, boolean loaded) {
        // Both fields change under one notify, so the row count and row types stay consistent.
        this.loadState = loadState;
        this.loaded = loaded;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < goods.size()) {
            return TYPE_GOODS;
        }
        // Example: three goods with loaded true give positions 0–2 as goods, 3 as the empty row
        // and 4 as the footer; with loaded false, position 3 is the footer.
        return loaded && position == goods.size() ? TYPE_EMPTY : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            return new EmptyNormalVH(inflater.inflate(R.layout.item_empty, parent, false), activity);
        } else if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false), activity);
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_goods, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class to match onCreateViewHolder; a subclass with other holders
        // overrides this.
        if (holder instanceof EmptyNormalVH) {
            ((EmptyNormalVH) holder).updateEmptyState(goods, "暂无相关商品");
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setLoadState(loadState, "");
        } else {
            bindGoods(holder.itemView, goods.get(position));
        }
    }

    /**
     * Static so CollectListAdapter can fill its own row layout, which must contain these four ids.
     * Locale.CHINA fixes the number format, so the decimal point doesn't follow the device locale.
     * Example: a price of 9.9 shows as ¥9.90, and sales of 120 as 已售120.
     */
    public static void bindGoods(View item, NormGoodsBean bean) {
        ((TextView) item.findViewById(R.id.goods_title)).setText(bean.getTitle());
        ((TextView) item.findViewById(R.id.goods_price)).setText(String.format(Locale.CHINA, "¥%.2f", bean.getPrice()));
        ((TextView) item.findViewById(R.id.goods_original_price)).setText(String.format(Locale.CHINA, "¥%.2f", bean.getOriginal_price()));
        ((TextView) item.findViewById(R.id.goods_sales)).setText("已售" + bean.getSales());
    }

    @Override
    public int getItemCount() {
        // There is always one footer, plus the empty row once loaded is true.
        return goods.size() + (loaded ? 2 : 1);
    }
}
