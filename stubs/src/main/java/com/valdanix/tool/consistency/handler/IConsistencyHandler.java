// Stand-in for com.valdanix.tool.consistency.handler.IConsistencyHandler of the maker's separate
// consistency library (served by no registry): copies one logged record to the outer system.
package com.valdanix.tool.consistency.handler;

import com.valdanix.tool.consistency.entity.ConsistencyLog;

public interface IConsistencyHandler {

    /**
     * Writes the record the log names (bizId) to the outer system.
     *
     * @return whether it was written; on false the handler may leave a reason on the log
     */
    boolean upsert(ConsistencyLog consistencyLog);

    /** the log type this handler takes, e.g. POINT */
    String getType();
}
