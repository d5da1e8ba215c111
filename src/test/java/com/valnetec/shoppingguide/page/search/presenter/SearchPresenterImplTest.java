/*
 * Checks the search screen GoodsSearchProActivity. A typed word must open GoodsListActivity with
 * only matching goods and lead the history. An empty box must fall back to the hint word, and
 * typing must list related words. Hot tags must search their word, and the history keeps each word
 * once, newest first, until it is cleared. open builds a fresh activity into the search field,
 * replacing any earlier one, so find and started always act on the latest screen. Started intents
 * are read from the Robolectric shadow, and each getNextStartedActivity call removes the intent it
 * returns.
 */
package com.valnetec.shoppingguide.page.search.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.AppTestBase;
import com.valnetec.shoppingguide.host.Phone;
import com.valnetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.valnetec.shoppingguide.page.goodslist.GoodsListActivity;
import com.valnetec.shoppingguide.page.index.IndexActivity;
import com.valnetec.shoppingguide.page.search.GoodsSearchProActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchPresenterImplTest extends AppTestBase {
    /**
     * Controller of the latest search screen, null until open runs; every test calls open before
     * using find or started.
     */
    private ActivityController<GoodsSearchProActivity> search;

    @Test
    public void typedWordFromCategorySearchBarListsOnlyItsGoodsAndLeadsHistory() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.index_tab_category).performClick();
        Phone.settle();
        // Clicking R.id.qj starts the search screen, and that intent is handed to open so the
        // search screen gets exactly what the click sent.
        index.findViewById(R.id.qj).performClick();
        open(shadowOf(index).getNextStartedActivity());

        EditText box = (EditText) find(R.id.cr);
        box.setText("连衣裙");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Robolectric only records started activities and does not launch them, so the goods list
        // screen is built by hand from the intent the search started.
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, started()).setup().get();
        Phone.settle();
        RecyclerView goods = (RecyclerView) list.findViewById(R.id.goods_list_recycler);
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, and rows without R.id.goods_title are skipped, so
        // exactly the two matching titles must remain.
        for (int i = 0; i < goods.getChildCount(); i++) {
            TextView title = (TextView) goods.getChildAt(i).findViewById(R.id.goods_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        assertEquals("[碎花连衣裙 夏季新款, 雪纺连衣裙 长款]", titles.toString());

        // The screen is paused and resumed before history is read, and the word just searched must
        // be the first entry of R.id.dh.
        search.pause().resume();
        assertEquals("连衣裙", Phone.texts(find(R.id.dh)).get(0));
    }

    @Test
    public void emptyBoxSearchesTheHintWordAndWithoutOneNothing() {
        Goods_Search_Hot_New hint = new Goods_Search_Hot_New();
        hint.setName("坚果");
        open(new Intent(RuntimeEnvironment.application, GoodsSearchProActivity.class)
                .putExtra("intent_search_data_from", hint));
        assertEquals("坚果", ((EditText) find(R.id.cr)).getHint().toString());
        ((EditText) find(R.id.cr)).setText("  ");
        find(R.id.pk).performClick();
        assertEquals("坚果", started().getStringExtra(GoodsListActivity.KEYWORD));

        open(new Intent(RuntimeEnvironment.application, GoodsSearchProActivity.class));
        find(R.id.pk).performClick();
        // With no hint extra and an empty box, the click must start nothing, so the new screen's
        // queue gives null.
        assertNull(shadowOf(search.get()).getNextStartedActivity());
    }

    @Test
    public void typingShowsRelatedWordsAndTappingOneSearchesIt() {
        open(new Intent(RuntimeEnvironment.application, GoodsSearchProActivity.class));
        EditText box = (EditText) find(R.id.cr);
        box.setText("半身");
        // settle lets the related-word request answer. Three related words contain 半身, and the
        // second one is checked by its exact text.
        Phone.settle();
        assertEquals(View.VISIBLE, find(R.id.kt).getVisibility());
        ListView related = (ListView) find(R.id.rh);
        assertEquals(3, related.getCount());
        assertEquals("高腰半身裙 百搭", related.getItemAtPosition(1));

        // performItemClick with a null view still reaches the list's item click listener with
        // position 1.
        related.performItemClick(null, 1, 1);
        assertEquals("高腰半身裙 百搭", started().getStringExtra(GoodsListActivity.KEYWORD));
        assertEquals("高腰半身裙 百搭", box.getText().toString());
        // Clearing the box must hide the related panel R.id.kt again.
        box.setText("");
        assertEquals(View.GONE, find(R.id.kt).getVisibility());
    }

    @Test
    public void tagsSearchTheirWordsHistoryKeepsNewestOnceAndClears() {
        open(new Intent(RuntimeEnvironment.application, GoodsSearchProActivity.class));
        assertEquals("[连衣裙, 坚果, 口红, 纸巾]", Phone.texts(find(R.id.di)).toString());
        assertEquals("[女装, 男装, 美食, 美妆, 居家]", Phone.texts(find(R.id.dg)).toString());
        // The history panel R.id.mx is hidden while no word has been searched yet.
        assertEquals(View.GONE, find(R.id.mx).getVisibility());

        ViewGroup hot = (ViewGroup) find(R.id.di);
        // The clicks go 口红, 连衣裙, 口红: three searches but only two distinct words. History must end
        // as [口红, 连衣裙], so the repeated word moves to the front instead of being added twice.
        hot.getChildAt(2).performClick();
        hot.getChildAt(0).performClick();
        hot.getChildAt(2).performClick();
        assertEquals("口红", started().getStringExtra(GoodsListActivity.KEYWORD));
        search.pause().resume();
        assertEquals("[口红, 连衣裙]", Phone.texts(find(R.id.dh)).toString());

        // R.id.lh clears the history. After a pause and resume the panel must be hidden and
        // R.id.dh must have no children.
        find(R.id.lh).performClick();
        search.pause().resume();
        assertEquals(View.GONE, find(R.id.mx).getVisibility());
        assertEquals(0, ((ViewGroup) find(R.id.dh)).getChildCount());
    }

    private void open(Intent intent) {
        search = Robolectric.buildActivity(GoodsSearchProActivity.class, intent).setup();
        Phone.settle();
    }

    private View find(int id) {
        return search.get().findViewById(id);
    }

    private Intent started() {
        // Gives null when nothing new has been started on the current search screen.
        return shadowOf((Activity) search.get()).getNextStartedActivity();
    }
}
