/*
 * Maps each of the six statement categories ShardingSphere visits (DML, DDL, TCL, DCL, DAL and RL)
 * to its MySQL visitor. The parse trees come from the MySQL lexer and parser chosen in
 * DmParserFacade, so they are read by visitors for the same grammar. All six visitor types are
 * registered under the DM database type.
 */
package com.valdanix.cloud.vfs.lite.shardingsphere.dm;

import org.apache.shardingsphere.sql.parser.api.visitor.statement.type.DALStatementVisitor;
import org.apache.shardingsphere.sql.parser.api.visitor.statement.type.DCLStatementVisitor;
import org.apache.shardingsphere.sql.parser.api.visitor.statement.type.DDLStatementVisitor;
import org.apache.shardingsphere.sql.parser.api.visitor.statement.type.DMLStatementVisitor;
import org.apache.shardingsphere.sql.parser.api.visitor.statement.type.RLStatementVisitor;
import org.apache.shardingsphere.sql.parser.api.visitor.statement.type.TCLStatementVisitor;
import org.apache.shardingsphere.sql.parser.mysql.visitor.statement.type.MySQLDALStatementVisitor;
import org.apache.shardingsphere.sql.parser.mysql.visitor.statement.type.MySQLDCLStatementVisitor;
import org.apache.shardingsphere.sql.parser.mysql.visitor.statement.type.MySQLDDLStatementVisitor;
import org.apache.shardingsphere.sql.parser.mysql.visitor.statement.type.MySQLDMLStatementVisitor;
import org.apache.shardingsphere.sql.parser.mysql.visitor.statement.type.MySQLRLStatementVisitor;
import org.apache.shardingsphere.sql.parser.mysql.visitor.statement.type.MySQLTCLStatementVisitor;
import org.apache.shardingsphere.sql.parser.spi.SQLStatementVisitorFacade;

/**
 * DM 复用 MySQL 的语句访问器.
 */
public final class DmStatementVisitorFacade implements SQLStatementVisitorFacade {

   /**
    * DML covers statements such as SELECT, INSERT, UPDATE and DELETE.
    */
   public  Class<? extends DMLStatementVisitor> getDMLVisitorClass() {
      return MySQLDMLStatementVisitor.class;
   }

   /**
    * DDL covers schema statements such as CREATE TABLE.
    */
   public  Class<? extends DDLStatementVisitor> getDDLVisitorClass() {
      return MySQLDDLStatementVisitor.class;
   }

   /**
    * TCL covers transaction statements such as COMMIT and ROLLBACK.
    */
   public  Class<? extends TCLStatementVisitor> getTCLVisitorClass() {
      return MySQLTCLStatementVisitor.class;
   }

   /**
    * DCL covers privilege statements such as GRANT.
    */
   public  Class<? extends DCLStatementVisitor> getDCLVisitorClass() {
      return MySQLDCLStatementVisitor.class;
   }

   /**
    * DAL covers administrative statements such as SHOW and SET.
    */
   public  Class<? extends DALStatementVisitor> getDALVisitorClass() {
      return MySQLDALStatementVisitor.class;
   }

   public  Class<? extends RLStatementVisitor> getRLVisitorClass() {
      return MySQLRLStatementVisitor.class;
   }

   /**
    * 获取数据库类型.
    *
    * @return 数据库类型
    */
   public String getDatabaseType() {
      // This value is the same "DM" string that DmParserFacade returns.
      return "DM";
   }
}
