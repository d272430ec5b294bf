/*
 * Declares a default and a monthly report query over the same query DTO, each returning one report
 * data object, not a list.
 */
package com.valdanix.cloud.zhsw.jcyj.api;

import com.valdanix.cloud.zhsw.jcyj.dto.query.report.PumpStationFlowPeakReportQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.report.MonitoringReportDataDTO;

public interface IPumpStationFlowPeakReportSdkService {

    MonitoringReportDataDTO reportData(PumpStationFlowPeakReportQueryDTO queryDTO);

    MonitoringReportDataDTO monthReportData(PumpStationFlowPeakReportQueryDTO queryDTO);
}
