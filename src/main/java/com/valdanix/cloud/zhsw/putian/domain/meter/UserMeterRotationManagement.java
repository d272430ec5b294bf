/*
 * Describes one stored row of water meter rotation data: meter identity, customer, specification,
 * service life and calibration tracking, flow anomaly and battery warning fields. The TABLE_NAME
 * constant feeds both the MyBatis-Plus table name and the JPA entity name, so both mappings point
 * at the same table. Lombok generates the accessors and toString, and its equals/hashCode also
 * take the inherited fields into account.
 */
package com.valdanix.cloud.zhsw.putian.domain.meter;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 水表轮换管理实体
 */
@Getter
@Setter
@ToString
@TableName(UserMeterRotationManagement.TABLE_NAME)
@Entity(name = UserMeterRotationManagement.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class UserMeterRotationManagement extends AbstractBaseDeleteModel {

    /**
     * 数据表名
     */
    public static final String TABLE_NAME = "zhsw_user_meter_roration_management";

    /**
     * Records when the marketing-side data behind this row was last updated, separate from any
     * timestamps the base class may carry.
     */
    @Column(columnDefinition = "datetime comment '营销数据更新时间'")
    private LocalDateTime dataUpdateTime;

    @Column(columnDefinition = "varchar(50) comment '水表id'")
    private String meterId;

    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;

    /**
     * Only the codes 1 (billing, household meter) and 2 (accounting, management meter) are
     * described by the column definition.
     */
    @Column(columnDefinition = "Integer(2) comment '水表用途 1计费表-户表 2核算表-管理表'")
    private Integer meterUsageType;

    @Column(columnDefinition = "varchar(50) comment '水表编号'")
    private String code;

    @Column(columnDefinition = "varchar(50) comment '水表名称'")
    private String name;

    @Column(columnDefinition = "varchar(50) comment '表身号'")
    private String ownerCode;

    @Column(columnDefinition = "varchar(50) comment '表位号'")
    private String serialNumber;

    @Column(columnDefinition = "varchar(50) comment '水表类型编码'")
    private String meterTypeCode;

    @Column(columnDefinition = "varchar(50) comment '水表类型名称'")
    private String meterTypeName;

    @Column(columnDefinition = "varchar(50) comment '水表厂家id'")
    private String meterFactoryId;

    @Column(columnDefinition = "varchar(50) comment '水表厂家名称'")
    private String meterFactoryName;

    @Column(columnDefinition = "varchar(50) comment '水表型号id'")
    private String meterModelId;

    @Column(columnDefinition = "varchar(50) comment '水表型号id'")
    private String meterModelName;

    @Column(columnDefinition = "varchar(50) comment '管理单位id'")
    private String manageUnitId;

    @Column(columnDefinition = "varchar(50) comment '水表状态'")
    private String meterStatus;

    @Column(columnDefinition = "varchar(50) comment '户号'")
    private String consNo;

    @Column(columnDefinition = "varchar(50) comment '户名'")
    private String consName;

    @Column(columnDefinition = "varchar(50) comment '地址'")
    private String address;

    @Column(columnDefinition = "datetime comment '安装日期'")
    private LocalDateTime installDate;

    @Column(columnDefinition = "decimal(10,2) comment '口径mm'")
    private BigDecimal caliber;

    @Column(columnDefinition = "decimal(10,2) comment '量程比'")
    private BigDecimal rangeRatio;

    @Column(columnDefinition = "decimal(10,2) comment '常用流量'")
    private BigDecimal commonFlow;

    /**
     * Service life is stored in years, while meter age and the remaining-time fields are in days,
     * so comparing them needs a unit conversion.
     */
    @Column(columnDefinition = "int(5) comment '使用期限(年)'")
    private Integer expDate;

    /**
     * Calibration cycle is also stored in years, unlike the day-based remainingCaliTime.
     */
    @Column(columnDefinition = "int(5) comment '检定周期(年)'")
    private Integer caliCycle;

    @Column(columnDefinition = "Integer(10) comment '距上次检定时间'")
    private Integer sinceLastCaliTime;

    @Column(columnDefinition = "varchar(10) comment '表龄(天)'")
    private Integer meterAge;

    @Column(columnDefinition = "varchar(10) comment '剩余时间-表龄(天)'")
    private Integer remainingAgeTime;

    /**
     * Uses 1 for normal and 2 for overdue rather than a 0/1 boolean, so a plain truthiness check
     * would treat both as set.
     */
    @Column(columnDefinition = "tinyint(1) comment '是否超期-表龄 1正常 2超期'")
    private Integer ageOvertime;

    @Column(columnDefinition = "varchar(10) comment '剩余时间-检定(天)'")
    private Integer remainingCaliTime;

    /**
     * Follows the same 1 normal / 2 overdue coding as ageOvertime.
     */
    @Column(columnDefinition = "tinyint(1) comment '是否超期-检定 1正常 2超期'")
    private Integer caliOvertime;

    @Column(columnDefinition = "decimal(10,2) comment '最小流量'")
    private BigDecimal minFlow;

    @Column(columnDefinition = "decimal(10,2) comment '过载流量'")
    private BigDecimal overloadFlow;

    @Column(columnDefinition = "decimal(10,2) comment '日均小时流量'")
    private BigDecimal dayHourFlow;

    /**
     * Here 0 means normal, 1 a small meter with large flow and 2 a large meter with small flow,
     * unlike the 1-based overdue flags.
     */
    @Column(columnDefinition = "tinyint(1) comment '异常类型 1小表大流量 2大表小流量 0 正常'")
    private Integer abnormalType;

    @Column(columnDefinition = "decimal(5,2) comment '电量值'")
    private BigDecimal batteryPower;

    /**
     * Codes run 1 normal, 2 needs close attention, 3 replace the battery.
     */
    @Column(columnDefinition = "tinyint(1) comment '电量预警状态 1 正常 2 重点关注 3 更换电池'")
    private Integer batteryWarnStatus;

    @Column(columnDefinition = "datetime comment '检定时间'")
    private LocalDateTime checkTime;

    /**
     * A single field covers the due date for either rotation or calibration, so the row alone does
     * not say which of the two is due.
     */
    @Column(columnDefinition = "datetime comment '到期轮换或检定时间'")
    private LocalDateTime rotationExpiredTime;

    /**
     * Pairs with rotationExpiredTime as the actual date of the rotation or calibration.
     */
    @Column(columnDefinition = "datetime comment '实际轮换或检定时间'")
    private LocalDateTime rotationActualTime;
}
