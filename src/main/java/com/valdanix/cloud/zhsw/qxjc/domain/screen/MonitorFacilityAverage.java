/*
 * Entity holding one average value per facility, monitoring item code and time, mapped to one
 * table by both MyBatis-Plus and JPA. The time column is varchar, so it compares and sorts as
 * text. The average is stored as double(10,2).
 */
package com.valdanix.cloud.zhsw.qxjc.domain.screen;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * Description:
 * 设施平均值表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(MonitorFacilityAverage.TABLE_NAME)
@Entity(name = MonitorFacilityAverage.TABLE_NAME)
public class MonitorFacilityAverage extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_monitor_facility_average";
    /**
     * 设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(255) comment '设施id'")
    private String facilityId;

    /**
     * 监测项目因子
     */
    @TableField(value = "monitor_item_code")
    @Column(columnDefinition = "varchar(255) comment '监测项目因子'")
    private String monitorItemCode;

    /**
     * 时间
     */
    @TableField(value = "time")
    @Column(columnDefinition = "varchar(255) comment '时间'")
    private String time;

    /**
     * 平均值
     */
    @TableField(value = "value")
    @Column(columnDefinition = "double(10,2) comment '平均值'")
    private Double value;
}
