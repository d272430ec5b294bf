package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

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

    @Schema(description = "排水许可证过期日期")
    private String psLicenseExpireDate;

    @Schema(description = "排污许可证过期日期")
    private String pwLicenseExpireDate;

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
}
