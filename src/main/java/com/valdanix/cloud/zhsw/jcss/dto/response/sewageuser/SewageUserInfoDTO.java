/*
 * Carries one drainage user's full record: identity and codes, contacts, license holding and
 * expiry, reminder settings, location and display names. Most coded fields come in pairs, an
 * Integer or Boolean code plus a String name field, and this class fills neither from the other,
 * so producers must set both. Equality includes BaseDTO's fields through callSuper = true.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水户信息")
public class SewageUserInfoDTO extends BaseDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "排水户名称")
    private String name;

    @Schema(description = "接驳井id")
    private String pointId;

    @Schema(description = "排水类型")
    private Integer drainageType;

    /**
     * Per the schema text 0 marks a key enterprise rather than a six-small-industry category, so 0
     * is a valid value, not a missing one.
     */
    @Schema(description = "六小行业类别 0为重点企业")
    private Integer sixSmallIndustryCategory;

    @Schema(description = "是否重点排水户")
    private Boolean ifImportant;

    @Schema(description = "状态")
    private Integer status;

    @Schema(description = "负责人")
    private String principalName;

    @Schema(description = "负责人电话")
    private String principalPhone;

    @Schema(description = "管理人员id")
    private String managerId;

    @Schema(description = "管理人员电话")
    private String managerPhone;

    @Schema(description = "是否有排水许可证")
    private Boolean hasPsLicense;

    @Schema(description = "是否有排污许可证")
    private Boolean hasPwLicense;

    /**
     * Expiry and reminder dates are Strings, unlike createTime, so their format is set by whoever
     * fills them.
     */
    @Schema(description = "排水许可证过期日期")
    private String psLicenseExpireDate;

    @Schema(description = "排污许可证过期日期")
    private String pwLicenseExpireDate;

    /**
     * LicenseTypeEnum's PS (1) and PW (2) name the same two licenses as the ps and pw fields here.
     */
    @Schema(description = "排水过期状态")
    private Integer psLicenseStatus;

    @Schema(description = "排污过期状态")
    private Integer pwLicenseStatus;

    @Schema(description = "排水许可证提醒日期")
    private String psRemindDate;

    @Schema(description = "排污许可证提醒日期")
    private String pwRemindDate;

    @Schema(description = "创建时间")
    private LocalDateTime createTime;

    @Schema(description = "编号")
    private String code;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    private String manageUnitName;

    @Schema(description = "管理人")
    private String managerName;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "位置")
    @JsonIgnore
    private Geometry location;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * Coordinates are Strings, so parse them before any numeric use.
     */
    @Schema(description = "经度")
    private String longitude;

    @Schema(description = "纬度")
    private String latitude;

    @Schema(description = "关联管点编码")
    private String pointCode;

    @Schema(description = "排水类型名称")
    private String drainageTypeName;

    @Schema(description = "行业类别")
    private Integer industryCategory;

    @Schema(description = "行业类别名称")
    private String industryCategoryName;

    @Schema(description = "污水处理设施类型")
    private Integer sewageTreatmentFacilityType;

    @Schema(description = "污水处理设施类型名称")
    private String sewageTreatmentFacilityTypeName;

    @Schema(description = "六小行业类别名称")
    private String sixSmallIndustryCategoryName;

    @Schema(description = "是否有排水许可证")
    private String hasPsLicenseName;

    @Schema(description = "是否有排污许可证")
    private String hasPwLicenseName;

    @Schema(description = "是否工业企业")
    private Boolean ifIndustrialEnterprise;

    @Schema(description = "是否工业企业名称")
    private String ifIndustrialEnterpriseName;

    @Schema(description = "是否重点排水户名称")
    private String ifImportantName;

    @Schema(description = "是否安装截污管")
    private Boolean ifInstallInterceptorSewer;

    @Schema(description = "是否安装截污管名称")
    private String ifInstallInterceptorSewerName;

    /**
     * Read with timeLength: timeType 1 and timeLength 2 means a two-month reminder length,
     * timeType 0 and timeLength 2 means two days.
     */
    @Schema(description = "提醒时间类型 0：天 1：月")
    private Integer timeType;

    @Schema(description = "提醒时长")
    private Integer timeLength;

    /**
     * An Integer with no enum here to bound it.
     */
    @Schema(description = "提醒类型")
    private Integer remindType;
}
