/*
 * Carries the fields of a drainage entity (排水户) for a save or update request. Lombok generates
 * accessors, a no-argument constructor, an all-argument constructor and a builder, so any field
 * left unset is null. The IConsistently methods at the end expose the record id and the facility
 * id.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

/***
 * @description 排水户保存DTO
 */
@Data
@Schema(description = "排水户保存DTO")
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class DrainageEntitySaveUpdateDTO implements IConsistently {
    /**
     * Null on a create request and must be present when editing. The same value is returned as the
     * business id by getBizId.
     */
    @Schema(description = "ID 编辑必传")
    private String id;

    /**
     * Has no Schema annotation, so the generated API docs give it no description.
     */
    private String code;

    @Schema(description = "行政区划")
    private String divisionId;

    @Schema(description = "片区ID")
    private String districtId;

    @Schema(description = "管理单位ID")
    private String manageUnitId;

    /**
     * Also returned by getOuterId.
     */
    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "排水户名称")
    private String name;

    /**
     * Boxed Boolean, so null (not supplied) stays distinct from false. The same holds for the
     * other Boolean flags.
     */
    @Schema(description = "是否有排水许可证")
    private Boolean hasPsLicense;

    @Schema(description = "是否有排污许可证")
    private Boolean hasPwLicense;

    @Schema(description = "关联管点ID")
    private String pointId;

    @Schema(description = "管点编码")
    private String pointCode;

    @Schema(description = "类型")
    private String drainageEntityTypeId;

    @Schema(description = "类别")
    private String categoryId;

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

    @Schema(description = "具体地址")
    private String address;

    @Schema(description = "经纬度信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "主要污染因子(系统参数)")
    private String mainPollutant;

    /**
     * Quantities here and below are held as strings. Nothing in this class parses them or checks
     * their units.
     */
    @Schema(description = "用水量(吨/日)")
    private String useWater;

    @Schema(description = "用电量(kW·h)")
    private String useElectricity;

    @Schema(description = "出水量(m³/h)")
    private String outWater;

    @Schema(description = "出水水质(系统参数)")
    private String outWaterQuality;

    @Schema(description = "常住人口")
    private String residentPopulation;

    @Schema(description = "理论用水量")
    private String theoryUserWater;

    /**
     * Dates and times throughout are plain strings. This class enforces no format.
     */
    @Schema(description = "计划施工时间")
    private String planBuildTime;

    @Schema(description = "计划竣工时间")
    private String planCompleteTime;

    @Schema(description = "预处理设施")
    private String pretreatmentFacility;

    /**
     * Kept as a raw string. It is not parsed into a structure here.
     */
    @Schema(description = "额外配置的数据")
    private String dataJson;

    /**
     * When not supplied, lists stay null rather than empty, including through the builder.
     */
    @Schema(description = "排水证件列表")
    private List<DrainageEntityLicenseDTO> psLicenseFiles;

    @Schema(description = "排污证件列表")
    private List<DrainageEntityLicenseDTO> pwLicenseFiles;

    @Schema(description = "排水平面图")
    private List<BusinessFileRelationDTO> archivesInfoFiles;

    @Getter
    private Boolean needValidate;

    @Schema(description = "导入数据")
    private Boolean importData;

    @Schema(description = "排水许可证编号")
    private String psLicenseNo;

    @Schema(description = "排水证开始日期")
    private String psStartDate;

    @Schema(description = "排水证结束日期")
    private String psEndDate;

    @Schema(description = "排污许可证编号")
    private String pwLicenseNo;

    @Schema(description = "排污证开始日期")
    private String pwStartDate;

    @Schema(description = "排污证结束日期")
    private String pwEndDate;

    @Hidden
    private String tenantId;

    @Schema(description = "分区id")
    private String areaId;

    @Schema(description = "分区name")
    private String areaName;

    @Schema(description = "合同状态")
    private Integer htLicenseStatus;

    @Schema(description = "合同开始时间")
    private String htStartTime;

    @Schema(description = "合同结束时间")
    private String htEndTime;

    @Schema(description = "是否含有合同")
    private Boolean hasHtLicense;

    /**
     * Outlets linked to this entity, each one its own save/update DTO.
     */
    @Schema(description = "关联排口")
    private List<DrainageEntityOutletSaveUpdateDTO> drainageEntityOutletSaveUpdateList;
    /**
     * Has no Schema description, unlike the matching pwLicenseExpireDate below.
     */
    private String psLicenseExpireDate;
    /**
     * Carries a numeric status id alongside licenseStatusName. Nothing here keeps the two
     * consistent.
     */
    @Schema(description = "排水证状态")
    private Integer licenseStatusId;
    @Schema(description = "排水证状态")
    private String licenseStatusName;
    @Schema(description = "排水许可证过期状态")
    private Integer psLicenseStatus;
    @Schema(description = "排污许可证过期状态")
    private Integer pwLicenseStatus;
    @Schema(description = "排污许可证过期日期")
    private String pwLicenseExpireDate;

    @Schema(description = "有效期")
    private Integer validity;
    @Schema(description = "许可证号")
    private String licenseNo;
    @Schema(description = "是否需要排污证")
    private Boolean needPwLicense;
    @Schema(description = "是否需要排水证")
    private Boolean needPsLicense;
    @Schema(description = "产权性质'")
    private String propertyRightNatureId;
    @Schema(description = "是否重点排水户")
    private Boolean ifImportant;

    /**
     * Supplies the id field as the business id required by IConsistently. It is null for a new
     * record.
     */
    @Override
    public String getBizId() {
        return this.getId();
    }

    /**
     * Supplies facilityId as the outer id, so it is null whenever no facility is linked.
     */
    @Override
    public String getOuterId() {
        return this.getFacilityId();
    }
}
