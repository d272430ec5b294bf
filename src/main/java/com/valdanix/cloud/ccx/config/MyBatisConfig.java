/*
 * Adjusts tk.mapper's generated SQL on the one SqlSessionFactory, only when JdbcCondition matches.
 * init runs first, at bean initialization, adding configured words to tk.mapper's static
 * reserved-word set. afterSingletonsInstantiated runs once all singletons exist, so every mapper
 * is already registered, and rebuilds the SQL of each mapper extending a common tk mapper with
 * keyword wrapping chosen by the database type.
 */
package com.valdanix.cloud.ccx.config;

import com.valdanix.cloud.ccx.enums.DatabaseTypeEnum;
import com.valdanix.cloud.ccx.service.condition.JdbcCondition;
import com.valdanix.cloud.ccx.service.database.IDatabaseService;
import com.valdanix.cloud.ccx.util.StringUtil;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;

import tk.mybatis.mapper.entity.Config;
import tk.mybatis.mapper.mapperhelper.MapperHelper;
import tk.mybatis.mapper.util.SqlReservedWords;

/**
 * 数据访问 框架 mybatis + tk.mapper 配置
 *
 */

@Configuration
@Conditional({JdbcCondition.class})
public class MyBatisConfig implements SmartInitializingSingleton {

  // Comma-separated extra reserved words, default rank; for example rank,level adds two entries.
  @Value("${ccx.mybatis.keywords:rank}")
  private String keywords;
  // The program's one SqlSessionFactory (mybatis-plus autoconfig on spring.datasource); CCX builds no second one.
  @Autowired
  private SqlSessionFactory sqlSessionFactory;
  @Resource
  private IDatabaseService databaseService;

  /**
   * 通过 MapperHelper 配置通用 Mapper, 关键字包裹方式取决于数据库类型; 在程序唯一的 SqlSessionFactory 上为 tk 通用 Mapper 生成 SQL
   */
  @Override
  public void afterSingletonsInstantiated() {
    Config config = new Config();
    DatabaseTypeEnum databaseType=databaseService.getDatabaseType();
    // Reserved words among column names are wrapped with this database-specific format.
    config.setWrapKeyword(databaseType.getWrapKeyword());

    MapperHelper mapperHelper = new MapperHelper();
    mapperHelper.setConfig(config);

    org.apache.ibatis.session.Configuration configuration = sqlSessionFactory.getConfiguration();
    // Only mappers already in the registry are processed, which is why this runs after singleton
    // creation rather than in init.
    for (Class<?> mapper : configuration.getMapperRegistry().getMappers()) {
      if (mapperHelper.isExtendCommonMapper(mapper)) {
        mapperHelper.processConfiguration(configuration, mapper);
      }
    }
  }


  @PostConstruct
  public void init(){
    if(StringUtil.isNotBlank(keywords)) {
      String[] keywordArr = StringUtil.split(keywords, ",");
      // SqlReservedWords.RESERVED_WORDS 是 private static final 只能通过反射添加值
      Class<?> clazz = SqlReservedWords.class;
      try {
        Field field = clazz.getDeclaredField("RESERVED_WORDS");
        field.setAccessible(true);
        // The set is static and shared, so the added words affect every later reserved-word check
        // in the JVM.
        Set<String> RESERVED_WORDS = (Set<String>) field.get(null);
        RESERVED_WORDS.addAll(Arrays.asList(keywordArr));
      }catch (Exception e){
        // Any reflection failure is rethrown unchecked, which fails creation of this bean and so
        // application startup.
        throw new RuntimeException(e);
      }
    }
  }

}
