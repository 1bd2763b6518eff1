/*
 * Shows a subject whose articles are grouped into categories, using three lists indexed by the
 * same category position: a column strip (rvColumn), the category article list (rvCategories), and
 * an expanded column view (rvMoreColumn) that the more-column button swaps with the category list.
 * A single request in getArticles fills the header, and on success initColumn and getArticles
 * build the three adapters from the same category list. Scrolling the category list moves the
 * column strip's focus to the first visible category. Picking a column in either column view
 * scrolls the category list to that position. showMoreColumn records which of the two swappable
 * lists is visible and must stay in step with the arrow icon and the visibilities set in onClick
 * and the expanded view's item listener.
 */
package com.raltetix.qcmedia.ui.fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.utils.RequestPermissionUtil;
import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.CategoriesBean;
import com.raltetix.qcmedia.sdk.bean.SubjectArticleBean;
import com.raltetix.qcmedia.sdk.bean.SubjectInfo;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.sdk.utils.log.LogUtil;
import com.raltetix.qcmedia.ui.Constants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.adapter.SubjectColumnAdapter;
import com.raltetix.qcmedia.ui.adapter.SubjectMoreColumnAdapter;
import com.raltetix.qcmedia.ui.adapter.SubjectNewsListAdapter;
import com.raltetix.qcmedia.ui.dialogs.ShareDialog;
import com.raltetix.qcmedia.ui.helper.StatisticsHelper;
import com.raltetix.qcmedia.ui.widget.ColumnLayoutManager;
import com.bumptech.glide.Glide;

/**
 * 分栏目的专题文章列表
 */
public class NewsSubjectsFragment extends Fragment implements View.OnClickListener {

    private ConstraintLayout clNewsSubjectHeader;
    private ImageView ivZhuantiInfoImage;
    private TextView tvTitle, tvDigest;
    private RecyclerView rvColumn, rvCategories, rvMoreColumn;
    /**
     * Created in initColumn after the first successful load and null before that, which is why
     * onClick checks it before use.
     */
    private SubjectColumnAdapter subjectColumnAdapter;
    private SubjectInfo subjectInfo;
    private int articleId = 0;
    private int columnId = 0;
    private int haoId = 0;
    private ImageView ivMoreColumn;
    /**
     * Position of the first visible category last pushed to the column strip. It starts at 0, so
     * scrolling that keeps category 0 first does nothing.
     */
    private int curPosition = 0;
    /**
     * True while rvMoreColumn is shown and rvCategories is hidden.
     */
    private boolean showMoreColumn = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qc_fragment_subjects_news, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each id defaults to 0 when its argument key is missing.
        articleId = getArguments().getInt(Constants.INTENT_KEY_ARTICLE_ID, 0);
        columnId = getArguments().getInt(Constants.INTENT_KEY_COLUMN_ID, 0);
        haoId = getArguments().getInt(Constants.INTENT_KEY_HAO_ID, 0);
        tvTitle = view.findViewById(R.id.tv_title);
        clNewsSubjectHeader = view.findViewById(R.id.clNewsSubjectHeader);
        ivZhuantiInfoImage = view.findViewById(R.id.ivZhuantiInfoImage);
        tvDigest = view.findViewById(R.id.tv_digest);
        rvColumn = view.findViewById(R.id.rv_column);
        rvColumn.setLayoutManager(new ColumnLayoutManager(getContext()));
        ivMoreColumn = view.findViewById(R.id.iv_more_column);
        rvCategories = view.findViewById(R.id.rv_categories);
        // Attached before any adapter exists; it acts only once the category list is laid out and
        // scrolled.
        rvCategories.addOnScrollListener(onScrollListener);
        rvMoreColumn = view.findViewById(R.id.rv_more_column);
        // Both buttons route to this fragment's onClick, which branches on the view id.
        view.findViewById(R.id.iv_share).setOnClickListener(this);
        ivMoreColumn.setOnClickListener(this);
        // One request loads the whole subject; this screen has no paging or refresh.
        getArticles();
    }

    /**
     * Keeps the column strip in step with scrolling of the category list, and acts only when that
     * list uses a LinearLayoutManager. When the first visible category changes from 2 to 3, the
     * strip smooth-scrolls to 3 and its adapter focuses position 3. curPosition then becomes 3, so
     * further scroll events inside category 3 are ignored.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = manager.findFirstVisibleItemPosition();
                if (curPosition != firstPosition) {
                    LogUtil.d("Logger", "onScrolled.firstPosition=" + firstPosition);
                    rvColumn.smoothScrollToPosition(firstPosition);
                    subjectColumnAdapter.setCurrFocusPagePos(firstPosition);
                    curPosition = firstPosition;
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_share) {
            clickShare();
        } else if (id == R.id.iv_more_column) {
            // Collapsing: restores the down arrow, makes column items focusable again and brings
            // back the category list.
            if (showMoreColumn) {
                ivMoreColumn.setImageResource(R.drawable.ic_more_down_arrows);
                if (subjectColumnAdapter != null) {
                    subjectColumnAdapter.setItemFocusable(true);
                }
                rvCategories.setVisibility(View.VISIBLE);
                rvMoreColumn.setVisibility(View.GONE);
                showMoreColumn = false;
            } else {
                // Expanding: shows the up arrow, makes column items non-focusable while the
                // expanded view is open, and swaps the category list out for it.
                ivMoreColumn.setImageResource(R.drawable.ic_more_top_arrows);
                if (subjectColumnAdapter != null) {
                    subjectColumnAdapter.setItemFocusable(false);
                }
                rvCategories.setVisibility(View.GONE);
                rvMoreColumn.setVisibility(View.VISIBLE);
                showMoreColumn = true;
            }
        }
    }

    /**
     * Same permission-then-share flow as the single-list subject screen. It shows nothing until
     * subjectInfo has loaded or if the permission is denied, and it sends a share statistic only
     * after a successful share.
     */
    public void clickShare() {
        RequestPermissionUtil.request(getActivity(), 9, new RequestPermissionUtil.RequestListener() {
            @Override
            public void callBack(boolean isAllowed) {
                if (isAllowed) {
                    if (subjectInfo != null) {
                        new ShareDialog.Builder(getActivity())
                                .setWebURL(subjectInfo.getArticleUrl(), subjectInfo.getTitle(), subjectInfo.getDigest(), subjectInfo.getImageUrl())
                                .setShareListener(new ShareDialog.OnShareListener() {
                                    @Override
                                    public void onSuccess() {
                                        StatisticsHelper.requestStatistics(articleId, StatisticsHelper.TYPE_STATISTICS_SHARE, columnId, haoId);
                                    }
                                })
                                .build()
                                .show();
                    }
                }
            }
        }, RequestPermissionUtil.WRITE_EXTERNAL_STORAGE, RequestPermissionUtil.READ_EXTERNAL_STORAGE);
    }

    /**
     * Requests the subject's categorised articles, passing articleId and 5. The success callback
     * does all the list setup; onFailure leaves the screen unchanged and does not retry.
     */
    private void getArticles() {
        QCMedia.getService(ArticleService.class).getSubjectCategoryArticles(articleId, 5, new CallBack<SubjectArticleBean>() {
            @Override
            public void onSuccess(@NonNull SubjectArticleBean data) {
                // Without a context the fragment has no views to update, and Glide.with and the
                // adapters need one.
                if (getContext() == null) {
                    return;
                }
                if (data.getSubjectInfo() != null) {
                    subjectInfo = data.getSubjectInfo();
                    tvTitle.setText(data.getSubjectInfo().getTitle());
                    clNewsSubjectHeader.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(data.getSubjectInfo().getImageUrl()).into(ivZhuantiInfoImage);
                    tvDigest.setText(data.getSubjectInfo().getDigest());
                }
                // Runs before rvCategories gets its adapter, so subjectColumnAdapter already
                // exists when the first layout of the category list can trigger onScrollListener.
                initColumn(data);

                // The category list receives every category. Its item positions are what the
                // scroll listener maps onto the column strip.
                rvCategories.setAdapter(new SubjectNewsListAdapter(getContext(), articleId, data.getCategories()));

                SubjectMoreColumnAdapter subjectMoreColumnAdapter = new SubjectMoreColumnAdapter(getContext(), data.getCategories());
                // Choosing a column in the expanded view scrolls the strip to it and puts that
                // category at the top of the category list with offset 0. It then collapses the
                // expanded view exactly as the toggle button does, including resetting
                // showMoreColumn.
                subjectMoreColumnAdapter.setItemClickListener(new SubjectMoreColumnAdapter.OnItemClickListener() {
                    @Override
                    public void itemClick(int position, CategoriesBean categoriesBean) {
                        rvColumn.smoothScrollToPosition(position);
                        if (rvCategories.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) rvCategories.getLayoutManager();
                            layoutManager.scrollToPositionWithOffset(position, 0);
                        }
                        ivMoreColumn.setImageResource(R.drawable.ic_more_down_arrows);
                        if (subjectColumnAdapter != null) {
                            subjectColumnAdapter.setItemFocusable(true);
                        }
                        rvCategories.setVisibility(View.VISIBLE);
                        rvMoreColumn.setVisibility(View.GONE);
                        showMoreColumn = false;
                    }
                });
                rvMoreColumn.setAdapter(subjectMoreColumnAdapter);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Creates the column strip adapter from the response's categories, replacing any earlier one.
     * Tapping a column smooth-scrolls the strip to it and jumps the category list to the same
     * position with zero offset, so both lists show the same category.
     */
    private void initColumn(SubjectArticleBean articleBean) {
        subjectColumnAdapter = new SubjectColumnAdapter(getContext(), articleBean.getCategories());
        subjectColumnAdapter.setItemClickListener(new SubjectColumnAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, CategoriesBean categoriesBean) {
                rvColumn.smoothScrollToPosition(position);
                if (rvCategories.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rvCategories.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        rvColumn.setAdapter(subjectColumnAdapter);

    }
}
