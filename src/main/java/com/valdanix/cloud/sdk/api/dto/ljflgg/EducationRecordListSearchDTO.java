/*
 * Holds the filter criteria for an education-record list search. Lombok's @Data generates its
 * accessors, equals, hashCode and toString, and nothing here validates or parses any field.
 */
package com.valdanix.cloud.sdk.api.dto.ljflgg;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @ClassName EducationRecordListSearchDTO 宣教记录列表搜索对象
 */
@Data
public class EducationRecordListSearchDTO {

    @ApiModelProperty(value = "行政区划ids")
    private String divisionIds;

    @ApiModelProperty(value = "主体类型")
    private String jcssType;

    @ApiModelProperty(value = "主体名称")
    private String jcssName;

    @ApiModelProperty(value = "宣教人员ids")
    private String educationUserIds;

    /**
     * A Boolean wrapper, so null stays distinct from false.
     */
    @ApiModelProperty(value = "是否抽查")
    private Boolean spotCheck;

    @ApiModelProperty(value = "居民评分")
    private String personGrade;

    @ApiModelProperty(value = "居民评分规则")
    private String personGradeRule;

    /**
     * Both dates are plain strings; nothing here checks their format or their order.
     */
    @ApiModelProperty(value = "上传时间开始日期")
    private String startDate;

    @ApiModelProperty(value = "上传时间结束日期")
    private String endDate;

}
