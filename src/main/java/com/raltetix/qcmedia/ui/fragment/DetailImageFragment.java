/*
 * Shows an image article as swipeable pages, one zoomable PhotoView per image loaded with Glide.
 * Around them sit a page counter, each image's description, the title, time and account name and
 * icon. setDetail stores the image list that both the adapter and the page listener read, and
 * selecting a page updates the counter and description and resets zoom on the attached pages.
 * Tapping an image switches between showing the text overlay and showing only the download button;
 * download asks for storage write permission first. A static helper renders a string as a
 * black-and-white QR bitmap.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.utils.RequestPermissionUtil;
import com.raltetix.qcmedia.sdk.bean.ArticleDetail;
import com.raltetix.qcmedia.sdk.bean.ArticleDetailImageBean;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseNewDetailFragment;
import com.raltetix.qcmedia.ui.helper.GlideHelper;
import com.raltetix.qcmedia.ui.utils.ImageDownloadUtil;
import com.raltetix.qcmedia.ui.utils.ToastUtils;
import com.raltetix.core.widget.RoundImageView;
import com.raltetix.qcmedia.ui.widget.photoView.PhotoView;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;
import java.util.List;

public class DetailImageFragment extends BaseNewDetailFragment {


    private TextView tvContent;
    /**
     * Pages are built on demand from imageArticleDetails, which stays null until setDetail.
     */
    private ViewPagerAdapter adapter;
    private ViewPager mViewPager;
    private List<ArticleDetailImageBean> imageArticleDetails;
    private TextView tvCurrentPage;
    private TextView tvXieGang;
    private TextView tvTotalPage;
    private TextView tvTitle;
    private TextView tvHaoName;
    private TextView tvTime;
    private TextView tvSubscribed;
    private ImageView ivDownload;
    /**
     * True means the next image tap shows the text and hides the download button; each tap flips
     * it. What is visible at the start comes from the layout.
     */
    private boolean showContent = true;
    private RoundImageView ivHaoHead;
    /**
     * Request code passed to the permission helper for the download request.
     */
    private int REQUEST_PERMISSION_DOWNLOAD = 1;

    @Override
    public int getLayoutResourceId() {
        return R.layout.qc_fragment_detail_image;
    }

    @Override
    public void initView(View rootView) {
        mViewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        mViewPager.addOnPageChangeListener(pagerListener);
        adapter = new ViewPagerAdapter();
        // Safe to attach before any data arrives, since getCount returns 0 while the list is null.
        mViewPager.setAdapter(adapter);

        tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        tvCurrentPage = (TextView) rootView.findViewById(R.id.tvCurrentPage);
        tvXieGang = (TextView) rootView.findViewById(R.id.tv_xiegang);
        tvTotalPage = (TextView) rootView.findViewById(R.id.tvTotalPage);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivHaoHead = (RoundImageView) rootView.findViewById(R.id.iv_hao_head);
        tvHaoName = (TextView) rootView.findViewById(R.id.tv_hao_name);
        tvTime = (TextView) rootView.findViewById(R.id.tv_time);
        ivDownload = (ImageView) rootView.findViewById(R.id.iv_download);
        tvSubscribed = (TextView) rootView.findViewById(R.id.tv_subscribed);

        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestPermissionUtil.request(getActivity(), REQUEST_PERMISSION_DOWNLOAD, new RequestPermissionUtil.RequestListener() {
                    @Override
                    public void callBack(boolean grandted) {
                        if (grandted) {
                            // The pager's current index is used directly as the index into the
                            // image list, so page and list order match.
                            downloadImage(imageArticleDetails.get(mViewPager.getCurrentItem()).getUrl());
                        } else {
                            ToastUtils.showToast(getActivity(), "您未赋予权限，app不能下载，请赋予权限");
                        }
                    }
                }, RequestPermissionUtil.WRITE_EXTERNAL_STORAGE);
            }
        });

        float scale = getArguments().getFloat("KEY_CACHE_DETAIL_CONTENT_SIZE", 1.0f);
        setContentSize(scale);

    }

    @Override
    public void setDetail(ArticleDetail detail) {

        imageArticleDetails = detail.getImageArticleDetail();
        // Read before the null check below, so a null image list counts as zero here.
        tvTotalPage.setText(String.valueOf(imageArticleDetails == null ? 0 : imageArticleDetails.size()));
        tvTitle.setText(detail.getTitle());

        Glide.with(getContext())
                .load(detail.getHaoInfo().getIcon())
                .apply(GlideHelper.getCircleOption())
                .centerCrop()
                .into(ivHaoHead);

        tvTime.setText(detail.getPublishTime());
        tvHaoName.setText(detail.getHaoInfo().getName());
        // set default current
        if (imageArticleDetails != null && !imageArticleDetails.isEmpty()) {
            // Makes the ViewPager ask getCount again and build pages for the new list.
            adapter.notifyDataSetChanged();
            tvCurrentPage.setText(String.valueOf(1));
            tvContent.setText(imageArticleDetails.get(0).getDescription());
        }
    }

    @Override
    public void setContentSize(float scale) {
        // Each base size in sp is multiplied by the scale; for example, 0.9 makes the counter
        // 16.2sp and the content 10.8sp.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * scale);
        tvCurrentPage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 * scale);
        tvXieGang.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * scale);
        tvTotalPage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * scale);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * scale);
        tvHaoName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * scale);
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * scale);
        ViewGroup.LayoutParams params = ivHaoHead.getLayoutParams();
        params.width = (int) (getResources().getDimension(R.dimen.dp_32) * scale);
        params.height = (int) (getResources().getDimension(R.dimen.dp_32) * scale);
        ivHaoHead.setLayoutParams(params);
    }

    private void downloadImage(String url) {
        ImageDownloadUtil.download(getContext(), url);
    }

    /**
     * Each page is a fresh PhotoView added on instantiateItem and removed on destroyItem. The view
     * itself is the page key, so isViewFromObject compares identity.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageArticleDetails == null ? 0 : imageArticleDetails.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView view = getView(imageArticleDetails.get(position).getUrl());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    private PhotoView getView(String url) {
        PhotoView view = new PhotoView(getContext());
        view.enable();
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showContent) {
                    tvContent.setVisibility(View.VISIBLE);
                    ivDownload.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.VISIBLE);
                    ivHaoHead.setVisibility(View.VISIBLE);
                    tvHaoName.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                    // The subscribe label changes only when GlobalConfig enables subscriptions;
                    // otherwise it keeps the layout's visibility.
                    if (GlobalConfig.isEnabledSubscribe) {
                        tvSubscribed.setVisibility(View.VISIBLE);
                    }
                    showContent = false;

                } else {
                    tvContent.setVisibility(View.GONE);
                    ivDownload.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.GONE);
                    ivHaoHead.setVisibility(View.GONE);
                    tvHaoName.setVisibility(View.GONE);
                    tvTime.setVisibility(View.GONE);
                    if (GlobalConfig.isEnabledSubscribe) {
                        tvSubscribed.setVisibility(View.GONE);
                    }
                    showContent = true;
                }
            }
        });
        // Glide loads asynchronously, so the view is returned before its image arrives.
        Glide.with(getContext()).load(url)
                .into(view);
        return view;
    }

    private ViewPager.OnPageChangeListener pagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Pager positions start at 0, while the counter shows them from 1.
            tvCurrentPage.setText(String.valueOf(position + 1));
            tvContent.setText(imageArticleDetails.get(position).getDescription());
            // The ViewPager keeps neighbouring pages attached, so resetZoon is called on every
            // attached PhotoView. This brings pages swiped away back unzoomed.
            if (mViewPager != null) {
                int count = mViewPager.getChildCount();
                for (int i = 0; i < count; i++) {
                    View childView = mViewPager.getChildAt(i);
                    if (childView != null && childView instanceof PhotoView) {
                        ((PhotoView) childView).resetZoon();
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Returns null for null or empty input or when encoding fails. Otherwise it returns a width by
     * height ARGB bitmap.
     */
    public static Bitmap createQRImage(String str, int width, int height) {

        try {
            if (str == null || "".equals(str) || str.length() < 1) {
                return null;
            }

            //配置参数
            Hashtable hints = new Hashtable();
            // Makes the encoder treat the text as UTF-8, so non-ASCII characters are encoded
            // correctly.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            //生成二维矩阵,编码时指定大小

            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            BitMatrix matrix = qrCodeWriter
                    .encode(str, BarcodeFormat.QR_CODE, width,
                            height,hints);
            //二维矩阵转为一维像素
            int[] pixels = new int[width * height];
            // Fills pixels in row-major order: set modules become black and others white. For
            // example, with width 200 the point (3, 2) lands at index 2 * 200 + 3 = 403.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {

                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = Color.BLACK;
                    } else {
                        pixels[y * width + x] = Color.WHITE;
                    }

                }
            }


            //生成二维码图片,画像素

            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            // A stride of width copies each row of the array into the matching bitmap row.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is logged, and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

}
