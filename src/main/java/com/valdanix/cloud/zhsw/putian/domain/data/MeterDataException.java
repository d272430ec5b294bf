/*
 * Holds one water-use anomaly record per account (consNo, consName) and management unit for a
 * given period. dateType marks the period as month (1) or week (2), exceptionType records the
 * anomaly type, and the record keeps the current amount, previous amount and cycle value in tonnes
 * as decimal(10,3). The class is mapped to one table through JPA @Entity and MyBatis-Plus
 * @TableName. No field has @TableField, so the MyBatis-Plus column names follow its default
 * naming, and every update uses the default field strategy.
 */
package com.valdanix.cloud.zhsw.putian.domain.data;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用水量异常记录
 */

@Entity(name = "zhsw_meter_data_exception")
@Data
@TableName("zhsw_meter_data_exception")
@EqualsAndHashCode(callSuper = true)
public class MeterDataException extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_meter_data_exception";


    /**
     * 户号
     */
    @Column(columnDefinition="varchar(50) comment '户号'")
    private String consNo;


    /**
     * 户名
     */
    @Column(columnDefinition="varchar(50) comment '户名'")
    private String consName;

    /**
     * 管理单位ID
     */
    @Column(columnDefinition="varchar(50) comment '管理单位id'")
    private String manageUnitId;

    /**
     * 日期
     */
    @Column(columnDefinition="varchar(50) comment '日期'")
    private String valueDate;

    /**
     * 日期中文值
     */
    @Column(columnDefinition="varchar(50) comment '日期中文值'")
    private String valueDateStr;

    /**
     * 时间类型 1月 2周
     */
    @Column(columnDefinition="tinyint(1) comment '时间类型 1月 2周'")
    private Integer dateType;

    /**
     * 告警类型 异常增加/异常减少
     */
    @Column(columnDefinition="varchar(50) comment '告警类型 异常增加/异常减少'")
    private String exceptionType;

    /**
     * 本期用水量(吨)
     */
    @Column(columnDefinition="decimal(10,3) comment '本期用水量(吨)'")
    private BigDecimal nowValue;
    /**
     * 上期用水量(吨)
     */
    @Column(columnDefinition="decimal(10,3) comment '上期用水量(吨)'")
    private BigDecimal lastValue;
    /**
     * 环比值
     */
    @Column(columnDefinition="decimal(10,3) comment '环比值'")
    private BigDecimal cycleValue;

}
