/*
 * Holds one stored leakage-rate calculation for a water company at a point in time. The inputs are
 * total supply, registered-user usage and household metered volume (in units of 10,000 m³), pipe
 * length of DN75 and above (km), average outlet pressure (MPa) and a flag for whether maximum
 * frozen depth exceeds 1.4 m. The outputs are the base rate R0, the corrections R1 to R4, the
 * corrected standard Rn and the corrected leakage rate, all as percentages. The class only carries
 * these values; the calculation happens elsewhere.
 */
package com.valdanix.cloud.zhsw.putian.domain.analyse;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors and toString. Because callSuper is true, equals and hashCode also
 * compare the fields inherited from AbstractBaseDeleteModel, so two records with the same values
 * here but different inherited fields are not equal.
 */
@Data
@TableName(LeakageRateCalRecord.TABLE_NAME)
@Entity(name = LeakageRateCalRecord.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class LeakageRateCalRecord extends AbstractBaseDeleteModel {
    /**
     * Both the MyBatis-Plus table mapping and the JPA entity name read this constant, so changing
     * it renames the table for both frameworks together. Every numeric column is declared
     * double(20,2), which stores values with two decimal places.
     */
    public static final String TABLE_NAME = "zhsw_leakage_rate_cal_record";

    /**
     * 水司id
     */
    @Column(columnDefinition = "varchar(50) comment '水司id'")
    @TableField(value = "manage_unit_id")
    private String manageUnitId;

    /**
     * 时间
     */
    @Column(columnDefinition = "datetime comment '时间'")
    @TableField(value = "data_time")
    private LocalDateTime dataTime;

    /**
     * 供水总量
     */
    @Column(columnDefinition = "double(20,2) comment '供水总量（万m³）'")
    @TableField(value = "out_water_total")
    private Double outWaterTotal;

    /**
     * 注册用户用水量
     */
    @Column(columnDefinition = "double(20,2) comment '注册用户用水量（万m³）'")
    @TableField(value = "water_usage")
    private Double waterUsage;

    /**
     * 居民抄表到户水量
     */
    @Column(columnDefinition = "double(20,2) comment '居民抄表到户水量（万m³)'")
    @TableField(value = "household_water")
    private Double householdWater;

    /**
     * 管网长度
     */
    @Column(columnDefinition = "double(20,2) comment 'DN75(含）以上管道长度(km)'")
    @TableField(value = "line_length")
    private Double lineLength;

    /**
     * 年平均出厂压力
     */
    @Column(columnDefinition = "double(20,2) comment '年平均出厂压力（MPa)'")
    @TableField(value = "out_pressure_avg")
    private Double outPressureAvg;

    /**
     * 是否最大冻土深度大于1.4m
     */
    @Column(columnDefinition = "bit(1) comment '最大冻土深度是否大于1.4m'")
    @TableField(value = "max_frozen_depth_greater")
    private Boolean maxFrozenDepthGreater;

    /**
     * 基本漏损率R0
     */
    @Column(columnDefinition = "double(20,2)  comment '基本漏损率R0（%）'")
    @TableField(value = "r0")
    private Double r0;

    /**
     * 居民抄表到户水量的修正值R1
     */
    @Column(columnDefinition = "double(20,2)  comment '居民抄表到户水量的修正值R1(%)'")
    @TableField(value = "r1")
    private Double r1;

    /**
     * 单位供水量管长的修正值R2
     */
    @Column(columnDefinition = "double(20,2)  comment '单位供水量管长的修正值R2（%）'")
    @TableField(value = "r2")
    private Double r2;

    /**
     * 年平均出厂压力的修正值R3
     */
    @Column(columnDefinition = "double(20,2)  comment '年平均出厂压力的修正值R3（%）'")
    @TableField(value = "r3")
    private Double r3;

    /**
     * 最大冻土深度的修正值R4
     */
    @Column(columnDefinition = "double(20,2)  comment '最大冻土深度的修正值R4（%）'")
    @TableField(value = "r4")
    private Double r4;

    /**
     * 修正后的漏损率评定标准Rn
     */
    @Column(columnDefinition = "double(20,2)  comment '修正后的漏损率评定标准Rn（%）'")
    @TableField(value = "rn")
    private Double rn;

    /**
     * 修正后漏损率
     */
    @Column(columnDefinition = "double(20,2)  comment '修正后漏损率（%）'")
    @TableField(value = "corrected_rate")
    private Double correctedRate;
}
