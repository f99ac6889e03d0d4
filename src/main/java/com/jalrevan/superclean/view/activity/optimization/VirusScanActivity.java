package com.jalrevan.superclean.view.activity.optimization;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.jalrevan.superclean.model.UserData;

/**
 * The end of the new-user guide: reaching it marks the guide finished.
 */
public class VirusScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("病毒查杀");
        setContentView(textView);
        UserData.saveFinishNewGuide();
    }
}
