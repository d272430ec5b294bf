/*
 * Carries one sampling point's record: its code and name, the water plant and plant type it
 * belongs to, the location, a remark, photos and inspection items. Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("采样点信息")
public class SamplingPointDto {

    @ApiModelProperty("数据id")
    private String id;

    @ApiModelProperty("点位编码")
    private String pointPositionCode;

    @ApiModelProperty("点位名称")
    private String pointPositionName;

    @ApiModelProperty("供水厂类型id")
    private String jcssTypeId;

    @ApiModelProperty("供水厂类型名称")
    private String jcssTypeName;

    @ApiModelProperty("供水厂id")
    private String jcssId;

    @ApiModelProperty("供水厂名称")
    private String jcssName;

    @ApiModelProperty("采样地点")
    private String samplingLocation;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("照片")
    private String photos;

    /**
     * This is kept as a raw fastjson array, so the type does not check what each element holds.
     */
    @ApiModelProperty("检测项目 InspectionItemDto")
    private JSONArray inspectionItems;
}
