/*
 * Carries one vehicle violation record, covering the vehicle, its using unit and manager, the
 * violation, and its penalty and handling status; Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * 违章记录响应数据
 */
@Data
public class CarViolationResponseDTO implements Serializable {
    /**
     * Serialized copies only deserialize while this value matches, so keep it unchanged.
     */
    private static final long serialVersionUID = 1L;
    private String carCode;                //车辆编码
    private String carClassId;             //车辆类型ID
    private String carClassName;           //车辆类型
    private String useUnitId;              //使用单位ID
    private String useUnitName;            //使用单位
    private String manageStaffId;          //管理员ID
    private String manageStaffName;        //管理员
    /**
     * Holds the date only, with no time of day.
     */
    private LocalDate violationDate;       //违章日期
    private String violationType;     //违章类型
    private String violationAddress;       //违章地点
    /**
     * Paired with the readable name below.
     */
    private String punishTypeCode;         //处罚类型代码
    private String punishTypeName;         //处罚类型
    private String punishResult;           //处罚结果
    private Integer violationScore;        //违章扣分
    /**
     * BigDecimal keeps the fine as an exact decimal.
     */
    private BigDecimal violationFee;       //违章罚款
    private String disposeStatus;          //处置状态代码
    private String disposeStatusName;      //处置状态
    private String remark;               //备注
}
