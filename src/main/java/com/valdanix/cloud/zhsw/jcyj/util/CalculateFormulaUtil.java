/*
 * Evaluates a Spring Expression Language formula with the map's entries bound as variables,
 * returning a Double, or null when evaluation fails or gives no finite number.
 */
package com.valdanix.cloud.zhsw.jcyj.util;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.springframework.expression.Expression;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.SimpleEvaluationContext;

public class CalculateFormulaUtil {
	
	/**
	 * 计算公式
	 * @param formula {@code 85.8*1_A+10**2/(2+1_B*3)} 1_A\1_B为变量名 其他按照平常逻辑写就可以 比如2艹3为 2**3
	 * @param dataMap {} A、B是字段名 与表达式对应 
	 * @return 返回均为double
	 */
	public static Double calculateFormula(String formula,Map<String,Object> dataMap) {
		try {
			ExpressionParser parser = new SpelExpressionParser();
			Expression expression = parser.parseExpression(formula);
			// 仅允许变量与运算，不开放类型引用和方法调用
			SimpleEvaluationContext context = SimpleEvaluationContext.forReadOnlyDataBinding().build();
			Set<Map.Entry<String,Object>> entries = dataMap.entrySet();
			// Variables are referenced with a leading #, so "#a*2" with a=3 gives 6.0; null values
			// bind as 0.0 and others are parsed from toString.
			for (Map.Entry<String,Object> entry:entries) {
				if(Objects.isNull(entry.getValue())) {
					context.setVariable(entry.getKey(), Double.parseDouble("0"));
				}else {
					context.setVariable(entry.getKey(), Double.parseDouble(entry.getValue().toString())); //设置需要计算的数值
				}
			}
			Double value = expression.getValue(context,Double.class); //获取计算结果
			// Infinity from division by zero and NaN are reported as null, like the failures
			// caught below.
			if(Objects.isNull(value) || Double.NEGATIVE_INFINITY == value
					|| Double.POSITIVE_INFINITY == value || Double.isNaN(value)) {
				return null;
			}
			return value;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
}
