/*
 * Holds one row of chemical (drug) consumption statistics. The row is keyed by plant, production
 * line, device, factor name and consumption type, and carries hour, day, week and month values,
 * each paired with its cycle value. The class is mapped to the same table through both JPA
 * @Entity, whose columnDefinition strings shape the generated schema, and MyBatis-Plus
 * @TableName/@TableField, which drive queries. Lombok @Data generates accessors, and
 * @EqualsAndHashCode(callSuper = true) adds the fields of AbstractBaseDeleteModel to equality.
 * Every numeric field uses updateStrategy NOT_EMPTY, so a MyBatis-Plus update by entity leaves out
 * any of these columns whose field is null. An update that sets only dayValue and dayCycleValue
 * therefore leaves the hour, week and month columns as stored. Each numeric column is
 * decimal(10,3): at most seven integer digits and three fractional ones, so the largest value is
 * 9999999.999.
 */
package com.valdanix.cloud.zhsw.putian.domain.data;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 药耗统计
 */

@Entity(name = "zhsw_drug_consumption_statistics")
@Data
@TableName("zhsw_drug_consumption_statistics")
@EqualsAndHashCode(callSuper = true)
public class DrugConsumptionStatistics extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_drug_consumption_statistics";

    /**
     * 水厂id
     */
    @TableField(value = "plant_id")
    @Column(columnDefinition="varchar(50) comment '水厂id'")
    private String plantId;

    /**
     * 水厂名称
     */
    @TableField(value = "plant_name")
    @Column(columnDefinition="varchar(50) comment '水厂名称'")
    private String plantName;

    /**
     * 生产线id
     */
    @TableField(value = "product_id")
    @Column(columnDefinition="varchar(50) comment '生产线id'")
    private String productId;

    /**
     * 生产线名称
     */
    @TableField(value = "product_name")
    @Column(columnDefinition="varchar(50) comment '生产线名称'")
    private String productName;

    /**
     * 设备id
     */
    @TableField(value = "device_id")
    @Column(columnDefinition="varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * 设备名称
     */
    @TableField(value = "device_name")
    @Column(columnDefinition="varchar(50) comment '设备名称'")
    private String deviceName;

    /**
     * 因子名称
     */
    @TableField(value = "factor_name")
    @Column(columnDefinition="varchar(50) comment '因子名称'")
    private String factorName;

    /**
     * 药耗类型
     */
    @TableField(value = "consumption_type")
    @Column(columnDefinition="varchar(50) comment '药耗类型'")
    private String consumptionType;

    /**
     * 小时值
     */
    @TableField(value = "hour_value",updateStrategy = FieldStrategy.NOT_EMPTY)
    @Column(columnDefinition="decimal(10,3) comment '小时值'")
    private BigDecimal hourValue;

    /**
     * 小时环期值
     */
    @TableField(value = "hour_cycle_value",updateStrategy = FieldStrategy.NOT_EMPTY)
    @Column(columnDefinition="decimal(10,3) comment '小时环期值'")
    private BigDecimal hourCycleValue;

    /**
     * 天值
     */
    @TableField(value = "day_value",updateStrategy = FieldStrategy.NOT_EMPTY)
    @Column(columnDefinition="decimal(10,3) comment '天值'")
    private BigDecimal dayValue;

    /**
     * 天环期值
     */
    @TableField(value = "day_cycle_value",updateStrategy = FieldStrategy.NOT_EMPTY)
    @Column(columnDefinition="decimal(10,3) comment '天环期值'")
    private BigDecimal dayCycleValue;

    /**
     * 周值
     */
    @TableField(value = "week_value",updateStrategy = FieldStrategy.NOT_EMPTY)
    @Column(columnDefinition="decimal(10,3) comment '周值'")
    private BigDecimal weekValue;

    /**
     * 周环期值
     */
    @TableField(value = "week_cycle_value",updateStrategy = FieldStrategy.NOT_EMPTY)
    @Column(columnDefinition="decimal(10,3) comment '周环期值'")
    private BigDecimal weekCycleValue;

    /**
     * 月值
     */
    @TableField(value = "month_value",updateStrategy = FieldStrategy.NOT_EMPTY)
    @Column(columnDefinition="decimal(10,3) comment '月值'")
    private BigDecimal monthValue;

    /**
     * 月环期值
     */
    @TableField(value = "month_cycle_value",updateStrategy = FieldStrategy.NOT_EMPTY)
    @Column(columnDefinition="decimal(10,3) comment '月环期值'")
    private BigDecimal monthCycleValue;

}
