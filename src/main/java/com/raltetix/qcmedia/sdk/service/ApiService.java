/*
 * Declares the client calls for organizations and departments, upload configuration and file
 * upload, application records, and "hao" search, listing, ranking, detail, hits and subscriptions.
 * Every method returns void and passes its outcome to the CallBack argument, whose type argument
 * names the bean to expect. Paged lists take a pageIndex and a pageSize.
 */
package com.raltetix.qcmedia.sdk.service;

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

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public interface ApiService {
    void getOrganizations(int id, String keyword, CallBack<List<OrganizationItem>> callBack);

    void getUploadConfig(String cateId, CallBack<UploadConfig> callBack);

    /**
     * Takes the same cateId as getUploadConfig plus a file extension, and reports an
     * UploadResultBean.
     */
    void fileUpload(String cateId, String ext, File file, CallBack<UploadResultBean> callBack);

    void applieRecord(int pageIndex, int pageSize, CallBack<AppliesRecordBean> callBack);
    
    void applieRecordDetail(int id, CallBack<AppliesRecordDetailBean> callBack);
    
    /**
     * Takes the whole request body as a JSONObject, and the CallBack is raw, so the interface
     * fixes no result type.
     */
    void haoApplies(JSONObject jsonObject,CallBack callBack);
    
    /**
     * Filters by keyword and contentType and returns a HaoListBean, the same paged type used by
     * the subscription, department and tag listings.
     */
    void haoSearch(String keywork,int contentType, int pageIndex, int pageSize, CallBack<HaoListBean> callBack);
    
    void haoRecommends(CallBack<List<HaoItem>> callBack);
    
    void getHaoSubscribes(int pageIndex, int pageSize, CallBack<HaoListBean> callBack);
    
    void getDepartment(CallBack<List<OrganizationItem>> callBack);
    
    void matrices(CallBack<List<HaoItem>> callBack);
    
    /**
     * Takes hao as a String, while haoDetail, haoHit and the subscribe pair take it as an int.
     */
    void checkHao(String hao,CallBack callBack);
    
    void haoDetail(int hao,CallBack<HaoDetailBean> callBack);
    
    void getHaoListByDepartmentId(int departmentId, int pageIndex, int pageSize, CallBack<HaoListBean> callBack);
    
    void getHaoListByTagId(int tag,int pageIndex, int pageSize,CallBack<HaoListBean> callBack);

    void haoRanking(CallBack<List<HaoRankingItem>> callBack);

    void haoRankingTop3(CallBack<List<HaoRankingItem>> callBack);

    void pageConfig(CallBack<PageConfig> callBack);

    void haoHit(int hao,CallBack<HitBean> callBack);

    /**
     * Pairs with haoUnSubscribe: both take the int hao and a raw CallBack.
     */
    void haoSubscribe(int hao,CallBack callBack);

    void haoUnSubscribe(int hao,CallBack callBack);
}
