// Stand-in for com.valdanix.tool.waterpipe.validator.PipelineErrorType of the maker's separate
// pipe-topology library (served by no registry): which check to run.
// 1: inverse slope, 2: large pipe into small pipe, 4: abnormal flow (flow running in a closed loop).
package com.valdanix.tool.waterpipe.validator;

public class PipelineErrorType {

    private final Integer type;

    private PipelineErrorType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Integer type;

        public Builder withType(Integer type) {
            this.type = type;
            return this;
        }

        public PipelineErrorType build() {
            return new PipelineErrorType(type);
        }
    }
}
