/*
 * Activity that shows the main layout and, on creation, stores itself in the public static field
 * k.
 */
package com.ss.zhaocha.huoyingrenzhe;

import android.app.Activity;
import android.os.Bundle;

public class kg extends Activity {
    public static kg k;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        k = this;
    }
}
