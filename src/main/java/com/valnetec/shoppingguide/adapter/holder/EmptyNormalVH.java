/*
 * Row holder that shows an empty-list prompt inside a RecyclerView. The constructor binds the
 * annotated views through ButterKnife. updateEmptyState then switches the row between two forms: a
 * full-size visible prompt when the list is empty, and a zero-height hidden row otherwise. This
 * lets the same holder stay in the adapter in both cases.
 */
package com.valnetec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app645931.R;

import java.util.List;

// 普通列表页空布局提示框
public class EmptyNormalVH extends RecyclerView.ViewHolder {

    @Bind(R.id.fg)
    ImageView img_empty_reminder;
    @Bind(R.id.x8)
    TextView tv_empty_reminder;

    @Bind(R.id.sy)
    RelativeLayout relative_empty_base;
    private Activity activity;
    private Context context;

    public EmptyNormalVH(View itemView, Activity activity) {
        super(itemView);
        // Binding must happen here, before any call to updateEmptyState, which uses the bound
        // fields without null checks.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();
    }

    //更新空布局状态
    public void updateEmptyState(List<?> list, String prompt) {
        // list must not be null, or size() throws. The empty case fills the parent in both
        // directions so the prompt covers the whole list area, and prompt is shown as given.
        if (list.size() == 0) {
            relative_empty_base.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(layoutParams);
            tv_empty_reminder.setText(prompt);
        } else {
            // A height of 0 keeps the row in the adapter but takes no space, and GONE also hides
            // its content.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            itemView.setLayoutParams(layoutParams);
            relative_empty_base.setVisibility(View.GONE);
        }
    }
}
