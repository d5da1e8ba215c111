/*
 * Opens a goods list for one keyword. start() passes the keyword as an Intent extra, and onCreate
 * shows it as the title and hands it as the keyword filter to a GoodsListFragment, with footer
 * code 2 for the end of the list.
 */
package com.valnetec.shoppingguide.page.goodslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app645931.R;

/**
 * 商品列表: the goods whose title or category holds one keyword.
 */
public class GoodsListActivity extends AppCompatActivity {
    public static final String KEYWORD = "keyword";

    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra(KEYWORD, keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        String keyword = getIntent().getStringExtra(KEYWORD);
        ((TextView) findViewById(R.id.goods_list_title)).setText(keyword);
        findViewById(R.id.goods_list_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The filter key matches the goods/list parameter name, because the fragment sends each
        // argument under its own key.
        Bundle filters = new Bundle();
        filters.putString(KEYWORD, keyword);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second list.
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously, before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.goods_list_content, GoodsListFragment.newInstance(filters, 2))
                    .commitNow();
        }
    }
}
