/*
 * Carries one drainage enterprise record out to API clients: licence flags, status codes,
 * contacts, a colour code and locations. Lombok generates its accessors. Jackson serializes every
 * field except the two JTS geometry fields, whose client-facing form is the GeometryInfoDTO
 * fields. The class holds no logic, so the shown code never keeps these paired fields in step.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import org.locationtech.jts.geom.Geometry;

/**
 * Lombok adds getters, setters, equals, hashCode and toString, and makes every field private.
 */
@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
public class DrainageEnterpriseDTO {

    @Schema(description = "ID")
    String id;

    @Schema(description = "租户ID")
    String tenantId;

    @Schema(description = "设施ID")
    String facilityId;

    @Schema(description = "行政区划")
    String divisionId;

    @Schema(description = "行政区划名称")
    String divisionName;

    @Schema(description = "企业名称")
    String enterpriseName;

    /**
     * Nullable Boolean whose display text goes in the next field; nothing here syncs the two.
     */
    @Schema(description = "是否有排水许可证")
    Boolean hasPsLicense;

    @Schema(description = "是否有排水许可证名称")
    String hasPsLicenseName;

    @Schema(description = "排水许可证过期日期")
    String psLicenseExpireDate;

    @Schema(description = "排水提醒日期")
    String psRemindDate;

    @Schema(description = "是否有排污许可证")
    Boolean hasPwLicense;

    @Schema(description = "是否有排污许可证名称")
    String hasPwLicenseName;

    @Schema(description = "排污许可证过期日期")
    String pwLicenseExpireDate;

    @Schema(description = "排污提醒日期")
    String pwRemindDate;

    @Schema(description = "接入窨井ID")
    String pointId;

    @Schema(description = "接入窨井编码")
    String pointCode;

    @Schema(description = "管理单位ID")
    String manageUnitId;

    @Schema(description = "管理单位名称")
    String manageUnitName;

    /**
     * The 0/1/2 meanings come only from the schema text; no code here checks the range.
     */
    @Schema(description = "排水许可证状态 0：未过期 1：即将过期 2：已过期")
    Integer psLicenseStatus;

    @Schema(description = "排污许可证状态 0：未过期 1：即将过期 2：已过期")
    Integer pwLicenseStatus;

    /**
     * Written to JSON as text in this pattern instead of Jackson's default form.
     */
    @Schema(description = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    LocalDateTime createTime;

    @Schema(description = "类型")
    String drainageEntityTypeId;

    String drainageEntityTypeName;

    @Schema(description = "类别")
    String categoryId;

    String categoryName;

    @Schema(description = "统一信用代码")
    String creditCode;

    @Schema(description = "企业联系人")
    String linkman;

    @Schema(description = "企业联系电话")
    String linkmanPhone;

    @Schema(description = "管理单位联系人")
    String manageUnitLinkman;

    @Schema(description = "管理单位联系电话")
    String manageUnitLinkmanPhone;

    @Schema(description = "赋码类型 1-红码 2-黄码 3-绿码")
    Integer codeType;

    /**
     * Reuses the codeType description, but holds the text label rather than the number.
     */
    @Schema(description = "赋码类型 1-红码 2-黄码 3-绿码")
    String codeTypeName;

    /**
     * Kept out of JSON; clients read geometryInfo instead.
     */
    @JsonIgnore
    Geometry location;

    @Schema(description = "设施位置")
    GeometryInfoDTO geometryInfo;

    /**
     * Kept out of JSON, like location; its client-facing form is geometryInfoList.
     */
    @JsonIgnore
    List<Geometry> locationList;

    @Schema(description = "企业多厂房位置")
    List<GeometryInfoDTO> geometryInfoList;

    @Schema(description = "赋码时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    LocalDateTime assignTime;

    @Schema(description = "额外配置的数据")
    String dataJson;

}
