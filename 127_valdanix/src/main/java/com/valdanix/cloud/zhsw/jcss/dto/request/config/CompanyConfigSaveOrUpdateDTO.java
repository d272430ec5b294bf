package com.valdanix.cloud.zhsw.jcss.dto.request.config;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "单位配置新增修改")
public class CompanyConfigSaveOrUpdateDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "管理单位id")
    private String managementId;
}
