/*
 * Hosts the five main pages, each a BaseChildFragment, in one content container and switches
 * between them from the bottom tab bar. onCreate wires the tab views and takes up any pages the
 * FragmentManager restored, then calls selectTab. selectTab creates a page the first time it is
 * chosen; after that it only hides and shows pages, so each page keeps its state while another one
 * is on screen. Pages are added under the tags "0" to "4", and onCreate finds restored pages by
 * those tags. The field current tells onNewIntent and onKeyDown which page receives a push or a
 * key.
 */
package com.valnetec.shoppingguide.page.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.valnetec.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.valnetec.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.valnetec.shoppingguide.page.index.home.IndexHomeFragment;
import com.valnetec.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.valnetec.shoppingguide.ui.fragment.base.BaseChildFragment;

/**
 * 首页框架: the five main tabs behind a bottom tab bar, one shown at a time.
 */
public class IndexActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The index into this array is the tab position used throughout: it picks the page in newTab,
     * gives the fragment tag, and selects the key case in onKeyDown.
     */
    private static final int[] TAB_IDS = {R.id.index_tab_home, R.id.index_tab_category,
            R.id.index_tab_ddq, R.id.index_tab_nine, R.id.index_tab_collect};

    /**
     * A slot stays null until its page is first selected or restored; selectTab fills it on first
     * use.
     */
    private final BaseChildFragment[] tabs = new BaseChildFragment[TAB_IDS.length];
    /**
     * -1 means no page is shown yet, so the first selectTab has nothing to hide or deselect.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        // After a recreate the FragmentManager has restored the tab pages: take them up, the shown one
        // current.
        int shown = 0;
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setOnClickListener(this);
            tabs[i] = (BaseChildFragment) getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (tabs[i] != null && !tabs[i].isHidden()) {
                // If more than one restored page is not hidden, the last one found wins. With
                // nothing restored, shown stays 0, so the home page opens.
                shown = i;
            }
        }
        // current is still -1 here, so this never returns early: it shows a restored page or adds
        // a new one.
        selectTab(shown);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                selectTab(i);
            }
        }
    }

    public void selectTab(int position) {
        // Tapping the tab that is already shown does nothing, and no transaction is started.
        if (position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
            findViewById(TAB_IDS[current]).setSelected(false);
        }
        if (tabs[position] == null) {
            tabs[position] = newTab(position);
            // The tag is the position as text, which is the form onCreate looks pages up by after
            // a recreate.
            transaction.add(R.id.index_content, tabs[position], String.valueOf(position));
        } else {
            transaction.show(tabs[position]);
        }
        // commitNow applies the hide, add or show immediately instead of queueing it, so the page
        // is in place before current points at it.
        transaction.commitNow();
        findViewById(TAB_IDS[position]).setSelected(true);
        current = position;
    }

    /**
     * Position 4, and any value outside 0 to 3, falls to the default: the 收藏 page.
     */
    private BaseChildFragment newTab(int position) {
        switch (position) {
            case 0:
                return IndexHomeFragment.newInstance("首页");
            case 1:
                return IndexCategoryPro1Fg.newInstance();
            case 2:
                return IndexDdqNewFragment.newInstance("咚咚抢");
            case 3:
                return IndexNineNewFragment.newInstance("9块9");
            default:
                return IndexCollectFragment.newInstance("收藏");
        }
    }

    /**
     * A push (extras INTENT_FROM_TYPE and intentBean) goes to the shown tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only the page at current receives the push. current is never -1 here, because onCreate
        // always selects a tab.
        tabs[current].onNewIntent(intent);
    }

    /**
     * The shown page may keep a key (home closes its open grid first); the rest goes on to the
     * activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean kept;
        // The 收藏 page (position 4) never keeps a key.
        switch (current) {
            case 0:
                kept = IndexHomeFragment.handleBackKey(keyCode, event);
                break;
            case 1:
                kept = IndexCategoryPro1Fg.isNotBackKey(keyCode, event);
                break;
            case 2:
                kept = IndexDdqNewFragment.isNotBackKey(keyCode, event);
                break;
            case 3:
                kept = IndexNineNewFragment.isNotBackKey(keyCode, event);
                break;
            default:
                kept = false;
                break;
        }
        // This short-circuits: when the shown page keeps the key, the activity's own key handling
        // is skipped.
        return kept || super.onKeyDown(keyCode, event);
    }
}
