/*
 * Carries one drainage household's record as a Lombok @Data bean, so getters, setters, equals,
 * hashCode and toString are generated over every field here, including the outlet list and the
 * geometry. Many facts appear twice: once as a raw value (a Boolean flag, an Integer status, or an
 * id or code) and once as a String label for display or export. Nothing in the class derives one
 * from the other, so whoever fills the bean must set both. The location is held as a JTS geometry
 * for persistence mapping but kept out of JSON, where geometryInfo is the serialized form.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

import org.locationtech.jts.geom.Geometry;

/**
 * <p>
 * 排水户信息表
 * </p>
 */
@Data
public class DrainageEntityInfoDTO {

    @Schema(description = "ID")
    private String id;

    @Schema(description = "code")
    private String code;

    /**
     * Has no schema description, so it appears in the API docs without explanation; it is separate
     * from id and nothing here links the two.
     */
    private String drainageEntityId;

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "行政区划")
    private String divisionId;

    @Schema(description = "片区ID")
    private String districtId;

    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "排水户名称")
    private String name;

    @Schema(description = "证件名称")
    private String licenseName;

    /**
     * A null Boolean is a third state distinct from false, and Jackson writes it as null, so
     * clients cannot read a missing value as "no permit".
     */
    @Schema(description = "是否有排水许可证")
    private Boolean hasPsLicense;

    @Schema(description = "是否有排水许可证名称")
    private String hasPsLicenseName;

    /**
     * Expiry and reminder dates are plain Strings, so no format is enforced or parsed here; any
     * date comparison must happen where the value is produced.
     */
    @Schema(description = "排水许可证过期日期")
    private String psLicenseExpireDate;

    @Schema(description = "排水提醒日期")
    private String psRemindDate;

    @Schema(description = "是否有排污许可证")
    private Boolean hasPwLicense;

    @Schema(description = "是否有排污许可证名称")
    private String hasPwLicenseName;

    @Schema(description = "排污许可证过期日期")
    private String pwLicenseExpireDate;

    @Schema(description = "排污提醒日期")
    private String pwRemindDate;

    @Schema(description = "接入窨井ID")
    private String pointId;

    @Schema(description = "接入窨井编码")
    private String pointCode;

    @Schema(description = "管理单位ID")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    private String manageUnitName;

    /**
     * Per the schema text, 0 means not expired, 1 expiring soon and 2 expired; being an Integer,
     * an unset status serializes as null rather than 0.
     */
    @Schema(description = "排水许可证状态 0：未过期 1：即将过期 2：已过期")
    private Integer psLicenseStatus;

    /**
     * Label for psLicenseStatus; setting either field leaves the other unchanged.
     */
    @Schema(description = "排水许可证状态 0：未过期 1：即将过期 2：已过期")
    private String psLicenseStatusName;

    @Schema(description = "排污许可证状态 0：未过期 1：即将过期 2：已过期")
    private Integer pwLicenseStatus;

    @Schema(description = "排污许可证状态 0：未过期 1：即将过期 2：已过期")
    private String pwLicenseStatusName;
    /**
     * 创建时间
     */
    @Schema(description = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" , timezone = "GMT+8")
    private LocalDateTime createTime;
    /**
     * 租户ID
     */
    @Schema(description = "租户ID")
    private String tenantId;

    /**
     * Type and industry category each come as an id, a code and a name; only the id and code carry
     * schema descriptions.
     */
    @Schema(description = "类型")
    private String drainageEntityTypeId;

    @Schema(description = "大类型编码")
    private String drainageEntityTypeCode;

    private String drainageEntityTypeName;

    @Schema(description = "类别")
    private String categoryId;

    @Schema(description = "行业类别编码")
    private String categoryCode;

    private String categoryName;

    @Schema(description = "统一信用代码")
    private String creditCode;

    @Schema(description = "排水户联系人")
    private String linkman;

    @Schema(description = "排水户联系电话")
    private String linkmanPhone;

    @Schema(description = "管理单位联系人")
    private String manageUnitLinkman;

    @Schema(description = "管理单位联系电话")
    private String manageUnitLinkmanPhone;

    /**
     * Holds a system-parameter value, with the readable text kept separately in mainPollutantName.
     */
    @Schema(description = "主要污染因子(系统参数)")
    private String mainPollutant;
    private String mainPollutantName;

    /**
     * Quantities are Strings, so units such as tons per day exist only in the description, and
     * numeric validation is left to callers.
     */
    @Schema(description = "用水量(吨/日)")
    private String useWater;

    @Schema(description = "用电量(kW·h)")
    private String useElectricity;

    @Schema(description = "出水量(m³/h)")
    private String outWater;

    @Schema(description = "出水水质(系统参数)")
    private String outWaterQuality;
    private String outWaterQualityName;

    @Schema(description = "常住人口")
    private String residentPopulation;

    @Schema(description = "理论用水量")
    private String theoryUserWater;

    @Schema(description = "计划施工时间")
    private String planBuildTime;

    @Schema(description = "计划竣工时间")
    private String planCompleteTime;

    @Schema(description = "预处理设施")
    private String pretreatmentFacility;
    @TableField(exist = false, typeHandler = GeometryTypeHandler.class)
    @JsonIgnore
    private Geometry location;

    /**
     * Serialized position shown to clients; nothing here copies it from or into location.
     */
    @Schema(description = "设施位置")
    private GeometryInfoDTO geometryInfo;

    /**
     * Coordinates are text and live beside geometryInfo; the bean does not keep them in step.
     */
    @Schema(description = "经度")
    private String longitude;

    @Schema(description = "纬度")
    private String latitude;

    private String address;

    private Integer timeType;

    private Integer timeLength;

    @Schema(description = "额外配置的数据")
    private String dataJson;

    @Parameter(description = "是否需要办理排水许可证")
    private Boolean needPsLicense;

    @Parameter(description = "是否需要办理排水许可证")
    private String needPsLicenseName;

    @Parameter(description = "是否需要办理排污许可证")
    private Boolean needPwLicense;

    @Parameter(description = "是否需要办理排污许可证")
    private String needPwLicenseName;

    @Parameter(description = "是否为重点排水户")
    private Boolean ifImportant;

    @Parameter(description = "是否续签排水")
    private Boolean isRenewalPs;

    @Parameter(description = "是否续签排污")
    private Boolean isRenewalPw;

    @Parameter(description = "是否续签排水")
    private String isRenewalPsName;

    @Parameter(description = "是否续签排污")
    private String isRenewalPwName;

    /**
     * Serialized as year-month-day only, without a time part.
     */
    @JsonFormat(pattern = "yyyy-MM-dd" , timezone = "GMT+8")
    @Parameter(description = "过期时间")
    private LocalDate expirationDate;

    /**
     * Written with a space between date and time instead of the ISO T separator; reading the value
     * back expects the same pattern.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" , timezone = "GMT+8")
    @Parameter(description = "续签时间")
    private LocalDateTime renewalTime;

    private Boolean isOverTime;

    @Parameter(description = "是否延期续证")
    private String isOverTimeName;

    @Parameter(description = "续签id")
    private String renewalId;

    /**
     * Export fields are pre-rendered Strings, so whatever text is set is written out unchanged.
     */
    @JsonFormat(pattern = "yyyy-MM-dd" , timezone = "GMT+8")
    @Parameter(description = "导出过期时间")
    private String exportExpirationDate;

    @JsonFormat(pattern = "yyyy-MM-dd" , timezone = "GMT+8")
    @Parameter(description = "导出过期状态")
    private String exportStatusName;

    @JsonFormat(pattern = "yyyy-MM-dd" , timezone = "GMT+8")
    @Parameter(description = "导出续证名称")
    private String exportRenewalName;

    @Parameter(description = "许可证名称")
    private Integer licenseType;

    @Parameter(description = "许可证状态")
    private Integer licenseStatus;

    @Parameter(description = "许可证状态")
    private String licenseStatusName;

    @Parameter(description = "是否续签")
    private Boolean isRenewal;

    @Parameter(description = "是否续签")
    private String isRenewalName;

    @Parameter(description = "id")
    private String alarmId;

    /**
     * Holds a contract status code with no label field of its own here, unlike the permit statuses
     * above.
     */
    @Parameter(description = "排污合同状态")
    private Integer htLicenseStatus;

    @Parameter(description = "合同开始时间")
    private String htStartTime;

    @Parameter(description = "合同结束时间")
    private String htEndTime;

    @Parameter(description = "是否含有排污合同")
    private Boolean hasHtLicense;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "是否有排污合同")
    private String hasHtLicenseName;

    /**
     * Structured outlets; drainageEntityOutletInfoNames below is a separate String and is not
     * built from this list inside this class.
     */
    @Schema(description = "关联排口")
    private List<DrainageEntityOutletInfoDTO> drainageEntityOutletInfoList;

    @Schema(description = "关联排口")
    private String drainageEntityOutletInfoNames;

    @Schema(description = "是否异常")
    private Boolean hasAbnormal;

    @Schema(description = "是否离线")
    private Boolean hasOffline;

    /**
     * A nullable Integer whose unit is not stated in this class.
     */
    @Schema(description = "有效期")
    private Integer validity;

    @Schema(description = "许可证号")
    private String licenseNo;

    @Schema(description = "下次提醒配置版本")
    private Integer configVersion;

    @Schema(description = "排水证办证状态")
    private String pszbzzt;

}
