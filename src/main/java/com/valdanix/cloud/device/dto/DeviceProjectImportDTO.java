/*
 * Maps one row of a project import template onto a bean whose fields are all Strings. Its setters
 * return this, so they can be chained.
 */
package com.valdanix.cloud.device.dto;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.excel.AbstractTemplateDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
@Schema(description = "项目导入DTO")
public class DeviceProjectImportDTO implements AbstractTemplateDTO {
    @Schema(description = "租户Id")
    private String projectId;
    @Schema(description = "租户名称")
    private String projectName;
    @Schema(description = "租户类型")
    private String projectTypeStr;
    @Schema(description = "接入地址")
    private String accessAddress;
    @Schema(description = "描述")
    private String description;
    @Schema(description = "型号编码")
    private String modelCodes;

    /**
     * Returns a new list on each call, so changing it never alters the next result. Its order
     * differs from declaration order: projectTypeStr comes first, and modelCodes comes before
     * description.
     */
    @Override
    public List<String> listFieldNames() {
        return Lists.newArrayList(
                "projectTypeStr", "projectId", "projectName", "accessAddress", "modelCodes", "description"
        );
    }
}
