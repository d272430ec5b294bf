/*
 * Wraps a component's parameters as a raw fastjson JSONObject, so its keys and value types are not
 * checked here.
 */
package com.valdanix.cloud.zhsw.jcss.component;

import com.alibaba.fastjson.JSONObject;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 扩展字段的组件：parameter 为组件参数（含 operator、validators 等，见 BaseTemplateComponentDTO）
 */
@Data
@Schema(description = "扩展字段的组件")
public class ComponentDTO {

    @Schema(description = "组件参数")
    private JSONObject parameter;
}
