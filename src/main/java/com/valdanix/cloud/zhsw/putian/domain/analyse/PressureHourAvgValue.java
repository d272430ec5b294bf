/*
 * Holds an hourly averaged value for a facility and monitoring item, stored in
 * zhsw_pressure_hour_avg_value through both MyBatis-Plus and JPA, with @TableField naming each
 * snake_case column explicitly for MyBatis-Plus.
 */
package com.valdanix.cloud.zhsw.putian.domain.analyse;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: 压力小时均值
 **/

@Getter
@Setter
@ToString
@TableName(PressureHourAvgValue.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
@Entity(name = PressureHourAvgValue.TABLE_NAME)
public class PressureHourAvgValue  extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_pressure_hour_avg_value";

    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '管点基础设施id'")
    private String facilityId;

    /**
     * double(10,2) keeps two decimals, so 0.356 is stored as 0.36.
     */
    @TableField("avg_value")
    @Column(columnDefinition = "double(10,2) comment '均值'")
    private Double avgValue;

    /**
     * Nothing in this class checks the range of hour, and in MySQL int(2) sets only a display
     * width, not a limit on the value.
     */
    @TableField("hour")
    @Column(columnDefinition = "int(2) comment '小时'")
    private Integer hour;

    @TableField(value = "monitor_item_code")
    @Column(columnDefinition = "varchar(50) comment '监测项目编码'")
    private String monitorItemCode;

    /**
     * Kept as a plain code string with no link to another entity in this class.
     */
    @TableField(value = "facility_type_code")
    @Column(columnDefinition = "varchar(50) comment '设施类型编码'")
    private String facilityTypeCode;


}
