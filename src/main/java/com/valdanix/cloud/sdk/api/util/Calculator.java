/*
 * Static arithmetic and statistics helpers over Number values. Each operation rebuilds its
 * operands as BigDecimal from their string form, computes exactly and returns a Double; a null
 * operand gives null rather than an exception. The list statistics skip null entries. Variance and
 * standard deviation are built from calculateNumbers and the single-step sub, add, mul and div.
 * Further helpers aggregate device samples, find the periods in which a sampled switch value stays
 * positive, and evaluate EL formulas through one shared factory.
 */
package com.valdanix.cloud.sdk.api.util;

import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.factor.CalculateResultSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.SdsDataSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.SwitchDetailSdkDTO;
import com.valdanix.cloud.vfs.common.lang.StringUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.LocalDateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xidea.el.Expression;
import org.xidea.el.ExpressionFactory;
import org.xidea.el.impl.ExpressionFactoryImpl;

/**
 * @Description: 数字计算工具类（加减乘除）
 */
public final class Calculator {
    private static final Logger logger = LoggerFactory.getLogger(Calculator.class);

    //默认除法运算精度
    private static final Integer DEF_DIV_SCALE = 2;

    /**
     * One factory serves every execute call, but each call still compiles its formula afresh, and
     * env supplies the formula's variables.
     */
    private static ExpressionFactory factory = ExpressionFactoryImpl.getInstance();

    /**
     * 提供精确的加法运算
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static Double add(Number v1, Number v2) {
        if (v1 == null || v2 == null) {
            return null;
        }
        // Building from toString rather than the double value keeps decimal input exact, so
        // add(0.1, 0.2) gives 0.3, not 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static Double sub(Number v1, Number v2) {
        if (v1 == null || v2 == null) {
            return null;
        }
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static Double mul(Number v1, Number v2) {
        if (v1 == null || v2 == null) {
            return null;
        }
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，默认精度2位小数
     *
     * @param v1     被除数
     * @param v2     除数
     * @return 两个参数的商
     */
    public static Double div(Number v1, Number v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算。由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1     被除数
     * @param v2     除数
     * @param scale  表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static Double div(Number v1, Number v2, Integer scale) {
        // A zero divisor, like a null operand, returns null instead of throwing
        // ArithmeticException.
        if (v1 == null || v2 == null || v2.doubleValue() == 0) {
            return null;
        }
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        // A null scale falls back to 2 places, rounding half up: div(2, 3) gives 0.67 and div(1,
        // 8, 2) gives 0.13.
        return b1.divide(b2, (scale == null ? DEF_DIV_SCALE : scale), BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的求和运算
     *
     * @return 相加的和
     */
    public static Double sum(List<? extends Number> values) {
        // An empty or null list gives null, while a list holding only nulls gives 0.0 because
        // those entries are skipped.
        if (CollectionUtils.isEmpty(values)) return null;
        BigDecimal sum = new BigDecimal(0);
        for (Number number : values) {
            if (number == null) continue;
            BigDecimal value = new BigDecimal(number.toString());
            sum = sum.add(value);
        }
        return sum.doubleValue();
    }

    /**
     * 提供精确的均值运算；默认2位小数
     *
     * @return 平均值
     */
    public static Double average(List<? extends Number> values) {
        return average(values, DEF_DIV_SCALE);
    }

    /**
     * 提供精确的均值运算
     *
     * @return 平均值
     */
    public static Double average(List<? extends Number> values, Integer scale) {
        if (CollectionUtils.isEmpty(values)) return null;
        BigDecimal sum = new BigDecimal(0);
        int count = values.size();
        for (Number number : values) {
            // Null entries are also taken out of the divisor, so [1, null, 2] averages 3 / 2 =
            // 1.5, and an all-null list returns null below.
            if (number == null) { count--; continue; }
            BigDecimal value = new BigDecimal(number.toString());
            sum = sum.add(value);
        }
        if (count > 0) {
            BigDecimal average = sum.divide(new BigDecimal(count), (scale == null ? DEF_DIV_SCALE : scale), BigDecimal.ROUND_HALF_UP);
            return average.doubleValue();
        }
        return null;
    }

    /**
     * 对列表中数值进行计算，求取最大值、最小值、合计、均值；默认2位小数
     *
     * @param values 集合
     * @return 多个计算结果
     */
    public static CalculateResultSdkDTO calculateNumbers(List<? extends Number> values) {
        return calculateNumbers(values, DEF_DIV_SCALE);
    }

    /**
     * 对列表中数值进行计算，求取最大值、最小值、合计、均值
     *
     * @param values 集合
     * @param scale  精度位数
     * @return 多个计算结果
     */
    public static CalculateResultSdkDTO calculateNumbers(List<? extends Number> values, Integer scale) {
        if (CollectionUtils.isEmpty(values)) return null;
        BigDecimal max = null;
        BigDecimal min = null;
        BigDecimal sum = new BigDecimal(0);
        BigDecimal average = null;
        int count = values.size();
        for (Number number : values) {
            // count ends as the number of non-null entries and is returned in the result; an
            // all-null list yields null max, min and average with sum 0.0 and count 0.
            if (number == null) { count--; continue; }
            BigDecimal value = new BigDecimal(number.toString());
            sum = sum.add(value);
            if (max == null || (max.compareTo(value) < 0)) max = value;
            if (min == null || (min.compareTo(value) > 0)) min = value;
        }
        if (count > 0) {
            average = sum.divide(new BigDecimal(count), (scale == null ? DEF_DIV_SCALE : scale), BigDecimal.ROUND_HALF_UP);
        }
        Double maxDouble = max == null ? null : max.doubleValue();
        Double minDouble = min == null ? null : min.doubleValue();
        Double sumDouble = sum.doubleValue();
        Double averageDouble = average == null ? null : average.doubleValue();
        return new CalculateResultSdkDTO(maxDouble, minDouble, sumDouble, averageDouble, count);
    }

    /**
     * 对列表中数值进行计算，求取最大值、最小值、合计、均值


     * @param values 集合
     * @return 多个计算结果
     */
    public static CalculateResultSdkDTO calculate(List<SdsDataSdkDTO> values) {
        return calculate(values, DEF_DIV_SCALE);
    }

    /**
     * Sum and average use each sample's value, while max and min prefer the sample's own maxValue
     * and minValue and fall back to its value. A null sample is dropped from count.
     */
    public static CalculateResultSdkDTO calculate(List<SdsDataSdkDTO> values, Integer scale) {
        if (CollectionUtils.isEmpty(values)) return null;
        BigDecimal max = null;
        BigDecimal min = null;
        BigDecimal sum = new BigDecimal(0);
        BigDecimal average = null;
        int count = values.size();
        for (SdsDataSdkDTO number : values) {
            if (number == null) { count--; continue; }
            BigDecimal value = null;
            try {
                // A blank value is read as "0" so the sample still counts toward sum and average;
                // text BigDecimal cannot parse goes to the catch below.
                value = new BigDecimal(StringUtil.isNullOrEmpty(number.getValue()) ? "0" : number.getValue());
            } catch (Exception e) {
                logger.error("转化BigDecimal报错：{}", number.getValue());
                logger.error(e.getMessage(), e);
                // A value that fails to parse is logged and left out of sum, max, min and count.
                count--;
                continue;
            }
            BigDecimal maxValue = number.getMaxValue() == null ? null : BigDecimal.valueOf(number.getMaxValue());
            BigDecimal minValue = number.getMinValue() == null ? null : BigDecimal.valueOf(number.getMinValue());
            // Only a non-blank value may stand in for a missing extreme, so a blank-valued sample
            // without its own maxValue or minValue adds 0 to the sum but leaves max and min
            // untouched.
            if (maxValue == null && !StringUtil.isNullOrEmpty(number.getValue())) {
                // 最大值为空，但值不为空
                maxValue = value;
            }
            if (minValue == null && !StringUtil.isNullOrEmpty(number.getValue())) {
                // 最小值为空，但值不为空
                minValue = value;
            }

            sum = sum.add(value);
            // Example: samples {value 5, maxValue 9} and {value 7} give max 9, min 5, sum 12 and
            // average 6.0.
            boolean flag1 = maxValue != null && (max == null || (max.compareTo(maxValue) < 0));
            if (flag1) max = maxValue;
            boolean flag2 = minValue != null && (min == null || (min.compareTo(minValue) > 0));
            if (flag2) min = minValue;
        }
        if (count > 0) {
            average = sum.divide(new BigDecimal(count), (scale == null ? DEF_DIV_SCALE : scale), BigDecimal.ROUND_HALF_UP);
        }
        Double maxDouble = max == null ? null : max.doubleValue();
        Double minDouble = min == null ? null : min.doubleValue();
        Double sumDouble = sum.doubleValue();
        Double averageDouble = average == null ? null : average.doubleValue();
        return new CalculateResultSdkDTO(maxDouble, minDouble, sumDouble, averageDouble, count);
    }

    /**
     * 执行包含EL表达式中的数学运算
     */
    public static Double executeFormula(String formula,Map<String, ?> env) {
        // The result is turned to text and parsed, so any numeric result type becomes a Double;
        // text that is not a number throws NumberFormatException.
        return Double.parseDouble(execute(formula,env).toString());
    }

    /**
     * 执行包含EL表达式中的布尔公式运算
     */
    public static Boolean executeFormulaBoolean(String formula,Map<String, ?> env) {
        // The formula must produce a Boolean; any other result type fails the cast with
        // ClassCastException.
        return (Boolean) execute(formula,env);
    }

    public static Object execute(String formula,Map<String, ?> env){
        Expression compiledExp = factory.create(formula);
        return compiledExp.evaluate(env);
    }

    /**
     * 对列表中数值进行计算，求取数据的方差；默认2位小数
     *
     * @param values 集合
     * @return 多个计算结果
     */
    public static Double variance(List<? extends Number> values) {
        return variance(values, null);
    }

    /**
     * 对列表中数值进行计算，求取数据的方差
     *
     * @param values 集合
     * @param scale  精度位数
     * @return 多个计算结果
     */
    public static Double variance(List<? extends Number> values, Integer scale) {
        if (CollectionUtils.isEmpty(values)) return null;
        // The mean is computed at 4 decimal places whatever scale is asked for; only the final
        // division uses scale.
        CalculateResultSdkDTO result = calculateNumbers(values, 4);
        if (result == null) return null;
        Double avg = result.getAverage();
        Double dVar = 0.00000;
        Double subVal;
        int n = 0;
        for (Number number : values) {
            // n counts only non-null entries, giving the population variance: for [1, 2, 3, 4] the
            // mean is 2.5, the squared deviations sum to 5, and 5 / 4 gives 1.25.
            if (number == null) continue;
            n++;
            subVal = sub(number, avg);
            dVar = add(dVar, mul(subVal, subVal));
        }
        // A null scale becomes 2 places inside div; an all-null list leaves n at 0, so div returns
        // null.
        return div(dVar, n, scale);
    }

    /**
     * 对列表中数值进行计算，求取数据的标准差；默认2位小数
     *
     * @param values 集合
     * @return 多个计算结果
     */
    public static Double standardDiviation(List<? extends Number> values) {
        return standardDiviation(values, null);
    }

    /**
     * 对列表中数值进行计算，求取数据的标准差
     *
     * @param values 集合
     * @param scale  精度位数
     * @return 多个计算结果
     */
    public static Double standardDiviation(List<? extends Number> values, Integer scale) {
        Double varianceVal = variance(values, scale);
        if (varianceVal == null) return null;
        // Math.abs keeps sqrt from a negative input, and dividing by 1 only rounds to scale: a
        // variance of 1.25 gives 1.1180... and then 1.12.
        return div(Math.sqrt(Math.abs(varianceVal)), 1, scale);
    }

    /**
     * 计算开关滤波中的运行时段
     * @param values
     * @return
     */
    public static List<SwitchDetailSdkDTO> calculateSwitchDetails(List<SdsDataSdkDTO> values) {
        if (CollectionUtils.isEmpty(values)) return null;
        Date startDatetime = null, endDatetime = null;
        List<SwitchDetailSdkDTO> result = Lists.newArrayList();
        for (int i = 0; i < values.size(); i++) {
            SdsDataSdkDTO factorValue = values.get(i);
            // Blank counts as 0 and only a value above 0 counts as running; start and end come
            // from list position, so samples must be in time order.
            double doubleValue = StringUtil.isNullOrEmpty(factorValue.getValue()) ? 0 : Double.parseDouble(factorValue.getValue());
            if (doubleValue > 0) {
                if (startDatetime == null) {
                    startDatetime = new Date(factorValue.getTime());
                }
                // A run still open at the last sample closes at that sample's time; if that sample
                // is the first positive one, the run has zero length.
                if (i == values.size() - 1) {
                    endDatetime = new Date(factorValue.getTime());
                }
            } else {
                // The first non-positive sample after a run began ends it, and its time, not that
                // of the last positive sample, becomes the end.
                if (startDatetime != null) {
                    endDatetime = new Date(factorValue.getTime());
                }
            }
            // Example: values 0, 5, 3, 0, 2 at times t0 to t4 give a run t1 to t3 and a
            // zero-length run at t4; resetting both dates lets the next positive sample open a new
            // run.
            if (startDatetime != null && endDatetime != null) {
                SwitchDetailSdkDTO dto = new SwitchDetailSdkDTO();
                dto.setStartDateTime(new LocalDateTime(startDatetime).toString("yyyy-MM-dd HH:mm:ss"));
                dto.setEndDateTime(new LocalDateTime(endDatetime).toString("yyyy-MM-dd HH:mm:ss"));
                // totalTime is the difference of epoch milliseconds, so a 90-second run gives
                // 90000.
                dto.setTotalTime(sub(endDatetime.getTime(), startDatetime.getTime()).longValue());
                result.add(dto);
                startDatetime = null;
                endDatetime = null;
            }
        }
        return result;
    }
}
