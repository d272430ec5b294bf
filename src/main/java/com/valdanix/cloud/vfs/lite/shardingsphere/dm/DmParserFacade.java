/*
 * Has ShardingSphere lex and parse DM SQL with the MySQL grammar, under the DM database type.
 */
package com.valdanix.cloud.vfs.lite.shardingsphere.dm;

import org.apache.shardingsphere.sql.parser.api.parser.SQLLexer;
import org.apache.shardingsphere.sql.parser.api.parser.SQLParser;
import org.apache.shardingsphere.sql.parser.mysql.parser.MySQLLexer;
import org.apache.shardingsphere.sql.parser.mysql.parser.MySQLParser;
import org.apache.shardingsphere.sql.parser.spi.DialectSQLParserFacade;

/**
 * DM 复用 MySQL 的词法和语法解析器.
 */
public final class DmParserFacade implements DialectSQLParserFacade {
   public Class<? extends SQLLexer> getLexerClass() {
      // The facade returns a class, not an instance, and this lexer must belong to the same
      // grammar as the parser class below.
      return MySQLLexer.class;
   }

   public Class<? extends SQLParser> getParserClass() {
      return MySQLParser.class;
   }

   public String getDatabaseType() {
      return "DM";
   }
}
