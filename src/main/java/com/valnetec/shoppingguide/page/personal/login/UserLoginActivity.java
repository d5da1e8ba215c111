/*
 * Shows a sign-in screen whose button writes a fixed user id to the preferences file that
 * LoginChecker reads, then closes. The caller therefore finds a signed-in user on return.
 */
package com.valnetec.shoppingguide.page.personal.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dataoke.shoppingguide.app645931.R;
import com.valnetec.shoppingguide.util.logging.LoginChecker;

/**
 * Stand-in for the sign-in service, which is not rebuilt here: its button signs in a fixed test
 * user and closes; LoginChecker reads the result.
 */
public class UserLoginActivity extends AppCompatActivity {
    public static final String TEST_USER_ID = "test-user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so a LoginChecker read right after finish already sees the id.
                getSharedPreferences(LoginChecker.PREFS, Context.MODE_PRIVATE).edit()
                        .putString(LoginChecker.KEY_USER_ID, TEST_USER_ID).apply();
                finish();
            }
        });
    }
}
