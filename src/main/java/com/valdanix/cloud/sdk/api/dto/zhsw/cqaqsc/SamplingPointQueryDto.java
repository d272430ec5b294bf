/*
 * Holds optional filters for looking up sampling points. They cover an id, an excluded id, an id
 * set, exact, fuzzy and list matches on name and code, one or several plant ids, a permission flag
 * and an indicator id.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Set;

@Data
@ApiModel("采样点信息--查询条件")
public class SamplingPointQueryDto{

    @ApiModelProperty("id")
    private String id;

    @ApiModelProperty("not equal id")
    private String nId;

    /**
     * A Set, so duplicate ids collapse to one.
     */
    @ApiModelProperty("ids")
    private Set<String> ids;

    @ApiModelProperty("点位名称 -- 模糊搜索")
    private String pointPositionNameLike;

    @ApiModelProperty("点位名称 -- 等值搜索")
    private String pointPositionNameEqual;

    @ApiModelProperty("点位编码 -- 等值搜索")
    private String pointPositionCode;

    @ApiModelProperty("点位编码 -- 模糊搜索")
    private String pointPositionCodeLike;

    @ApiModelProperty("点位名称")
    private List<String> pointPositionNameList;

    @ApiModelProperty("水厂id")
    private String jcssId;

    @ApiModelProperty("水厂id")
    private List<String> jcssIdList;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @ApiModelProperty("是否需要权限")
    private Boolean isPermission;

    @ApiModelProperty("指标id")
    private String laboratoryIndicatorId;
}
