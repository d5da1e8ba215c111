/*
 * Opens the goods list for a keyword under Robolectric, waits for its background work, and checks
 * that R.id.sy is visible with the empty prompt first.
 */
package com.valnetec.shoppingguide.page.goodslist;

import android.content.Intent;
import android.view.View;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.AppTestBase;
import com.valnetec.shoppingguide.host.Phone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class GoodsListActivityTest extends AppTestBase {

    @Test
    public void noMatchingGoodsShowsTheEmptyPrompt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class)
                .putExtra(GoodsListActivity.KEYWORD, "自行车");
        GoodsListActivity activity = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        // Idles the main looper between short sleeps so the goods reply reaches the screen before
        // asserting.
        Phone.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sy).getVisibility());
        assertEquals("暂无相关商品", Phone.texts(activity.findViewById(R.id.sy)).get(0));
    }
}
