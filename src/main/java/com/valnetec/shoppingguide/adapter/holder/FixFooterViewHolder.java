/*
 * Footer row holder that binds a prompt text and a progress bar, then fixes its own layout size at
 * construction instead of taking it from the inflated layout.
 */
package com.valnetec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.util.logging.DensityUtil;

public class FixFooterViewHolder extends RecyclerView.ViewHolder {
    public static int footerType = 1;

    @Bind(R.id.ym)
    TextView tv_load_prompt;
    @Bind(R.id.s4)
    ProgressBar progress;

    private Activity activity;
    private Context context;

    public FixFooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();

        // Width fills the parent, and the height is whatever pixel value DensityUtil.dip2px
        // returns for 0 dp. These params replace any set during inflation. ButterKnife.bind has
        // already run above, so the views are bound before the holder is used.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(0.0)));
    }
}
