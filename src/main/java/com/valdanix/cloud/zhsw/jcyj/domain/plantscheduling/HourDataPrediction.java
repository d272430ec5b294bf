/*
 * Stores one predicted hourly value for a facility, device and factor code at a given timestamp.
 * The type field separates plant treatment-volume forecasts (1), pump-station level forecasts (2)
 * and pump-station flow forecasts (3). All three kinds share one table, so a query for one kind
 * has to filter on type. Lombok supplies accessors, a builder and both constructors, and equality
 * ignores inherited fields.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 小时数据预测
 **/
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@TableName(HourDataPrediction.TABLE_NAME)
@Entity(name = HourDataPrediction.TABLE_NAME)
public class HourDataPrediction extends AbstractBaseDeleteModel {


    public static final String TABLE_NAME = "zhsw_plant_scheduling_hour_data_prediction";


    /**
     * 预测值
     */
    @TableField(value = "prediction_data")
    @Column(columnDefinition = "double(10,4) comment '预测值'")
    private Double predictionData;


    /**
     * 数据时间
     */
    @TableField(value = "data_time")
    @Column(columnDefinition = "datetime comment '数据时间'")
    private LocalDateTime dataTime;


    /**
    * 类型：1、污水厂处理量预测，2、泵站液位预测，3、泵站流量预测
    */
   @TableField(value = "type")
   @Column(columnDefinition = "tinyint comment '类型：1、污水厂处理量预测，2、泵站液位预测，3、泵站流量预测'")
   private Integer type;

    /**
    * 设施id
    */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '设施id'")
    private String facilityId;

    /**
     * 设备id
     */
    @TableField(value = "device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * 因子编码
     */
    @TableField(value = "fac_code")
    @Column(columnDefinition = "varchar(50) comment '因子编码'")
    private String facCode;


}
