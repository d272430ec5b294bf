package com.valdanix.cloud.device.util.expression.aviator;

import com.googlecode.aviator.AviatorEvaluator;
import com.googlecode.aviator.AviatorEvaluatorInstance;
import com.googlecode.aviator.Expression;
import com.valdanix.cloud.device.util.expression.AbstractCachedExpressionEngine;

import java.util.Map;

public class AviatorExpressionEngine extends AbstractCachedExpressionEngine<Expression> {

	private final AviatorEvaluatorInstance aviatorEvaluator;

	public AviatorExpressionEngine() {
		// Uses the process-wide default Aviator instance, so options or functions registered on it
		// elsewhere also apply here.
		this.aviatorEvaluator = AviatorEvaluator.getInstance();
	}

	/**
	 * Pre compile expression.
	 *
	 * @param expression the expression
	 * @return the t
	 */
	@Override
	protected Expression preCompile(String expression) {
		return aviatorEvaluator.compile(expression);
	}

	/**
	 * Do eval object.
	 *
	 * @param t       the t
	 * @param context the context
	 * @return the object
	 */
	@Override
	protected Object doEval(Expression t, Map<String, Object> context) {
		// Context keys become expression variables; the result type depends on the expression.
		return t.execute(context);
	}

}
