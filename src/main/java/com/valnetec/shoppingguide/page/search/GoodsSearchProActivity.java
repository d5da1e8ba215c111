/*
 * Hosts a single DtkSearchFragment in the search_content container and passes later intents to it,
 * so a reused activity updates the existing search page instead of opening another.
 */
package com.valnetec.shoppingguide.page.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dataoke.shoppingguide.app645931.R;

/**
 * 搜索页: holds DtkSearchFragment; the intent's intent_search_data_from carries the hint word.
 */
public class GoodsSearchProActivity extends AppCompatActivity {

    private DtkSearchFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // After a recreate the FragmentManager has restored the search page.
        fragment = (DtkSearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_content);
        if (fragment == null) {
            fragment = DtkSearchFragment.newInstance("search");
            // commitNow adds the fragment synchronously, so it is attached before onCreate returns
            // and a following onNewIntent can reach it.
            getSupportFragmentManager().beginTransaction().add(R.id.search_content, fragment).commitNow();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the launching one.
        setIntent(intent);
        fragment.handleIntent(intent);
    }
}
