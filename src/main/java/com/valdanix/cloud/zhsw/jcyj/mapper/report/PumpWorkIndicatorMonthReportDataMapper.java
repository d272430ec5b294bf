/*
 * Only inherited MyBatis-Plus CRUD for PumpWorkIndicatorMonthReportData rows; no custom statements
 * are declared.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.report;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.report.PumpWorkIndicatorMonthReportData;

public interface PumpWorkIndicatorMonthReportDataMapper extends BaseMapper<PumpWorkIndicatorMonthReportData> {
}
