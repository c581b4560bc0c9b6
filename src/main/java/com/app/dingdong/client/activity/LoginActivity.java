/*
 * Shows the login screen and, when the get-code button is pressed, opens LoginCodeDialogFragment
 * under the tag "login_code" for the phone number typed so far. The dialog reports back through
 * onSendMessageSuccess, which this activity answers with a short toast.
 */
package com.app.dingdong.client.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.app.dingdong.client.R;
import com.app.dingdong.client.fragment.LoginCodeDialogFragment;
import com.app.dingdong.client.util.DDUtils;

/**
 * The start: a phone number, and a button that opens the image-code check for it.
 */
public class LoginActivity extends FragmentActivity implements LoginCodeDialogFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        final EditText ed_phone = findViewById(R.id.ed_phone);
        findViewById(R.id.btn_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read at click time, not in onCreate, so the dialog gets whatever
                // is in the field when the button is tapped.
                LoginCodeDialogFragment.newInstance(ed_phone.getText().toString())
                        .show(getSupportFragmentManager(), "login_code");
            }
        });
    }

    @Override
    public void onSendMessageSuccess() {
        DDUtils.showToast(this, R.string.sms_code_sent);
    }
}
