// Stand-in for com.valdanix.tool.wawa.logic.DoubleLogicOpEnum of the maker's separate library
// (served by no registry): the comparisons of a number with a configured number, by name.
package com.valdanix.tool.wawa.logic;

public enum DoubleLogicOpEnum implements ILogicOp<Double> {

    /** = */
    EQ {
        @Override
        boolean test(double value, double operand) {
            return Double.compare(value, operand) == 0;
        }
    },
    /** != */
    NE {
        @Override
        boolean test(double value, double operand) {
            return Double.compare(value, operand) != 0;
        }
    },
    /** &gt; */
    GT {
        @Override
        boolean test(double value, double operand) {
            return value > operand;
        }
    },
    /** &gt;= */
    GE {
        @Override
        boolean test(double value, double operand) {
            return value >= operand;
        }
    },
    /** &lt; */
    LT {
        @Override
        boolean test(double value, double operand) {
            return value < operand;
        }
    },
    /** &lt;= */
    LE {
        @Override
        boolean test(double value, double operand) {
            return value <= operand;
        }
    };

    abstract boolean test(double value, double operand);

    @Override
    public boolean check(Double value, String operand) {
        return value != null && operand != null && test(value, Double.parseDouble(operand.trim()));
    }
}
