/*
 * Declares no beans; it only exists under JdbcCondition and carries an ordering hint placing it
 * after MyBatisConfig.
 */
package com.valdanix.cloud.ccx.config;

import com.valdanix.cloud.ccx.service.condition.JdbcCondition;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;

@Configuration
@Conditional({JdbcCondition.class})
@AutoConfigureAfter(MyBatisConfig.class)

public class MapperScannerConfig{

}
