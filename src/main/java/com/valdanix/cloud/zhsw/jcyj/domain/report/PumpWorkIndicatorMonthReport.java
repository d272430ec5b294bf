/*
 * One row per month in zhsw_pump_work_indicator_month_report, recording that month's filing
 * status. It is mapped for both MyBatis-Plus and JPA, and soft-delete fields are inherited.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.report;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import javax.persistence.Entity;

/**
 * 泵站运行指标月报表（每月一条，记录填报状态）
 */
@Data
@Schema(description = "泵站运行指标月报表")
@TableName(value = PumpWorkIndicatorMonthReport.TABLE_NAME)
@Entity(name = PumpWorkIndicatorMonthReport.TABLE_NAME)
public class PumpWorkIndicatorMonthReport extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_pump_work_indicator_month_report";

    /**
     * Stored as a String. Its format is set by whoever writes the row.
     */
    @Schema(description = "月份")
    private String month;

    /**
     * Holds a status code as text, not an enum type, so the value is not checked here.
     */
    @Schema(description = "状态code PumpWorkIndicatorMonthReportStatusEnum")
    private String statusCode;
}
