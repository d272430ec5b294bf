/*
 * Persistence entity for one leakage-rate record per water-company id and time, holding supply and
 * usage inputs plus the R0–R4, Rn and corrected-rate values. MyBatis-Plus and JPA both map it to
 * the same table. Lombok generates accessors, and its equals/hashCode include the superclass
 * fields.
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
* @Description: 漏损率记录实体类

 */
@Data
@TableName(LeakageRateRecord.TABLE_NAME)
@Entity(name = LeakageRateRecord.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class LeakageRateRecord extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_leakage_rate_record";

    @TableField(value = "manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '水司id'")
    private String manageUnitId;

    @TableField(value = "data_time")
    @Column(columnDefinition = "datetime comment '时间'")
    private LocalDateTime dataTime;

    /**
     * Volume and measurement columns are double(20,2), so the database keeps two decimals whatever
     * precision the Double holds.
     */
    @TableField(value = "out_water_total")
    @Column(columnDefinition = "double(20,2) comment '供水总量（万m³）'")
    private Double outWaterTotal;

    @TableField(value = "water_usage")
    @Column(columnDefinition = "double(20,2) comment '注册用户用水量（万m³）'")
    private Double waterUsage;

    @TableField(value = "household_water")
    @Column(columnDefinition = "double(20,2) comment '居民抄表到户水量（万m³)'")
    private Double householdWater;

    @TableField(value = "line_length")
    @Column(columnDefinition = "double(20,2) comment 'DN75(含）以上管道长度(km)'")
    private Double lineLength;

    @TableField(value = "out_pressure_avg")
    @Column(columnDefinition = "double(20,2) comment '年平均出厂压力（MPa)'")
    private Double outPressureAvg;

    /**
     * Stored as bit(1); the wrapper Boolean lets the value stay null when unknown.
     */
    @TableField(value = "max_frozen_depth_greater")
    @Column(columnDefinition = "bit(1) comment '最大冻土深度是否大于1.4m'")
    private Boolean maxFrozenDepthGreater;

    /**
     * The class computes none of R0–R4, Rn or the corrected rate; callers must set them, and any
     * may be null.
     */
    @TableField(value = "r0")
    @Column(columnDefinition = "double(20,2)  comment '基本漏损率R0（%）'")
    private Double r0;

    @TableField(value = "r1")
    @Column(columnDefinition = "double(20,2)  comment '居民抄表到户水量的修正值R1(%)'")
    private Double r1;

    @TableField(value = "r2")
    @Column(columnDefinition = "double(20,2)  comment '单位供水量管长的修正值R2（%）'")
    private Double r2;

    @TableField(value = "r3")
    @Column(columnDefinition = "double(20,2)  comment '年平均出厂压力的修正值R3（%）'")
    private Double r3;

    @TableField(value = "r4")
    @Column(columnDefinition = "double(20,2)  comment '最大冻土深度的修正值R4（%）'")
    private Double r4;

    @TableField(value = "rn")
    @Column(columnDefinition = "double(20,2)  comment '修正后的漏损率评定标准Rn（%）'")
    private Double rn;

    /**
     * Stored like the R values as double(20,2), so it is rounded to two decimals on save.
     */
    @TableField(value = "corrected_rate")
    @Column(columnDefinition = "double(20,2)  comment '修正后漏损率（%）'")
    private Double correctedRate;

}
