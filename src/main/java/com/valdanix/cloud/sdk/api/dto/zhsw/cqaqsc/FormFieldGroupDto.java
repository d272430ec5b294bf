/*
 * Groups a named set of dynamic form fields; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class FormFieldGroupDto {


    @ApiModelProperty("分组名称")
    private String groupName;


    @ApiModelProperty("组内的表单字段列表")
    private List<DynamicFieldDto> dynamicFields;
}
