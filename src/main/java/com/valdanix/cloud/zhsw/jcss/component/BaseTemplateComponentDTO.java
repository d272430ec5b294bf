/*
 * Base template for components, with a query operator that defaults to equals and a validator list
 * that starts empty.
 */
package com.valdanix.cloud.zhsw.jcss.component;

import com.alibaba.fastjson.annotation.JSONField;
import com.valdanix.cloud.zhsw.jcss.enums.facility.QueryOperatorEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Schema(description = "组件基类模板")
@Data
public class BaseTemplateComponentDTO {

    /**
     * Ordinals -2 and -1 make fastjson write operator, then validators, before fields left at
     * ordinal 0.
     */
    @JSONField(ordinal = -2)
    @Schema(description = "查询操作符")
    private QueryOperatorEnum operator = QueryOperatorEnum.EQ;

    @JSONField(ordinal = -1)
    @Schema(description = "验证器配置")
    private List<ComponentValidator> validators = new ArrayList<>();
}
