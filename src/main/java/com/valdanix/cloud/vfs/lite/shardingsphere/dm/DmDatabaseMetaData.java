/*
 * Describes DM's SQL dialect to ShardingSphere: how identifiers are quoted and where nulls sort by
 * default.
 */
package com.valdanix.cloud.vfs.lite.shardingsphere.dm;

import org.apache.shardingsphere.infra.database.core.metadata.database.DialectDatabaseMetaData;
import org.apache.shardingsphere.infra.database.core.metadata.database.enums.NullsOrderType;
import org.apache.shardingsphere.infra.database.core.metadata.database.enums.QuoteCharacter;

public final class DmDatabaseMetaData implements DialectDatabaseMetaData {
   public QuoteCharacter getQuoteCharacter() {
      // QUOTE wraps identifiers in double quotes rather than MySQL-style backticks.
      return QuoteCharacter.QUOTE;
   }

   /**
    * 获取 NullsOrderType.
    *
    * @return NullsOrderType
    */
   public NullsOrderType getDefaultNullsOrderType() {
      // Nulls sort after all other values when ORDER BY does not say where they go.
      return NullsOrderType.LAST;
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
