/*
 * Minimal RecyclerView holder that only binds relative_empty_base. Its protected constructor
 * limits creation to this package and to subclasses.
 */
package com.valnetec.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app645931.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.sy)
    RelativeLayout relative_empty_base;

    protected EmptyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
