/*
 * Implements each ApiService request the same way: it builds the arguments, asks QCHttp's
 * singleton for the API object, and subscribes to the returned stream. Every call does its network
 * work on the io scheduler and delivers results on the Android main thread to a BaseObserver built
 * from the caller's CallBack. Methods return at once with no value, and results reach the caller
 * only through that CallBack. The class keeps no state of its own, so its methods can be called in
 * any order.
 */
package com.raltetix.qcmedia.sdk.request;

import com.raltetix.qcmedia.sdk.bean.AppliesRecordBean;
import com.raltetix.qcmedia.sdk.bean.AppliesRecordDetailBean;
import com.raltetix.qcmedia.sdk.bean.HaoDetailBean;
import com.raltetix.qcmedia.sdk.bean.HaoItem;
import com.raltetix.qcmedia.sdk.bean.HaoListBean;
import com.raltetix.qcmedia.sdk.bean.HaoRankingItem;
import com.raltetix.qcmedia.sdk.bean.HitBean;
import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.sdk.bean.PageConfig;
import com.raltetix.qcmedia.sdk.bean.UploadConfig;
import com.raltetix.qcmedia.sdk.bean.UploadResultBean;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.sdk.utils.log.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

class ApiServiceImpl implements ApiService {

    @Override
    public void pageConfig(CallBack<PageConfig> callBack) {
        // A verbose log marks the start of the config fetch; the request itself takes no
        // arguments.
        LogUtil.v("ApiServiceImpl", "init");
        // subscribeOn runs the request on the io pool and observeOn moves the result back to the
        // main thread before BaseObserver sees it; every method below repeats this chain.
        QCHttp.getInstance()
                .createApi()
                .getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void getUploadConfig(String uploadType, CallBack<UploadConfig> callBack) {
        QCHttp.getInstance()
                .createApi()
                .getUploadConfig(uploadType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void fileUpload(String path, String fileName, File file, CallBack<UploadResultBean> callBack) {
        // The form part is named "file" and carries the file under fileName with type image/jpeg
        // whatever the file holds. The body reads the file only when the request is written on the
        // io thread, so the file must still exist then; path picks the upload target for
        // postUploadFile.
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(MediaType.parse("image/jpeg"), file));
        QCHttp.getInstance()
                .createApi()
                .postUploadFile(path, fileBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void haoRecommends(CallBack<List<HaoItem>> callBack) {
        QCHttp.getInstance()
                .createApi()
                .getHaoRecommand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void haoSearch(String keyword, int departmentId, int page, int rows, CallBack<HaoListBean> callBack) {
        // Query values go into one map under four keys; for example, keyword "news", departmentId
        // 3, page 1 and rows 20 give four entries. A null keyword is still put, since HashMap
        // allows null values.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("departmentId", departmentId);
        map.put("page", page);
        map.put("rows", rows);
        QCHttp.getInstance()
                .createApi()
                .haoSearch(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void getHaoListByDepartmentId(int departmentId, int page, int rows, CallBack<HaoListBean> callBack) {
        // Same map as haoSearch without the keyword entry.
        Map<String, Object> map = new HashMap<>();
        map.put("departmentId", departmentId);
        map.put("page", page);
        map.put("rows", rows);
        QCHttp.getInstance()
                .createApi()
                .getHaoListByDepartmentId(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void haoDetail(int id, CallBack<HaoDetailBean> callBack) {
        QCHttp.getInstance()
                .createApi()
                .haoDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void getOrganizations(int parentId, String departmentId, CallBack<List<OrganizationItem>> callBack) {
        // departmentId is a String while parentId is an int; both go to getOrganization unchanged.
        QCHttp.getInstance()
                .createApi()
                .getOrganization(parentId, departmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void haoApplies(JSONObject object, CallBack callBack) {
        // Sends the caller's JSONObject as the raw JSON body; object must be non-null, because
        // toString runs here on the calling thread before any scheduling.
        QCHttp.getInstance()
                .createApi()
                .haoApplies(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void checkHao(String hao, CallBack callBack) {
        // Wraps the name in a one-field JSON body; for example, hao "abc" becomes {"name":"abc"},
        // and a null hao leaves the object empty, because Android's put with a null value removes
        // the key.
        try {
            JSONObject object = new JSONObject();
            object.put("name", hao);
            QCHttp.getInstance()
                    .createApi()
                    .checkHao(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), object.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<>(callBack));
        } catch (JSONException e) {
            // put throws JSONException only for a null key, which the literal "name" never is; if
            // it did fire, no request would be sent and callBack would never hear back.
            e.printStackTrace();
        }
    }

    @Override
    public void applieRecord(int page, int rows, CallBack<AppliesRecordBean> callBack) {
        // page and rows go to haoAppliesRecords as separate arguments rather than in a map.
        QCHttp.getInstance()
                .createApi()
                .haoAppliesRecords(page, rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void applieRecordDetail(int id, CallBack<AppliesRecordDetailBean> callBack) {
        QCHttp.getInstance()
                .createApi()
                .haoAppliesRecordDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void getDepartment(CallBack<List<OrganizationItem>> callBack) {
        // Reuses getOrganization with parentId 0 and a null departmentId, so it shares
        // getOrganizations' request and result type.
        QCHttp.getInstance()
                .createApi()
                .getOrganization(0, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void haoRankingTop3(CallBack<List<HaoRankingItem>> callBack) {
        // Differs from haoRanking only in passing 0 instead of 1 to getHaoRanking.
        QCHttp.getInstance()
                .createApi()
                .getHaoRanking(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void haoRanking(CallBack<List<HaoRankingItem>> callBack) {
        QCHttp.getInstance()
                .createApi()
                .getHaoRanking(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void haoHit(int id, CallBack<HitBean> callBack) {
        QCHttp.getInstance()
                .createApi()
                .haoHit(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void haoSubscribe(int id, CallBack callBack) {
        // Takes a raw CallBack, so the compiler checks no result type for this request;
        // haoUnSubscribe below does the same.
        QCHttp.getInstance()
                .createApi()
                .haoSubscribe(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void haoUnSubscribe(int id, CallBack callBack) {
        QCHttp.getInstance()
                .createApi()
                .haoUnSubscribe(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void matrices(CallBack<List<HaoItem>> callback) {
        // Takes no arguments and yields a HaoItem list, the same result type as haoRecommends.
        QCHttp.getInstance()
                .createApi()
                .getMatrices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callback));
    }

    @Override
    public void getHaoListByTagId(int id, int page, int rows, CallBack<HaoListBean> callBack) {
        // The tag id, page and rows pass to getHaoListByTagId as three separate arguments.
        QCHttp.getInstance()
                .createApi()
                .getHaoListByTagId(id, page, rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }

    @Override
    public void getHaoSubscribes(int page, int rows, CallBack<HaoListBean> callBack) {
        // Same chain as the other methods; page and rows pick the slice of subscriptions returned.
        QCHttp.getInstance().createApi()
                .getHaoSubscribes(page, rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(callBack));
    }
}
