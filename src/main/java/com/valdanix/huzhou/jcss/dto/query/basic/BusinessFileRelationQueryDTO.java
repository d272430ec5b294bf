package com.valdanix.huzhou.jcss.dto.query.basic;

import com.valdanix.huzhou.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 业务文件关联查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BusinessFileRelationQueryDTO extends BaseQuery {

    /**
     * cloudFile实体的id
     */
    @Schema(description = "Acme文件存储id")
    private String cloudFileId;


    /**
     * 文件类型（1：文档 2：图片 3：视频 4：音频 5：安装包）
     */
    @Schema(description = "文件类型（1：文档 2：图片 3：视频 4：音频 5：安装包）")
    private Integer fileType;

    /**
     * 业务类型 1设备台账 2监测站点 3事件 4巡查 5cctv报告 6缺陷细项 7缺陷详情  8作业对象二维码
     */
    @Schema(description = "业务类型 1设备台账 2监测站点 3事件 4巡查 5cctv报告 6缺陷细项 7缺陷详情 8作业对象二维码")
    private Integer businessType;

    /**
     * 业务id
     */
    @Schema(description = "业务id")
    private String businessId;

    /**
     * 业务ids
     */
    @Schema(description = "业务ids")
    private List<String> businessIds;

}
