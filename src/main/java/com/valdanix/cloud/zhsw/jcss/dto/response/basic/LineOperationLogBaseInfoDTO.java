/*
 * Holds the summary of one pipe operation log entry for a response, adding pipe and operation
 * fields to those inherited from BaseDTO, with Lombok @Data generating the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description : 管线操作记录
 */
@Data
@Schema(description = "管线操作记录基础信息")
public class LineOperationLogBaseInfoDTO extends BaseDTO {

    @Schema(description = "管道编号")
    private String code;

    @Schema(description = "管道id")
    private String lineId;

    /**
     * Numeric category code (1 rain, 2 sewage, 3 combined); networkTypeStr below carries the same
     * category as text, set separately.
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private String  networkTypeStr;

    /**
     * Codes run 1 to 8 as listed; for example, 5 marks a merge and 8 an addition.
     */
    @Schema(description = "操作类型 1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private Integer updateType;

    @Schema(description = "1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private String updateTypeStr;

    @Schema(description = "1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private String updateTypeStatusStr;

    @Schema(description = "更新时间")
    private String timeStr;

    @Schema(description = "关联编码")
    private String contactCode;


}
