/*
 * Holds one drainage entity record as a plain data carrier with no behaviour of its own. Lombok
 * @Data generates the getters, setters, equals, hashCode and toString for every field, and Jackson
 * reads and writes the object through those accessors. Many values come in pairs: a Boolean or
 * Integer code sits beside a String field holding its display label, and the class does nothing to
 * keep the two in step. Most dates travel as Strings, but createTime, renewalTime and
 * expirationDate are java.time values with fixed JSON patterns.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 排水户信息
 *
 */
@Data
public class DrainageEntityInfoDTO {

    @ApiModelProperty("ID")
    private String id;
    @ApiModelProperty("code")
    private String code;
    /**
     * drainageEntityId sits beside id and code with no annotation, and none of the three is
     * derived from the others here, so callers must set each one they rely on.
     */
    private String drainageEntityId;
    @ApiModelProperty("设施ID")
    private String facilityId;
    @ApiModelProperty("行政区划")
    private String divisionId;
    @ApiModelProperty("片区ID")
    private String districtId;
    @ApiModelProperty("片区名称")
    private String districtName;
    @ApiModelProperty("行政区划名称")
    private String divisionName;
    @ApiModelProperty("排水户名称")
    private String name;
    @ApiModelProperty("证件名称")
    private String licenseName;
    /**
     * hasPsLicense is a nullable Boolean, so it has three states: true, false and unset.
     * hasPsLicenseName holds the label to show, and nothing in the class keeps it matching the
     * Boolean.
     */
    @ApiModelProperty("是否有排水许可证")
    private Boolean hasPsLicense;
    @ApiModelProperty("是否有排水许可证名称")
    private String hasPsLicenseName;
    @ApiModelProperty("排水许可证过期日期")
    private String psLicenseExpireDate;
    @ApiModelProperty("排水提醒日期")
    private String psRemindDate;
    @ApiModelProperty("是否有排污许可证")
    private Boolean hasPwLicense;
    @ApiModelProperty("是否有排污许可证名称")
    private String hasPwLicenseName;
    @ApiModelProperty("排污许可证过期日期")
    private String pwLicenseExpireDate;
    @ApiModelProperty("排污提醒日期")
    private String pwRemindDate;
    @ApiModelProperty("接入窨井ID")
    private String pointId;
    @ApiModelProperty("接入窨井编码")
    private String pointCode;
    @ApiModelProperty("管理单位ID")
    private String manageUnitId;
    @ApiModelProperty("管理单位名称")
    private String manageUnitName;
    /**
     * Per the annotation the status takes 0, 1 or 2. A value of 2 should pair with a
     * psLicenseStatusName meaning expired, but whoever fills the object must set both fields,
     * because neither is computed from the other.
     */
    @ApiModelProperty(value = "排水许可证状态 0：未过期 1：即将过期 2：已过期")
    private Integer psLicenseStatus;
    @ApiModelProperty(value = "排水许可证状态 0：未过期 1：即将过期 2：已过期")
    private String psLicenseStatusName;
    @ApiModelProperty(value = "排污许可证状态 0：未过期 1：即将过期 2：已过期")
    private Integer pwLicenseStatus;
    @ApiModelProperty(value = "排污许可证状态 0：未过期 1：即将过期 2：已过期")
    private String pwLicenseStatusName;
    /**
     * Jackson writes and reads this value as text in the yyyy-MM-dd HH:mm:ss pattern instead of
     * its default ISO form, so clients must send the same layout or parsing fails.
     */
    @ApiModelProperty(value = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
    @ApiModelProperty("租户ID")
    private String tenantId;
    @ApiModelProperty("类型")
    private String drainageEntityTypeId;
    @ApiModelProperty("大类型编码")
    private String drainageEntityTypeCode;
    private String drainageEntityTypeName;
    @ApiModelProperty("类别")
    private String categoryId;
    @ApiModelProperty("行业类别编码")
    private String categoryCode;
    private String categoryName;
    @ApiModelProperty("统一信用代码")
    private String creditCode;
    @ApiModelProperty("排水户联系人")
    private String linkman;
    @ApiModelProperty("排水户联系电话")
    private String linkmanPhone;
    @ApiModelProperty("管理单位联系人")
    private String manageUnitLinkman;
    @ApiModelProperty("管理单位联系电话")
    private String manageUnitLinkmanPhone;
    @ApiModelProperty("主要污染因子(系统参数)")
    private String mainPollutant;
    private String mainPollutantName;
    @ApiModelProperty("用水量(吨/日)")
    private String useWater;
    @ApiModelProperty("用电量(kW·h)")
    private String useElectricity;
    @ApiModelProperty("出水量(m³/h)")
    private String outWater;
    @ApiModelProperty("出水水质(系统参数)")
    private String outWaterQuality;
    private String outWaterQualityName;
    @ApiModelProperty("常住人口")
    private String residentPopulation;
    @ApiModelProperty("理论用水量")
    private String theoryUserWater;
    @ApiModelProperty("计划施工时间")
    private String planBuildTime;
    @ApiModelProperty("计划竣工时间")
    private String planCompleteTime;
    @ApiModelProperty("预处理设施")
    private String pretreatmentFacility;
    /**
     * The location is stored twice: once as geometryInfo and once as longitude and latitude
     * Strings. Updating one leaves the other unchanged.
     */
    @ApiModelProperty("设施位置")
    private GeometryInfoDTO geometryInfo;
    @ApiModelProperty("经度")
    private String longitude;
    @ApiModelProperty("纬度")
    private String latitude;
    private String address;
    /**
     * timeType and timeLength are unannotated nullable Integers with no range checks in this
     * class.
     */
    private Integer timeType;
    private Integer timeLength;
    /**
     * dataJson is kept as a raw String and is not parsed here, so malformed JSON passes through
     * serialization unchanged.
     */
    @ApiModelProperty("额外配置的数据")
    private String dataJson;
    @ApiModelProperty("是否需要办理排水许可证")
    private Boolean needPsLicense;
    @ApiModelProperty("是否需要办理排水许可证")
    private String needPsLicenseName;
    @ApiModelProperty("是否需要办理排污许可证")
    private Boolean needPwLicense;
    @ApiModelProperty("是否需要办理排污许可证")
    private String needPwLicenseName;
    @ApiModelProperty("是否为重点排水户")
    private Boolean ifImportant;
    @ApiModelProperty("是否续签排水")
    private Boolean isRenewalPs;
    @ApiModelProperty("是否续签排污")
    private Boolean isRenewalPw;
    @ApiModelProperty("是否续签排水")
    private String isRenewalPsName;
    @ApiModelProperty("是否续签排污")
    private String isRenewalPwName;
    /**
     * expirationDate is a LocalDate written as yyyy-MM-dd, while exportExpirationDate below is a
     * separate String that the class never fills from it.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty("过期时间")
    private LocalDate expirationDate;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty("续签时间")
    private LocalDateTime renewalTime;
    private Boolean isOverTime;
    @ApiModelProperty("是否延期续证")
    private String isOverTimeName;
    @ApiModelProperty("续签id")
    private String renewalId;
    /**
     * The export fields are plain Strings populated independently of the typed date and status
     * fields above.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty("导出过期时间")
    private String exportExpirationDate;
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty("导出过期状态")
    private String exportStatusName;
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @ApiModelProperty("导出续证名称")
    private String exportRenewalName;
    @ApiModelProperty("许可证名称")
    private Integer licenseType;
    @ApiModelProperty("许可证状态")
    private Integer licenseStatus;
    @ApiModelProperty("许可证状态")
    private String licenseStatusName;
    /**
     * isRenewal and isRenewalName form a generic pair alongside the separate isRenewalPs and
     * isRenewalPw flags, and no field here is derived from another.
     */
    @ApiModelProperty("是否续签")
    private Boolean isRenewal;
    @ApiModelProperty("是否续签")
    private String isRenewalName;
    @ApiModelProperty("id")
    private String alarmId;
    @ApiModelProperty("排污合同状态")
    private Integer htLicenseStatus;
    @ApiModelProperty("合同开始时间")
    private String htStartTime;
    @ApiModelProperty("合同结束时间")
    private String htEndTime;
    @ApiModelProperty("是否含有排污合同")
    private Boolean hasHtLicense;
    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;
    @ApiModelProperty("是否有排污合同")
    private String hasHtLicenseName;
    /**
     * The list has no default value, so it is null until set. drainageEntityOutletInfoNames is a
     * separate String that must be built by the caller if it should reflect the list.
     */
    @ApiModelProperty("关联排口")
    private List<DrainageEntityOutletInfoDTO> drainageEntityOutletInfoList;
    @ApiModelProperty("关联排口")
    private String drainageEntityOutletInfoNames;
    @ApiModelProperty("是否异常")
    private Boolean hasAbnormal;
    @ApiModelProperty("是否离线")
    private Boolean hasOffline;

    @ApiModelProperty("有效期")
    private Integer validity;

    @ApiModelProperty("许可证号")
    private String licenseNo;

    /**
     * configVersion is a nullable Integer with no default, so an unset version serializes as null
     * rather than zero.
     */
    @ApiModelProperty("下次提醒配置版本")
    private Integer configVersion;

    /**
     * pszbzzt is a free String with no validation or paired label in this class.
     */
    @ApiModelProperty("排水证办证状态")
    private String pszbzzt;
}
