// Stand-in for com.valdanix.tool.wawa.logic.ILogicOp of the maker's separate library (served by no
// registry): a comparison of a value with a configured operand.
package com.valdanix.tool.wawa.logic;

public interface ILogicOp<T> {

    /**
     * @param value   the value to test; null never holds
     * @param operand the configured value, as text
     */
    boolean check(T value, String operand);
}
