/*
 * Report detail rows get BaseMapper CRUD plus updateByReportId, a statement keyed on a report id.
 */
package com.valdanix.cloud.zhsw.device.life.circle.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.device.life.circle.domain.LaboratoryDailyReportValue;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 化验室日报明细 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface LaboratoryDailyReportValueMapper extends BaseMapper<LaboratoryDailyReportValue> {

    /**
     * For an update statement, MyBatis returns the affected row count, so zero means no detail row
     * matched reportId.
     */
    int updateByReportId(@Param("reportId") String reportId);
}
