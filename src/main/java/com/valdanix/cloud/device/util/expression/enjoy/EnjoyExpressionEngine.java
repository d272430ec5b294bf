package com.valdanix.cloud.device.util.expression.enjoy;

import com.jfinal.kit.StrKit;
import com.jfinal.template.Engine;
import com.jfinal.template.Template;
import com.valdanix.cloud.device.util.expression.AbstractCachedExpressionEngine;

import java.util.Map;

public class EnjoyExpressionEngine extends AbstractCachedExpressionEngine<Template> {

	/**
	 * Shared main Enjoy engine; the static setup below changes it for every user in the process.
	 */
	private static final Engine ENGINE = Engine.use();
	static {
		ENGINE.addSharedMethod(StrKit.class);
		ENGINE.addSharedStaticMethod(Math.class);
		Engine.setChineseExpression(true);
	}

	/**
	 * Pre compile expression.
	 *
	 * @param expression the expression
	 * @return the t
	 */
	@Override
	protected Template preCompile(String expression){
		return ENGINE.getTemplateByString(expression);
	}

	/**
	 * Do eval object.
	 *
	 * @param compiledExpression the compiled expression
	 * @param context            the context
	 * @return the object
	 */
	@Override
	protected Object doEval(Template compiledExpression, Map<String, Object> context) {
		// Rendering always yields a String, so numeric expressions come back as text.
		return compiledExpression.renderToString(context);
	}
}
