/*
 * Holds a calculated daily figure for one facility: its electricity use and average outlet
 * pressure for a date. It is mapped to a single table through both MyBatis-Plus and JPA
 * annotations.
 */
package com.valdanix.cloud.zhsw.putian.domain.analyse;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and equality also compares the inherited base-model fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(PumpElectricityUseCalRecord.TABLE_NAME)
@Entity(name = PumpElectricityUseCalRecord.TABLE_NAME)
public class PumpElectricityUseCalRecord extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_electricity_use_cal_record";

    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * LocalDate maps to a SQL date column, so each record carries a day without a time of day.
     */
    @TableField("data_time")
    @Column(columnDefinition = "date comment '数据时间'")
    private LocalDate dataTime;

    /**
     * The column keeps two decimals, while the Java Double may be null.
     */
    @TableField("electricity_use")
    @Column(columnDefinition = "double(20,2) comment '用电量'")
    private Double electricityUse;

    @TableField("avg_out_pressure")
    @Column(columnDefinition = "double(20,2) comment '平均出水压力'")
    private Double avgOutPressure;
}
