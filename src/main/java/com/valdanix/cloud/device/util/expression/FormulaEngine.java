/*
 * Runs configured formulas over monitoring-factor data. calculate validates the formula type,
 * picks the Aviator or Enjoy engine from a static map built once at class load, parses the JSON
 * context and evaluates the formula. The filter, convert, format and combined-alarm helpers bind a
 * raw value or map as variable a0, call calculate, and turn failures into a default instead of
 * throwing. Convert and format results then pass through fixValueAndValidDigit, which can clamp to
 * the factor's min/max and then rounds to its validDigits.
 */
package com.valdanix.cloud.device.util.expression;

import cn.hutool.core.util.BooleanUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.google.common.collect.Maps;
import com.valdanix.cloud.device.dto.monitor.CalculateParamDTO;
import com.valdanix.cloud.device.dto.monitor.factor.MonitorFactorDTO;
import com.valdanix.cloud.device.enums.indicator.IndicatorFormulaTypeEnum;
import com.valdanix.cloud.device.util.expression.aviator.AviatorExpressionEngine;
import com.valdanix.cloud.device.util.expression.enjoy.EnjoyExpressionEngine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.util.Assert;

@Slf4j
public class FormulaEngine {

    /**
     * Shared engine instances, one per protocol, filled by the static block and only read
     * afterwards.
     */
    private static final Map<EngineProtocol, IExpressionEngine> ENGINE_MAP = Maps.newHashMap();

    static {
        for (EngineProtocol protocol : EngineProtocol.values()) {
            switch (protocol) {
                case Aviator:
                    ENGINE_MAP.put(EngineProtocol.Aviator, new AviatorExpressionEngine());
                    break;
                case Enjoy:
                    ENGINE_MAP.put(EngineProtocol.Enjoy, new EnjoyExpressionEngine());
                    break;
            }
        }
    }

    /**
     * 根据计算类型和公式进行计算
     */
    public static Object calculate(CalculateParamDTO dto) {
        String formulaType = dto.getFormulaType();
        String formula = dto.getFormula();
        String context = dto.getContext();
        // Spring Assert throws IllegalArgumentException with the given message when a check fails.
        Assert.hasText(formulaType, "计算公式类型不能为空");
        Assert.hasText(formula, "计算公式不能为空");
        Assert.hasText(context, "公式变量不能为空");
        Assert.notNull(IndicatorFormulaTypeEnum.getValueByKey(formulaType), "类型为" + formulaType + "的计算公式不存在");
        EngineProtocol engineProtocol = EngineProtocol.getByKey(formulaType);
        Assert.notNull(engineProtocol, "公式引擎类型不正确" + formulaType);
        IExpressionEngine expressionEngine = ENGINE_MAP.get(engineProtocol);
        Assert.notNull(engineProtocol, "公式引擎没有初始化" + engineProtocol.name());
        // 解析公式变量时不把数字解析为 BigDecimal
        int disableBigDecimal = JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.getMask();
        // The context arrives as JSON text and is parsed into a map keyed by variable name; for
        // example, {"a0":"12.5"} exposes a0 to the formula.
        return expressionEngine.eval(formula, JSON.parseObject(dto.getContext(), JSONObject.class, disableBigDecimal));
    }

    /**
     * 数据过滤
     */
    public static Boolean calculateFilter(MonitorFactorDTO factor, String value) {
        String formulaType = factor.getFilterFormulaType();
        String formula = factor.getFilterFormula();
        if (StrUtil.isBlank(formulaType) || StrUtil.isBlank(formula)) {
            // 公式不配置的话，永远返回为true表示不做过滤了
            return true;
        }
        try {
            Map<String, Object> contextMap = Maps.newHashMap();
            contextMap.put("a0", value);
            Object calculateValue = calculate(new CalculateParamDTO(formulaType, formula, contextMap));
            // The result is read as text. A null result, or text Hutool does not treat as true,
            // gives false, which filters the reading out.
            return BooleanUtil.toBoolean(StrUtil.toStringOrNull(calculateValue));
        } catch (Exception e) {
            log.error("因子数据过滤失败", e);
        }
        // If evaluation fails, the error is logged and the reading is kept, as if no filter were
        // configured.
        return true;
    }

    /**
     * 多因子返回的数据过滤
     */
    public static Boolean calculateFilter(MonitorFactorDTO factor, Map<String, Object> opcMap) {
        String formulaType = factor.getFilterFormulaType();
        String formula = factor.getFilterFormula();
        if (StrUtil.isBlank(formulaType) || StrUtil.isBlank(formula)) {
            // 公式不配置的话，永远返回为true表示不做过滤了
            return true;
        }
        try {
            Map<String, Object> map = Maps.newHashMap();
            // The whole multi-factor map is bound as a0, so formulas reach individual entries
            // through it.
            map.put("a0", opcMap);
            Object calculateValue = calculate(new CalculateParamDTO(formulaType, formula, map));
            return BooleanUtil.toBoolean(StrUtil.toStringOrNull(calculateValue));
        } catch (Exception e) {
            log.error("多因子数据过滤失败", e);
        }
        return true;
    }

    /**
     * 数据转换（值转换和范围约束）
     */
    public static String calculateConvert(MonitorFactorDTO factor, String value) {
        String formulaType = factor.getConvertFormulaType();
        String formula = factor.getConvertFormula();
        if (StrUtil.isBlank(formulaType) || StrUtil.isBlank(formula)) {
            // 公式不配置的话，先绑定范围，再格式化数字
            return fixValueAndValidDigit(factor, value, true);
        }
        Object calculateValue = null;
        try {
            Map<String, Object> contextMap = Maps.newHashMap();
            contextMap.put("a0", value);
            calculateValue = calculate(new CalculateParamDTO(formulaType, formula, contextMap));
        } catch (Exception e) {
            log.error("因子数据转化失败", e);
        }
        // If evaluation failed, calculateValue is still null, so the method returns null rather
        // than the raw value.
        return fixValueAndValidDigit(factor, calculateValue, true);
    }

    /**
     * 多因子的数据需要进行处理返回
     */
    public static String calculateConvert(MonitorFactorDTO factor, Map<String, Object> opcMap) {
        String formulaType = factor.getConvertFormulaType();
        String formula = factor.getConvertFormula();
        if (StrUtil.isBlank(formulaType) || StrUtil.isBlank(formula)) {
            // 公式不存在的话，返回为null
            return null;
        }
        Object calculateValue = null;
        try {
            Map<String, Object> map = Maps.newHashMap();
            map.put("a0", opcMap);
            calculateValue = calculate(new CalculateParamDTO(formulaType, formula, map));
        } catch (Exception e) {
            log.error("多因子数据转化失败", e);
        }
        return fixValueAndValidDigit(factor, calculateValue, true);
    }

    /**
     * 数据格式化 format
     */
    public static String calculateFormat(MonitorFactorDTO factor, String value) {
        String formulaType = factor.getFormatFormulaType();
        String formula = factor.getFormatFormula();
        if (StrUtil.isBlank(formulaType) || StrUtil.isBlank(formula)) {
            // 公式不配置的话，直接返回原值
            return value;
        }
        Object calculateValue = null;
        try {
            Map<String, Object> contextMap = Maps.newHashMap();
            contextMap.put("a0", value);
            calculateValue = calculate(new CalculateParamDTO(formulaType, formula, contextMap));
        } catch (Exception e) {
            log.error("因子数据格式化失败", e);
        }
        // Formatting only rounds: needFix is false, so min/max clamping is skipped. A failed
        // evaluation returns null.
        return fixValueAndValidDigit(factor, calculateValue, false);
    }

    /**
     * 按需取阈值范围内的值，再处理保留位数
     */
    public static String fixValueAndValidDigit(MonitorFactorDTO factor, Object value, Boolean needFix) {
        Object finalValue = value;
        if (needFix) {
            finalValue = fixValue(factor, value);
        }
        return validDigits(factor, finalValue);
    }

    /**
     * 根据最大值或者最小值截取
     */
    private static Object fixValue(MonitorFactorDTO factor, Object value) {
        Boolean fixValueWithThreshold = factor.getFixValueWithThreshold();
        // Only an explicit false disables clamping; a null flag still clamps.
        if (BooleanUtil.isFalse(fixValueWithThreshold)) {
            // 不按阈值截取时直接返回
            return value;
        }
        if (Objects.isNull(value)) {
            return null;
        }
        Double minValue = factor.getMinValue();
        Double maxValue = factor.getMaxValue();
        String valueStr = StrUtil.toStringOrNull(value);
        // The comparison is done in BigDecimal, and non-numeric text passes through untouched. A
        // clamped result is the Double bound itself; for example, min 0 turns "-3" into 0.0.
        if (NumberUtil.isNumber(valueStr)) {
            if (Objects.nonNull(minValue) && new BigDecimal(valueStr).compareTo(BigDecimal.valueOf(minValue)) < 0) {
                return minValue;
            }
            if (Objects.nonNull(maxValue) && new BigDecimal(valueStr).compareTo(BigDecimal.valueOf(maxValue)) > 0) {
                return maxValue;
            }
        }
        return value;
    }

    /**
     * 处理保留位数
     */
    private static String validDigits(MonitorFactorDTO factor, Object value) {
        Integer validDigits = factor.getValidDigits();
        String valueStr = StrUtil.toStringOrNull(value);
        if (Objects.isNull(validDigits) || StrUtil.isBlank(valueStr)) {
            return valueStr;
        }
        if (NumberUtil.isNumber(valueStr)) {
            // Rounding is HALF_UP: with validDigits 2, "2.345" becomes "2.35" and "7" becomes
            // "7.00".
            return new BigDecimal(valueStr).setScale(validDigits, RoundingMode.HALF_UP).toString();
        }
        return valueStr;
    }

    /**
     * 对组合条件触发进行计算
     */
    public static Boolean calculateCombineAlarm(String formula, Map<String, Object> context) {
        if (StrUtil.isBlank(formula)) {
            return false;
        }
        try {
            // Combined alarms always use the Enjoy engine, with the caller's context map as the
            // variables.
            Object calculateValue = calculate(new CalculateParamDTO(IndicatorFormulaTypeEnum.ENJOY.getKey(), formula, context));
            return BooleanUtil.toBoolean(StrUtil.toStringOrNull(calculateValue));
        } catch (Exception e) {
            log.error("因子数据过滤失败", e);
        }
        // Blank formulas and evaluation failures both report no alarm.
        return false;
    }
}
