/*
 * Request body for saving or updating a drainage or sewage discharge license, with related files
 * and outlets. Lombok generates the accessors, builder and constructors. Bean Validation rejects a
 * missing license type id, start date, end date or license number. The two methods at the end meet
 * the IConsistently contract by mapping its business id to id and its outer id to facilityId.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 排水许可证保存DTO
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "排水许可证保存DTO")
public class DrainageEntityLicenseSaveUpdateDTO implements IConsistently {
    /**
     * Create requests may leave this null. getBizId then also returns null.
     */
    @Schema(description = "ID 编辑必传")
    private String id;

    @Schema(description = "设施ID")
    private String facilityId;

    @Hidden
    private String tenantId;

    @Schema(description = "证件类型 1：排水 2：排污")
    private Integer licenseType;

    /**
     * Of the three license type fields, only this id is validated. licenseType and licenseTypeName
     * may be null.
     */
    @Schema(description = "证件类型 1：排水 2：排污")
    @NotNull(message="证件类型不可为空")
    private Integer licenseTypeId;

    @Schema(description = "证件类型 1：排水 2：排污")
    private String licenseTypeName;

    @Schema(description = "排水户ID")
    private String drainageEntityId;

    @Schema(description = "开始时间 yyyy-MM-dd")
    @NotNull(message="开始时间不可为空")
    private String startDate;

    @Schema(description = "结束时间 yyyy-MM-dd")
    @NotNull(message="结束时间不可为空")
    private String endDate;

    @Schema(description = "许可证号")
    @NotBlank(message="许可证号不可为空")
    private String licenseNo;

    @Schema(description = "受纳水体")
    private String receivingWater;

    @Schema(description = "进水水量(m³/d)")
    private String inWater;

    @Schema(description = "COD排放限值(mg/L)")
    private String codLimit;

    @Schema(description = "氨氮排放限值(mg/L)")
    private String ndLimit;

    @Schema(description = "文件")
    private List<BusinessFileRelationDTO> file;

    /**
     * Jackson reads and writes this date as yyyy-MM-dd in GMT+8, so a value near midnight in
     * another zone can shift by a day.
     */
    @Hidden
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date uploadDate;

    @Schema(description = "排水户名称")
    private String drainageEntityName;

    @Schema(description = "有效期")
    private Integer validity;

    @Schema(description = "发证机关")
    private String licenceLssuingAuthority;

    @Schema(description = "经办人")
    private String handledBy;

    @Schema(description = "经办人联系电话")
    private String handledByPhone;

    @Schema(description = "许可证类型 1：新办 2：变更 3：延期 ")
    private Integer permitTypeId;

    @Schema(description = "许可证类型")
    private String permitTypeName;

    @Schema(description = "重点排水户")
    private Boolean ifImportantId;

    @Schema(description = "是否更新排水户重点排水户字段")
    private Boolean ifUpImportantId;

    /**
     * Each element is its own outlet DTO, and this list may be null.
     */
    @Schema(description = "关联排口")
    private List<DrainageEntityLicenseOutletSaveUpdateDTO> drainageEntityLicenseOutletSaveUpdateList;

    @Schema(description = "主要污染物項目及排放标准（mg/L）")
    private String emissionStandard;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "是否更新排水户关联排口字段")
    private Boolean ifUpLicenseOutletId;

    @Parameter(description = "排水户类型")
    private String drainageEntityType;

    @Parameter(description = "法定代表人")
    private Boolean legalRepresentative;

    @Parameter(description = "统一社会信用代码")
    private String creditCode;

    @Schema(description = "排水量(立方米/天)")
    private BigDecimal displacement;

    @Parameter(description = "污水排放口个数")
    private Integer dischargeOutletNum;

    @Schema(description = "行政区划")
    private String divisionId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "排水证状态")
    private Integer licenseStatusId;

    @Schema(description = "排水证状态")
    private String licenseStatusName;

    @Schema(description = "是否是续证 0：不是 1：是")
    private Integer hasRecertification;

    @Schema(description = "许可证")
    private String license;

    @Schema(description = "排水证状态")
    private Integer drainageEntityLicenseStatusId;

    @Schema(description = "排水证状态")
    private Integer drainageEntityLicenseStatusName;

    @Schema(description = "登记备案时间")
    private String registrationTime;

    @Schema(description = "领证情况")
    private String licenseIssuanceStatus;



    /**
     * Returns the id field unchanged, so it is null whenever id is null.
     */
    public String getBizId() {
        return getId();
    }

    /**
     * Returns facilityId, not drainageEntityId, as the outer id.
     */
    public String getOuterId() {
        return getFacilityId();
    }
}
