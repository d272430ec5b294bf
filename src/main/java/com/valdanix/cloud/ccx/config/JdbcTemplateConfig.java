/*
 * When JdbcCondition matches, turns on annotation-driven transactions and exposes a JdbcTemplate
 * bean.
 */
package com.valdanix.cloud.ccx.config;

import com.valdanix.cloud.ccx.service.condition.JdbcCondition;

import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@EnableTransactionManagement
@Conditional({JdbcCondition.class})
public class JdbcTemplateConfig {

  // Spring resolves the DataSource parameter from the context, and the template runs every
  // statement on that one pool.
  @Bean
  public JdbcTemplate jdbcTemplate(DataSource dataSource){
    return new JdbcTemplate(dataSource);
  }
  
}
