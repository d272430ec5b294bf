/*
 * Stores daily factor pass-rate summaries, offering a delete scoped by tenant, day and facility,
 * and a paged month report read as day-summary rows.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.report;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.cloud.zhsw.jcyj.domain.report.FactorPassRateReportDaySummary;
import com.valdanix.cloud.zhsw.jcyj.dto.query.report.FactorPassRateReportDaySummaryQueryDTO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FactorPassRateReportDaySummaryMapper extends BaseMapper<FactorPassRateReportDaySummary> {

    /**
     * Takes the day as a String, unlike the Date used by the pass-rate delete.
     */
    void deleteData(@Param("tenantId") String tenantId, @Param("summaryDay") String summaryDay, @Param("facilityId") String facilityId);

    IPage<FactorPassRateReportDaySummary> monthReportPage(IPage<FactorPassRateReportDaySummary> page, @Param("query") FactorPassRateReportDaySummaryQueryDTO queryDTO);
}
