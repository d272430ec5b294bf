/*
 * Month-level monitoring report summaries, handled through base CRUD plus one scoped delete.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.report;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.report.MonitoringReportMonthSummary;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MonitoringReportMonthSummaryMapper extends BaseMapper<MonitoringReportMonthSummary> {
    void deleteData(@Param("tenantId") String tenantId,
                    @Param("summaryMonth") String summaryMonth, @Param("facilityId") String facilityId);
}
