/*
 * Shows a multi-column subject screen where a column strip, a more-columns panel and a scrolled
 * news list stay in step through NewsSubjectViewModel's curPosition, curFocus and showMoreColumn
 * values. Scrolling the list writes the first visible position to curPosition and moves the
 * strip's focus. Tapping a strip column writes both curPosition and curFocus, while picking from
 * the more-columns panel hides the panel and writes curFocus. While the panel is shown, strip
 * items are made unfocusable. Sharing needs loaded subject data, passes a storage permission
 * request, opens a share dialog and sends a statistics request on success.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.qcmedia.ui.dialogs.ShareDialog
import com.raltetix.core.utils.RequestPermissionUtil
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.SubjectColumnAdapter
import com.raltetix.modulehome.adapter.SubjectMoreColumnAdapter
import com.raltetix.modulehome.adapter.SubjectNewsListAdapter
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.modulehome.viewmodel.NewsSubjectViewModel
import com.raltetix.request.bean.CategoriesBean
import java.util.LinkedHashMap

class NewsSubjectsFragment : BaseMVVMFragment<NewsSubjectViewModel>() {
    var articleId = 0
    /**
     * Held as a field so the scroll listener, the strip click listener and the panel observer all
     * move focus on the same instance the binding receives.
     */
    private val columnAdapter = SubjectColumnAdapter()
    override fun getViewModelClass(): Class<NewsSubjectViewModel>
        = NewsSubjectViewModel::class.java
    override fun getBindingParams(): Map<Int, Any>
        {
            val params =
                LinkedHashMap<Int, Any>()
            // articleId is copied into the adapter when it is built, and context!! requires an
            // attached fragment at that point.
            params[BR.adapter] = SubjectNewsListAdapter(articleId, context!!)
            params[BR.click] = ClickProxy()
            params[BR.columnAdapter] = columnAdapter
            // onScrollListener and onItemClickListener are properties set during construction, so
            // they already hold their values here even though they are declared further down.
            params[BR.onScrollListener] = onScrollListener
            val adapter = SubjectMoreColumnAdapter()
            adapter.setItemClickListener(onItemClickListener)
            params[BR.moreColumnAdapter] = adapter
            return params
        }
    override fun getLayoutResource(): Int
        = R.layout.fragment_subjects_news

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Read in onCreate, which runs before onViewCreated, so the load request there uses
            // this value.
            articleId = bundle.getInt("articleId", 0)
        }
        // Only a toast is shown, with no early return, so onViewCreated still requests subjects
        // and statistics with the id as it stands.
        if (articleId == 0) {
            ToastUtils.showToast(
                context!!,
                "Cannot find articleId from arguments."
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWhiteStatusBarColor()
        viewModel.requestNewsSubjects(articleId)
        columnAdapter.setItemClickListener(object : SubjectColumnAdapter.ItemClickListener {
            override fun onItemClick(pos: Int) {
                // Setting curPosition to pos means a later scroll whose first visible item is pos
                // finds no change in onScrolled and leaves the strip focus alone.
                viewModel.curPosition.value = (pos)
                viewModel.curFocus.value = (pos)
            }
        })
        // While the more-columns panel is shown, strip items lose focusability, and hiding the
        // panel restores it.
        viewModel.showMoreColumn.observe(viewLifecycleOwner, Observer { show ->
            columnAdapter.setItemFocusable(!show)
        })
        // Statistics request with code 4, sent on every view creation.
        StatisticsHelper.requestStatistics(articleId, 4)
    }

    inner class ClickProxy {
        fun clickBack() {
            activity?.finish()
        }

        //更多栏目
        fun clickMoreColumn() {
            // Flips the panel's visibility. It requires showMoreColumn to already hold a value,
            // since a null value throws at !!.
            viewModel.showMoreColumn
                .setValue(!(viewModel.showMoreColumn.value)!!)
        }

        //分享
        fun clickShare() {
            share()
        }
    }

    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Requires the list to use a LinearLayoutManager, because any other manager type
                // makes this cast throw.
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                val oldPos = viewModel.curPosition.value
                // Only a change of the first visible item moves the strip focus. For example, with
                // curPosition 2, a scroll that keeps item 2 on top does nothing, while reaching
                // item 3 focuses column 3 and stores 3.
                if (oldPos == null || oldPos != firstPosition) {
                    LogUtils.d("Logger", "onScrolled.firstPosition=$firstPosition")
                    columnAdapter.setCurrFocusPagePos(firstPosition)
                    viewModel.curPosition.setValue(firstPosition)
                }
            }
        }

    private val onItemClickListener: SubjectMoreColumnAdapter.OnItemClickListener = object : SubjectMoreColumnAdapter.OnItemClickListener {
        override fun onItem(position: Int, data: CategoriesBean?) {
            // Choosing from the panel closes it and sets curFocus only, leaving curPosition
            // unchanged here.
            viewModel.showMoreColumn.value = (false)
            viewModel.curFocus.value = (position)
        }
    }

    private val REQUEST_CODE_SHARE = 1

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_SHARE) {
            // Every entry must equal 0 (PackageManager.PERMISSION_GRANTED) for share() to run
            // again. Any denial, or an empty array, shows the no-permission toast.
            if (grantResults.isNotEmpty()) {
                for (grantResult in grantResults) {
                    if (grantResult != 0) {
                        ToastUtils.showNotPermissionsToast(context!!)
                        return
                    }
                }
                share()
                LogUtils.i("onRequestPermissionsResult.curThread" + Thread.currentThread())
            } else {
                ToastUtils.showNotPermissionsToast(context!!)
            }
        }
    }

    private fun share() {
        // Nothing happens until subjectNewsData holds a value, so a share click before loading is
        // ignored.
        val subjectArticleBean = viewModel.subjectNewsData.value
        if (subjectArticleBean != null) {
            RequestPermissionUtil.request(
                activity,
                REQUEST_CODE_SHARE,
                object : RequestPermissionUtil.RequestListener {
                    override fun callBack(granted: Boolean) {
                        if (granted) {
                            // Uses the bean captured when share() was called, not a later value.
                            val subjectInfo = subjectArticleBean.subjectInfo
                            ShareDialog.Builder(activity!!)
                                .setWebURL(
                                    subjectInfo.articleUrl,
                                    subjectInfo.title,
                                    subjectInfo.digest,
                                    subjectInfo.imageUrl
                                )
                                .setShareListener(object : ShareDialog.OnShareListener {
                                    override fun onSuccess() {
                                        // Reports a completed share with statistics code 1.
                                        StatisticsHelper.requestStatistics(articleId, 1)
                                    }
                                })
                                .build().show()
                        }
                    }
                },
                RequestPermissionUtil.READ_EXTERNAL_STORAGE,
                RequestPermissionUtil.READ_EXTERNAL_STORAGE
            )
        }
    }
}
