/*
 * Holds the power-consumption alert setting for one facility as an on/off switch and a numeric
 * threshold. By the column comment, status 0 means off and 1 means on, but other integers are not
 * rejected here. No uniqueness on facilityId is declared, so one facility could end up with
 * several rows.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
    * 治污用电异常预警设置表
    */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@TableName(ConsumePowerAlertSetting.TABLE_NAME)
@Entity(name = ConsumePowerAlertSetting.TABLE_NAME)
public class ConsumePowerAlertSetting extends AbstractBaseDeleteModel {
    /**
     * The threshold maps to double(10,4), which allows at most six digits before the point and
     * four after, for example 123456.7891.
     */
    public static final String TABLE_NAME = "zhsw_plant_scheduling_consume_power_alert_setting";


    /**
     * 泵站id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '泵站id'")
    private String facilityId;

    /**
     * 是否开启预警 0:关闭、1:开启
     */
    @TableField(value = "status")
    @Column(columnDefinition = "tinyint comment '是否开启预警 0:关闭、1:开启'")
    private Integer status;

    /**
     * 阈值
     */
    @TableField(value = "threshold")
    @Column(columnDefinition = "double(10,4) comment '阈值'")
    private Double threshold;

}
