/*
 * Describes the flow parameters of a water meter type as one row, mapped by both MyBatis-Plus and
 * JPA on top of the inherited base columns. The type labels are short strings, and the measured
 * values are BigDecimal stored as decimal(10,2), up to eight integer digits and two decimals, so a
 * caliber of 15 is held as 15.00. Lombok equality here includes inherited fields, since callSuper
 * is true.
 */
package com.valdanix.cloud.zhsw.putian.domain.meter;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 流量关联表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(MeterFlowConfig.TABLE_NAME)
@Entity(name = MeterFlowConfig.TABLE_NAME)
public class MeterFlowConfig extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_meter_flow_config";

    /**
     * 水表类型
     */
    @Column(columnDefinition = "varchar(20) comment '水表类型'")
    private String meterType;

    /**
     * 水表类型编码
     */
    @Column(columnDefinition = "varchar(20) comment '水表类型编码'")
    private String meterTypeCode;

    /**
     * 水表类型小类
     */
    @Column(columnDefinition = "varchar(100) comment '水表类型小类'")
    private String meterSmallType;

    /**
     * 水表类型描述
     */
    @Column(columnDefinition = "varchar(100) comment '水表类型描述'")
    private String meterTypeDesc;

    /**
     * 口径mm
     */
    @Column(columnDefinition = "decimal(10,2) comment '口径mm'")
    private BigDecimal caliber;

    /**
     * 量程比(R值)
     */
    @Column(columnDefinition = "decimal(10,2) comment '量程比(R值)'")
    private BigDecimal rangeRatio;

    /**
     * 常用流量(m³/h)
     */
    @Column(columnDefinition = "decimal(10,2) comment '常用流量(m³/h)'")
    private BigDecimal commonFlow;

}
