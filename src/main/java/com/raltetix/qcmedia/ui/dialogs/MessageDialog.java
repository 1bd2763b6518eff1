/*
 * Centered confirm dialog whose options are stored through setters and read only in onCreate, so
 * they must be set before the first show. onCreate wires the cancel and confirm buttons and hides
 * cancel and its divider when asked. It reveals the title, message and input views only when their
 * values are non-empty or enabled. Confirm reads the input box if one was shown, passes its text
 * to the listener, then dismisses.
 */
package com.raltetix.qcmedia.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltetix.qcmedia.ui.R;

/**
 * 居中Dialog消息提示框
 */
public class MessageDialog extends Dialog {

    private OnClickListener clickListener;

    /**
     * Both flags default to false, which gives a dialog with a cancel button and no input box.
     */
    private boolean hideCancel = false;
    private boolean showInput = false;

    private TextView tvTitle;
    private TextView tvMessage;
    private EditText etInput;
    private TextView tvCancel;
    private TextView tvConfirm;

    private String title;
    private String message;

    public MessageDialog(Context context) {
        super(context, R.style.FullDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_center_common);

        tvCancel = findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageDialog.this.dismiss();
            }
        });

        if (hideCancel) {
            tvCancel.setVisibility(View.GONE);
            findViewById(R.id.line).setVisibility(View.GONE);
        }

        tvConfirm = findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // etInput is assigned only when showInput was true at creation, so without an
                // input box the listener receives null rather than an empty string.
                String editStr = null;
                if (etInput != null) {
                    editStr = String.valueOf(etInput.getText());
                }

                if (clickListener != null) {
                    clickListener.onConfirm(editStr);
                }

                MessageDialog.this.dismiss();
            }
        });

        // Title and message views are looked up and made visible only when text was set; otherwise
        // they are left as the layout defines them.
        if (!TextUtils.isEmpty(title)) {
            tvTitle = findViewById(R.id.tv_title);

            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(message)) {
            tvMessage = findViewById(R.id.tv_message);

            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }

        if (showInput) {
            etInput = findViewById(R.id.et_input);

            etInput.setVisibility(View.VISIBLE);
        }
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
    }

    public void setShowInput(boolean showInput) {
        this.showInput = showInput;
    }

    /**
     * Only stores the text for onCreate; it does not change the window title, and calls made after
     * the dialog was created have no visible effect.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public interface OnClickListener {
        /**
         * 确定回调
         *
         * @param content 输入框中的内容，如果不显示输入框，该参数为空
         */
        void onConfirm(String content);
    }
}
