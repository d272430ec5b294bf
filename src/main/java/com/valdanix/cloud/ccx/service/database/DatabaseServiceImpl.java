/*
 * Reports the database type in use by mapping the configured JDBC driver class name to a
 * DatabaseTypeEnum value through that enum's lookup.
 */
package com.valdanix.cloud.ccx.service.database;

import com.valdanix.cloud.ccx.enums.DatabaseTypeEnum;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("databaseService")
public class DatabaseServiceImpl implements IDatabaseService {


    /**
     * Defaults to an empty string when the property is unset.
     */
    @Value("${spring.datasource.driverClassName:}")
    private String driverClassName;

    /**
     * 获取当前数据库类型
     *
     * @return
     */
    @Override
    public DatabaseTypeEnum getDatabaseType() {

        return DatabaseTypeEnum.getByDriverClassName(driverClassName);

    }
}
