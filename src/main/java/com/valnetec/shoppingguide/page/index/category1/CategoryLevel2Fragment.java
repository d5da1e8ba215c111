/*
 * Shows one top-level category's rows in a three-column grid. Title and banner rows take the whole
 * width, sub class rows take one column each, and tapping a sub class opens GoodsListActivity with
 * its title. The rows come from the fragment arguments and are read in onCreateView. The span
 * lookup and RowAdapter index into that same list, so they always agree on the type at each
 * position.
 */
package com.valnetec.shoppingguide.page.index.category1;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.page.goodslist.GoodsListActivity;
import com.valnetec.shoppingguide.page.index.category.bean.CategoryLevel2;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类内容页: a category's rows in the order built: title (type 4), banner (type 2), and its
 * sub classes (type 1) three to a row.
 */
public class CategoryLevel2Fragment extends Fragment {
    /**
     * Number of grid columns; a full-width row spans all of them.
     */
    private static final int SPAN = 3;
    /**
     * Set in onCreateView before the span lookup and the adapter first read it.
     */
    private List<CategoryLevel2> rows;

    /** The rows travel in the arguments, so a page restored after a recreate keeps them. */
    public static CategoryLevel2Fragment newInstance(List<CategoryLevel2> rows) {
        CategoryLevel2Fragment fragment = new CategoryLevel2Fragment();
        Bundle args = new Bundle();
        // The rows are copied into an ArrayList, which is Serializable, so any List the caller
        // passes can be stored. Later changes to the caller's list do not reach the page.
        args.putSerializable("rows", new ArrayList<>(rows));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rows = (List<CategoryLevel2>) getArguments().getSerializable("rows");
        View root = inflater.inflate(R.layout.fragment_category_page, container, false);
        RecyclerView recycler = (RecyclerView) root.findViewById(R.id.category_page_recycler);
        GridLayoutManager manager = new GridLayoutManager(getContext(), SPAN);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: rows title, banner, sub A, sub B, sub C, sub D lay out as title alone,
                // banner alone, A B C on one line and D alone on the next.
                return rows.get(position).getItem_type() == 1 ? 1 : SPAN;
            }
        });
        recycler.setLayoutManager(manager);
        recycler.setAdapter(new RowAdapter());
        return root;
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // The row type is the view type, so a holder is reused only for rows of the same type.
            return rows.get(position).getItem_type();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 4 gets the title layout, type 2 the banner layout, and every other type the sub
            // class layout.
            int layout = viewType == 4 ? R.layout.item_category_title
                    : viewType == 2 ? R.layout.item_category_banner : R.layout.item_category_sub;
            // A plain anonymous holder; the text views are looked up again on every bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Declared final so the click listener can capture the row.
            final CategoryLevel2 row = rows.get(position);
            if (row.getItem_type() == 4) {
                ((TextView) holder.itemView.findViewById(R.id.category_title)).setText(row.getTitle());
            } else if (row.getItem_type() == 1) {
                ((TextView) holder.itemView.findViewById(R.id.category_sub_name)).setText(row.getTitle());
                // A new listener is set on every bind, so a reused holder opens the title of the
                // row it shows now.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsListActivity.start(v.getContext(), row.getTitle());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
