/*
 * Holds one day's order counts for one grouping, named by dimension type, key and display name,
 * with a total and one count per order state.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * It has no tenant base class, so the Lombok equality covers only these fields.
 */
@Data
public class OrderRecordDayStatisticsVO {

    @ApiModelProperty("日期")
    private String date;

    @ApiModelProperty("统计维度")
    private String groupType;

    @ApiModelProperty("维度key")
    private String groupKey;

    @ApiModelProperty("维度名称")
    private String groupName;

    /**
     * The counts are Integer wrappers, so an unset count reads as null, not zero.
     */
    @ApiModelProperty("总数")
    private Integer totalNum;

    @ApiModelProperty("待审核数量")
    private Integer toBeAuditNum;

    @ApiModelProperty("待派发数量")
    private Integer toBeDistributeNum;

    @ApiModelProperty("待收运数量")
    private Integer toBeCollectNum;

    @ApiModelProperty("收运中数量")
    private Integer collectingNum;

    @ApiModelProperty("关闭数量")
    private Integer closedNum;

    @ApiModelProperty("已撤销数量")
    private Integer revokedNum;

    @ApiModelProperty("已完成数量")
    private Integer completedNum;
}
