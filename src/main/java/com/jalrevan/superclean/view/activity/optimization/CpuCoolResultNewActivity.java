/*
 * Shows three string extras from the Intent, the title, the context text and cpuTemp, one per line
 * in a single TextView built in code.
 */
package com.jalrevan.superclean.view.activity.optimization;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The result page: shows the title, context text and cpuTemp it is given.
 */
public class CpuCoolResultNewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        // String concatenation prints a missing extra as "null".
        textView.setText(getIntent().getStringExtra("commontransition_title_text") + "\n"
                + getIntent().getStringExtra("commontransition_context") + "\n"
                + getIntent().getStringExtra("cpuTemp"));
        setContentView(textView);
    }
}
