/*
 * Query filters for links between stored cloud files and business records, with both a single and
 * a list form for the file id and the business id.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class BusinessFileRelationQueryDTO extends BaseQuery {

    @Schema(description = "文件存储id集合")
    private List<String> cloudFileIds;

    @Schema(description = "示例云文件存储id")
    private String cloudFileId;

    @Schema(description = "文件类型（1：文档 2：图片 3：视频 4：音频 5：安装包）")
    private Integer fileType;

    /**
     * Codes 1 to 8 pick the kind of business record, as listed in the schema text.
     */
    @Schema(description = "业务类型 1设备台账 2监测站点 3事件 4巡查 5cctv报告 6缺陷细项 7缺陷详情 8作业对象二维码")
    private Integer businessType;

    @Schema(description = "业务id")
    private String businessId;

    @Schema(description = "业务ids")
    private List<String> businessIds;
}
