// Stand-in for the phone: a person opens the app, taps each main tab in turn and looks at it; the
// texts on screen are printed and each screen is written as a PNG.
package com.valnetec.shoppingguide.host;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.page.index.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneSession {
    private static final int[] TABS = {R.id.index_tab_home, R.id.index_tab_category, R.id.index_tab_ddq,
            R.id.index_tab_nine, R.id.index_tab_collect};
    private static final String[] NAMES = {"home", "category", "ddq", "nine", "collect"};

    @Test
    public void walkThroughTabs() throws Exception {
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        for (int i = 0; i < TABS.length; i++) {
            activity.findViewById(TABS[i]).performClick();
            Phone.settle();
            File file = new File(dir, (i + 1) + "-" + NAMES[i] + ".png");
            Phone.screenshot(activity, file.getPath());
            System.out.println("== " + NAMES[i] + " (" + file + ")");
            System.out.println(String.join(" | ", Phone.texts(activity.getWindow().getDecorView())));
        }
    }
}
