/*
 * Holds one row of a monthly pump station indicator report. Each row is a facility in an area,
 * identified by id, code, name and sort number, with that month's flow and electricity figures.
 * Lombok @Data generates the accessors, and the fields shared by entities come from
 * AbstractBaseDeleteModel.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.report;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import javax.persistence.Entity;

/**
 * 泵站运行指标月报表数据
 */
@Data
@Schema(description = "泵站运行指标数据表")
@TableName(value = PumpWorkIndicatorMonthReportData.TABLE_NAME)
@Entity(name = PumpWorkIndicatorMonthReportData.TABLE_NAME)
public class PumpWorkIndicatorMonthReportData extends AbstractBaseDeleteModel {
    /**
     * Used by both the MyBatis-Plus table mapping and the JPA entity name, so both point at the
     * same table.
     */
    public static final String TABLE_NAME = "zhsw_pump_work_indicator_month_report_data";

    @Schema(description = "片区id")
    private String areaId;

    @Schema(description = "片区名称")
    private String areaName;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施编码")
    private String facilityCode;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施排序号")
    private Integer facilityOrderIndex;

    @Schema(description = "月份")
    private String month;

    @Schema(description = "流量")
    private Double flowAmount;

    /**
     * The filled-in (填报) counterpart of flowAmount, and both values are stored side by side;
     * electricQuantity and electricQuantityFill form the same kind of pair.
     */
    @Schema(description = "流量(填报)")
    private Double flowAmountFill;

    @Schema(description = "总电量")
    private Double electricQuantity;

    @Schema(description = "总电量(填报)")
    private Double electricQuantityFill;

    @Schema(description = "外接用电")
    private Double externalElectricQuantity;
}
