/*
 * Footer row of a paged RecyclerView list that shows one of several states: loading, network
 * error, or one of three end-of-list panels. setLoadState is the only public entry point. It maps
 * an integer state code to one of three private helpers. For the codes passed here, each helper
 * sets the visibility of every panel group so that only the chosen one shows. The loading and
 * normal-end texts come from fixed strings in the switch.
 */
package com.valnetec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.config.status.ActivityStatus;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.me)
    LinearLayout linear_foot_view_loading;
    @Bind(R.id.s4)
    ProgressBar progress;
    @Bind(R.id.ym)
    TextView tv_load_prompt;

    @Bind(R.id.md)
    LinearLayout linear_foot_view_error;
    @Bind(R.id.ju)
    ImageView iv_error_net;
    @Bind(R.id.yl)
    TextView tv_load_error;

    @Bind(R.id.mc)
    LinearLayout linear_foot_view_end_normal;
    @Bind(R.id.yk)
    TextView tv_load_end_normal;

    @Bind(R.id.ma)
    LinearLayout linear_foot_view_end_every_rush;

    @Bind(R.id.mb)
    LinearLayout linear_foot_view_end_every_rush_new_year;

    private Activity activity;
    private Context context;

    public FooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        // Binding comes first because the state methods read the bound fields.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();

        // Wrap-content height lets the row size itself to whichever panel is currently visible.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /*  加载提示
     *  visibility : 101 时隐藏加载视图, 其他为显示
     *  text  : 加载提示
     * */
    private void showLoadingState(int visibility, String text) {
        // INVISIBLE, unlike GONE, keeps the views' layout space. State 3, for example, yields a
        // blank footer as tall as the loading panel. Callers pass 100 for the visible case.
        if (visibility == 101) {
            linear_foot_view_loading.setVisibility(View.INVISIBLE);
            tv_load_prompt.setVisibility(View.INVISIBLE);
        } else {
            linear_foot_view_loading.setVisibility(View.VISIBLE);
            tv_load_prompt.setVisibility(View.VISIBLE);
        }
        linear_foot_view_error.setVisibility(View.GONE);
        linear_foot_view_end_normal.setVisibility(View.GONE);
        linear_foot_view_end_every_rush.setVisibility(View.GONE);
        linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
        tv_load_prompt.setText(text);
    }

    /**
     * 加载完毕提示
     *
     * @param style    : 200：普通结束样式, 201：每日疯抢样式, 202：新年疯抢样式
     * @param text     ： 提示文字, 仅 200 时使用
     */
    private void showEndState(int style, String text) {
        // A style other than 200, 201 or 202 changes nothing and leaves the previous state on
        // screen.
        if (style == 200) {
            linear_foot_view_end_normal.setVisibility(View.VISIBLE);
            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
            linear_foot_view_end_every_rush.setVisibility(View.GONE);
            linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
            tv_load_end_normal.setText(text);
        } else if (style == 201) {
            linear_foot_view_end_normal.setVisibility(View.GONE);
            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
            linear_foot_view_end_every_rush.setVisibility(View.VISIBLE);
            linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
        } else if (style == 202) {
            linear_foot_view_end_normal.setVisibility(View.GONE);
            linear_foot_view_loading.setVisibility(View.GONE);
            linear_foot_view_error.setVisibility(View.GONE);
            linear_foot_view_end_every_rush.setVisibility(View.GONE);
            linear_foot_view_end_every_rush_new_year.setVisibility(View.VISIBLE);
        }
    }

    // 显示网络错误
    private void showNetError() {
        linear_foot_view_error.setVisibility(View.VISIBLE);
        linear_foot_view_loading.setVisibility(View.GONE);
        linear_foot_view_end_every_rush.setVisibility(View.GONE);
        linear_foot_view_end_every_rush_new_year.setVisibility(View.GONE);
        linear_foot_view_end_normal.setVisibility(View.GONE);

        // The message is a fixed string, and the icon is forced visible on each call.
        iv_error_net.setVisibility(View.VISIBLE);
        tv_load_error.setText("网络似乎不太顺畅,请检查网络");
    }

    /**
     * @param loadState ：根据不同的 loadState 显示footview的样式
     */
    public void setLoadState(int loadState, String toastHint) {

        // Codes -1, 0 and 1 show the spinner with a prompt. Codes 3, 5 and 6 hide the loading
        // panel but keep its space. Code 4 shows the network error. Codes 2, 9, 11, 13, 14 and 15
        // show the normal end panel with their own text. Codes 10 and 12 show the other two end
        // panels. Codes 7 and 8 depend on ActivityStatus. Any other code leaves the footer
        // unchanged.
        switch (loadState) {
            case -1:
                showLoadingState(100, "正在加载...");
                break;
            case 0:
                showLoadingState(100, "正在加载...");
                break;
            case 1:
                showLoadingState(100, "上拉加载更多..");
                break;
            case 2:
                showEndState(200, "— 已全部加载 —");
                break;
            case 3:
                showLoadingState(101, "正在加载...");
                break;
            case 4:
                showNetError();
                break;
            case 5:
                showLoadingState(101, "正在加载...");
                break;
            case 6:
                showLoadingState(101, "正在加载...");
                break;
            case 7:
                // When ActivityStatus.getStatus() returns 1 or 2, the 202 end panel is shown
                // without text. Any other status falls back to the normal panel with this case's
                // message.
                if (ActivityStatus.getStatus() == 1 || ActivityStatus.getStatus() == 2) {
                    showEndState(202, "");
                } else {
                    // The leading CR-LF and tab push the message onto a second, indented line of
                    // the text view.
                    showEndState(200, "\r\n" +
                            "\t都是小编精心挑选的必抢好货哦~");
                }
                break;
            case 8:
                // Same status rule as case 7, with a different fallback message.
                if (ActivityStatus.getStatus() == 1 || ActivityStatus.getStatus() == 2) {
                    showEndState(202, "");
                } else {
                    showEndState(200, "\r\n\t(\u0e07 \u2022\u0300_\u2022\u0301)\u0e07 亲！本场好货还在精心挑选中");
                }
                break;
            case 9:
                showEndState(200, "没有更多推荐了，明天不见不散哦(๑╹◡╹)ﾉ\"\"\"");
                break;
            case 10:
                showEndState(201, "");
                break;
            case 11:
                showEndState(200, "请重新刷新~");
                break;
            case 12:
                showEndState(202, "");
                break;
            case 13:
                showEndState(200, "\r\n" +
                        "\t— 已全部加载 —");
                break;
            case 14:
                showEndState(200, "都是小编精心挑选的超值好货哦~(｡･∀･)ﾉﾞ");
                break;
            case 15:
                // Shows the normal end panel with an empty message, so only the panel itself
                // appears.
                showEndState(200, "");
                break;
            default:
                break;
        }
    }
}
