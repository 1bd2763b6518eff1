/*
 * Builds a module page whose look and content come from a remote page configuration. onViewCreated
 * reads the title and back-arrow flag from the arguments and then asks ApiService for a
 * PageConfig. The success callback copies several settings into the static GlobalConfig fields,
 * saves the theme color, styles the title bar, sets up the right ribbon button, and finally calls
 * initPage to add the content child fragment. onPause destroys the ImmersionBar state and onResume
 * rebuilds it from the saved color, so the color field links the asynchronous callback to later
 * resumes.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.PageConfig;
import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.SettleInActivity;
import com.raltetix.qcmedia.ui.activity.WebViewActivity;
import com.alibaba.android.arouter.utils.TextUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * <p>
 *   千城号模块页面
 */

public class QCMediaFragment extends Fragment {

    /**
     * Theme color string from the config. It stays null until onSuccess runs, and onResume skips
     * its restyling while it is empty.
     */
    private String color;
    private TextView tvTitle;
    private TextView rightRibbon;
    private boolean statusBarDarkFont;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with an arguments Bundle. Each key falls back to its
        // default (no back arrow, fixed title) when absent.
        boolean showBackArrows = getArguments().getBoolean("INTENT_SHOW_BACK_ARROWS", false);
        String title = getArguments().getString("INTENT_PAGE_TITLE", "千城号");
        ConstraintLayout titleView = view.findViewById(R.id.title_view);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        rightRibbon = (TextView) view.findViewById(R.id.right_ribbon);
        tvTitle.setText(title);
        // The request is asynchronous, so the callback can arrive after the view is gone; that is
        // why onSuccess checks getView before touching any views.
        QCMedia.getService(ApiService.class).pageConfig(new CallBack<PageConfig>() {
            @Override
            public void onSuccess(PageConfig config) {
                // These static settings are stored before the view check, so other screens such as
                // GlideHelper still get them when the view is already destroyed.
                GlobalConfig.showVip = config.getShowVip();
                GlobalConfig.slide = config.getSlide();
                GlobalConfig.news = config.getNews();
                GlobalConfig.pageSetting = config.getPageSetting();

                // Saved before the early return so that a later onResume can still apply the
                // color.
                color = config.getThemeColor();
                if (getView() == null) {
                    return;
                }
                if (showBackArrows) {//是否显示返回箭头
                    View topView = getView().findViewById(R.id.top_view);
                    topView.setBackgroundColor(Color.parseColor(color));//顶部色条
                    // Text turns dark grey only when the theme color parses to exactly opaque
                    // white (#FFFFFF); any other color, including a near-white one, gets white
                    // text. Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse.
                    tvTitle.setTextColor(Color.WHITE == Color.parseColor(color) ? Color.parseColor("#333333") : Color.WHITE);
                    rightRibbon.setTextColor(Color.WHITE == Color.parseColor(color) ? Color.parseColor("#333333") : Color.WHITE);
                    // Marks topView as the title bar so it is padded below the status bar. It
                    // requests dark status-bar icons only on a white theme, which keeps them
                    // visible.
                    ImmersionBar.with(QCMediaFragment.this)
                            .titleBar(topView)
                            .statusBarDarkFont(Color.WHITE == Color.parseColor(color))
                            .keyboardEnable(false)
                            .init();

                    ImageView backIcon = getView().findViewById(R.id.iv_back);
                    backIcon.setVisibility(View.VISIBLE);
                    if(Color.WHITE == Color.parseColor(color)){
                    }else{
                        // On any non-white theme the back icon is tinted white to match the title
                        // text.
                        backIcon.setColorFilter(Color.WHITE);
                    }

                    backIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The back arrow closes the whole host activity rather than popping
                            // this fragment.
                            getActivity().finish();
                        }
                    });
                }

                // The title area is colored in both modes, whether or not the back arrow is shown.
                titleView.setBackgroundColor(Color.parseColor(config.getThemeColor()));//顶部色条
                if (config.getRibbon().isIsEnabled()) {
                    rightRibbon.setVisibility(View.VISIBLE);
                    rightRibbon.setText(config.getRibbon().getName());
                    rightRibbon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Function type 1 opens SettleInActivity, and only when the user is
                            // logged in; otherwise a tap does nothing. Any other type opens
                            // WebViewActivity with the configured value as its URL and with the
                            // title shown.
                            if (config.getRibbon().getFuncSetting().getType() == 1) {
                                if (LoginHelper.isLogin(getContext())) {
                                    Intent intent = new Intent();
                                    intent.setClass(getContext(), SettleInActivity.class);
                                    startActivity(intent);
                                }

                            } else {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), WebViewActivity.class);
                                intent.putExtra(Constants.INTENT_KEY_WEB_URL, config.getRibbon().getFuncSetting().getValue());
                                intent.putExtra(Constants.INTENT_KEY_SHOW_TITLE, true);
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    rightRibbon.setVisibility(View.GONE);
                }
                // Runs last, after GlobalConfig is filled, so child pages built here can read
                // those settings.
                initPage(config.getPageSetting());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the status bar that onPause destroyed, reusing the same white-versus-dark rule
        // as the first setup. It is skipped until the config has set color, and without the
        // back-arrow flag.
        if (!TextUtils.isEmpty(color) && getArguments().getBoolean("INTENT_SHOW_BACK_ARROWS", false)) {//在onPause中destroy了，需要重新init设置状态栏字体颜色
            // Reapplies the same styling as the first setup because onPause discarded the
            // ImmersionBar state.
            View view = getView().findViewById(R.id.top_view);
            view.setBackgroundColor(Color.parseColor(color));
            tvTitle.setTextColor(Color.WHITE == Color.parseColor(color) ? Color.parseColor("#333333") : Color.WHITE);
            rightRibbon.setTextColor(Color.WHITE == Color.parseColor(color) ? Color.parseColor("#333333") : Color.WHITE);
            ImmersionBar.with(QCMediaFragment.this)
                    .titleBar(view)
                    .statusBarDarkFont(Color.WHITE == Color.parseColor(color))
                    .keyboardEnable(false)
                    .init();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, which rebuilds the bar each time the page returns.
        ImmersionBar.destroy(this);
    }

    /**
     * 加载页面
     */
    private void initPage(PageConfig.PageSettingBean pageSetting) {
        // Type 1 picks a native template: templateType 1 gives MediaMain1Fragment and any other
        // value gives MediaMain2Fragment. Any other type loads the configured link in a
        // WebViewFragment.
        Fragment fragment = null;
        if (pageSetting.getType() == 1) {
            if (pageSetting.getTemplateType() == 1) {
                fragment = new MediaMain1Fragment();
            } else {
                fragment = new MediaMain2Fragment();
            }
        } else {
            fragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString(Constants.INTENT_KEY_WEB_URL, pageSetting.getLink());
            fragment.setArguments(bundle);
        }
        // add is used rather than replace, so each call puts another child on the container.
        // commitAllowingStateLoss lets a late network callback commit even after the state has
        // been saved.
        getChildFragmentManager().beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss();
    }

}
