// Stand-in for com.valdanix.tool.consistency.api.Consistency of the maker's separate consistency
// library (served by no registry): marks a write method whose record is to be copied to the outer
// system; ConsistencyAspect logs the record under the given handler type when the method returns.
package com.valdanix.tool.consistency.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Consistency {

    /** type of the IConsistencyHandler that copies the record, e.g. POINT */
    String type();
}
