/*
 * Day-level monitoring report summaries, handled through base CRUD plus one scoped delete.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.report;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.report.MonitoringReportDaySummary;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MonitoringReportDaySummaryMapper extends BaseMapper<MonitoringReportDaySummary> {

    void deleteData(@Param("tenantId") String tenantId, @Param("summaryDay") String summaryDay, @Param("facilityId") String facilityId);
}
