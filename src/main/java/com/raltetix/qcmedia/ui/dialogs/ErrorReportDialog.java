/*
 * Full-screen dialog where the user toggles any of seven reason labels and then submits. Every
 * label tap goes through one shared listener into setClick, which adds or removes the label's text
 * in selectArray and swaps its background to match. Submit closes the dialog only when at least
 * one reason is selected and otherwise shows a reminder toast. Tapping the root layout closes the
 * dialog at any time.
 */
package com.raltetix.qcmedia.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ErrorReportDialog extends Dialog {

    /**
     * Holds the display text of each selected label, so selection is tracked by text rather than
     * by view, and two labels with identical text would share one entry.
     */
    private List<String> selectArray = new ArrayList<>();

    public ErrorReportDialog(@NonNull Context context) {
        super(context, R.style.FullDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_error_report);

        findViewById(R.id.tv_1).setOnClickListener(clickListener);
        findViewById(R.id.tv_2).setOnClickListener(clickListener);
        findViewById(R.id.tv_3).setOnClickListener(clickListener);
        findViewById(R.id.tv_4).setOnClickListener(clickListener);
        findViewById(R.id.tv_5).setOnClickListener(clickListener);
        findViewById(R.id.tv_6).setOnClickListener(clickListener);
        findViewById(R.id.tv_7).setOnClickListener(clickListener);

        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: after one label is tapped the size is 1 and the dialog closes; with
                // nothing selected the size is 0 and only the reminder toast appears.
                if (selectArray.size() > 0) {
                    dismiss();
                } else {
                    ToastUtils.showToast(getContext(), getContext().getResources().getString(R.string.please_selected_reason));
                }

            }
        });
        findViewById(R.id.cl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setClick((TextView) v);

        }
    };

    /**
     * Toggles one label: text already in the list is removed and the plain box background
     * restored, otherwise it is added and outlined, so a second tap undoes the first.
     */
    private void setClick(TextView textView) {
        String str = textView.getText().toString();
        boolean allowClick = hasSelect(str);
        if (allowClick) {
            selectArray.remove(str);
            cancelSelect(textView);
        } else {
            selectArray.add(str);
            setSelect(textView);
        }
    }

    private boolean hasSelect(String str) {
        if (selectArray.isEmpty()) {
            return false;
        }
        return selectArray.contains(str);
    }

    /**
     * Builds a fresh rounded outline on each call, with stroke width and corner radius read in
     * pixels from dimension resources.
     */
    private void setSelect(View view) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int strokeWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dp_1);
        float radius = getContext().getResources().getDimension(R.dimen.dp_2);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setStroke(strokeWidth, getContext().getResources().getColor(R.color.color_f5554d));
        view.setBackground(gradientDrawable);
    }

    private void cancelSelect(View view) {
        view.setBackground(getContext().getResources().getDrawable(R.drawable.bg_box_d9d9d9));
    }
}
