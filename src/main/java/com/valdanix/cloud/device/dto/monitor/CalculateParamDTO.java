/*
 * Packages a formula type, formula text and its variables for a calculation request, storing the
 * variables as a JSON string after normalizing their values through a recursive map walk.
 */
package com.valdanix.cloud.device.dto.monitor;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Schema(description = "计算参数")
@NoArgsConstructor
public class CalculateParamDTO {
    @NotBlank(message = "计算公式类型不能为空")
    @Schema(description = "计算公式类型")
    private String formulaType;

    @NotBlank(message = "计算公式不能为空")
    @Schema(description = "计算公式")
    private String formula;

    @NotBlank(message = "公式变量不能为空")
    @Schema(description = "公式变量")
    private String context;

    /**
     * All three fields are marked not blank for bean validation; here context comes from the map,
     * so a null map fails when iterated.
     */
    public CalculateParamDTO(String formulaType, String formula, Map<String, Object> contextMap) {
        this.formulaType = formulaType;
        this.formula = formula;
        Map<String, Object> map = parseMap(contextMap);
        this.context = JSON.toJSONString(map);
    }

    private Map<String, Object> parseMap(Map<String, Object> contextMap) {
        Map<String, Object> map = Maps.newHashMap();

        for (Map.Entry<String, Object> entry : contextMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                // Nested maps recurse, so normalization applies at every depth.
                value = parseMap((Map<String, Object>) value);
            } else if (Objects.isNull(value)) {
                // Missing variables become zero, keeping nulls out of the serialized context.
                value = BigDecimal.ZERO;
            } else {
                String valueStr = StrUtil.toString(value);
                // Integral text that fits a long, e.g. "42", becomes Long 42; decimal text such as
                // "3.5" becomes BigDecimal 3.5; non-numeric values keep their original object.
                if (NumberUtil.isLong(valueStr)) {
                    value = NumberUtil.parseLong(valueStr);
                } else if (NumberUtil.isInteger(valueStr)) {
                    value = NumberUtil.parseInt(valueStr);
                } else if (NumberUtil.isNumber(valueStr)) {
                    value = new BigDecimal(valueStr);
                }
            }
            // Results go into a new map, leaving the caller's map unchanged.
            map.put(entry.getKey(), value);
        }

        return map;
    }
}
