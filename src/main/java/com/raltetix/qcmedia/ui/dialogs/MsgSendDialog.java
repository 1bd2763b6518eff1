/*
 * Message input dialog built through Builder, which copies the hint, prefilled text and listener
 * into a new dialog before it is shown. onCreate applies a non-empty hint and text and sends the
 * box content to the listener on a send tap. It also records the panel's on-screen bounds after
 * every layout pass. dispatchTouchEvent uses those bounds to close the dialog when a press lands
 * above the panel; until the first layout the rectangle stays at top 0.
 */
package com.raltetix.qcmedia.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltetix.qcmedia.ui.R;

public class MsgSendDialog extends Dialog {

    /**
     * Panel bounds in screen coordinates, refreshed by the global layout listener and read by
     * dispatchTouchEvent.
     */
    private Rect clParectRect = new Rect();

    /**
     * 输入框的提示语
     */
    private String hint = null;

    /**
     * 填写的信息
     */
    private String message = null;

    /**
     * 回调接口
     */
    private OnMessageListener messageListener = null;

    private MsgSendDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(512);

        setContentView(R.layout.qc_dialog_send_message);

        ConstraintLayout cl_parent = findViewById(R.id.cl_parent);
        EditText etContent = findViewById(R.id.etContent);
        TextView sendView = findViewById(R.id.tv_send);

        if (!TextUtils.isEmpty(hint)) {
            etContent.setHint(hint);
        }

        if (!TextUtils.isEmpty(message)) {
            etContent.setText(message);
            // Moves the cursor after the prefilled text so typing continues at its end.
            etContent.setSelection(etContent.length());
        }

        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageListener != null) {
                    // The text is sent even when empty, and the dialog closes whether or not a
                    // listener was set.
                    messageListener.onMessage(etContent.getText().toString());
                }

                MsgSendDialog.this.dismiss();
            }
        });

        // Re-reads the bounds after every layout pass, so the dismiss region follows the panel if
        // it moves or resizes.
        cl_parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cl_parent.getGlobalVisibleRect(clParectRect);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Example: with the panel's top at 1200, a press at y 800 dismisses while one at 1300
            // does not; in both cases the event is still passed on to super.
            if (ev.getY() < clParectRect.top) {
                this.dismiss();
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public static class Builder {
        /**
         * 当前上下文
         */
        private Context context = null;

        /**
         * 输入框的提示语
         */
        private String hint = null;

        /**
         * 填写的信息
         */
        private String message = null;

        /**
         * 回调接口
         */
        private OnMessageListener messageListener = null;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageListener(OnMessageListener messageListener) {
            this.messageListener = messageListener;
            return this;
        }

        /**
         * Each call creates a new dialog from the builder's current values, so later builder
         * changes do not affect dialogs already built.
         */
        public MsgSendDialog build() {
            MsgSendDialog msgDialog = new MsgSendDialog(context, R.style.FullDialog);

            msgDialog.hint = hint;
            msgDialog.message = message;
            msgDialog.messageListener = messageListener;

            return msgDialog;
        }

    }

    /**
     * 回复结果回调接口
     */
    public interface OnMessageListener {
        /**
         * 回复内容
         *
         * @param message 回复内容
         */
        void onMessage(String message);
    }
}
