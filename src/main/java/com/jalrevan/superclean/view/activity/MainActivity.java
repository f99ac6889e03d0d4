/*
 * The launcher screen. Until the user has agreed, it shows the agreement dialog at start.
 * Agreeing, or pressing the boost button, shows the boost tips dialog, and confirming those tips
 * opens BoostActivity. The dialogs report back through the two listener interfaces this activity
 * implements.
 */
package com.jalrevan.superclean.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalrevan.superclean.jdql.R;
import com.jalrevan.superclean.model.UserData;
import com.jalrevan.superclean.view.activity.optimization.BoostActivity;
import com.jalrevan.superclean.view.dialog.AppStatementDialog;
import com.jalrevan.superclean.view.dialog.TipsDialog;

/**
 * 启动页: asks for the agreement on first start, then offers the boost.
 */
public class MainActivity extends FragmentActivity implements AppStatementDialog.AgreementListener, TipsDialog.ConfirmListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_boost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBoostTips();
            }
        });
        // The dialog is shown only while isAgree is false; after that, the user reaches the tips
        // through the boost button.
        if (!UserData.isAgree(this)) {
            AppStatementDialog.show(getSupportFragmentManager());
        }
    }

    private void showBoostTips() {
        TipsDialog.showDialog(getSupportFragmentManager(), getString(R.string.tips_boost_title),
                getString(R.string.tips_boost_content), getString(R.string.tips_boost_button));
    }

    @Override
    public void onAgree() {
        // Agreeing goes straight to the boost tips, so the user does not have to press the button.
        showBoostTips();
    }

    @Override
    public void onDisAgree() {
        // Disagreeing closes this entry screen.
        finish();
    }

    @Override
    public void onCreated() {

    }

    @Override
    public void onConfirm() {
        // This activity is not finished, so it stays beneath the boost screen in the back stack.
        startActivity(new Intent(this, BoostActivity.class));
    }
}
