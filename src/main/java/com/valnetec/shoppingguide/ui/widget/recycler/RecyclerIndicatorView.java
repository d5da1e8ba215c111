package com.valnetec.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnetec.shoppingguide.util.logging.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list of rounded titles, one per page of a ViewPager, marking the current page.
 */
public class RecyclerIndicatorView extends RecyclerView {

    private static final int SELECTED_COLOR = Color.parseColor("#E8380D");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private final List<CharSequence> titles = new ArrayList<>();
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    private ViewPager viewPager;
    private int selectedPosition;

    public RecyclerIndicatorView(Context context) {
        this(context, null);
    }

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Shows one title per page of the pager and keeps the selection in step with it.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        titles.clear();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            titles.add(adapter.getPageTitle(i));
        }
        selectedPosition = pager.getCurrentItem();
        setAdapter(new TitleAdapter());
        pager.addOnPageChangeListener(pageListener);
    }

    private void select(int position) {
        selectedPosition = position;
        getAdapter().notifyDataSetChanged();
        scrollToPosition(position);
    }


    private class TitleAdapter extends RecyclerView.Adapter<TitleHolder> {

        @Override
        public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine();
            int padding = DensityUtil.dip2px(12);
            int margin = DensityUtil.dip2px(4);
            textView.setPadding(padding, margin, padding, margin);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            textView.setLayoutParams(params);
            final TitleHolder holder = new TitleHolder(textView);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position != NO_POSITION) {
                        viewPager.setCurrentItem(position);
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(TitleHolder holder, int position) {
            boolean selected = position == selectedPosition;
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(DensityUtil.dip2px(14));
            background.setColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
            holder.title.setBackground(background);
            holder.title.setTextColor(selected ? Color.WHITE : NORMAL_COLOR);
            holder.title.setText(titles.get(position));
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }
    }

    private static class TitleHolder extends RecyclerView.ViewHolder {
        final TextView title;

        TitleHolder(TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }
}
