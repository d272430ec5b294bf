/*
 * Holds one aggregated statistic row per facility, device, measurement factor and time period,
 * with the average, maximum and minimum for that period and the times at which the extremes
 * occurred, all stored as text. MyBatis-Plus and JPA map the class to the same table through the
 * shared TABLE_NAME constant. Instances come either from the no-argument constructor plus setters,
 * or from the builder, whose build step hands every field to the eleven-argument constructor.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.report;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.persistence.Column;
import javax.persistence.Entity;

@Getter
@Setter
@ToString
@Builder
@EqualsAndHashCode(callSuper = true)
@TableName(value = FactorTimeData.TABLE_NAME)
@Entity(name = FactorTimeData.TABLE_NAME)
public class FactorTimeData extends AbstractBaseDeleteModel {
    /**
     * Both the MyBatis-Plus table mapping and the JPA entity name read this constant, so changing
     * it renames the table for both.
     */
    public static final String TABLE_NAME = "zhsw_factor_time_data";
    private static final long serialVersionUID = 1L;

    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '设施id'")
    private String facilityId;

    @TableField(value = "device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * Period code per the column definition: 1 day, 2 month, 3 year, 4 week, held in Java as a
     * String.
     */
    @TableField(value = "time_type")
    @Column(columnDefinition = "tinyint comment '时间类型1 日 2月 3年 4周'")
    private String timeType;

    @TableField(value = "record_time")
    @Column(columnDefinition = "varchar(20) comment '记录时间'")
    private String recordTime;

    @TableField(value = "factor_code")
    @Column(columnDefinition = "varchar(20) comment '因子编码'")
    private String factorCode;
    @TableField(value = "opc_code")
    @Column(columnDefinition = "varchar(20) comment 'opc编码'")
    private String opcCode;

    @TableField(value = "avg_value")
    @Column(columnDefinition = "varchar(20) comment '平均值'")
    private String avgValue;
    @TableField(value = "max_value")
    @Column(columnDefinition = "varchar(20) comment '最大值'")
    private String maxValue;
    /**
     * Time the maximum was reached within the period, kept as text like the values themselves.
     */
    @TableField(value = "max_value_time")
    @Column(columnDefinition = "varchar(20) comment '最大值时间'")
    private String maxValueTime;
    @TableField(value = "min_value")
    @Column(columnDefinition = "varchar(20) comment '最小值'")
    private String minValue;
    @TableField(value = "min_value_time")
    @Column(columnDefinition = "varchar(20) comment '最小值时间'")
    private String minValueTime;


    /**
     * Declaring the eleven-argument constructor removes the implicit no-argument one, and JPA
     * needs a no-argument constructor to instantiate entities.
     */
    public  FactorTimeData(){}

    /**
     * Parameter order mirrors the field declaration order, which the Lombok builder relies on, so
     * adding or reordering a field means changing both.
     */
    public FactorTimeData(String facilityId, String deviceId, String timeType, String recordTime, String factorCode, String opcCode, String avgValue, String maxValue, String maxValueTime, String minValue, String minValueTime) {
        this.facilityId = facilityId;
        this.deviceId = deviceId;
        this.timeType = timeType;
        this.recordTime = recordTime;
        this.factorCode = factorCode;
        this.opcCode = opcCode;
        this.avgValue = avgValue;
        this.maxValue = maxValue;
        this.maxValueTime = maxValueTime;
        this.minValue = minValue;
        this.minValueTime = minValueTime;
    }

    public static  FactorTimeDataBuilder builder(){
        return  new FactorTimeDataBuilder();
    }
}
