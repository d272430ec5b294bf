/*
 * Holds one row of a paged pipe-network operation log: the line changed, who changed it, the
 * operation kind, its status and the data before and after. Lombok @Data generates accessors,
 * equals, hashCode and toString; equals and hashCode compare only the fields declared here, not
 * inherited ones.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Schema(description = "管网操作日志分页DTO")
@Data
public class LineOperationLogPageDTO extends BaseDTO {

    @Schema(description = "管道编号")
    private String code;

    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private String networkTypeName;

    @Schema(description = "操作人用户id")
    private String operationUserId;

    @Schema(description = "管线id")
    private String lineId;

    @Schema(description = "操作人名称")
    private String operationUserName;

    /**
     * Numeric codes here, like networkType and status, sit beside string fields for display text,
     * and nothing in this class keeps a code and its text in step.
     */
    @Schema(description = "操作类型 1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private Integer updateType;
    @Schema(description = "1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private String updateTypeStr;

    @Schema(description = "状态 1.正常 2.已删除")
    private Integer status;
    @Schema(description = "状态 1.正常 2.已删除")
    private String statusStr;

    @Schema(description = "1.拆分 2.编辑 3.恢复 4.删除 5.合并 6.改造 7.修复 8.新增")
    private String typeName;

    @Schema(description = "关联编码")
    private String contactCode;

    @Schema(description = "管线长度")
    private Double lineLength;

    @Schema(description = "操作内容")
    private String content;

    @Schema(description = "更新之前数据")
    private String beforeData;

    @Schema(description = "更新之后数据")
    private String afterData;
}
