/*
 * Adapts the visitor operations to a V8 express server. Each override turns the app's VisitorInfo
 * or VisitorQueryInfo into request beans, sends them through HttpExecutor using the shared API
 * object from DataAdapterExpressImpl, and copies the response beans back into VisitorInfo,
 * VisitorAuthInfo, VisitorRightInfo or VisitorConfigInfo. Operations not overridden here come from
 * VisitorAdapterImpl; the constructor replaces that class's property-info path, and
 * queryVisitorRecords reads its history-records path. A missing argument throws
 * BusinessException(17), and a null response throws BusinessException(1). Create and update stamp
 * the auth info with a SIP id cut from the current call number by getSipId.
 */
package com.android.business.adapter.visitorexp;

import android.text.TextUtils;

import common.core.base.api.HttpExecutor;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.android.business.adapter.DataAdapterImpl;
import com.android.business.entity.VisitorAuthInfo;
import com.android.business.entity.VisitorConfigInfo;
import com.android.business.entity.VisitorInfo;
import com.android.business.entity.VisitorQueryInfo;
import com.android.business.entity.VisitorRightInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetHistoryRecordsResp;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorAddVisitorParam;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorAddVisitorResp;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorGetVisitorResp;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorGetVisitorsResp;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorQueryVisitorConfigResp;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorUpdateVisitorParam;
import com.talberel.autonet.dataadapterexpress.bean.V8ExpressVisitorUpdateVisitorResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * V8访客管理实现类
 */

public class VisitorAdapterV8Impl extends VisitorAdapterImpl {

    /**
     * Relative endpoint paths handed to the API methods; the config path is read only by
     * queryVisitorConfigInfo.
     */
    private static final String V8_EXPRESS_VISITOR_QUERY_VISITOR_CONFIG = "/brms/api/v1.1/config/visitor";
    /**
     * The %s is filled with the visitor id by String.format in updateVisitor, so the id becomes
     * the last path segment.
     */
    private static final String V8_EXPRESS_UPDATE_VISITOR_URL = "/OBMS/visitors/visitor/%s";
    private static final String V8_EXPRESS_ADD_VISITOR_URL = "/OBMS/visitors/visitor";
    /**
     * Same template shape as the update path, but filled in queryVisitor for a GET of a single
     * visitor.
     */
    private static final String V8_EXPRESS_GET_VISITOR_URL = "/OBMS/visitors/visitor/%s";
    /**
     * Paged list endpoint shared by queryVisitorRecords and queryVisitors, which send identical
     * query parameters to it.
     */
    private static final String V8_EXPRESS_GET_VISITORS_URL = "/OBMS/visitors/visitor/page";

    /**
     * Building an instance overwrites the inherited EXPRESS_VISITOR_GETPROPERTYINFO with the V8
     * vtalk config path, so base-class code that reads that field gets the V8 endpoint.
     */
    public VisitorAdapterV8Impl() {
        EXPRESS_VISITOR_GETPROPERTYINFO = "/brms/api/v1.1/config/vtalkConfig";
    }

    /**
     * Returns the instance held by the nested Instance class, which the JVM initialises once, on
     * the first call.
     */
    public static VisitorAdapterV8Impl getInstance() {
        return VisitorAdapterV8Impl.Instance.instance;
    }

    /**
     * Holder class: its static field is created when the class is first used, giving lazy,
     * one-time construction without explicit locking.
     */
    static class Instance {
        static VisitorAdapterV8Impl instance = new VisitorAdapterV8Impl();
    }

    /**
     * Success needs response code 1000; any other code is rethrown as the BusinessException code,
     * and a null response as code 1. On success it returns the server-assigned visitorId.
     */
    @Override
    public String createVisitor(VisitorInfo visitorInfo) throws BusinessException {
        if (visitorInfo == null) {
            throw new BusinessException(17);
        }

        //认证信息
        V8ExpressVisitorAddVisitorParam.AuthInfoBean authInfoBean = new V8ExpressVisitorAddVisitorParam.AuthInfoBean();
        // Auth info is optional; when it is null, an AuthInfoBean with all fields unset is still
        // sent.
        VisitorAuthInfo visitorAuthInfo = visitorInfo.getAuthInfo();
        if (visitorAuthInfo != null) {
            authInfoBean.cardNo = visitorAuthInfo.getCardNo();
            // The single face picture is wrapped in a one-element list only when it is non-empty;
            // a null or empty picture leaves facePictures unset. queryVisitor reads back only
            // element 0 of that list.
            if (!TextUtils.isEmpty(visitorAuthInfo.getFacePicture())) {
                authInfoBean.facePictures = Collections.singletonList(visitorAuthInfo.getFacePicture());
            }
            authInfoBean.qrcode = visitorAuthInfo.getQrcode();
            // sipId does not come from the caller's VisitorAuthInfo; it is recomputed from the
            // current call number, and is "" when that number cannot be parsed.
            authInfoBean.sipId = getSipId();
            authInfoBean.passportCardNo = visitorAuthInfo.getPassportCardNo();
            authInfoBean.useTimes = visitorAuthInfo.getUseTimes();
        }

        //权限下发
        V8ExpressVisitorAddVisitorParam.RightInfoBean rightInfoBean = new V8ExpressVisitorAddVisitorParam.RightInfoBean();
        // Entrance device codes travel as positionIds on the wire; the query methods map
        // positionIds back to entranceDeviceCodes.
        if (visitorInfo.getRightInfo() != null) {
            rightInfoBean.acsChannelIds = visitorInfo.getRightInfo().getAcsChannelIds();
            rightInfoBean.positionIds = visitorInfo.getRightInfo().getEntranceDeviceCodes();
            rightInfoBean.vtoChannelIds = visitorInfo.getRightInfo().getVtoChannelIds();
        }

        // The constructor arguments are positional, so their order must match
        // V8ExpressVisitorAddVisitorParam exactly; the first argument is fixed at "0" for every
        // new visitor.
        V8ExpressVisitorAddVisitorParam param = new V8ExpressVisitorAddVisitorParam("0"
                , visitorInfo.getVisitorName()
                , visitorInfo.getVisitorOrgName()
                , visitorInfo.getVisitedName()
                , visitorInfo.getVisitedOrgName()
                , visitorInfo.getIdType()
                , visitorInfo.getIdNum()//证件号码
                , visitorInfo.getTel()
                , visitorInfo.getEmail()
                , visitorInfo.getExpectArrivalTime()
                , visitorInfo.getArrivalTime()
                , visitorInfo.getExpectLeaveTime()
                , visitorInfo.getLeaveTime()
                , visitorInfo.getPlateNo()
                , visitorInfo.getReason()//来访目的
                , visitorInfo.getRemark()//备注
                , authInfoBean //认证信息
                , rightInfoBean);

        // HttpExecutor.execute runs the call the API object builds, and the result is checked for
        // null before anything else.
        V8ExpressVisitorAddVisitorResp result = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().v8ExpressVisitorAddVisitor(V8_EXPRESS_ADD_VISITOR_URL, param));

        if (result == null)
            throw new BusinessException(1);

        if (result.code != 1000)
            throw new BusinessException(result.code);
        // Reads the id from result.data, which is not null-checked after a 1000 code.
        return result.data.visitorId;
    }

    /**
     * Returns a VisitorInfo built from the server record. The response code is not checked, so a
     * reply with null data yields a VisitorInfo whose fields are all unset instead of an
     * exception.
     */
    @Override
    public VisitorInfo queryVisitor(String visitorId) throws BusinessException {
        // A null or zero-length id throws before any request, so the URL never ends in an empty
        // segment.
        if (visitorId == null || visitorId.length() == 0) {
            throw new BusinessException(17);
        }
        // Example: visitorId "42" produces "/OBMS/visitors/visitor/42".
        String url = String.format(V8_EXPRESS_GET_VISITOR_URL, visitorId);
        V8ExpressVisitorGetVisitorResp specialResult = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().v8ExpressVisitorGetVisitor(url));
        if (specialResult == null)
            throw new BusinessException(1);

        VisitorInfo visitorInfo = new VisitorInfo();
        if (specialResult.data != null) {
            visitorInfo.setVisitorId(specialResult.data.visitorId);
            visitorInfo.setStatus(specialResult.data.status);
            visitorInfo.setSource(specialResult.data.source);
            visitorInfo.setCreateTime(specialResult.data.createTime);
            visitorInfo.setVisitorName(specialResult.data.visitorName);
            visitorInfo.setVisitorOrgName(specialResult.data.visitorOrgName);
            visitorInfo.setVisitedName(specialResult.data.visitedName);
            visitorInfo.setVisitedOrgName(specialResult.data.visitedOrgName);
            visitorInfo.setIdType(specialResult.data.idType);
            visitorInfo.setIdNum(specialResult.data.idNum);//证件号码
            visitorInfo.setTel(specialResult.data.tel);
            visitorInfo.setEmail(specialResult.data.email);
            visitorInfo.setExpectArrivalTime(specialResult.data.expectArrivalTime);
            visitorInfo.setArrivalTime(specialResult.data.arrivalTime);
            visitorInfo.setExpectLeaveTime(specialResult.data.expectLeaveTime);
            visitorInfo.setLeaveTime(specialResult.data.leaveTime);
            visitorInfo.setPlateNo(specialResult.data.plateNo);
            visitorInfo.setReason(specialResult.data.reason);//来访目的
            visitorInfo.setRemark(specialResult.data.remark);//备注
            visitorInfo.setPersonId(specialResult.data.personId);
            //认证信息
            if (specialResult.data.authInfo != null) {
                VisitorAuthInfo visitorAuthInfo = new VisitorAuthInfo();
                visitorAuthInfo.setCardNo(specialResult.data.authInfo.cardNo);
                // The server sends a list of face pictures, but only the first one is kept,
                // matching the single picture that createVisitor sends.
                if (specialResult.data.authInfo.facePictures != null && !specialResult.data.authInfo.facePictures.isEmpty()) {
                    visitorAuthInfo.setFacePicture(specialResult.data.authInfo.facePictures.get(0));
                }
                visitorAuthInfo.setQrcode(specialResult.data.authInfo.qrcode);
                // The server's sipId is stored as the roomId of the auth info; updateVisitor
                // ignores it and sends getSipId() again.
                visitorAuthInfo.setRoomId(specialResult.data.authInfo.sipId);
                visitorAuthInfo.setPassportCardNo(specialResult.data.authInfo.passportCardNo);
                // useTimes is copied here but not in queryVisitorRecords or queryVisitors, so list
                // results leave it unset.
                visitorAuthInfo.setUseTimes(specialResult.data.authInfo.useTimes);
                visitorInfo.setAuthInfo(visitorAuthInfo);
            }
            //权限下发
            if (specialResult.data.rightInfo != null) {
                VisitorRightInfo visitorRightInfo = new VisitorRightInfo();
                visitorRightInfo.setAcsChannelIds(specialResult.data.rightInfo.acsChannelIds);
                visitorRightInfo.setVtoChannelIds(specialResult.data.rightInfo.vtoChannelIds);
                visitorRightInfo.setEntranceDeviceCodes(specialResult.data.rightInfo.positionIds);
                visitorInfo.setRightInfo(visitorRightInfo);
            }

        }
        return visitorInfo;
    }

    /**
     * Copies the visitor configuration field by field. Null data gives an empty VisitorConfigInfo,
     * and the response code is not checked; only a null response throws.
     */
    @Override
    public VisitorConfigInfo queryVisitorConfigInfo() throws BusinessException {
        V8ExpressVisitorQueryVisitorConfigResp result = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().v8ExpressVisitorQueryVisitorConfig(V8_EXPRESS_VISITOR_QUERY_VISITOR_CONFIG));
        if (result == null)
            throw new BusinessException(1);

        VisitorConfigInfo visitorConfigInfo = new VisitorConfigInfo();
        if (result.data != null) {
            visitorConfigInfo.setEnableAutoVisit(result.data.enableAutoVisit);
            visitorConfigInfo.setAutoVisitMode(result.data.autoVisitMode);
            visitorConfigInfo.setEnableAutoLeave(result.data.enableAutoLeave);
            visitorConfigInfo.setAutoLeaveMode(result.data.autoLeaveMode);
            visitorConfigInfo.setEnableRegularClear(result.data.enableRegularClear);
            visitorConfigInfo.setRegularClearTime(result.data.regularClearTime);
            visitorConfigInfo.setEnableDefaultRight(result.data.enableDefaultRight);
            visitorConfigInfo.setAcsChannelIds(result.data.acsChannelIds);
            visitorConfigInfo.setVtoChannelIds(result.data.vtoChannelIds);
            // positionIds is mapped to entranceDeviceCodes, the same renaming used for visitor
            // right info.
            visitorConfigInfo.setEntranceDeviceCodes(result.data.positionIds);
        }
        return visitorConfigInfo;
    }

    /**
     * Merges two requests into one list: first the current visitor page from the V8 endpoint, then
     * history records for the same page, page size and time range. Current entries always come
     * before history entries, e.g. 3 current plus 5 history gives 8 items, with indices 0–2 from
     * the page endpoint.
     */
    @Override
    public List<VisitorInfo> queryVisitorRecords(VisitorQueryInfo visitorQueryInfo) throws BusinessException {
        if (visitorQueryInfo == null) {
            throw new BusinessException(17);
        }

        V8ExpressVisitorGetVisitorsResp result = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().v8ExpressVisitorGetVisitors(V8_EXPRESS_GET_VISITORS_URL
                , visitorQueryInfo.getPage()
                , visitorQueryInfo.getPagesize()
                , visitorQueryInfo.getStartTime()
                , visitorQueryInfo.getEndTime()
                , visitorQueryInfo.getTimeType()
                , visitorQueryInfo.getStatus()
                , visitorQueryInfo.getKey()
                , visitorQueryInfo.getOrderType()
                , visitorQueryInfo.getDirection()));

        // Unlike queryVisitors, a reply without data throws here, so a missing first page aborts
        // before the history call is made.
        if (result == null || result.data == null)
            throw new BusinessException(1);

        List<VisitorInfo> visitorInfoList = new ArrayList<>();
        // An empty or null pageData adds nothing, and the method still goes on to the history
        // request.
        if (result.data.pageData != null && !result.data.pageData.isEmpty()) {
            for (V8ExpressVisitorGetVisitorsResp.DataBean.PageDataBean dataBean : result.data.pageData) {
                VisitorInfo visitorInfo = new VisitorInfo();
                visitorInfo.setVisitorId(dataBean.visitorId);
                visitorInfo.setStatus(dataBean.status);
                visitorInfo.setSource(dataBean.source);
                visitorInfo.setCreateTime(dataBean.createTime);
                visitorInfo.setVisitorName(dataBean.visitorName);
                visitorInfo.setVisitorOrgName(dataBean.visitorOrgName);
                visitorInfo.setVisitedName(dataBean.visitedName);
                visitorInfo.setVisitedOrgName(dataBean.visitedOrgName);
                visitorInfo.setIdType(dataBean.idType);
                visitorInfo.setIdNum(dataBean.idNum);//证件号码
                visitorInfo.setTel(dataBean.tel);
                visitorInfo.setEmail(dataBean.email);
                visitorInfo.setExpectArrivalTime(dataBean.expectArrivalTime);
                visitorInfo.setArrivalTime(dataBean.arrivalTime);
                visitorInfo.setExpectLeaveTime(dataBean.expectLeaveTime);
                visitorInfo.setLeaveTime(dataBean.leaveTime);
                visitorInfo.setPlateNo(dataBean.plateNo);
                visitorInfo.setReason(dataBean.reason);//访问原因
                visitorInfo.setRemark(dataBean.remark);//备注
                visitorInfo.setPersonId(dataBean.personId);
                //认证信息
                if (dataBean.authInfo != null) {
                    VisitorAuthInfo visitorAuthInfo = new VisitorAuthInfo();
                    visitorAuthInfo.setCardNo(dataBean.authInfo.cardNo);
                    if (dataBean.authInfo.facePictures != null && !dataBean.authInfo.facePictures.isEmpty()) {
                        visitorAuthInfo.setFacePicture(dataBean.authInfo.facePictures.get(0));
                    }
                    visitorAuthInfo.setQrcode(dataBean.authInfo.qrcode);
                    visitorAuthInfo.setRoomId(dataBean.authInfo.sipId);
                    visitorAuthInfo.setPassportCardNo(dataBean.authInfo.passportCardNo);
                    visitorInfo.setAuthInfo(visitorAuthInfo);
                }

                //权限下发
                if (dataBean.rightInfo != null) {
                    VisitorRightInfo visitorRightInfo = new VisitorRightInfo();
                    visitorRightInfo.setAcsChannelIds(dataBean.rightInfo.acsChannelIds);
                    visitorRightInfo.setVtoChannelIds(dataBean.rightInfo.vtoChannelIds);
                    visitorRightInfo.setEntranceDeviceCodes(dataBean.rightInfo.positionIds);
                    visitorInfo.setRightInfo(visitorRightInfo);
                }
                visitorInfoList.add(visitorInfo);
            }
        }


        // Uses the inherited EXPRESS_VISITOR_GETHISTORYRECORDS path. Only page, page size, start
        // time and end time carry over from the query; the seven filters in between are empty
        // strings and the last argument is fixed at "-1", so status, key and ordering from
        // visitorQueryInfo are not applied to history.
        ExpressVisitorGetHistoryRecordsResp historyResult = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorGetHistoryRecords(EXPRESS_VISITOR_GETHISTORYRECORDS
                , visitorQueryInfo.getPage()
                , visitorQueryInfo.getPagesize()
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , ""
                , visitorQueryInfo.getStartTime()
                , visitorQueryInfo.getEndTime()
                , "-1"));
        // A null history response throws even when the first page was parsed, so the whole result
        // is discarded.
        if (historyResult == null)
            throw new BusinessException(1);
        // History entries carry fewer fields: source, createTime and plateNo are never set, and
        // their auth info holds only cardNo and a face picture.
        if (historyResult.data != null && historyResult.data.results != null && !historyResult.data.results.isEmpty()) {
            for (ExpressVisitorGetHistoryRecordsResp.DataBean.ResultsBean resultsBean : historyResult.data.results) {
                VisitorInfo visitorInfo = new VisitorInfo();
                visitorInfo.setVisitorId(resultsBean.visitorId);
                visitorInfo.setStatus(resultsBean.status);
                visitorInfo.setVisitorName(resultsBean.visitorName);
                visitorInfo.setVisitorOrgName(resultsBean.visitorOrgName);
                visitorInfo.setVisitedName(resultsBean.visitedName);
                visitorInfo.setVisitedOrgName(resultsBean.visitedOrgName);
                visitorInfo.setIdType(resultsBean.idType);
                visitorInfo.setIdNum(resultsBean.idNum);//证件号码
                visitorInfo.setTel(resultsBean.tel);
                visitorInfo.setEmail(resultsBean.email);
                visitorInfo.setExpectArrivalTime(resultsBean.expectArrivalTime);
                visitorInfo.setArrivalTime(resultsBean.arrivalTime);
                visitorInfo.setExpectLeaveTime(resultsBean.expectLeaveTime);
                visitorInfo.setLeaveTime(resultsBean.leaveTime);
                visitorInfo.setReason(resultsBean.reason);//访问原因
                visitorInfo.setRemark(resultsBean.remark);//备注
                visitorInfo.setPersonId(resultsBean.personId);
                //认证信息
                if (resultsBean.authInfo != null) {
                    VisitorAuthInfo visitorAuthInfo = new VisitorAuthInfo();
                    visitorAuthInfo.setCardNo(resultsBean.authInfo.cardNo);
                    // The history bean has a single facePicture string, not a list, so it is
                    // copied directly with no empty check.
                    visitorAuthInfo.setFacePicture(resultsBean.authInfo.facePicture);
                    visitorInfo.setAuthInfo(visitorAuthInfo);
                }
                visitorInfoList.add(visitorInfo);
            }
        }

        return visitorInfoList;
    }


    /**
     * Same request and mapping as the first half of queryVisitorRecords, but with no history call.
     * A reply with null data or an empty page returns an empty list instead of throwing; only a
     * null response throws.
     */
    @Override
    public List<VisitorInfo> queryVisitors(VisitorQueryInfo visitorQueryInfo) throws BusinessException {
        if (visitorQueryInfo == null) {
            throw new BusinessException(17);
        }

        V8ExpressVisitorGetVisitorsResp result = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().v8ExpressVisitorGetVisitors(V8_EXPRESS_GET_VISITORS_URL
                , visitorQueryInfo.getPage()
                , visitorQueryInfo.getPagesize()
                , visitorQueryInfo.getStartTime()
                , visitorQueryInfo.getEndTime()
                , visitorQueryInfo.getTimeType()
                , visitorQueryInfo.getStatus()
                , visitorQueryInfo.getKey()
                , visitorQueryInfo.getOrderType()
                , visitorQueryInfo.getDirection()));

        if (result == null)
            throw new BusinessException(1);

        List<VisitorInfo> visitorInfoList = new ArrayList<>();
        // All three checks are needed because data, pageData or an empty page can each mean there
        // are no rows.
        if (result.data != null && result.data.pageData != null && !result.data.pageData.isEmpty()) {
            for (V8ExpressVisitorGetVisitorsResp.DataBean.PageDataBean dataBean : result.data.pageData) {
                VisitorInfo visitorInfo = new VisitorInfo();
                visitorInfo.setVisitorId(dataBean.visitorId);
                visitorInfo.setStatus(dataBean.status);
                visitorInfo.setSource(dataBean.source);
                visitorInfo.setCreateTime(dataBean.createTime);
                visitorInfo.setVisitorName(dataBean.visitorName);
                visitorInfo.setVisitorOrgName(dataBean.visitorOrgName);
                visitorInfo.setVisitedName(dataBean.visitedName);
                visitorInfo.setVisitedOrgName(dataBean.visitedOrgName);
                visitorInfo.setIdType(dataBean.idType);
                visitorInfo.setIdNum(dataBean.idNum);//证件号码
                visitorInfo.setTel(dataBean.tel);
                visitorInfo.setEmail(dataBean.email);
                visitorInfo.setExpectArrivalTime(dataBean.expectArrivalTime);
                visitorInfo.setArrivalTime(dataBean.arrivalTime);
                visitorInfo.setExpectLeaveTime(dataBean.expectLeaveTime);
                visitorInfo.setLeaveTime(dataBean.leaveTime);
                visitorInfo.setPlateNo(dataBean.plateNo);
                visitorInfo.setReason(dataBean.reason);//访问原因
                visitorInfo.setRemark(dataBean.remark);//备注
                visitorInfo.setPersonId(dataBean.personId);
                //认证信息
                if (dataBean.authInfo != null) {
                    VisitorAuthInfo visitorAuthInfo = new VisitorAuthInfo();
                    visitorAuthInfo.setCardNo(dataBean.authInfo.cardNo);
                    if (dataBean.authInfo.facePictures != null && !dataBean.authInfo.facePictures.isEmpty()) {
                        visitorAuthInfo.setFacePicture(dataBean.authInfo.facePictures.get(0));
                    }
                    visitorAuthInfo.setQrcode(dataBean.authInfo.qrcode);
                    visitorAuthInfo.setRoomId(dataBean.authInfo.sipId);
                    visitorAuthInfo.setPassportCardNo(dataBean.authInfo.passportCardNo);
                    visitorInfo.setAuthInfo(visitorAuthInfo);
                }

                //权限下发
                if (dataBean.rightInfo != null) {
                    VisitorRightInfo visitorRightInfo = new VisitorRightInfo();
                    visitorRightInfo.setAcsChannelIds(dataBean.rightInfo.acsChannelIds);
                    visitorRightInfo.setVtoChannelIds(dataBean.rightInfo.vtoChannelIds);
                    visitorRightInfo.setEntranceDeviceCodes(dataBean.rightInfo.positionIds);
                    visitorInfo.setRightInfo(visitorRightInfo);
                }
                visitorInfoList.add(visitorInfo);
            }
        }
        return visitorInfoList;
    }

    /**
     * Sends the full visitor, status included, to the per-id update endpoint and returns the
     * visitorId from the reply. Only a null visitor or a null id is rejected; an empty id passes
     * this check and ends up as an empty path segment.
     */
    @Override
    public String updateVisitor(VisitorInfo visitorInfo) throws BusinessException {
        if (visitorInfo == null || visitorInfo.getVisitorId() == null) {
            throw new BusinessException(17);
        }

        //认证信息
        V8ExpressVisitorUpdateVisitorParam.AuthInfoBean authInfoBean = new V8ExpressVisitorUpdateVisitorParam.AuthInfoBean();
        if (visitorInfo.getAuthInfo() != null) {
            authInfoBean.cardNo = visitorInfo.getAuthInfo().getCardNo();
            if (!TextUtils.isEmpty(visitorInfo.getAuthInfo().getFacePicture())) {
                authInfoBean.facePictures = Collections.singletonList(visitorInfo.getAuthInfo().getFacePicture());
            }
            authInfoBean.qrcode = visitorInfo.getAuthInfo().getQrcode();
            // As in createVisitor, sipId is always recomputed from the call number, replacing any
            // value that came from the caller.
            authInfoBean.sipId = getSipId();
            authInfoBean.passportCardNo = visitorInfo.getAuthInfo().getPassportCardNo();
            authInfoBean.useTimes = visitorInfo.getAuthInfo().getUseTimes();
        }

        //权限下发
        V8ExpressVisitorUpdateVisitorParam.RightInfoBean rightInfoBean = new V8ExpressVisitorUpdateVisitorParam.RightInfoBean();
        if (visitorInfo.getRightInfo() != null) {
            rightInfoBean.acsChannelIds = visitorInfo.getRightInfo().getAcsChannelIds();
            rightInfoBean.positionIds = visitorInfo.getRightInfo().getEntranceDeviceCodes();
            rightInfoBean.vtoChannelIds = visitorInfo.getRightInfo().getVtoChannelIds();
        }

        // Unlike createVisitor's fixed "0", the first two arguments are the visitor's own id and
        // status; the order must match V8ExpressVisitorUpdateVisitorParam.
        V8ExpressVisitorUpdateVisitorParam param = new V8ExpressVisitorUpdateVisitorParam(visitorInfo.getVisitorId()
                , visitorInfo.getStatus()
                , visitorInfo.getVisitorName()
                , visitorInfo.getVisitorOrgName()
                , visitorInfo.getVisitedName()
                , visitorInfo.getVisitedOrgName()
                , visitorInfo.getIdType()
                , visitorInfo.getIdNum()//证件号码
                , visitorInfo.getTel()
                , visitorInfo.getEmail()
                , visitorInfo.getExpectArrivalTime()
                , visitorInfo.getArrivalTime()
                , visitorInfo.getExpectLeaveTime()
                , visitorInfo.getLeaveTime()
                , visitorInfo.getPlateNo()
                , visitorInfo.getReason()//来访目的
                , visitorInfo.getRemark()//备注
                , authInfoBean //认证信息
                , rightInfoBean);

        // Example: id "42" gives "/OBMS/visitors/visitor/42", the same path that queryVisitor
        // reads from.
        String url = String.format(V8_EXPRESS_UPDATE_VISITOR_URL, visitorInfo.getVisitorId());
        V8ExpressVisitorUpdateVisitorResp result = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().v8ExpressVisitorUpdateVisitor(url, param));

        if (result == null)
            throw new BusinessException(1);

        // Status handling goes through the inherited filtration with code and desc, rather than
        // createVisitor's inline 1000 check; result.data is read right after it.
        filtration(result.code, result.desc);
        return result.data.visitorId;
    }


    /**
     * Returns the call number up to, but not including, its last '#'. Example: "8001#2" gives
     * "8001", and "1#2#3" gives "1#2". Any exception is caught and "" is returned, which covers a
     * null call number and one with no '#': there lastIndexOf is -1, so substring(0, -1) throws.
     */
    private String getSipId() {
        String sipNumber = "";
        try {
            String callNumber = DataAdapterImpl.getInstance().getCallNumber();
            sipNumber = callNumber.substring(0, callNumber.lastIndexOf("#"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sipNumber;
    }
}
