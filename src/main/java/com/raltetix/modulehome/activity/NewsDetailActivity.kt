/*
 * Shows one article's detail screen. ARouter injection fills the id, type and shareImage fields.
 * The type picks the bar styling up front and, once the detail LiveData emits, the content
 * fragment placed in R.id.container. ClickProxy is bound into the layout. Its share and menu
 * actions go through RequestPermissionUtil first, and onRequestPermissionsResult calls share() or
 * menu() again once every result is granted. Touch events go to SwipeBackHelper before normal
 * dispatch.
 */
package com.raltetix.modulehome.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.ACache
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.dialog.CommonDialog
import com.raltetix.core.dialog.DetailMenuDialog
import com.raltetix.qcmedia.ui.dialogs.ShareDialog
import com.raltetix.core.helper.SwipeBackHelper
import com.raltetix.core.helper.dispatchTouchEvent
import com.raltetix.core.utils.RequestPermissionUtil
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.qcmedia.ui.dialogs.MsgSendDialog
import com.raltetix.qcmedia.ui.dialogs.TextSizeSlideDialog
import com.raltetix.modulehome.fragment.DetailAudioFragment
import com.raltetix.modulehome.fragment.DetailImageFragment
import com.raltetix.modulehome.fragment.DetailLiveFragment
import com.raltetix.modulehome.fragment.DetailTextFragment
import com.raltetix.modulehome.fragment.DetailVideoFragment
import com.raltetix.modulehome.fragment.DetailWebViewFragment
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.modulehome.viewmodel.ArticleDetailViewModel
import com.raltetix.qcmedia.ui.widget.SlideSelectView
import com.raltetix.request.bean.ArticleDetail
import com.raltetix.request.bean.ErrorBean
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.UMShareAPI

class NewsDetailActivity : BaseMVVMActivity<ArticleDetailViewModel>() {

    /**
     * Public fields so NewsDetailActivity$$ARouter$$Autowired can assign them; an id of 0 is
     * treated as having no article.
     */
    @JvmField
    var id = 0
    /**
     * Used as a flag value: 1, 2, 4, 8, 16, 32 and 64 get bar styling below, and any other value
     * leaves the bars unset and later falls back to the text fragment.
     */
    @JvmField
    var type = 0

    /**
     * Image URL handed to both the share dialog and the menu dialog; stays null when the intent
     * has no "shareImage" extra.
     */
    @JvmField
    var shareImage: String? = null

    /**
     * Reassigned with a new instance every time the detail LiveData emits.
     */
    private var fragment: Fragment? = null

    private var swipeBackHelper: SwipeBackHelper? = null

    /**
     * These codes are passed to RequestPermissionUtil and matched again in
     * onRequestPermissionsResult, so each must stay distinct.
     */
    private val REQUEST_CODE_SHARE = 1
    private val REQUEST_CODE_MENU_SHARE = 2
    private val REQUEST_PERMISSION_DOWNLOAD = 9

    override fun getViewModelClass(): Class<ArticleDetailViewModel>
        = ArticleDetailViewModel::class.java

    override fun getLayoutResource(): Int {
        return R.layout.activity_news_detail
    }

    /**
     * Exposes ClickProxy under BR.click so layout bindings can call its methods.
     */
    override fun getBindingParams(): MutableMap<Int, Any> {
        val data = mutableMapOf<Int, Any>()
        data[BR.click] = ClickProxy()
        return data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills id, type and shareImage from the intent extras. It must run after super.onCreate
        // and before anything below reads those fields, or they stay at 0 and null.
        ARouter.getInstance().inject(this)

        swipeBackHelper = SwipeBackHelper(this)

        LogUtils.d("Logger","NewsDetailActivity.onCreate articleId=$id type=$type")
        // A missing "id" extra leaves id at 0. The dialog then closes the screen, and the return
        // skips the observers and the detail request.
        if (id == 0){
            CommonDialog.Builder().builder(this)
                .setTitle("稿件ID为$id")
                .setClickListener(object : CommonDialog.OnClickListener {
                    override fun onConfirm(data: String?) {
                        super.onConfirm(data)
                        finish()
                    }
                })
                .build().show()
            return
        }
        // Sets the bars per type, for example type 2 or 4 gives tabbar 1, title bar 1 and a dark
        // status bar, while type 32 gives tabbar 0 with title bar 1.
        when (type){
            1 ->{
                viewModel.tabbarType.value = 0
                viewModel.titleBarType.value = 0
                setWhiteStatusBarColor()
            }
            2,4 ->{
                viewModel.tabbarType.value = 1
                viewModel.titleBarType.value = 1
                setStatusBarColor("#1f1c1c", false)
            }
            8,16 ->{
                viewModel.tabbarType.value = 0
                viewModel.titleBarType.value = 0
                setWhiteStatusBarColor()
            }
            32 ->{
                viewModel.tabbarType.value = 0
                viewModel.titleBarType.value = 1
                setStatusBarColor("#1f1c1c", false)
            }
            64->{
                viewModel.tabbarType.value = 0
                viewModel.titleBarType.value = 0
                setWhiteStatusBarColor()
            }

        }

        // Runs again on each emission, including after the menu's refresh, so the counts are
        // recopied and the fragment is rebuilt each time.
        viewModel.getArticleDetail().observe(this,
            object : Observer<ArticleDetail> {
                override fun onChanged(data: ArticleDetail) {
                    data?.let {
                        viewModel.commentsCount.value = it.commentCount
                        viewModel.likesCount.value = it.likeCount
                        viewModel.isCollected.value = it.isCollected
                        viewModel.isPraised.value = it.isPraised

                        val bundle = Bundle()
                        bundle.putInt("articleId", id)
                        // Type 16 gets no case of its own here, so it ends up in the else branch
                        // with DetailTextFragment even though it is styled like type 8 above.
                        fragment = when (type) {
                            1 -> { DetailTextFragment() }
                            2 -> { DetailImageFragment() }
                            4 -> { DetailVideoFragment() }
                            8 -> { DetailAudioFragment() }
                            32 -> {DetailLiveFragment()}
                            64 -> {DetailWebViewFragment()}
                            else -> {DetailTextFragment()}
                        }
                        fragment!!.arguments = bundle
                        // Replace rather than add, so a refreshed detail swaps out the old
                        // fragment instead of stacking a second one.
                        supportFragmentManager.beginTransaction().replace(R.id.container, fragment!!).commit()

                        // Reports statistics code 4 for this article on every delivered detail, so
                        // a refresh counts again.
                        StatisticsHelper.requestStatistics(id,4)
                    }
                }

            })

        viewModel.getRequestError()
            .observe(this, object :Observer<ErrorBean> {
                    override fun onChanged(bean: ErrorBean) {
                        ToastUtils.showToast(this@NewsDetailActivity,"${bean.message}")
                    }
                })

        // Issued only after both observers are registered, so the first result and any error reach
        // them.
        viewModel.requestDetail(id)
    }

    /**
     * Needs the detail to be loaded and currentPage to be set; the !! calls throw otherwise. The
     * image picked is imageArticleDetail at index currentPage.
     */
    fun clickDownloadImage(view: View){
        RequestPermissionUtil.request(this,
            REQUEST_PERMISSION_DOWNLOAD,
            object : RequestPermissionUtil.RequestListener{
                override fun callBack(isAllGranted: Boolean) {
                    if (isAllGranted){
                        viewModel.downloadImage(
                            viewModel.getArticleDetail().value!!.imageArticleDetail[viewModel.currentPage.value!!].url)
                    }
                }
            },
            RequestPermissionUtil.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Inner so its methods can reach the activity's viewModel and id.
     */
    inner class ClickProxy{
        fun clickBack(){
            finish()
        }

        fun clickMenu(){
            menu()
        }

        /**
         * Only logged-in users get the input dialog. An empty message shows a toast, a type-32
         * article gets a live chat message and other types a comment, and nothing is sent while
         * the detail is still null.
         */
        fun inputComment(){
            if (isLogin()){
                MsgSendDialog.builder(this@NewsDetailActivity)
                    .setHint("说几句")
                    .setMessageListener(object : MsgSendDialog.OnMessageListener{
                        override fun onMessage(msg: String?) {
                            if (TextUtils.isEmpty(msg)){
                                ToastUtils.showToast(this@NewsDetailActivity,getString(R.string.input_content_cannot_empty))
                                return
                            }
                            if (viewModel.getArticleDetail().value != null){
                                if (viewModel.getArticleDetail().value!!.type == 32){ //直播文章，发送直播聊天消息
                                    viewModel.postLiveChat(id, msg!!)
                                } else {
                                    viewModel.postComment(id, msg!!)
                                }
                            }
                        }
                    })
                    .build()
                    .show()
            }
        }

        /**
         * isEnabledComment defaults to true when the detail has not loaded yet.
         */
        fun gotoCommentsActivity(){
                ARouter.getInstance()
                    .build("/home/CommentsActivity")
                    .withInt("id", id)
                    .withBoolean("isEnabledComment", viewModel.getArticleDetail().value?.isEnabledComment ?: true)
                    .navigation()
        }

        /**
         * Acts as a toggle: an article already praised sends code 5 and one not yet praised sends
         * code 2. isPraised must already be set by the detail observer, or the !! throws.
         */
        fun clickParise(){
            if (isLogin()){
                if (viewModel.isPraised.value!!){
                    viewModel.requestStatistics(id,5)
                } else {
                    viewModel.requestStatistics(id,2)
                }
            }
        }

        fun clickShare(){
            share()
        }

    }

    /**
     * Asks for read and write storage first; a denial simply returns here. The dialog is filled
     * from whatever detail is currently loaded.
     */
    private fun menu() {
        RequestPermissionUtil.request(this, REQUEST_CODE_MENU_SHARE, object : RequestPermissionUtil.RequestListener{
            override fun callBack(isAllGranted: Boolean) {
                if (!isAllGranted){
                    return
                }

                val dialog = DetailMenuDialog(this@NewsDetailActivity)
                dialog.url = viewModel.getArticleDetail().value?.articleUrl
                dialog.title = viewModel.getArticleDetail().value?.title
                dialog.description = viewModel.getArticleDetail().value?.digest
                dialog.imageUrl = shareImage
                dialog.showShare = viewModel.getArticleDetail().value?.isEnabledShare
                // Throws if the detail observer has not yet set isCollected.
                dialog.isCollect = viewModel.isCollected.value!!
                dialog.callBack = (object : DetailMenuDialog.CallBack{
                    override fun onShareSuccess() {
                        // Same statistics code 1 as a successful share from share().
                        StatisticsHelper.requestStatistics(id,1)
                    }

                    override fun onClickCollect() {
                        if (isLogin()) {
                            LogUtils.d("Logger", "clickCollect")
                            viewModel.requestCollect(id)
                        }
                    }

                    override fun onClickContentSize() {
                        setContentSize()
                    }

                    // Re-requesting the detail sends a new value through the observer in onCreate,
                    // which replaces the fragment.
                    override fun onClickRefresh() {
                        viewModel.requestDetail(id)
                    }
                })
                dialog.show()
            }
        }, RequestPermissionUtil.READ_EXTERNAL_STORAGE, RequestPermissionUtil.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * The chosen position goes both to viewModel.contentSize, for the live view, and into ACache
     * under KEY_CACHE_DETAIL_CONTENT_SIZE. The slider opens at the current value, or at position 1
     * when none is set.
     */
    fun setContentSize(){
        LogUtils.d("Logger","NewsDetailActivity.ClickProxy.setContentSize")
        val dialog = TextSizeSlideDialog(this@NewsDetailActivity, object: SlideSelectView.onSelectListener {
            override fun onSelect(position: Int) {
                viewModel.contentSize.value = position
                ACache().put("KEY_CACHE_DETAIL_CONTENT_SIZE",position)
            }
        })
        if (viewModel.contentSize.value != null){
            dialog.setCurrentPosition(viewModel.contentSize.value!!)
        } else {
            dialog.setCurrentPosition(1)
        }
        dialog.show()
    }

    /**
     * Does nothing until the detail has loaded. When permission is granted it shares the article
     * URL, title, digest and shareImage.
     */
    private fun share(){
        //分享内容
        if (viewModel.getArticleDetail().value == null){
            return
        }
        RequestPermissionUtil.request(this@NewsDetailActivity, REQUEST_CODE_SHARE, object : RequestPermissionUtil.RequestListener{
            override fun callBack(isAllGranted: Boolean) {
                if (isAllGranted){
                    val builder = ShareDialog.Builder(this@NewsDetailActivity)
                    builder.setWebURL(viewModel.getArticleDetail().value!!.articleUrl,
                        viewModel.getArticleDetail().value!!.title,
                        viewModel.getArticleDetail().value!!.digest,
                        shareImage)
                        .setShareListener(object : ShareDialog.OnShareListener {
                            override fun onSuccess() {
                                StatisticsHelper.requestStatistics(id,1)
                            }
                        })
                        .build()
                        .show()
                }
            }
        }, RequestPermissionUtil.READ_EXTERNAL_STORAGE, RequestPermissionUtil.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * SwipeBackHelper sees each event first. The lambda calls the normal super dispatch as its
     * fallback, and the labelled return leaves only the lambda, not this method.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return swipeBackHelper.dispatchTouchEvent(ev) {
            return@dispatchTouchEvent super.dispatchTouchEvent(ev)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to UMShareAPI so the share SDK can finish its flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each request code is handled on its own. For share and menu, any single denied result shows
     * a toast and returns early, and only a full grant calls share() or menu() again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The download branch checks only the first result, then reads the current image as
        // clickDownloadImage does.
        if (requestCode == REQUEST_PERMISSION_DOWNLOAD && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 有存储权限，下载当前图片
            viewModel.downloadImage(
                viewModel.getArticleDetail().value!!.imageArticleDetail[viewModel.currentPage.value!!].url)
        }

        //分享内容
        if (requestCode == REQUEST_CODE_SHARE) {
            // An empty result array is treated as a denial and also shows the toast.
            if (grantResults.isNotEmpty()) {
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showNotPermissionsToast(this)
                        return
                    }
                }
                share()
                LogUtils.i("onRequestPermissionsResult.curThread" + Thread.currentThread())
            } else {
                ToastUtils.showNotPermissionsToast(this)
            }
        }

        //更多
        if (requestCode == REQUEST_CODE_MENU_SHARE) {
            if (grantResults.isNotEmpty()) {
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.showNotPermissionsToast(this)
                        return
                    }
                }
                menu()
                LogUtils.i("onRequestPermissionsResult.curThread" + Thread.currentThread())
            } else {
                ToastUtils.showNotPermissionsToast(this)
            }
        }
    }
}
