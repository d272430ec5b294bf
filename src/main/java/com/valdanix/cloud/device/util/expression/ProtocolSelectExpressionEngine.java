/*
 * Dispatches an expression to the engine named by its prefix, such as "aviator:" or "enjoy:", and
 * strips the prefix before evaluation. Each instance creates its engines once in the constructor,
 * by reflection on EngineProtocol.getClassFullName.
 */
package com.valdanix.cloud.device.util.expression;

import java.util.HashMap;
import java.util.Map;

public class ProtocolSelectExpressionEngine implements IExpressionEngine {

    private final Map<EngineProtocol, IExpressionEngine> engineMap = new HashMap<>();

    public ProtocolSelectExpressionEngine() {
        for (EngineProtocol protocol : EngineProtocol.values()) {
            try {
                // Each engine class must exist under the derived name and have an accessible
                // no-argument constructor, otherwise this constructor throws.
                IExpressionEngine engine = (IExpressionEngine) Class.forName(protocol.getClassFullName()).newInstance();
                engineMap.put(protocol, engine);
            } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public Object eval(String expression, Map<String, Object> context) {
        EngineProtocol protocol = selectProtocol(expression);
        // Expressions without a known prefix are rejected rather than sent to a default engine.
        // For example, "a0 > 1" throws, while "Aviator:a0 > 1" runs "a0 > 1" on Aviator.
        if (protocol == null) {
            throw new RuntimeException("protocol is not support");
        }
        expression = protocol.getPureExpression(expression);
        IExpressionEngine engine = engineMap.get(protocol);
        return engine.eval(expression, context);
    }

    private EngineProtocol selectProtocol(String expression) {
        for (EngineProtocol protocol : EngineProtocol.values()) {
            if (protocol.isProtocol(expression)) {
                return protocol;
            }
        }
        return null;
    }
}
