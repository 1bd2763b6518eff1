/*
 * Runs the final settle-in step, collecting the login name, password, password confirmation, real
 * name and phone into a SettleAccountInfo. Four of these fields drive refreshNextStup through text
 * watchers. The confirmation is only stored and is checked on submit. The finish button runs
 * haoApplies, which checks the password's length and the confirmation, attaches the account info
 * to the SettleBean and posts the whole bean as JSON through ApiService.haoApplies. On success,
 * RESULT_OK is returned, which the earlier settle-in screens pass back through their own
 * onActivityResult.
 */
package com.raltetix.qcmedia.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.bean.SettleAccountInfo;
import com.raltetix.qcmedia.ui.bean.SettleBean;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SettleInLoginActivity extends BaseActivity implements View.OnClickListener {
    private SettleBean settleBean;
    private SettleAccountInfo accountInfo;
    private EditText etAccount;
    private EditText etPwd;
    private EditText etPwdAgain;
    private EditText etName;
    private EditText etPhone;
    private TextView tvFinish;
    /**
     * Kept apart from accountInfo because the confirmation is only compared in haoApplies and is
     * never submitted.
     */
    private String pwdAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBarColor();
        setContentView(R.layout.fragment_settle_in_login);
        settleBean = (SettleBean) getIntent().getSerializableExtra("SettleBean");
        accountInfo = new SettleAccountInfo();
        etAccount = findViewById(R.id.et_account);
        etPwd = findViewById(R.id.et_password);
        etPwdAgain = findViewById(R.id.et_password_again);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvFinish = findViewById(R.id.tv_finish);

        findViewById(R.id.tv_pop_back).setOnClickListener(this);
        tvFinish.setOnClickListener(this);
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                accountInfo.setLoginName(s.toString());
                refreshNextStup();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                accountInfo.setPassword(s.toString());
                refreshNextStup();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button state is not refreshed here, since the confirmation does not count
                // toward enabling the finish button.
                pwdAgain = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                accountInfo.setAccountReadName(s.toString());
                refreshNextStup();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                accountInfo.setAccountPhone(s.toString());
                refreshNextStup();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_pop_back) {
            finish();
        } else if (i == R.id.tv_finish) {
            haoApplies();
        }
    }

    /**
     * Requires login name, password, real name and phone to be non-empty, with null and "" treated
     * alike, so a blank confirmation still leaves the button enabled.
     */
    private void refreshNextStup() {
        if (TextUtils.isEmpty(accountInfo.getLoginName())) {
            tvFinish.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(accountInfo.getPassword())) {
            tvFinish.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(accountInfo.getAccountReadName())) {
            tvFinish.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(accountInfo.getAccountPhone())) {
            tvFinish.setEnabled(false);
            return;
        }
        tvFinish.setEnabled(true);
    }

    /**
     * This method relies on being reached only through the finish button, which refreshNextStup
     * enables only when the password is non-empty, before calling length() on it.
     */
    private void haoApplies() {
        // The accepted length is 6 to 20 inclusive. A 5-character password stops here, a
        // 21-character one stops at the next check, and "abc123" passes both.
        if (accountInfo.getPassword().length() < 6) {
            ToastUtils.showToast(SettleInLoginActivity.this, "密码不得小于6位");
            return;
        }
        if (accountInfo.getPassword().length() > 20) {
            ToastUtils.showToast(SettleInLoginActivity.this, "密码长度不得大于20位");
            return;
        }
        // The isEmpty check guards equals against a confirmation that was never typed. For
        // example, password "abc123" with confirmation "abc124" falls to the mismatch toast.
        if (!TextUtils.isEmpty(pwdAgain) && pwdAgain.equals(accountInfo.getPassword())) {
            settleBean.setAccountInfo(accountInfo);
            try {
                // Gson turns the whole SettleBean, including the company or personal info and the
                // account info, into a JSON string. That string is then parsed into the JSONObject
                // the service expects.
                QCMedia.getService(ApiService.class).haoApplies((new JSONObject(new Gson().toJson(settleBean))), new CallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        // RESULT_OK goes back to the previous step, whose next-page branch then
                        // finishes itself with RESULT_OK.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(int error, String errString) {
                        if (error == 400) {
                            ToastUtils.showToast(SettleInLoginActivity.this, errString);
                        }
                    }
                });
            } catch (JSONException e) {
                // A JSON conversion failure is only logged: no request is sent and the user sees
                // no message.
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast(SettleInLoginActivity.this, "两次输入密码不一致");
        }
    }

}
