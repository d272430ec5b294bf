package com.valdanix.cloud.zhsw.putian.util;

import com.valdanix.cloud.vfs.common.uuid.SnowflakeIdWorker;

public class SnowflakIdWokerUtil {

    private static final SnowflakeIdWorker ID_WORKER_PRO = new SnowflakeIdWorker(0, 0);

    /**
     * @return long
     * @Description 生成分布式ID
     **/
    public static long getId() {
        // One shared worker with both ids 0 is used for every call.
        return ID_WORKER_PRO.nextId();
    }
}
