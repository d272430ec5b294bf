package com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * 逐日数据预测
 */
@TableName("zhsw_plant_scheduling_day_data_prediction")
@Data
@Builder
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class DayDataPrediction extends AbstractPatrolBaseModel {

    /**
     * 实际值
     */
    @TableField("real_data")
    private Double realData;

    /**
     * 预测值
     */
    @TableField("prediction_data")
    private Double predictionData;

    /**
     * 实际值与预测值的差值
     */
    @TableField("d_value")
    private Double dValue;

    /**
     * 数据时间
     */
    @TableField("data_time")
    private LocalDateTime dataTime;

    /**
     * 方案form_model_id
     */
    @TableField("type")
    private Integer type;

    /**
     * 设施ID
     */
    @TableField("facility_id")
    private String facilityId;

    /**
     * 设备ID
     */
    @TableField("device_id")
    private String deviceId;
}
