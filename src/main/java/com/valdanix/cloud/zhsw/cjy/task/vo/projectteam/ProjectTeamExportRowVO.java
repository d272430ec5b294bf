/*
 * A flat serializable row with one team per export line. Every field is a display string: the unit
 * and status appear as names, not IDs or codes.
 */
package com.valdanix.cloud.zhsw.cjy.task.vo.projectteam;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 班组导出成员行
 */
@Data
@Schema(description = "班组导出成员行")
public class ProjectTeamExportRowVO implements Serializable {

    @Schema(description = "班组号")
    private String teamNo;

    @Schema(description = "所属单位")
    private String supplierManageUnitName;

    @Schema(description = "组长")
    private String leaderName;

    /**
     * All members share one string here rather than a list.
     */
    @Schema(description = "组员")
    private String memberNames;

    @Schema(description = "班组状态")
    private String teamStatusName;
}
