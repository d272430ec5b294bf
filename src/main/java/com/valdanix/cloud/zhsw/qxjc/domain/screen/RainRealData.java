/*
 * Entity for one real-time rainfall reading, tied to a facility and a device by string ids. Beside
 * the reading time it stores rainfall accumulated over the last 5 minutes, 30 minutes, hour, 3
 * hours and 24 hours, plus a historical maximum, each as its own column. MyBatis-Plus and JPA both
 * map it to the same table.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.screen;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * 降雨实时数据
 */
@EqualsAndHashCode(callSuper = true)
@Data
@TableName(value = RainRealData.TABLE_NAME)
@Entity(name = RainRealData.TABLE_NAME)
public class RainRealData extends AbstractBaseDeleteModel {
    public final static String TABLE_NAME = "zhsw_rain_real_data";

    /**
     * Both ids are plain varchar(50) text with no declared link to another table.
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;
    @TableField(value = "device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;
    /**
     * The time is kept as varchar(20) text rather than a date column, so database sorting and
     * comparison on it follow string order.
     */
    @TableField(value = "data_time")
    @Column(columnDefinition = "varchar(20) comment '数据时间'")
    private String dataTime;
    /**
     * All rainfall columns are double(10,5): five decimals and at most five integer digits, so the
     * largest storable value is 99999.99999.
     */
    @TableField(value = "five_minute_value")
    @Column(columnDefinition = "double(10,5) comment '最近5分钟累计雨量'")
    private Double fiveMinuteValue;
    @TableField(value = "thirty_minute_value")
    @Column(columnDefinition = "double(10,5) comment '最近30分钟累计雨量'")
    private Double thirtyMinuteValue;
    @TableField(value = "recently_hour_value")
    @Column(columnDefinition = "double(10,5) comment '最近小时累计雨量'")
    private Double recentlyHourValue;
    @TableField(value = "three_hour_sum_value")
    @Column(columnDefinition = "double(10,5) comment '3小时累计雨量'")
    private Double threeHourSumValue;
    /**
     * Despite the day_hour name, the column comment marks this as the 24-hour accumulation.
     */
    @TableField(value = "day_hour_sum_value")
    @Column(columnDefinition = "double(10,5) comment '24小时累计雨量'")
    private Double dayHourSumValue;
    @TableField(value = "history_max_value")
    @Column(columnDefinition = "double(10,5) comment '历史最大雨量'")
    private Double historyMaxValue;
}
