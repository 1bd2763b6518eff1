/*
 * Builds a media home screen with a slide gallery header, pull-to-refresh and up to three tabs
 * whose child fragments share one container. onViewCreated binds the views and reads
 * GlobalConfig.pageSetting to hide disabled tabs. It records the enabled ones in tabs in display
 * order, then requests the slides, and only when that request returns does initTab select the
 * first enabled tab. changeTag restyles the tab row and hands the same string to showFragment,
 * which creates each child lazily under that string as its tag, hides the others and remembers it
 * in currentFragment. Pull-to-refresh reloads the slides and then asks currentFragment to reload
 * its own data.
 */
package com.raltetix.qcmedia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.PageConfig;
import com.raltetix.qcmedia.sdk.bean.SlideItem;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.ui.GlobalConfig;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.base.BaseMediaFragment;
import com.raltetix.qcmedia.ui.widget.SlideGalleryView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MediaMain2Fragment extends Fragment {

    private SlideGalleryView slideGalleryView;
    private ConstraintLayout slideGalleryLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView tvRecommand, tvRanking, tvMatrix;
    private View bottomLine1, bottomLine2, bottomLine3;
    /**
     * Enabled tab strings in the fixed order recommend, ranking, matrix. It stays empty when the
     * page setting has no detail, so no tab is selected on start, although the visible labels
     * still respond to clicks.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * The child that showFragment showed most recently. It is null until the first tab is
     * selected, and pull-to-refresh uses it so that only the visible tab reloads.
     */
    private BaseMediaFragment currentFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_main_2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        slideGalleryView = view.findViewById(R.id.slide_view);
        slideGalleryLayout = view.findViewById(R.id.clNewsSubjectHeader);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // This layout only drives pull-down refresh with a classic header; load-more is switched
        // off here, and the recommend child pages through its own footer instead.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setEnableLoadMore(false);

        tvRecommand = view.findViewById(R.id.recommend);
        tvRanking = view.findViewById(R.id.ranking);
        tvMatrix = view.findViewById(R.id.matrix);

        bottomLine1 = view.findViewById(R.id.bottom_line_1);
        bottomLine2 = view.findViewById(R.id.bottom_line_2);
        bottomLine3 = view.findViewById(R.id.bottom_line_3);

        PageConfig.PageSettingBean pageSetting = GlobalConfig.pageSetting;
        // When the detail block is null, all three tab containers keep their layout visibility and
        // none is added to tabs.
        if (pageSetting.getDetail() != null) {
            if (!pageSetting.getDetail().isIsEnabledRecommend()) {
                // A disabled tab hides its whole container rather than just the label, so it can't
                // be clicked and is left out of tabs.
                view.findViewById(R.id.ll_recommend).setVisibility(View.GONE);
            } else {
                tabs.add("推荐");
            }

            if (!pageSetting.getDetail().getRankItem().isEnabled()) {
                view.findViewById(R.id.ll_ranking).setVisibility(View.GONE);
            } else {
                tabs.add("榜单");
            }

            if (!pageSetting.getDetail().isIsEnabledMatrix()) {
                view.findViewById(R.id.ll_matrix).setVisibility(View.GONE);
            } else {
                tabs.add("矩阵");
            }
        }

        // Click handlers pass the same strings that showFragment uses as fragment tags, so a click
        // and initTab follow one path.
        tvRecommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTag("推荐");
            }
        });

        tvRanking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTag("榜单");
            }
        });
        tvMatrix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTag("矩阵");
            }
        });

        // Slides load once when the view is created. A null or empty list hides the whole header
        // layout instead of leaving an empty gallery.
        QCMedia.getService(ArticleService.class).getSlides(new CallBack<List<SlideItem>>() {
            @Override
            public void onSuccess(List<SlideItem> slideItems) {
                if (slideItems != null && slideItems.size() > 0) {
                    slideGalleryView.setData(slideItems, GlobalConfig.slide.getStyleType());
                } else {
                    slideGalleryLayout.setVisibility(View.GONE);
                }
                // The first tab is selected once the slide request finishes, whether it succeeds
                // or fails.
                initTab();

            }

            // On failure the header keeps its layout state, and the first tab is still selected.
            @Override
            public void onFailure(int code, String message) {
                initTab();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads the slides first, and the visible child reloads only when that
                // request succeeds. A failed slide request therefore leaves the tab's data as it
                // was.
                QCMedia.getService(ArticleService.class).getSlides(new CallBack<List<SlideItem>>() {
                    @Override
                    public void onSuccess(List<SlideItem> slideItems) {
                        if (slideItems != null && slideItems.size() > 0) {
                            slideGalleryView.setData(slideItems, GlobalConfig.slide.getStyleType());
                        } else {
                            slideGalleryLayout.setVisibility(View.GONE);
                        }

                        if (currentFragment != null) {
                            currentFragment.refreshData();
                        }

                        // Ends the refresh with a 1000 ms delay, so the header stays visible
                        // briefly after success; on failure it ends at once in the failed state.
                        smartRefreshLayout.finishRefresh(1000);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        smartRefreshLayout.finishRefresh(false);
                    }
                });
            }

        });
    }

    /**
     * Selects tabs.get(0), the first enabled tab. For example, with recommend disabled and ranking
     * enabled, ranking is selected.
     */
    private void initTab() {
        if (!tabs.isEmpty()) {
            changeTag(tabs.get(0));
        }
    }


    /**
     * Each case makes the chosen label #333333 and the other two #999999, and shows only the
     * chosen label's underline.
     */
    private void changeTag(String text) {
        switch (text) {
            case "推荐":
                tvRecommand.setTextColor(Color.parseColor("#333333"));
                tvRanking.setTextColor(Color.parseColor("#999999"));
                tvMatrix.setTextColor(Color.parseColor("#999999"));
                bottomLine1.setVisibility(View.VISIBLE);
                bottomLine2.setVisibility(View.GONE);
                bottomLine3.setVisibility(View.GONE);
                break;
            case "榜单":
                tvRecommand.setTextColor(Color.parseColor("#999999"));
                tvRanking.setTextColor(Color.parseColor("#333333"));
                tvMatrix.setTextColor(Color.parseColor("#999999"));
                bottomLine1.setVisibility(View.GONE);
                bottomLine2.setVisibility(View.VISIBLE);
                bottomLine3.setVisibility(View.GONE);
                break;
            case "矩阵":
                tvRecommand.setTextColor(Color.parseColor("#999999"));
                tvRanking.setTextColor(Color.parseColor("#999999"));
                tvMatrix.setTextColor(Color.parseColor("#333333"));
                bottomLine1.setVisibility(View.GONE);
                bottomLine2.setVisibility(View.GONE);
                bottomLine3.setVisibility(View.VISIBLE);
                break;
        }
        showFragment(text);
    }

    private void showFragment(String tag) {
        // Children are looked up by their tab string, so each tab keeps a single instance across
        // switches instead of being rebuilt.
        BaseMediaFragment fragment = (BaseMediaFragment) getChildFragmentManager().findFragmentByTag(tag);
        Log.i("MediaMain2Fragment", "showFragment.tag=" + tag + " ,fragment=" + fragment);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Only the first visit to a tab creates and adds its fragment; later visits reuse the
        // instance along with the data it has already loaded.
        if (fragment == null) {
            switch (tag) {
                case "推荐":
                    fragment = new MediaRecommendFragment();
                    break;
                case "榜单":
                    fragment = new MediaRankingFragment();
                    break;
                case "矩阵":
                    fragment = new MediaMatrixFragment();
                    break;
            }
            transaction.add(R.id.container, fragment, tag);
        }
        // Hides every other BaseMediaFragment child, not just currentFragment, so the container
        // shows only the chosen tab even if several children are attached.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f != fragment && f instanceof BaseMediaFragment) {
                transaction.hide(f);
            }
        }
        // If currentFragment is the same fragment, it is hidden and then shown in the same
        // transaction; show comes last, so it ends up visible.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.show(fragment);
        // Allowing state loss lets the switch commit even after the host's state has been saved,
        // for example when the slide callback calls initTab late. Such a change may not survive a
        // state restore.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

}
