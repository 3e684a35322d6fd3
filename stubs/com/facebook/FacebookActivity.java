// Stand-in for the Facebook SDK's FacebookActivity: with no Facebook here, a share is answered done and anything else cancelled.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        boolean shared = "com.facebook.SHARE".equals(request.getAction()) && !request.hasExtra("error");
        setResult(shared ? RESULT_OK : RESULT_CANCELED, request);
        finish();
    }
}
