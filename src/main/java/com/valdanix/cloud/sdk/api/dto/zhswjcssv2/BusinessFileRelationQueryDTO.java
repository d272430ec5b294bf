/*
 * Query filter for file-to-business links, matching by one or many file storage ids or business
 * ids, plus file type and business type codes.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * Without callSuper, Lombok's equals and hashCode here compare only this class's own fields, not
 * those from BaseQuery.
 */
@Data
public class BusinessFileRelationQueryDTO  extends BaseQuery {

    @ApiModelProperty(value = "文件存储id集合")
    private List<String> cloudFileIds;

    @ApiModelProperty(value = "恒远文件存储id")
    private String cloudFileId;

    @ApiModelProperty(value = "文件类型（1：文档 2：图片 3：视频 4：音频 5：安装包）")
    private Integer fileType;

    @ApiModelProperty(value = "业务类型 1设备台账 2监测站点 3事件 4巡查 5cctv报告 6缺陷细项 7缺陷详情 8作业对象二维码")
    private Integer businessType;

    @ApiModelProperty(value = "业务id")
    private String businessId;

    @ApiModelProperty(value = "业务ids")
    private List<String> businessIds;
}
