/*
 * Builds a second Druid connection pool, registered as the bean dataSource2, only when
 * JdbcCondition2 matches. Connection details come from spring.datasource2.* and pool tuning from
 * jdbc.druid2.*, each with a default in its placeholder. dataSource2() copies every injected field
 * into a new DruidDataSource, relying on Spring injecting the fields before it calls the bean
 * method.
 */
package com.valdanix.cloud.ccx.config;

import com.alibaba.druid.pool.DruidDataSource;
import com.valdanix.cloud.ccx.service.condition.JdbcCondition2;

import java.sql.SQLException;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;

@Configuration
@Conditional({JdbcCondition2.class})
public class DruidDbConfig2 {

  private static Logger log = LoggerFactory.getLogger(DruidDbConfig2.class);

  // Defaults to the MySQL driver and the root user with an empty URL and password, so
  // spring.datasource2.url has to be set for the pool to reach a database.
  @Value("${spring.datasource2.driverClassName:com.mysql.jdbc.Driver}")
  private String driverClassName;
  @Value("${spring.datasource2.url:}")
  private String url;
  @Value("${spring.datasource2.username:root}")
  private String username;
  @Value("${spring.datasource2.password:}")
  private String password;

  // Pool sizing: one connection opened at start, at least one kept idle, at most 50 active, and a
  // borrower waits up to 60000 ms.
  @Value("${jdbc.druid2.initialSize:1}")
  private int initialSize;
  @Value("${jdbc.druid2.minIdle:1}")
  private int minIdle;
  @Value("${jdbc.druid2.maxActive:50}")
  private int maxActive;
  @Value("${jdbc.druid2.maxWait:60000}")
  private int maxWait;
  // Every 300000 ms (five minutes) the evictor runs, and connections idle at least that long can
  // be closed.
  @Value("${jdbc.druid2.timeBetweenEvictionRunsMillis:300000}")
  private int timeBetweenEvictionRunsMillis;
  @Value("${jdbc.druid2.minEvictableIdleTimeMillis:300000}")
  private int minEvictableIdleTimeMillis;
  // Only testWhileIdle is on by default, so this query checks idle connections, not every borrow
  // or return.
  @Value("${jdbc.druid2.validationQuery:SELECT 'x'}")
  private String validationQuery;
  @Value("${jdbc.druid2.testWhileIdle:true}")
  private boolean testWhileIdle;
  @Value("${jdbc.druid2.testOnBorrow:false}")
  private boolean testOnBorrow;
  @Value("${jdbc.druid2.testOnReturn:false}")
  private boolean testOnReturn;
  @Value("${jdbc.druid2.poolPreparedStatements:true}")
  private boolean poolPreparedStatements;
  @Value("${jdbc.druid2.maxPoolPreparedStatementPerConnectionSize:20}")
  private int maxPoolPreparedStatementPerConnectionSize;
  @Value("${jdbc.druid2.connectionProperties:druid.stat.mergeSql}")
  private String connectionProperties;
  @Value("${jdbc.druid2.filters:stat,slf4j}")
  private String filters;

  @Bean(name = "dataSource2")
  public DataSource dataSource2() {
    DruidDataSource datasource = new DruidDataSource();
    datasource.setDriverClassName(driverClassName);
    datasource.setUrl(url);
    datasource.setUsername(username);
    datasource.setPassword(password);
    datasource.setInitialSize(initialSize);
    datasource.setMinIdle(minIdle);
    datasource.setMaxActive(maxActive);
    datasource.setMaxWait(maxWait);
    datasource.setTimeBetweenEvictionRunsMillis(timeBetweenEvictionRunsMillis);
    datasource.setMinEvictableIdleTimeMillis(minEvictableIdleTimeMillis);
    datasource.setValidationQuery(validationQuery);
    datasource.setTestWhileIdle(testWhileIdle);
    datasource.setTestOnBorrow(testOnBorrow);
    datasource.setTestOnReturn(testOnReturn);
    datasource.setPoolPreparedStatements(poolPreparedStatements);
    datasource.setMaxPoolPreparedStatementPerConnectionSize(maxPoolPreparedStatementPerConnectionSize);
    try {
      // setFilters throws SQLException for a filter name it cannot resolve; the error is only
      // logged and the pool is still returned.
      datasource.setFilters(filters);
    } catch (SQLException e) {
      log.error("druid configuration initialization filter", e);
    }
    datasource.setConnectionProperties(connectionProperties);
    return datasource;
  }
}
