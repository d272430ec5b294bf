/*
 * Holds a project's ID and name as a Lombok data object with getters, setters, an empty and an
 * all-fields constructor.
 */
package com.valdanix.cloud.zhsw.cjy.project.bo.labor;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 项目快照信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProjectSnapshotBO {

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "项目名称")
    private String projectName;
}
