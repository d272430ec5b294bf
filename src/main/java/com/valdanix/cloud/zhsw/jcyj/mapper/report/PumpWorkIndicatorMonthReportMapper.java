/*
 * Only inherited MyBatis-Plus CRUD for PumpWorkIndicatorMonthReport entities, with no extra
 * methods.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.report;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.report.PumpWorkIndicatorMonthReport;

public interface PumpWorkIndicatorMonthReportMapper extends BaseMapper<PumpWorkIndicatorMonthReport> {
}
