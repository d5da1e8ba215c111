/*
 * Shows the footprint layout and wires its back control to finish(); it loads no data and keeps no
 * state of its own.
 */
package com.valnetec.shoppingguide.page.footprint;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dataoke.shoppingguide.app645931.R;

/**
 * 浏览足迹: nothing in the app records footprints yet, so it shows its empty state.
 */
public class BrowseGoodsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_goods);
        findViewById(R.id.browse_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whichever one started it.
                finish();
            }
        });
    }
}
