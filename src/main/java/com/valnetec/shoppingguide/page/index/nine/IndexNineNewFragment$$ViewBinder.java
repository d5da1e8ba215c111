package com.valnetec.shoppingguide.page.index.nine;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.ui.widget.HackyViewPager;

public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment>
        implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the ID is absent from the inflated view, and castView throws
        // if the view has another type. The quoted field name appears in that error.
        target.recyclerNineNewNavigation = (android.support.v7.widget.RecyclerView) finder
                .castView((android.view.View) finder
                        .findRequiredView(source, R.id.st,
                                "field \'recyclerNineNewNavigation\'"),
                        R.id.st, "field \'recyclerNineNewNavigation\'");
        target.indicatorBase = (android.widget.FrameLayout) finder
                .castView((android.view.View) finder
                        .findRequiredView(source, R.id.vf,
                                "field \'indicatorBase\'"),
                        R.id.vf, "field \'indicatorBase\'");
        // The view behind this ID must be a HackyViewPager, not just any ViewPager.
        target.viewpager = (HackyViewPager) finder
                .castView((android.view.View) finder
                        .findRequiredView(source, R.id.a3u, "field \'viewpager\'"),
                        R.id.a3u, "field \'viewpager\'");
        target.linearLoading = (android.widget.LinearLayout) finder
                .castView((android.view.View) finder
                        .findRequiredView(source, R.id.nt,
                                "field \'linearLoading\'"),
                        R.id.nt, "field \'linearLoading\'");
        target.imageErrorReminder = (android.widget.ImageView) finder
                .castView((android.view.View) finder
                        .findRequiredView(source, R.id.eh,
                                "field \'imageErrorReminder\'"),
                        R.id.eh, "field \'imageErrorReminder\'");
        target.tvErrorReminder = (android.widget.TextView) finder
                .castView((android.view.View) finder
                        .findRequiredView(source, R.id.x_,
                                "field \'tvErrorReminder\'"),
                        R.id.x_, "field \'tvErrorReminder\'");
        target.btnErrorReload = (android.widget.Button) finder
                .castView((android.view.View) finder
                        .findRequiredView(source, R.id.ah,
                                "field \'btnErrorReload\'"),
                        R.id.ah, "field \'btnErrorReload\'");
        target.linearErrorReload = (android.widget.LinearLayout) finder
                .castView((android.view.View) finder
                        .findRequiredView(source, R.id.ly,
                                "field \'linearErrorReload\'"),
                        R.id.ly, "field \'linearErrorReload\'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field leaves the fragment holding no views after unbinding. This runs from
        // ButterKnife.unbind in onDestroyView().
        target.recyclerNineNewNavigation = null;
        target.indicatorBase = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
