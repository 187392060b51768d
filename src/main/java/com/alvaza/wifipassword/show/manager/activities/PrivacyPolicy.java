/*
 * Asks the user to accept or reject the privacy policy and stores the answer under "isAccept" in
 * Prefs. Accepting hands this activity and a new MainActivity to restartActivity, then closes this
 * screen; rejecting only closes it. The learn-more text opens the policy URL from resources
 * through a view intent.
 */
package com.alvaza.wifipassword.show.manager.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.common.LocaleActivity;
import app.common.Prefs;

import com.alvaza.wifipassword.show.manager.R;

public class PrivacyPolicy extends LocaleActivity {

    public Button acceptButton, rejectButton;
    public TextView learnMoreText;
    public Prefs preferenceStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);
        preferenceStore = new Prefs(getApplicationContext());
        acceptButton = findViewById(R.id.btnAccept);
        rejectButton = findViewById(R.id.btnReject);
        learnMoreText = findViewById(R.id.txtLearnMore);

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferenceStore.saveBoolean("isAccept", true);
                // finish runs after restartActivity, so this screen is removed once the next one
                // has been requested.
                restartActivity(PrivacyPolicy.this, new MainActivity());
                finish();
            }
        });

        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferenceStore.saveBoolean("isAccept", false);
                finish();
            }
        });

        learnMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getString(R.string.pp_url);

                // A view intent with the policy URI lets the system pick the app that opens it.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }
}
