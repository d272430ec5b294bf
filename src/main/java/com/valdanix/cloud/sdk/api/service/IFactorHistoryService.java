package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceBoardHistorySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorChartSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.review.FactorDataReviewSubmitSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.review.FactorDataReviewSummaryQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.review.FactorDataReviewSummarySdkVO;
import com.valdanix.cloud.vfs.common.base.data.DataStore;

import java.util.Date;
import java.util.List;

/**
 * 数据中台 API - 设备历史数据
 *
 */
public interface IFactorHistoryService {

    /**
     * 根据条件查询离线数据
     *
     * @param startTime 数据开始时间
     * @param endTime   数据结束时间
     * @param sort  排序
     * @param pageNo    当前页
     * @param pageSize  每页显示条数
     * @param queryDTO
     * @return
     */
    @Deprecated
    DataStore<FactorValueLiteSdkDTO> pageList(String tenantId,
                                              Date startTime,
                                              Date endTime,
                                              String sort,
                                              int pageNo,
                                              int pageSize,
                                              MonitorFactorQuerySdkDTO queryDTO);

    /**
     * 根据时间区间查询最新的一条离线数据
     *
     * @param tenantId
     * @param startTime
     * @param endTime
     * @param queryDTO
     * @return
     */
    DeviceBoardHistorySdkDTO deviceBoard(String tenantId,
                                         Date startTime,
                                         Date endTime,
                                         MonitorFactorQuerySdkDTO queryDTO);

    /**
     * 根据条件查询离线数据
     *
     * @param startTime 数据开始时间
     * @param endTime   数据结束时间
     * @param queryDTO
     * @return
     */
    @Deprecated
    List<FactorValueLiteSdkDTO> factorValues(String tenantId,
                                             Date startTime,
                                             Date endTime,
                                             MonitorFactorQuerySdkDTO queryDTO);
    /**
     * 根据条件查询历史数据获取图表
     *
     * @param startTime 数据开始时间
     * @param endTime   数据结束时间
     * @param queryDTO
     * @return
     */
    List<FactorChartSdkDTO> eCharts(String tenantId,
                                    Date startTime,
                                    Date endTime,
                                    MonitorFactorQuerySdkDTO queryDTO);

    /**
     * 提交设备数据审核信息
     */
    void submitReviewData(FactorDataReviewSubmitSdkDTO submitDTO);

    /**
     * 汇总设备数据审核信息
     */
    List<FactorDataReviewSummarySdkVO> summaryReviewData(FactorDataReviewSummaryQuerySdkDTO queryDTO);
}
