/*
 * Daily pump station flow peak summaries with base CRUD and a delete per tenant and day.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.report;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.report.PumpStationFlowPeakReportDaySummary;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PumpStationFlowPeakReportDaySummaryMapper extends BaseMapper<PumpStationFlowPeakReportDaySummary> {
    /**
     * Unlike the monitoring summaries, the delete has no facility argument and so spans every
     * facility of the tenant.
     */
    void deleteData(@Param("tenantId") String tenantId,
                    @Param("summaryDay") String summaryDay);
}
