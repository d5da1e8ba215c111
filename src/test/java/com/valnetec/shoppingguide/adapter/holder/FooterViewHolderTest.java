package com.valnetec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.config.status.ActivityStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class FooterViewHolderTest {

    /**
     * One case per distinct display: which group shows (loading, error, normal end, rush end,
     * new-year end) and its text; code 7's end style follows the campaign status.
     */
    @Test
    public void loadStatesShowTheirGroup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View footer = LayoutInflater.from(activity).inflate(R.layout.item_footer, null);
        FooterViewHolder holder = new FooterViewHolder(footer, activity);

        holder.setLoadState(0, "");
        assertShown(footer, R.id.me, "正在加载...");
        holder.setLoadState(1, "");
        assertShown(footer, R.id.me, "上拉加载更多..");
        holder.setLoadState(3, "");
        assertEquals(View.INVISIBLE, footer.findViewById(R.id.me).getVisibility());
        holder.setLoadState(4, "");
        assertShown(footer, R.id.md, "网络似乎不太顺畅,请检查网络");
        holder.setLoadState(2, "");
        assertShown(footer, R.id.mc, "— 已全部加载 —");
        holder.setLoadState(10, "");
        assertShown(footer, R.id.ma, null);

        ActivityStatus.setStatus(0);
        holder.setLoadState(7, "");
        assertShown(footer, R.id.mc, "\r\n\t都是小编精心挑选的必抢好货哦~");
        ActivityStatus.setStatus(2);
        holder.setLoadState(7, "");
        assertShown(footer, R.id.mb, null);
    }

    @Test
    public void emptyHolderBindsItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View empty = LayoutInflater.from(activity).inflate(R.layout.item_empty, null);
        assertSame(empty, new EmptyViewHolder(empty).relative_empty_base);
    }

    private static void assertShown(View footer, int group, String text) {
        int[] groups = {R.id.me, R.id.md, R.id.mc, R.id.ma, R.id.mb};
        for (int id : groups) {
            assertEquals(id == group ? View.VISIBLE : View.GONE, footer.findViewById(id).getVisibility());
        }
        if (text != null) {
            int textId = group == R.id.me ? R.id.ym : group == R.id.md ? R.id.yl : R.id.yk;
            assertEquals(text, ((android.widget.TextView) footer.findViewById(textId)).getText().toString());
        }
    }
}
