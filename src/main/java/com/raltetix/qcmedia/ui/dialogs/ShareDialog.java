/*
 * Share sheet built through Builder, which creates the dialog at once and configures it through
 * private setters. One of four setters picks the content by writing shareType: 0 web page, 1 image
 * URL, 2 bitmap, 3 local file. show can preview the image. Each target button checks that its app
 * is installed, calls share with the matching SHARE_MEDIA, and dismisses. share hands the content
 * to UMShareManager with umShareListener, which toasts the outcome and forwards success to the
 * optional OnShareListener.
 */
package com.raltetix.qcmedia.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.helper.UMShareManager;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

/**
 * 分享框
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Activity
     */
    private Activity mActivity;

    /**
     * 分享网页参数，如果是其他，则无需赋值
     */
    private int shareType = 0;//0，为网页，其他为图片

    /**
     * 分享链接
     */
    private String url = null;

    /**
     * 分享标题
     */
    private String title = null;

    /**
     * 分享描述
     */
    private String description = null;

    /**
     * 分享小图标
     */
    private String imageUrl = null;

    /**
     * bitmap
     */
    private Bitmap bitmap = null;

    /**
     * file文件
     */
    private File file = null;

    /**
     * 图片容器
     */
    private ImageView imageView;

    /**
     * 图片容器是否显示
     */
    private boolean showImage = false;

    /**
     * 分享监听器
     */
    private OnShareListener shareListener = null;

    /**
     * 友盟分享接口回调监听
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // A successful share shows a toast and then notifies the optional OnShareListener. Errors
        // only toast, using the throwable's message when it has one, and start and cancel events
        // are ignored.
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showToast(getContext(), "分享成功");
            if (shareListener != null) {
                shareListener.onSuccess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            String message = throwable.getMessage();
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showToast(getContext(), message);
            } else {
                ToastUtils.showToast(getContext(), "分享失败");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Private, so dialogs are made only through Builder.
     */
    private ShareDialog(@NonNull Activity activity) {
        super(activity, R.style.FullDialog);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_share);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.ll_wechat).setOnClickListener(this);
        findViewById(R.id.ll_friedns_circle).setOnClickListener(this);
        findViewById(R.id.ll_qq).setOnClickListener(this);
        findViewById(R.id.ll_qqzone).setOnClickListener(this);
        findViewById(R.id.ll_weibo).setOnClickListener(this);
        findViewById(R.id.ll_dingding).setOnClickListener(this);

        imageView = findViewById(R.id.imageView);
    }

    /**
     * 分享网址链接
     *
     * @param url         链接地址
     * @param title       标题
     * @param description 描述
     * @param imageUrl    小图标地址
     */
    private void setWebURL(String url, String title, String description, String imageUrl) {
        // Each content setter overwrites shareType, so the last one called decides what is
        // previewed and shared; fields left by earlier setters stay set but are ignored.
        this.shareType = 0;
        this.url = url;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    /**
     * 分享网络图片
     *
     * @param url 网络图片地址
     */
    private void setImageUrl(String url) {
        this.shareType = 1;
        this.url = url;
    }

    /**
     * 分享图片
     *
     * @param bitmap 图片
     */
    private void setBitmap(Bitmap bitmap) {
        this.shareType = 2;
        this.bitmap = bitmap;
    }

    /**
     * 分享本地文件
     *
     * @param file 文件
     */
    private void setImageFile(File file) {
        this.shareType = 3;
        this.file = file;
    }

    /**
     * 显示图片对话框(可传入local文件，网络图片地址，bitmap来显示)
     */
    private void showImage() {
        // Only sets a flag that show reads, so it must be called before show to take effect.
        this.showImage = true;
    }

    private void setShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, and onCreate assigns imageView, so the
        // preview has to be loaded after this call.
        super.show();

        //显示图片
        if (showImage) {
            // A shareType outside 0 to 3 matches no case, so nothing is previewed; share likewise
            // does nothing for such a value.
            switch (shareType) {
                // A web page share has no preview image, even when showImage was set.
                case 0:
                    break;
                case 1:
                    Glide.with(getContext()).load(url).into(imageView);
                    break;
                case 2:
                    imageView.setImageBitmap(bitmap);
                    break;
                case 3:
                    Glide.with(getContext()).load(file.getPath()).into(imageView);
                    break;
            }
        }
    }

    private void share(SHARE_MEDIA shareMedia) {
        // Skips sharing when the activity is finishing or destroyed, because the share is launched
        // from that activity.
        if (!mActivity.isDestroyed() && !mActivity.isFinishing()) {
            switch (shareType) {
                case 0:
                    UMShareManager.shareWeb(mActivity, url, title, description, imageUrl, shareMedia, umShareListener);
                    break;
                case 1:
                    UMShareManager.shareImage(mActivity, url, shareMedia, umShareListener);
                    break;
                case 2:
                    UMShareManager.shareImage(mActivity, bitmap, shareMedia, umShareListener);
                    break;
                case 3:
                    UMShareManager.shareImage(mActivity, file, shareMedia, umShareListener);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            ShareDialog.this.dismiss();
        } else if (id == R.id.ll_wechat) {
            // Each target first checks that its app is installed and otherwise shows an install
            // reminder; the dialog is dismissed in both cases.
            if (UMShareManager.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                share(SHARE_MEDIA.WEIXIN);
            } else {
                ToastUtils.showToast(getContext(), getContext().getString(R.string.please_check_whether_wechat_is_installed));
            }
            ShareDialog.this.dismiss();
        } else if (id == R.id.ll_friedns_circle) {
            // The WEIXIN_CIRCLE target uses the same WEIXIN install check as the button above, and
            // the QZONE branch below likewise checks QQ.
            if (UMShareManager.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
            } else {
                ToastUtils.showToast(getContext(), getContext().getString(R.string.please_check_whether_wechat_is_installed));
            }
            ShareDialog.this.dismiss();
        } else if (id == R.id.ll_qq) {
            if (UMShareManager.isInstall(mActivity, SHARE_MEDIA.QQ)) {
                share(SHARE_MEDIA.QQ);
            } else {
                ToastUtils.showToast(getContext(), getContext().getString(R.string.please_check_whether_qq_is_installed));
            }
            ShareDialog.this.dismiss();
        } else if (id == R.id.ll_qqzone) {
            if (UMShareManager.isInstall(mActivity, SHARE_MEDIA.QQ)) {
                share(SHARE_MEDIA.QZONE);
            } else {
                ToastUtils.showToast(getContext(), getContext().getString(R.string.please_check_whether_qq_is_installed));
            }
            ShareDialog.this.dismiss();
        } else if (id == R.id.ll_weibo) {
            if (UMShareManager.isInstall(mActivity, SHARE_MEDIA.SINA)) {
                share(SHARE_MEDIA.SINA);
            } else {
                ToastUtils.showToast(getContext(), getContext().getString(R.string.please_check_whether_sina_is_installed));
            }
            ShareDialog.this.dismiss();
        } else if (id == R.id.ll_dingding) {
            if (UMShareManager.isInstall(mActivity, SHARE_MEDIA.DINGTALK)) {
                share(SHARE_MEDIA.DINGTALK);
            } else {
                ToastUtils.showToast(getContext(), getContext().getString(R.string.please_install_dingtalk_app));
            }
            ShareDialog.this.dismiss();
        }
    }

    public static class Builder {

        /**
         * 当前分享框
         */
        private ShareDialog shareDialog = null;

        /**
         * Creates the dialog immediately, so every setter call configures that one instance and
         * build returns it; calling build twice returns the same dialog.
         */
        public Builder(Activity activity) {
            shareDialog = new ShareDialog(activity);
        }

        /**
         * 分享网址链接
         *
         * @param url         链接地址
         * @param title       标题
         * @param description 描述
         * @param imageUrl    小图标地址
         */
        public Builder setWebURL(String url, String title, String description, String imageUrl) {
            shareDialog.setWebURL(url, title, description, imageUrl);
            return this;
        }

        /**
         * 分享网络图片
         *
         * @param url 网络图片地址
         */
        public Builder setImageUrl(String url) {
            shareDialog.setImageUrl(url);
            return this;
        }

        /**
         * 分享图片
         *
         * @param bitmap 图片
         */
        public Builder setBitmap(Bitmap bitmap) {
            shareDialog.setBitmap(bitmap);
            return this;
        }

        /**
         * 分享本地文件
         *
         * @param file 文件
         */
        public Builder setImageFile(File file) {
            shareDialog.setImageFile(file);
            return this;
        }

        /**
         * 显示图片对话框(可传入local文件，网络图片地址，bitmap来显示)
         */
        public Builder showImage() {
            shareDialog.showImage();
            return this;
        }

        /**
         * 分享监听器
         */
        public Builder setShareListener(OnShareListener shareListener) {
            shareDialog.setShareListener(shareListener);
            return this;
        }

        public ShareDialog build() {
            return shareDialog;
        }
    }

    /**
     * 分享回调逻辑
     */
    public interface OnShareListener {
        /**
         * 分享成功
         */
        void onSuccess();
    }
}
