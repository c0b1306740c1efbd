/*
 * Turns visitor-management calls from the business layer into HTTP requests and maps the replies
 * back into business entities. Each request method takes one of the path fields and passes it to
 * an API method on the object that DataAdapterExpressImpl's shared instance returns. It runs that
 * call through HttpExecutor.execute and copies the fields of the response bean into VisitorInfo,
 * VisitorAuthInfo, VisitorRightInfo, VisitorConfigInfo, VisitorQRCodeInfo or ArrivedInfo objects.
 * A null response always becomes BusinessException(1), and null arguments (or an empty id in
 * queryVisitor) become BusinessException(17) before any request goes out. Only createVisitor and
 * updateVisitor let the server's result code decide the outcome; most other gaps in a reply give
 * an empty object, list or string rather than an error. The class keeps no state besides its path
 * strings, and callers reach it through getInstance, which is backed by a lazily built holder.
 */
package com.android.business.adapter.visitorexp;

import common.core.base.api.HttpExecutor;

import com.android.business.adapter.DataAdapterExpressImpl;
import com.android.business.entity.ArrivedInfo;
import com.android.business.entity.VisitorAuthInfo;
import com.android.business.entity.VisitorConfigInfo;
import com.android.business.entity.VisitorInfo;
import com.android.business.entity.VisitorQRCodeInfo;
import com.android.business.entity.VisitorQueryBean;
import com.android.business.entity.VisitorQueryInfo;
import com.android.business.entity.VisitorRightInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorAddVisitorParam;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorAddVisitorResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorClearOverdueVisitorsResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGenerateQRCodeResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetAppUserVisitorRecordsResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetArrivedRecordResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetHistoryRecordsResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetOwnerQRCodeResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetPropertyInfoResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetVisitorResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorGetVisitorsResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorQueryVisitorConfigResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorUpdateVisitorConfigParam;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorUpdateVisitorConfigResp;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorUpdateVisitorParam;
import com.talberel.autonet.dataadapterexpress.bean.ExpressVisitorUpdateVisitorResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no constructor, so the Instance holder uses the default public no-argument one; every
 * request method here is stateless apart from reading one path field.
 */
public class VisitorAdapterImpl implements VisitorAdapterInterface
{
    /**
     * Relative request paths, one for each server operation. They are protected and not final, so
     * a subclass can assign different paths, and each method reads its field at call time.
     */
    protected String EXPRESS_VISITOR_CLEAROVERDUEVISITORS = "/OBMS/visitors/visitor/overdue/clear";
    protected String EXPRESS_VISITOR_GENERATEQRCODE = "/OBMS/visitors/visitor/passport/generate";
    /**
     * The config query and the config update share one path. Which operation runs depends on the
     * API method the path is passed to: expressVisitorQueryVisitorConfig or
     * expressVisitorUpdateVisitorConfig.
     */
    protected String EXPRESS_VISITOR_QUERYVISITORCONFIG = "/admin/API/config/visitor";
    protected String EXPRESS_VISITOR_UPDATEVISITORCONFIG = "/admin/API/config/visitor";
    protected String EXPRESS_VISITOR_GETAPPUSERVISITORRECORDS = "/OBMS/visitors/visitor/from-vdp-app";
    /**
     * A template with a single %s that queryVisitor fills with String.format. For visitor id 42
     * the request path becomes /OBMS/visitors/visitor/42.
     */
    protected String EXPRESS_VISITOR_GETVISITOR = "/OBMS/visitors/visitor/%s";
    /**
     * The same template shape is used by updateVisitor, so the id is substituted into the path
     * exactly as it is in queryVisitor.
     */
    protected String EXPRESS_VISITOR_UPDATEVISITOR = "/OBMS/visitors/visitor/%s";
    /**
     * History path, used by both queryVisitorRecords and queryVisitorsList with different filter
     * arguments.
     */
    protected String EXPRESS_VISITOR_GETHISTORYRECORDS = "/OBMS/visitors/history/record/page";
    /**
     * Paged visitor path, used by queryVisitors with caller filters and by queryVisitorRecords
     * with fixed filters.
     */
    protected String EXPRESS_VISITOR_GETVISITORS = "/OBMS/visitors/visitor/page";
    protected String EXPRESS_VISITOR_ADDVISITOR = "/OBMS/visitors/visitor";
    protected String EXPRESS_VISITOR_GETOWNERQRCODE = "/OBMS/visitors/visitor/appQrcode";
    protected String EXPRESS_VISITOR_GETPROPERTYINFO = "/admin/API/config/vtalkConfig";
    protected String EXPRESS_VISITOR_GETARRIVEDRECORD = "/admin/API/log/vtalk/visitorMsg";

    /**
     * The JVM initializes the Instance holder, and so builds the object, the first time this line
     * runs. Class-initialization locking makes that construction happen once, even if several
     * threads make the first call at the same moment.
     */
    public static VisitorAdapterImpl getInstance()
    {
        return VisitorAdapterImpl.Instance.instance;
    }

    @Override
    public boolean clearOverdueVisitor() throws BusinessException
    {
        // The API object is fetched from DataAdapterExpressImpl on every call rather than kept in
        // a field. Every method here follows this pattern, so each request uses whatever object
        // that accessor returns at that moment.
        ExpressVisitorClearOverdueVisitorsResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorClearOverdueVisitors(EXPRESS_VISITOR_CLEAROVERDUEVISITORS));
        if(response == null)
        {
            throw new BusinessException(1);
        }
        return true;
    }

    @Override
    public String createVisitor(VisitorInfo visitorInfo) throws BusinessException
    {
        // The check happens before any bean is built or any request is sent.
        if(visitorInfo == null)
        {
            throw new BusinessException(17);
        }

        // The nested auth bean is created even when visitorInfo has no auth info. In that case its
        // fields stay at their defaults, so the request body always carries the object.
        ExpressVisitorAddVisitorParam.AuthInfoBean authInfoBean = new ExpressVisitorAddVisitorParam.AuthInfoBean();
        if(visitorInfo.getAuthInfo() != null)
        {
            authInfoBean.cardNo = visitorInfo.getAuthInfo().getCardNo();
            authInfoBean.facePicture = visitorInfo.getAuthInfo().getFacePicture();
            authInfoBean.unitId = visitorInfo.getAuthInfo().getUnitId();
            authInfoBean.qrcode = visitorInfo.getAuthInfo().getQrcode();
            authInfoBean.buildingId = visitorInfo.getAuthInfo().getBuildingId();
            authInfoBean.roomId = visitorInfo.getAuthInfo().getRoomId();
            authInfoBean.stageId = visitorInfo.getAuthInfo().getStageId();
            authInfoBean.passportCardNo = visitorInfo.getAuthInfo().getPassportCardNo();
        }

        // The rights bean follows the same rule: it is always sent, and it is filled only when
        // visitorInfo has rights.
        ExpressVisitorAddVisitorParam.RightInfoBean rightInfoBean = new ExpressVisitorAddVisitorParam.RightInfoBean();
        if(visitorInfo.getRightInfo() != null)
        {
            rightInfoBean.acsChannelIds = visitorInfo.getRightInfo().getAcsChannelIds();
            rightInfoBean.entranceDeviceCodes = visitorInfo.getRightInfo().getEntranceDeviceCodes();
            rightInfoBean.vtoChannelIds = visitorInfo.getRightInfo().getVtoChannelIds();
        }

        // No visitor id goes into the body, because the server assigns it. Arguments are
        // positional, with status first and the two nested beans last; source, createTime and
        // personId from visitorInfo are not sent.
        ExpressVisitorAddVisitorParam param = new ExpressVisitorAddVisitorParam(
                visitorInfo.getStatus(),
                visitorInfo.getVisitorName(), visitorInfo.getVisitorOrgName(),
                visitorInfo.getVisitedName(), visitorInfo.getVisitedOrgName(),
                visitorInfo.getIdType(), visitorInfo.getIdNum(),
                visitorInfo.getTel(), visitorInfo.getEmail(),
                visitorInfo.getExpectArrivalTime(), visitorInfo.getArrivalTime(),
                visitorInfo.getExpectLeaveTime(), visitorInfo.getLeaveTime(),
                visitorInfo.getPlateNo(), visitorInfo.getReason(), visitorInfo.getRemark(),
                authInfoBean, rightInfoBean);

        ExpressVisitorAddVisitorResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorAddVisitor(EXPRESS_VISITOR_ADDVISITOR, param));
        if(response == null)
        {
            throw new BusinessException(1);
        }

        // Only 1000 counts as success here, and a failing code is thrown unchanged rather than
        // mapped through filtration. For example, a reply with code 0, which filtration would
        // accept, ends here as BusinessException(0).
        if(response.code != 1000)
        {
            throw new BusinessException(response.code);
        }

        // Returns the id assigned by the server, read from the data of the successful response.
        return response.data.visitorId;
    }

    // Maps a server error code to a business error code and throws it; 0 and 1000 mean success.
    protected void filtration(int code, String desc) throws BusinessException
    {
        // Both 0 and 1000 return normally, so the caller can go on to read the response. Any other
        // code ends in a throw. In this class only updateVisitor calls this method.
        if(code != 0 && code != 1000)
        {
            int errorCode;
            // Worked case: server code 6004 becomes 17002, 2216 stays 2216, and an unlisted code
            // such as 9999 falls to the default and becomes 1. The order of the cases does not
            // matter, because each code appears once.
            switch(code)
            {
                case 2144:
                    errorCode = 2217;
                    break;
                case 2179:
                    errorCode = 2218;
                    break;
                case 2216:
                    errorCode = 2216;
                    break;
                case 6004:
                    errorCode = 17002;
                    break;
                case 6118:
                    errorCode = 2026;
                    break;
                case 6133:
                    errorCode = 2027;
                    break;
                case 6140:
                    errorCode = 17004;
                    break;
                case 6146:
                    errorCode = 17005;
                    break;
                case 6150:
                    errorCode = 17001;
                    break;
                case 6151:
                    errorCode = 17003;
                    break;
                case 8043:
                    errorCode = 11001;
                    break;
                case 8044:
                    errorCode = 17006;
                    break;
                case 2001:
                    errorCode = 2011;
                    break;
                case 2002:
                    errorCode = 2008;
                    break;
                case 2003:
                    errorCode = 2009;
                    break;
                case 2004:
                    errorCode = 2019;
                    break;
                case 2005:
                    errorCode = 2020;
                    break;
                case 2006:
                    errorCode = 2021;
                    break;
                default:
                    errorCode = 1;
                    break;
            }
            // The server's desc goes along with the mapped code, so its text is kept even when the
            // code collapses to 1.
            throw new BusinessException(errorCode, desc);
        }
    }

    @Override
    public VisitorQRCodeInfo generateVisitorQRCodeInfo() throws BusinessException
    {
        // The request carries only the path; the response code is never examined.
        ExpressVisitorGenerateQRCodeResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorGenerateQRCode(EXPRESS_VISITOR_GENERATEQRCODE));
        if(response == null)
        {
            throw new BusinessException(1);
        }

        VisitorQRCodeInfo info = new VisitorQRCodeInfo();
        // A response without data gives a VisitorQRCodeInfo with neither field set, not an error.
        if(response.data != null)
        {
            info.setQrcode(response.data.qrcode);
            info.setPassportCardNo(response.data.passportCardNo);
        }
        return info;
    }

    @Override
    public List<ArrivedInfo> getArrivedInfo(String page, String pageSize, String startTime, String endTime) throws BusinessException
    {
        // The page, pageSize, startTime and endTime strings are passed through unchanged; nothing
        // here checks their range or format.
        ExpressVisitorGetArrivedRecordResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorGetArrivedRecord(EXPRESS_VISITOR_GETARRIVEDRECORD, page, pageSize, startTime, endTime));
        if(response == null)
        {
            throw new BusinessException(1);
        }

        List<ArrivedInfo> list = new ArrayList<>();
        // If data or pageData is missing, the method returns an empty list, never null. Otherwise
        // each record copies time, alarmCode, visitorMsg and visitorName, and server order is
        // kept.
        if(response.data != null && response.data.pageData != null)
        {
            for (ExpressVisitorGetArrivedRecordResp.DataBean.PageDataBean data : response.data.pageData)
            {
                ArrivedInfo info = new ArrivedInfo();
                info.time = data.time;
                info.alarmCode = data.alarmCode;
                info.visitorMsg = data.visitorMsg;
                info.visitorName = data.visitorName;
                list.add(info);
            }
        }
        return list;
    }

    @Override
    public String getOwnerQRCode() throws BusinessException
    {
        ExpressVisitorGetOwnerQRCodeResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorGetOwnerQRCode(EXPRESS_VISITOR_GETOWNERQRCODE));
        if(response == null)
        {
            throw new BusinessException(1);
        }

        // The qrcode is returned whenever data is present, without checking the code. When data is
        // missing, the server's raw code and desc are thrown, not mapped by filtration, so the
        // exception can even carry 1000 if the server reported success without data.
        if(response.data != null)
        {
            return response.data.qrcode;
        } else
        {
            throw new BusinessException(response.code, response.desc);
        }
    }

    @Override
    public String getPropertyInfo() throws BusinessException
    {
        ExpressVisitorGetPropertyInfoResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorGetPropertyInfo(EXPRESS_VISITOR_GETPROPERTYINFO));
        if(response == null)
        {
            throw new BusinessException(1);
        }

        // Missing data or a missing info string gives an empty string, so any non-null response
        // produces a non-null result.
        if(response.data != null && response.data.info != null)
        {
            return response.data.info;
        } else
        {
            return "";
        }
    }

    @Override
    public List<VisitorInfo> queryAppUserVisitorRecords() throws BusinessException
    {
        // The request takes no filter or paging arguments; the server decides which records come
        // back.
        ExpressVisitorGetAppUserVisitorRecordsResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorGetAppUserVisitorRecords(EXPRESS_VISITOR_GETAPPUSERVISITORRECORDS));
        if(response == null)
        {
            throw new BusinessException(1);
        }

        // If data or results is missing or empty, the method returns an empty list.
        List<VisitorInfo> list = new ArrayList<>();
        if(response != null
                && response.data != null
                && response.data.results != null
                && !response.data.results.isEmpty())
        {

            for (ExpressVisitorGetAppUserVisitorRecordsResp.DataBean.ResultsBean resultsBean : response.data.results)
            {
                VisitorInfo visitorInfo = new VisitorInfo();
                // Each record is copied in full, including source, createTime and personId.
                visitorInfo.setVisitorId(resultsBean.visitorId);
                visitorInfo.setStatus(resultsBean.status);
                visitorInfo.setSource(resultsBean.source);
                visitorInfo.setCreateTime(resultsBean.createTime);
                visitorInfo.setVisitorName(resultsBean.visitorName);
                visitorInfo.setVisitorOrgName(resultsBean.visitorOrgName);
                visitorInfo.setVisitedName(resultsBean.visitedName);
                visitorInfo.setVisitedOrgName(resultsBean.visitedOrgName);
                visitorInfo.setIdType(resultsBean.idType);
                visitorInfo.setIdNum(resultsBean.idNum);
                visitorInfo.setTel(resultsBean.tel);
                visitorInfo.setEmail(resultsBean.email);
                visitorInfo.setExpectArrivalTime(resultsBean.expectArrivalTime);
                visitorInfo.setArrivalTime(resultsBean.arrivalTime);
                visitorInfo.setExpectLeaveTime(resultsBean.expectLeaveTime);
                visitorInfo.setLeaveTime(resultsBean.leaveTime);
                visitorInfo.setPlateNo(resultsBean.plateNo);
                visitorInfo.setReason(resultsBean.reason);
                visitorInfo.setRemark(resultsBean.remark);
                visitorInfo.setPersonId(resultsBean.personId);
                if (resultsBean.authInfo != null)
                {
                    VisitorAuthInfo authInfo = new VisitorAuthInfo();
                    authInfo.setCardNo(resultsBean.authInfo.cardNo);
                    authInfo.setFacePicture(resultsBean.authInfo.facePicture);
                    authInfo.setUnitId(resultsBean.authInfo.unitId);
                    authInfo.setQrcode(resultsBean.authInfo.qrcode);
                    authInfo.setBuildingId(resultsBean.authInfo.buildingId);
                    authInfo.setRoomId(resultsBean.authInfo.roomId);
                    authInfo.setStageId(resultsBean.authInfo.stageId);
                    authInfo.setPassportCardNo(resultsBean.authInfo.passportCardNo);
                    // useTimes is copied only in this method; the other visitor mappings in this
                    // class leave it unset.
                    authInfo.setUseTimes(resultsBean.authInfo.useTimes);
                    visitorInfo.setAuthInfo(authInfo);
                }

                // Rights are set only when the record has them; otherwise the visitor's rights are
                // left as VisitorInfo starts them.
                if (resultsBean.rightInfo != null)
                {
                    VisitorRightInfo rightInfo = new VisitorRightInfo();
                    rightInfo.setAcsChannelIds(resultsBean.rightInfo.acsChannelIds);
                    rightInfo.setVtoChannelIds(resultsBean.rightInfo.vtoChannelIds);
                    rightInfo.setEntranceDeviceCodes(resultsBean.rightInfo.entranceDeviceCodes);
                    visitorInfo.setRightInfo(rightInfo);
                }
                list.add(visitorInfo);
            }
        }

        return list;
    }

    @Override
    public VisitorInfo queryVisitor(String visitorId) throws BusinessException
    {
        // Both null and empty ids are rejected. An empty id would turn the path into
        // /OBMS/visitors/visitor/ with nothing after the slash.
        if(visitorId == null || visitorId.length() == 0)
        {
            throw new BusinessException(17);
        }

        // String.format puts the id into the path exactly as given.
        ExpressVisitorGetVisitorResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorGetVisitor(String.format(EXPRESS_VISITOR_GETVISITOR, visitorId)));
        if(response == null)
        {
            throw new BusinessException(1);
        }

        VisitorInfo informationBean = new VisitorInfo();
        // A response without data gives a VisitorInfo with nothing set, not an error. A caller has
        // to check a field such as getVisitorId to see whether a visitor came back.
        if(response.data != null)
        {
            informationBean.setVisitorId(response.data.visitorId);
            informationBean.setStatus(response.data.status);
            informationBean.setSource(response.data.source);
            informationBean.setCreateTime(response.data.createTime);
            informationBean.setVisitorName(response.data.visitorName);
            informationBean.setVisitorOrgName(response.data.visitorOrgName);
            informationBean.setVisitedName(response.data.visitedName);
            informationBean.setVisitedOrgName(response.data.visitedOrgName);
            informationBean.setIdType(response.data.idType);
            informationBean.setIdNum(response.data.idNum);
            informationBean.setTel(response.data.tel);
            informationBean.setEmail(response.data.email);
            informationBean.setExpectArrivalTime(response.data.expectArrivalTime);
            informationBean.setArrivalTime(response.data.arrivalTime);
            informationBean.setExpectLeaveTime(response.data.expectLeaveTime);
            informationBean.setLeaveTime(response.data.leaveTime);
            informationBean.setPlateNo(response.data.plateNo);
            informationBean.setReason(response.data.reason);
            informationBean.setRemark(response.data.remark);
            informationBean.setPersonId(response.data.personId);
            // Auth info copies the same eight fields that createVisitor sends, but not useTimes.
            if (response.data.authInfo != null)
            {
                VisitorAuthInfo authInfo = new VisitorAuthInfo();
                authInfo.setCardNo(response.data.authInfo.cardNo);
                authInfo.setFacePicture(response.data.authInfo.facePicture);
                authInfo.setUnitId(response.data.authInfo.unitId);
                authInfo.setQrcode(response.data.authInfo.qrcode);
                authInfo.setBuildingId(response.data.authInfo.buildingId);
                authInfo.setRoomId(response.data.authInfo.roomId);
                authInfo.setStageId(response.data.authInfo.stageId);
                authInfo.setPassportCardNo(response.data.authInfo.passportCardNo);
                informationBean.setAuthInfo(authInfo);
            }

            if (response.data.rightInfo != null)
            {
                VisitorRightInfo rightInfo = new VisitorRightInfo();
                rightInfo.setAcsChannelIds(response.data.rightInfo.acsChannelIds);
                rightInfo.setVtoChannelIds(response.data.rightInfo.vtoChannelIds);
                rightInfo.setEntranceDeviceCodes(response.data.rightInfo.entranceDeviceCodes);
                informationBean.setRightInfo(rightInfo);
            }
        }
        return informationBean;
    }

    @Override
    public VisitorConfigInfo queryVisitorConfigInfo() throws BusinessException
    {
        // The response code is not checked; only a null response is an error.
        ExpressVisitorQueryVisitorConfigResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorQueryVisitorConfig(EXPRESS_VISITOR_QUERYVISITORCONFIG));
        if(response == null)
        {
            throw new BusinessException(1);
        }
        VisitorConfigInfo info = new VisitorConfigInfo();
        // Missing data gives a config with nothing set. The ten fields copied here are the same
        // ten that updateVisitorConfigInfo sends, so a queried config can be edited and passed
        // back to that method.
        if(response.data != null)
        {
            info.setEnableAutoVisit(response.data.enableAutoVisit);
            info.setAutoVisitMode(response.data.autoVisitMode);
            info.setEnableAutoLeave(response.data.enableAutoLeave);
            info.setAutoLeaveMode(response.data.autoLeaveMode);
            info.setEnableRegularClear(response.data.enableRegularClear);
            info.setRegularClearTime(response.data.regularClearTime);
            info.setEnableDefaultRight(response.data.enableDefaultRight);
            info.setAcsChannelIds(response.data.acsChannelIds);
            info.setVtoChannelIds(response.data.vtoChannelIds);
            info.setEntranceDeviceCodes(response.data.entranceDeviceCodes);
        }
        return info;
    }

    @Override
    public List<VisitorInfo> queryVisitorRecords(VisitorQueryInfo queryInfo) throws BusinessException
    {
        if(queryInfo == null)
        {
            throw new BusinessException(17);
        }

        // First request: the visitor page for the query's page, pagesize, startTime and endTime.
        // The last five arguments are fixed to -1, -1, empty, 0 and 1, in the positions where
        // queryVisitors passes timeType, status, key, orderType and direction.
        ExpressVisitorGetVisitorsResp responseVisitor = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorGetVisitors(EXPRESS_VISITOR_GETVISITORS, queryInfo.getPage(), queryInfo.getPagesize(), queryInfo.getStartTime(), queryInfo.getEndTime(), "-1", "-1", "", "0", "1"));
        // Unlike queryVisitors, a response without data is an error here, and the history request
        // is then never sent.
        if(responseVisitor == null || responseVisitor.data == null)
        {
            throw new BusinessException(1);
        }

        // Visitors from the first request go into the list first, and history entries are appended
        // after them, each group in the order the server returned it.
        List<VisitorInfo> list = new ArrayList<VisitorInfo>();
        if (responseVisitor != null
                && responseVisitor.data.pageData != null
                && !responseVisitor.data.pageData.isEmpty())
        {

            // The mapping of each page entry matches the one in queryVisitors: eight auth fields,
            // no useTimes, and rights only when present.
            for (ExpressVisitorGetVisitorsResp.DataBean.PageDataBean pageDataBean : responseVisitor.data.pageData)
            {
                VisitorInfo visitorInfoBean = new VisitorInfo();
                visitorInfoBean.setVisitorId(pageDataBean.visitorId);
                visitorInfoBean.setStatus(pageDataBean.status);
                visitorInfoBean.setSource(pageDataBean.source);
                visitorInfoBean.setCreateTime(pageDataBean.createTime);
                visitorInfoBean.setVisitorName(pageDataBean.visitorName);
                visitorInfoBean.setVisitorOrgName(pageDataBean.visitorOrgName);
                visitorInfoBean.setVisitedName(pageDataBean.visitedName);
                visitorInfoBean.setVisitedOrgName(pageDataBean.visitedOrgName);
                visitorInfoBean.setIdType(pageDataBean.idType);
                visitorInfoBean.setIdNum(pageDataBean.idNum);
                visitorInfoBean.setTel(pageDataBean.tel);
                visitorInfoBean.setEmail(pageDataBean.email);
                visitorInfoBean.setExpectArrivalTime(pageDataBean.expectArrivalTime);
                visitorInfoBean.setArrivalTime(pageDataBean.arrivalTime);
                visitorInfoBean.setExpectLeaveTime(pageDataBean.expectLeaveTime);
                visitorInfoBean.setLeaveTime(pageDataBean.leaveTime);
                visitorInfoBean.setPlateNo(pageDataBean.plateNo);
                visitorInfoBean.setReason(pageDataBean.reason);
                visitorInfoBean.setRemark(pageDataBean.remark);
                visitorInfoBean.setPersonId(pageDataBean.personId);
                if (pageDataBean.authInfo != null)
                {
                    VisitorAuthInfo authInfo = new VisitorAuthInfo();
                    authInfo.setCardNo(pageDataBean.authInfo.cardNo);
                    authInfo.setFacePicture(pageDataBean.authInfo.facePicture);
                    authInfo.setUnitId(pageDataBean.authInfo.unitId);
                    authInfo.setQrcode(pageDataBean.authInfo.qrcode);
                    authInfo.setBuildingId(pageDataBean.authInfo.buildingId);
                    authInfo.setRoomId(pageDataBean.authInfo.roomId);
                    authInfo.setStageId(pageDataBean.authInfo.stageId);
                    authInfo.setPassportCardNo(pageDataBean.authInfo.passportCardNo);
                    visitorInfoBean.setAuthInfo(authInfo);
                }

                if (pageDataBean.rightInfo != null)
                {
                    VisitorRightInfo rightInfo = new VisitorRightInfo();
                    rightInfo.setAcsChannelIds(pageDataBean.rightInfo.acsChannelIds);
                    rightInfo.setVtoChannelIds(pageDataBean.rightInfo.vtoChannelIds);
                    rightInfo.setEntranceDeviceCodes(pageDataBean.rightInfo.entranceDeviceCodes);
                    visitorInfoBean.setRightInfo(rightInfo);
                }
                list.add(visitorInfoBean);
            }
        }

        // Second request: history records for the same page, pagesize and time window, with the
        // seven name and contact filters empty and status -1. Because both requests use the same
        // page and pagesize, one call returns one page from each source.
        ExpressVisitorGetHistoryRecordsResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorGetHistoryRecords(EXPRESS_VISITOR_GETHISTORYRECORDS, queryInfo.getPage(), queryInfo.getPagesize(), "", "", "", "", "", "", "", queryInfo.getStartTime(), queryInfo.getEndTime(), "-1"));
        if(response == null)
        {
            throw new BusinessException(1);
        }

        // Missing data counts as no history, so once the response is non-null, the history part
        // alone never makes this method fail.
        List<ExpressVisitorGetHistoryRecordsResp.DataBean.ResultsBean> results = response.data != null ? response.data.results : null;
        if (results != null
                && !results.isEmpty())
        {

            for (ExpressVisitorGetHistoryRecordsResp.DataBean.ResultsBean resultsBean : results)
            {
                // History entries carry fewer fields than page entries: source, createTime and
                // plateNo are not set, rights are never set, and auth has only card number and
                // face picture.
                VisitorInfo visitorInfoBean = new VisitorInfo();
                visitorInfoBean.setVisitorId(resultsBean.visitorId);
                visitorInfoBean.setStatus(resultsBean.status);
                visitorInfoBean.setVisitorName(resultsBean.visitorName);
                visitorInfoBean.setVisitorOrgName(resultsBean.visitorOrgName);
                visitorInfoBean.setVisitedName(resultsBean.visitedName);
                visitorInfoBean.setVisitedOrgName(resultsBean.visitedOrgName);
                visitorInfoBean.setIdType(resultsBean.idType);
                visitorInfoBean.setIdNum(resultsBean.idNum);
                visitorInfoBean.setTel(resultsBean.tel);
                visitorInfoBean.setEmail(resultsBean.email);
                visitorInfoBean.setExpectArrivalTime(resultsBean.expectArrivalTime);
                visitorInfoBean.setArrivalTime(resultsBean.arrivalTime);
                visitorInfoBean.setExpectLeaveTime(resultsBean.expectLeaveTime);
                visitorInfoBean.setLeaveTime(resultsBean.leaveTime);
                visitorInfoBean.setReason(resultsBean.reason);
                visitorInfoBean.setRemark(resultsBean.remark);
                visitorInfoBean.setPersonId(resultsBean.personId);
                if (resultsBean.authInfo != null)
                {
                    VisitorAuthInfo authInfo = new VisitorAuthInfo();
                    authInfo.setCardNo(resultsBean.authInfo.cardNo);
                    authInfo.setFacePicture(resultsBean.authInfo.facePicture);
                    visitorInfoBean.setAuthInfo(authInfo);
                }
                // Each history entry is added as a new object. Nothing compares it with the
                // visitors already in the list.
                list.add(visitorInfoBean);
            }
        }
        return list;
    }

    @Override
    public List<VisitorInfo> queryVisitors(VisitorQueryInfo queryInfo) throws BusinessException
    {
        if(queryInfo == null)
        {
            throw new BusinessException(17);
        }

        // Every filter comes from queryInfo in this order: page, pagesize, startTime, endTime,
        // timeType, status, key, orderType, direction. None is checked or given a default here.
        ExpressVisitorGetVisitorsResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorGetVisitors(EXPRESS_VISITOR_GETVISITORS, queryInfo.getPage(), queryInfo.getPagesize(), queryInfo.getStartTime(), queryInfo.getEndTime(), queryInfo.getTimeType(), queryInfo.getStatus(), queryInfo.getKey(), queryInfo.getOrderType(), queryInfo.getDirection()));
        if(response == null)
        {
            throw new BusinessException(1);
        }
        List<VisitorInfo> list = new ArrayList<>();
        // Missing data or an empty pageData gives an empty list. Unlike queryVisitorRecords, a
        // response without data is not an error here.
        if (response != null
                && response.data != null
                && response.data.pageData != null
                && !response.data.pageData.isEmpty())
        {
            for (ExpressVisitorGetVisitorsResp.DataBean.PageDataBean pageDataBean : response.data.pageData)
            {
                VisitorInfo visitorInfoBean = new VisitorInfo();
                visitorInfoBean.setVisitorId(pageDataBean.visitorId);
                visitorInfoBean.setStatus(pageDataBean.status);
                visitorInfoBean.setSource(pageDataBean.source);
                visitorInfoBean.setCreateTime(pageDataBean.createTime);
                visitorInfoBean.setVisitorName(pageDataBean.visitorName);
                visitorInfoBean.setVisitorOrgName(pageDataBean.visitorOrgName);
                visitorInfoBean.setVisitedName(pageDataBean.visitedName);
                visitorInfoBean.setVisitedOrgName(pageDataBean.visitedOrgName);
                visitorInfoBean.setIdType(pageDataBean.idType);
                visitorInfoBean.setIdNum(pageDataBean.idNum);
                visitorInfoBean.setTel(pageDataBean.tel);
                visitorInfoBean.setEmail(pageDataBean.email);
                visitorInfoBean.setExpectArrivalTime(pageDataBean.expectArrivalTime);
                visitorInfoBean.setArrivalTime(pageDataBean.arrivalTime);
                visitorInfoBean.setExpectLeaveTime(pageDataBean.expectLeaveTime);
                visitorInfoBean.setLeaveTime(pageDataBean.leaveTime);
                visitorInfoBean.setPlateNo(pageDataBean.plateNo);
                visitorInfoBean.setReason(pageDataBean.reason);
                visitorInfoBean.setRemark(pageDataBean.remark);
                visitorInfoBean.setPersonId(pageDataBean.personId);
                // Auth info copies eight fields without useTimes, and rights are copied only when
                // the entry has them.
                if (pageDataBean.authInfo != null)
                {
                    VisitorAuthInfo authInfo = new VisitorAuthInfo();
                    authInfo.setCardNo(pageDataBean.authInfo.cardNo);
                    authInfo.setFacePicture(pageDataBean.authInfo.facePicture);
                    authInfo.setUnitId(pageDataBean.authInfo.unitId);
                    authInfo.setQrcode(pageDataBean.authInfo.qrcode);
                    authInfo.setBuildingId(pageDataBean.authInfo.buildingId);
                    authInfo.setRoomId(pageDataBean.authInfo.roomId);
                    authInfo.setStageId(pageDataBean.authInfo.stageId);
                    authInfo.setPassportCardNo(pageDataBean.authInfo.passportCardNo);
                    visitorInfoBean.setAuthInfo(authInfo);
                }

                if (pageDataBean.rightInfo != null)
                {
                    VisitorRightInfo rightInfo = new VisitorRightInfo();
                    rightInfo.setAcsChannelIds(pageDataBean.rightInfo.acsChannelIds);
                    rightInfo.setVtoChannelIds(pageDataBean.rightInfo.vtoChannelIds);
                    rightInfo.setEntranceDeviceCodes(pageDataBean.rightInfo.entranceDeviceCodes);
                    visitorInfoBean.setRightInfo(rightInfo);
                }
                list.add(visitorInfoBean);
            }
        }
        return list;
    }

    @Override
    public List<VisitorInfo> queryVisitorsList(VisitorQueryBean queryBean) throws BusinessException
    {
        if(queryBean == null)
        {
            throw new BusinessException(17);
        }

        // Unlike queryVisitorRecords, which sends empty strings for these filters, every history
        // filter comes from queryBean in this order: visitorName, tel, email, cardNo, idNum,
        // visitedName, visitedOrgName, startTime, endTime, status.
        ExpressVisitorGetHistoryRecordsResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorGetHistoryRecords(EXPRESS_VISITOR_GETHISTORYRECORDS, queryBean.getPage(), queryBean.getPagesize(), queryBean.getVisitorName(), queryBean.getTel(), queryBean.getEmail(), queryBean.getCardNo(), queryBean.getIdNum(), queryBean.getVisitedName(), queryBean.getVisitedOrgName(), queryBean.getStartTime(), queryBean.getEndTime(), queryBean.getStatus()));
        if(response == null)
        {
            throw new BusinessException(1);
        }
        List<VisitorInfo> list = new ArrayList<VisitorInfo>();
        // Missing data counts as no results, so the method returns an empty list.
        List<ExpressVisitorGetHistoryRecordsResp.DataBean.ResultsBean> results = response.data != null ? response.data.results : null;
        if (results != null
                && !results.isEmpty())
        {

            for (ExpressVisitorGetHistoryRecordsResp.DataBean.ResultsBean resultsBean : results)
            {
                // Uses the same reduced mapping as the history part of queryVisitorRecords: no
                // source, createTime, plateNo or rights, and only card number and face picture in
                // auth.
                VisitorInfo visitorInfoBean = new VisitorInfo();
                visitorInfoBean.setVisitorId(resultsBean.visitorId);
                visitorInfoBean.setStatus(resultsBean.status);
                visitorInfoBean.setVisitorName(resultsBean.visitorName);
                visitorInfoBean.setVisitorOrgName(resultsBean.visitorOrgName);
                visitorInfoBean.setVisitedName(resultsBean.visitedName);
                visitorInfoBean.setVisitedOrgName(resultsBean.visitedOrgName);
                visitorInfoBean.setIdType(resultsBean.idType);
                visitorInfoBean.setIdNum(resultsBean.idNum);
                visitorInfoBean.setTel(resultsBean.tel);
                visitorInfoBean.setEmail(resultsBean.email);
                visitorInfoBean.setExpectArrivalTime(resultsBean.expectArrivalTime);
                visitorInfoBean.setArrivalTime(resultsBean.arrivalTime);
                visitorInfoBean.setExpectLeaveTime(resultsBean.expectLeaveTime);
                visitorInfoBean.setLeaveTime(resultsBean.leaveTime);
                visitorInfoBean.setReason(resultsBean.reason);
                visitorInfoBean.setRemark(resultsBean.remark);
                visitorInfoBean.setPersonId(resultsBean.personId);
                if (resultsBean.authInfo != null)
                {
                    VisitorAuthInfo authInfo = new VisitorAuthInfo();
                    authInfo.setCardNo(resultsBean.authInfo.cardNo);
                    authInfo.setFacePicture(resultsBean.authInfo.facePicture);
                    visitorInfoBean.setAuthInfo(authInfo);
                }
                list.add(visitorInfoBean);
            }
        }
        return list;
    }

    @Override
    public String updateVisitor(VisitorInfo visitorInfo) throws BusinessException
    {
        // Only a null id is rejected here. An empty id passes and is put into the path as it is.
        if(visitorInfo == null || visitorInfo.getVisitorId() == null)
        {
            throw new BusinessException(17);
        }

        // As in createVisitor, the auth bean is always sent and is filled only when visitorInfo
        // has auth info.
        ExpressVisitorUpdateVisitorParam.AuthInfoBean authInfoBean = new ExpressVisitorUpdateVisitorParam.AuthInfoBean();
        if(visitorInfo.getAuthInfo() != null)
        {
            authInfoBean.cardNo = visitorInfo.getAuthInfo().getCardNo();
            authInfoBean.facePicture = visitorInfo.getAuthInfo().getFacePicture();
            authInfoBean.unitId = visitorInfo.getAuthInfo().getUnitId();
            authInfoBean.qrcode = visitorInfo.getAuthInfo().getQrcode();
            authInfoBean.buildingId = visitorInfo.getAuthInfo().getBuildingId();
            authInfoBean.roomId = visitorInfo.getAuthInfo().getRoomId();
            authInfoBean.stageId = visitorInfo.getAuthInfo().getStageId();
            authInfoBean.passportCardNo = visitorInfo.getAuthInfo().getPassportCardNo();
        }

        // The rights bean follows the same rule: it is always created and sent, and filled only
        // when rights exist.
        ExpressVisitorUpdateVisitorParam.RightInfoBean rightInfoBean = new ExpressVisitorUpdateVisitorParam.RightInfoBean();
        if(visitorInfo.getRightInfo() != null)
        {
            rightInfoBean.acsChannelIds = visitorInfo.getRightInfo().getAcsChannelIds();
            rightInfoBean.entranceDeviceCodes = visitorInfo.getRightInfo().getEntranceDeviceCodes();
            rightInfoBean.vtoChannelIds = visitorInfo.getRightInfo().getVtoChannelIds();
        }
        // The visitor id comes first among the positional arguments, followed by the same fields,
        // in the same order, that createVisitor sends.
        ExpressVisitorUpdateVisitorParam param = new ExpressVisitorUpdateVisitorParam(
                visitorInfo.getVisitorId(),
                visitorInfo.getStatus(),
                visitorInfo.getVisitorName(), visitorInfo.getVisitorOrgName(),
                visitorInfo.getVisitedName(), visitorInfo.getVisitedOrgName(),
                visitorInfo.getIdType(), visitorInfo.getIdNum(),
                visitorInfo.getTel(), visitorInfo.getEmail(),
                visitorInfo.getExpectArrivalTime(), visitorInfo.getArrivalTime(),
                visitorInfo.getExpectLeaveTime(), visitorInfo.getLeaveTime(),
                visitorInfo.getPlateNo(), visitorInfo.getReason(), visitorInfo.getRemark(),
                authInfoBean, rightInfoBean);
        // The id appears twice in the request: once in the path and once in the body.
        ExpressVisitorUpdateVisitorResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorUpdateVisitor(String.format(EXPRESS_VISITOR_UPDATEVISITOR, visitorInfo.getVisitorId()), param));
        if(response == null)
        {
            throw new BusinessException(1);
        }

        // Any code other than 0 or 1000 throws a mapped BusinessException before data is read. For
        // example, a server code of 2001 reaches the caller as 2011, together with the server's
        // desc.
        filtration(response.code, response.desc);
        // Returns the visitor id from the response data, not the id that was passed in.
        return response.data.visitorId;
    }

    @Override
    public boolean updateVisitorConfigInfo(VisitorConfigInfo info) throws BusinessException
    {
        if(info == null)
        {
            throw new BusinessException(17);
        }
        // All ten config fields are always sent. A field left unset in info is sent as whatever
        // its VisitorConfigInfo getter returns, not left out.
        ExpressVisitorUpdateVisitorConfigParam param = new ExpressVisitorUpdateVisitorConfigParam(
                info.getEnableAutoVisit(), info.getAutoVisitMode(),
                info.getEnableAutoLeave(), info.getAutoLeaveMode(),
                info.getEnableRegularClear(), info.getRegularClearTime(),
                info.getEnableDefaultRight(), info.getAcsChannelIds(),
                info.getVtoChannelIds(), info.getEntranceDeviceCodes());
        ExpressVisitorUpdateVisitorConfigResp response = HttpExecutor.execute(DataAdapterExpressImpl.getInstance().getiMobileApi().expressVisitorUpdateVisitorConfig(EXPRESS_VISITOR_UPDATEVISITORCONFIG, param));
        if(response == null)
        {
            throw new BusinessException(1);
        }
        // Returns true for any non-null response. Unlike updateVisitor, the response code is not
        // checked.
        return true;
    }

    /**
     * A holder class whose static field is set up the first time getInstance reads it. This makes
     * building the instance lazy without any explicit locking.
     */
    static class Instance
    {
        /**
         * This is the object getInstance returns. Nothing in this class assigns the field after
         * that, but the field is not final.
         */
        static VisitorAdapterImpl instance = new VisitorAdapterImpl();
    }
}
