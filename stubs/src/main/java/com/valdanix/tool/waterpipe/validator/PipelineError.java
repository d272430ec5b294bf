// Stand-in for com.valdanix.tool.waterpipe.validator.PipelineError of the maker's separate
// pipe-topology library (served by no registry): one fault a check found. The error data is the
// faulty WaterPipeline, or for type 2 the list [larger upstream pipeline, smaller pipeline].
package com.valdanix.tool.waterpipe.validator;

public class PipelineError {

    private final Integer type;
    private final Object errorData;

    public PipelineError(Integer type, Object errorData) {
        this.type = type;
        this.errorData = errorData;
    }

    public Integer getType() {
        return type;
    }

    public Object getErrorData() {
        return errorData;
    }
}
