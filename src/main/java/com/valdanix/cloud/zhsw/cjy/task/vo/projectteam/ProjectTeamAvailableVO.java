/*
 * A serializable response bean for one team that can be chosen. Lombok @Data generates its
 * getters, setters, equals, hashCode and toString. It pairs the team's IDs with display names, so
 * callers need no further lookup.
 */
package com.valdanix.cloud.zhsw.cjy.task.vo.projectteam;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 可选班组响应
 */
@Data
@Schema(description = "可选班组响应")
public class ProjectTeamAvailableVO implements Serializable {

    @Schema(description = "班组ID")
    private String id;

    @Schema(description = "组号")
    private String teamNo;

    @Schema(description = "所属单位ID")
    private String supplierManageUnitId;

    @Schema(description = "所属单位名称")
    private String supplierManageUnitName;

    /**
     * Boxed Integer, so the count can be null when it was never set.
     */
    @Schema(description = "成员人数")
    private Integer memberCount;

    @Schema(description = "组长姓名")
    private String leaderName;

    @Schema(description = "成员姓名摘要")
    private String memberNames;
}
