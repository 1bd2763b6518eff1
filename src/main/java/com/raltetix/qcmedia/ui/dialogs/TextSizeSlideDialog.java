/*
 * Shows a full-screen dialog with a slider over four text-size labels. The slider starts at a
 * stored position, and each selection goes straight to the listener given to the constructor.
 */
package com.raltetix.qcmedia.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.widget.SlideSelectView;

public class TextSizeSlideDialog extends Dialog {
    private SlideSelectView slideSelectView;
    /**
     * Index into the four labels; the default of 1 picks the second. It is read only in onCreate,
     * so setCurrentPosition must be called before the dialog is first shown to move the slider.
     */
    private int position = 1;
    private SlideSelectView.onSelectListener selectListener;

    public TextSizeSlideDialog(Context context, SlideSelectView.onSelectListener selectListener) {
        super(context, R.style.FullDialog);
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qc_dialog_textsize_slide);
        slideSelectView = (SlideSelectView) findViewById(R.id.slideview);
        slideSelectView.setString(new String[]{"小", "标准", "大", "特大"});
        slideSelectView.setCurrentPosition(position);
        slideSelectView.setOnSelectListener(selectListener);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Tapping the outer layout closes the dialog the same way the cancel button does.
        findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setCurrentPosition(int position) {
        this.position = position;
    }
}
