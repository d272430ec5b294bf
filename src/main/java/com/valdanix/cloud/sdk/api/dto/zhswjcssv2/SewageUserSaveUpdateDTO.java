/*
 * Holds the fields of a create-or-edit request for a sewage discharge user. Lombok generates the
 * accessors, both constructors, a builder and toString. The Bean Validation annotations mark which
 * fields must be filled, and they take effect only where a caller validates the object.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 新增编辑排水户
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class SewageUserSaveUpdateDTO {

    /**
     * Although the labels say id and facilityId are required on edit, no constraint here enforces
     * either of them.
     */
    @ApiModelProperty("ID 编辑必传")
    private String id;

    @ApiModelProperty("设施ID 编辑必传")
    private String facilityId;

    @ApiModelProperty("排水户名称")
    @NotBlank(message = "排水户名称不可为空")
    private String name;

    @ApiModelProperty("行政区划")
    private String divisionId;

    @ApiModelProperty("片区ID")
    private String districtId;

    @ApiModelProperty("具体地址")
    private String address;

    @ApiModelProperty("设施位置")
    @NotNull(message = "设施位置不可为空")
    private GeometryInfoDTO geometryInfo;

    @ApiModelProperty("排水许可规模")
    private Double drainagePermitScale;

    @ApiModelProperty("接入窨井ID")
    @NotBlank(message = "接入窨井ID不可为空")
    private String pointId;


    @ApiModelProperty("管理人ID")
    @NotBlank(message = "管理人ID不可为空")
    private String managerId;

    @ApiModelProperty("管理人联系方式")
    @NotBlank(message = "管理人联系方式不可为空")
    private String managerPhone;

    @ApiModelProperty("负责人名称")
    @NotBlank(message = "负责人名称不可为空")
    private String principalName;

    @ApiModelProperty("管理单位ID")
    private String manageUnitId;

    @ApiModelProperty("负责人联系方式")
    @NotBlank(message = "负责人联系方式不可为空")
    private String principalPhone;

    @ApiModelProperty("是否安装污水截流管 true:是 false:否")
    private Boolean ifInstallInterceptorSewer;

    @ApiModelProperty("是否是工业企业 true:是 false:否")
    private Boolean ifIndustrialEnterprise;

    @ApiModelProperty("是否为重点排水户 true:是 false:否")
    @NotNull(message = "是否为重点排水户不可为空")
    private Boolean ifImportant;

    /**
     * The labelled codes run 0 to 7 here and 0 to 6 below, but no range constraint exists, so any
     * Integer, including null, passes validation.
     */
    @ApiModelProperty("行业类别 0：PVC粘胶剂 1：氨基树脂、甲醛、合成 2：初级形态塑料及合成树脂制造 3：电力、热力生产和供应业 4：电器机械和器材制造 5：电子元器件制造 6：服装制造 7：合成橡胶制造")
    private Integer industryCategory;

    @ApiModelProperty("六小行业类别 0：重点企业 1：餐饮 2：美容美发 3：洗浴 4：旅馆 5：洗衣 6：洗车")
    private Integer sixSmallIndustryCategory;

    @ApiModelProperty("是否有排水许可证 true:是 false:否")
    @NotNull(message = "是否有排水许可证不可为空")
    private Boolean hasPsLicense;

    @ApiModelProperty("是否有排污许可证 true:是 false:否")
    private Boolean hasPwLicense;

    @ApiModelProperty("定制类型 1-默认 2-运城")
    private Integer tenantType;

    /**
     * Neither this field nor the next has a label or constraint.
     */
    private Integer drainageType;

    private Integer sewageTreatmentFacilityType;


    @ApiModelProperty("排水证件列表")
    private List<SewageLicenseSaveDTO> psLicenseFiles;

    @ApiModelProperty("排污证件列表")
    private List<SewageLicenseSaveDTO> pwLicenseFiles;

    @ApiModelProperty("营业执照列表")
    private List<SewageBusinessLicenseSaveDTO> businessLicenseFiles;

    @ApiModelProperty("档案信息文件")
    private List<BusinessFileRequestDTO> archivesInfoFiles;

    private String tenantId;

    @ApiModelProperty("编码-目前仅同步数据时关联使用")
    private String code;

    /**
     * Per the label, true means the file lists are not processed; null is a separate state from
     * false.
     */
    @ApiModelProperty("是否需要处理文件，为true时不处理文件信息，仅针对对接需求，正常新增或修改可忽略")
    private Boolean notNeedFile;

    @ApiModelProperty("分区id")
    private String areaId;
    @ApiModelProperty("分区name")
    private String areaName;

    @ApiModelProperty("用户号")
    private String userNo;

}
