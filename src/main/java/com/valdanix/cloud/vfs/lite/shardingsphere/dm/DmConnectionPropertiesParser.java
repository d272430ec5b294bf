/*
 * Turns a DM JDBC URL and user name into ShardingSphere connection properties. The standard JDBC
 * URL parser supplies the host, the port and the query parameters, and the schema is read from the
 * URL's schema parameter.
 */
package com.valdanix.cloud.vfs.lite.shardingsphere.dm;

import org.apache.shardingsphere.infra.database.core.connector.ConnectionProperties;
import org.apache.shardingsphere.infra.database.core.connector.ConnectionPropertiesParser;
import org.apache.shardingsphere.infra.database.core.connector.StandardConnectionProperties;
import org.apache.shardingsphere.infra.database.core.connector.url.JdbcUrl;
import org.apache.shardingsphere.infra.database.core.connector.url.StandardJdbcUrlParser;

public final class DmConnectionPropertiesParser implements ConnectionPropertiesParser {
   /**
    * Port used when the URL gives none.
    */
   private static final int DEFAULT_PORT = 5236;

   /**
    * 解析连接属性, schema 取自 URL 的 schema 查询参数.
    */
   public ConnectionProperties parse(final String url, final String username,
         final String catalog) {
      JdbcUrl jdbcUrl = new StandardJdbcUrlParser().parse(url);
      String schema = jdbcUrl.getQueryProperties().getProperty("schema");
      return new StandardConnectionProperties(jdbcUrl.getHostname(),
            jdbcUrl.getPort(DEFAULT_PORT), schema, username);
   }

   /**
    * 获取数据库类型.
    *
    * @return 数据库类型
    */
   public String getDatabaseType() {
      return "DM";
   }

}
