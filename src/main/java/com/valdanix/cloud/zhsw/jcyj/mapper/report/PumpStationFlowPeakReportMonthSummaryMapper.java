/*
 * Monthly pump station flow peak summaries with base CRUD and a delete per tenant and month.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.report;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.report.PumpStationFlowPeakReportMonthSummary;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PumpStationFlowPeakReportMonthSummaryMapper extends BaseMapper<PumpStationFlowPeakReportMonthSummary> {
    /**
     * No facility argument is taken, so removal covers the whole tenant for that summaryMonth.
     */
    void deleteData(@Param("tenantId") String tenantId,
                    @Param("summaryMonth") String summaryMonth);
}
