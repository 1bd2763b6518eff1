/*
 * Shows one news subject screen. It reads an article id from the arguments, asks
 * NewsSubjectViewModel to load that subject, and ends the pull-to-refresh and load-more indicators
 * each time the loaded data changes. The binding layer gets a list adapter and a ClickProxy whose
 * back and share actions call into the fragment. Sharing needs the loaded subject data and goes
 * through a storage permission request. It then opens a share dialog built from the subject's URL,
 * title, digest and image, and a successful share sends a statistics request.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.qcmedia.ui.dialogs.ShareDialog
import com.raltetix.core.utils.RequestPermissionUtil
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.modulehome.viewmodel.NewsSubjectViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.LinkedHashMap

class NewsSubjectFragment : BaseMVVMFragment<NewsSubjectViewModel>() {
    /**
     * Stays 0 until onViewCreated reads the arguments, and 0 is treated as a missing id.
     */
    var articleId = 0
    override fun getViewModelClass(): Class<NewsSubjectViewModel>
        = NewsSubjectViewModel::class.java
    override fun getBindingParams(): Map<Int, Any>?
        {
            val bindingParams =
                LinkedHashMap<Int, Any>()
            // context!! requires the fragment to be attached when the base class asks for binding
            // params.
            bindingParams[BR.adapter] = NewsListAdapter(context!!)
            bindingParams[BR.click] = ClickProxy()
            return bindingParams
        }
    override fun getLayoutResource(): Int
        = R.layout.fragment_subject_news

    inner class ClickProxy {
        fun clickBack() {
            activity?.finish()
        }

        //分享
        fun clickShare() {
            share()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // A bundle without the key yields 0, which the check below rejects.
            articleId = bundle.getInt("articleId", 0)
            viewModel.setArticleId(articleId)
        }
        // With no id the fragment stops here, so no observer, load request or statistics call is
        // made and the screen stays unloaded.
        if (articleId == 0) {
            ToastUtils.showToast(
                context!!,
                "Cannot find articleId from arguments."
            )
            return
        }
        // Each emission ends both indicators, so whichever of refresh or load-more started the
        // request stops spinning.
        viewModel.subjectNewsData.observe(viewLifecycleOwner, Observer {
            val rootView = this@NewsSubjectFragment.view
            // The layout is looked up again on each emission, and the safe calls skip it when the
            // view is gone.
            val refreshLayout = rootView?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        })
        viewModel.requestNewsSubject(articleId)
                // Sends a statistics request with code 4 each time the view is created with a
                // nonzero id.
                StatisticsHelper.requestStatistics(articleId, 4)

    }

    private val REQUEST_CODE_SHARE = 1

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_SHARE) {
            // Any entry other than 0 (PackageManager.PERMISSION_GRANTED) ends with a toast. Only a
            // non-empty, fully granted result runs share() again, which restarts the permission
            // check and then the dialog.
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
                // An empty result array, as Android gives when the request is interrupted, counts
                // as denied.
                ToastUtils.showNotPermissionsToast(context!!)
            }
        }
    }

    private fun share() {
        // share does nothing until subjectNewsData has a value, so a click before the first load
        // is ignored.
        val subjectArticleBean = viewModel.subjectNewsData.value
        if (subjectArticleBean != null) {
            RequestPermissionUtil.request(
                activity,
                REQUEST_CODE_SHARE,
                object : RequestPermissionUtil.RequestListener {
                    override fun callBack(granted: Boolean) {
                        if (granted) {
                            // Uses the bean captured when share() was called, not any newer value.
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
