package com.android.business.adapter.visitorexp;

import com.android.business.entity.ArrivedInfo;
import com.android.business.entity.VisitorConfigInfo;
import com.android.business.entity.VisitorInfo;
import com.android.business.entity.VisitorQRCodeInfo;
import com.android.business.entity.VisitorQueryBean;
import com.android.business.entity.VisitorQueryInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Contract for visitor management: creating, updating and querying visitors and visit records,
 * reading and changing visitor settings, arrival counts, and QR codes for residents and visitors.
 * Every method reports failure by throwing BusinessException, so callers must handle that even for
 * simple reads.
 */
public interface VisitorAdapterInterface {
    /**
     * 创建访客
     * @param visitorInfo 访客信息
     * @return 访客ID
     * @throws BusinessException
     */
    String createVisitor(VisitorInfo visitorInfo) throws BusinessException;
    /**
     * 修改访客
     * @param visitorInfo 访客信息
     * @return 访客ID
     * @throws BusinessException
     */
    String updateVisitor(VisitorInfo visitorInfo) throws BusinessException;
    /**
     * 获取访客
     * @param visitorId 访客ID
     * @return 访客信息
     * @throws BusinessException
     */
    VisitorInfo queryVisitor(String visitorId) throws BusinessException;
    /**
     * 获取访客记录
     * @param visitorQueryInfo 查询条件
     * @return 访客记录列表
     * @throws BusinessException
     */
    List<VisitorInfo> queryVisitorRecords(VisitorQueryInfo visitorQueryInfo) throws BusinessException;

    /**
     * 获取访客记录
     * @param visitorQueryInfo 查询条件
     * @return 访客记录列表
     * @throws BusinessException
     */
    List<VisitorInfo> queryVisitors(VisitorQueryInfo visitorQueryInfo) throws BusinessException;

    /**
     * 清理过期访客
     * @throws BusinessException
     */
    boolean clearOverdueVisitor() throws BusinessException;

    /**
     * 获取访客配置项
     * @throws BusinessException
     */
    VisitorConfigInfo queryVisitorConfigInfo() throws BusinessException;

    /**
     * 修改访客配置项
     * @throws BusinessException
     */
    boolean updateVisitorConfigInfo(VisitorConfigInfo visitorConfigInfo) throws BusinessException;

    /**
     * 获取访客或住户到访数量
     *
     * @throws BusinessException
     */
    List<ArrivedInfo> getArrivedInfo(String page, String pageSize, String startTime, String endTime) throws BusinessException;

    /**
     * 获取应用配置项
     */
    String getPropertyInfo()throws BusinessException;

    /**
     * 获取APP用户访客记录列表
     */
    List<VisitorInfo> queryAppUserVisitorRecords()throws BusinessException;

    /**
     * 获取住户的开门二维码
     */

    String getOwnerQRCode()throws BusinessException;

    /**
     * 生成访客QRCode数据
     */
    VisitorQRCodeInfo generateVisitorQRCodeInfo()throws BusinessException;

    /**
     * Paged visitor query driven by a VisitorQueryBean instead of VisitorQueryInfo. It declares
     * the same BusinessException failure path as the other queries.
     */
    List<VisitorInfo> queryVisitorsList(VisitorQueryBean visitorQueryBean) throws BusinessException;
}
