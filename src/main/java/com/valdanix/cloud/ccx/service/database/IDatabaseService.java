/*
 * Contract for finding out which database type the application runs on.
 */
package com.valdanix.cloud.ccx.service.database;

import com.valdanix.cloud.ccx.enums.DatabaseTypeEnum;

public interface IDatabaseService {

    /**
     * 获取当前数据库类型
     *
     * @return
     */
    public DatabaseTypeEnum getDatabaseType();
}
