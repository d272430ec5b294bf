package com.valdanix.cloud.zhsw.putian.util;

import com.valdanix.cloud.vfs.common.uuid.SnowflakeIdWorker;

public class SnowflakIdWokerUtil {

    /**
     * @return long
     * @Description 生成分布式ID
     **/
    public static long getId() {
        // A new worker with both ids 0 is built on every call.
        SnowflakeIdWorker idWorkerPro = new SnowflakeIdWorker(0, 0);
        return idWorkerPro.nextId();
    }
}
