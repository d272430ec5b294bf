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
import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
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
public class MyBatisConfig {

  // These comma-separated words are added to tk.mapper's reserved list, so columns with these
  // names get wrapped. The default adds rank.
  @Value("${ccx.mybatis.keywords:rank}")
  private String keywords;
  // This is pinned to the bean named dataSource, so dataSource2 is never used by MyBatis.
  @Autowired
  @Qualifier("dataSource")
  private DataSource dataSource;
  @Resource
  private IDatabaseService databaseService;

  @Bean
  public SqlSessionFactory sqlSessionFactory() throws Exception {
    SqlSessionFactoryBean factoryBean = new SqlSessionFactoryBean();
    factoryBean.setDataSource(dataSource);
    // 通过 MapperHelper 配置通用 Mapper, 关键字包裹方式取决于数据库类型
    Config config = new Config();
    DatabaseTypeEnum databaseType=databaseService.getDatabaseType();
    config.setWrapKeyword(databaseType.getWrapKeyword());

    MapperHelper mapperHelper = new MapperHelper();
    mapperHelper.setConfig(config);

    // 使用 tk.mybatis.mapper.session.Configuration 以挂载 mapperHelper
    tk.mybatis.mapper.session.Configuration configuration = new tk.mybatis.mapper.session.Configuration();
    configuration.setMapperHelper(mapperHelper);

    factoryBean.setConfiguration(configuration);

    // The tk Configuration must be set before getObject builds the factory, or the mappers lack
    // the MapperHelper.
    return factoryBean.getObject();
  }

  @Bean
  public SqlSessionTemplate sqlSessionTemplate() throws Exception {
    // 使用上面配置的Factory
    SqlSessionTemplate template = new SqlSessionTemplate(sqlSessionFactory());
    return template;
  }


  // This mutates a JVM-wide static set shared by every tk.mapper user, and any reflection failure
  // aborts startup.
  @PostConstruct
  public void init(){
    if(StringUtil.isNotBlank(keywords)) {
      String[] keywordArr = StringUtil.split(keywords, ",");
      // SqlReservedWords.RESERVED_WORDS 是 private static final 只能通过反射添加值
      Class<?> clazz = SqlReservedWords.class;
      try {
        Field field = clazz.getDeclaredField("RESERVED_WORDS");
        field.setAccessible(true);
        Set<String> RESERVED_WORDS = (Set<String>) field.get(null);
        // Set semantics make duplicate or already-reserved words harmless.
        RESERVED_WORDS.addAll(Arrays.asList(keywordArr));
      }catch (Exception e){
        throw new RuntimeException(e);
      }
    }
  }

}
