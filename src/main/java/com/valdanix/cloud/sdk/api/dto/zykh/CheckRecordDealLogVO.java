/*
 * Holds one handling entry for an audit record: when it was handled, by whom, what kind of action
 * it was and a description. Both constructors are private, so code builds instances through the
 * generated Builder.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 审核记录处理VO
 */
@Data
@lombok.Builder(builderClassName = "Builder")
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class CheckRecordDealLogVO {

    /**
     * The pattern in the annotation only documents the display format, since the field itself is
     * an unformatted Date.
     */
    @ApiModelProperty("处理时间(yyyy-MM-dd HH:mm:ss)")
    private Date dealTime;

    @ApiModelProperty("处理人ID")
    private String dealUserId;

    @ApiModelProperty("处理人Name")
    private String dealUserName;

    @ApiModelProperty("处理类型：审核通过、申诉、驳回申诉等")
    private String operateType;

    /**
     * Free text meant to be shown to users as it is, such as an appeal reason.
     */
    @ApiModelProperty("描述：申诉理由： 造地铁难以保障干净等，前端能直接展示的")
    private String desc;
}
