/*
 * Rewrites Hibernate schema DDL fragments and table lookups when the dialect's class is named
 * DmDialect, and returns inputs unchanged for any other dialect. The type rewrites turn int(n)
 * into int, longtext into clob and geometry into sysgeo.ST_GEOMETRY. When altering a column, the
 * inline comment is cut off the type and alterTableCommentOn adds a separate "comment on column"
 * statement to the caller's list. When creating a table, the comment stays inline and "not null"
 * goes into the type text instead of a separate clause.
 */
package org.hibernate.util;

import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;

import java.util.List;
import java.util.regex.Pattern;

import org.hibernate.dialect.Dialect;
import org.hibernate.mapping.Table;
import org.hibernate.tool.schema.extract.spi.NameSpaceTablesInformation;
import org.hibernate.tool.schema.extract.spi.TableInformation;

/**
 * @Description: 适配达梦数据库
 */
public class DmUtil {

    /**
     * Matches "int(" plus digits and ")" anywhere in the type, so "bigint(20)" becomes "bigint"
     * and "int(11)" becomes "int".
     */
    private static final Pattern PATTERN_SQL_TYPE_INT = Pattern.compile("int\\(\\d+\\)");


    /**
     * 标准化库/表/列名的命名风格
     *
     * @param dialect 方言
     * @param name    源名称
     * @return /
     */
    public static String getName(Dialect dialect, String name) {
        // For DM the name is double-quoted unless it already contains a quote.
        if (isDmDialect(dialect)) {
            return getName(name);
        } else {
            return name;
        }
    }

    /**
     * 修改表字段类型sql
     *
     * @param dialect 数据库方言
     * @param sqlType sql类型
     * @return /
     */
    public static String alterTableSqlType(Dialect dialect, String sqlType) {
        if (isDmDialect(dialect)) {

            String sql = sqlType;

            // Only the first int(n) match is replaced.
            if (sqlTypeContainsInt(sql)) {
                sql = ReUtil.replaceFirst(PATTERN_SQL_TYPE_INT, sql, "int");
            }

            if (sqlTypeContainsLongText(sql)) {
                // StrUtil.replace replaces every case-sensitive occurrence, so "LONGTEXT" is left
                // unchanged.
                sql = StrUtil.replace(sql, "longtext", "clob");
            }

            if (sqlTypeContainsGeometry(sql)) {
                sql = StrUtil.replace(sql, "geometry", "sysgeo.ST_GEOMETRY");
            }

            // Cuts at the last " comment '", so "varchar(255) comment 'name'" becomes
            // "varchar(255)".
            if (sqlTypeContainsComment(sql)) {
                sql = StrUtil.subBefore(sql, " comment '", true);
            }

            return sql;
        } else {
            return sqlType;
        }
    }

    /**
     * 修改表字段注释sql
     *
     * @param dialect    数据库方言
     * @param results    结果集
     * @param tableName  表名
     * @param columnName 列名
     * @param sqlType    sql类型
     */
    public static void alterTableCommentOn(Dialect dialect, List<String> results, String tableName, String columnName,
                                           String sqlType) {

        if (isDmDialect(dialect)) {

            if (sqlTypeContainsComment(sqlType)) {
                // Takes the text after the first " comment '" up to the next quote, so "int
                // comment 'user id'" yields "user id". Table and column names are quoted unless
                // they already hold a quote.
                String comment = StrUtil.subBetween(sqlType, " comment '", "'");
                results.add("comment on column " + getName(tableName) + "."
                        + getName(columnName) + " is '" + comment + "'");
            }
        }
    }

    /**
     * 主键sql
     *
     * @param dialect       数据库方言
     * @param primaryKeySql 源sql
     * @return /
     */
    public static String createTablePrimaryKey(Dialect dialect, String primaryKeySql) {
        if (isDmDialect(dialect)) {
            // Only the exact lowercase text "primary key (id)" is rewritten; other key columns
            // pass through unquoted.
            return StrUtil.replace(primaryKeySql, "primary key (id)", "primary key (\"id\")");
        } else {
            return primaryKeySql;
        }
    }


    /**
     * 新建表sql
     *
     * @param dialect    数据库方言
     * @param sqlType    源sql
     * @param isNullable 是否可空
     * @return /
     */
    public static String createTableSqlType(Dialect dialect, String sqlType, Boolean isNullable) {
        if (isDmDialect(dialect)) {

            String sql = sqlType;

            if (sqlTypeContainsInt(sql)) {
                sql = ReUtil.replaceFirst(PATTERN_SQL_TYPE_INT, sql, "int");
            }

            if (sqlTypeContainsLongText(sql)) {
                sql = StrUtil.replace(sql, "longtext", "clob");
            }

            if (sqlTypeContainsGeometry(sql)) {
                sql = StrUtil.replace(sql, "geometry", "sysgeo.ST_GEOMETRY");
            }

            // With isNullable false, "int(11) comment 'age'" becomes "int not null comment 'age'",
            // and "longtext" becomes "clob not null". A type that already has " not null" is left
            // as is.
            if (sqlTypeContainsComment(sql)) {
                if (!sqlTypeContainsNotNull(sql)) {
                    if (!isNullable) {
                        // "not null" goes before the comment when one is present; a type without a
                        // comment gets it appended at the end.
                        sql = StrUtil.replace(sql, " comment '", " not null comment '");
                    }
                }
            } else if (!sqlTypeContainsNotNull(sql) && !isNullable) {
                sql = sql + " not null";
            }

            return sql;
        } else {
            return sqlType;
        }
    }

    /**
     * 新建表创建非空字段语句
     *
     * @param dialect 数据库方言
     * @return /
     */
    public static String createTableNotNull(Dialect dialect) {
        if (isDmDialect(dialect)) {
            // DM gets no separate not-null clause; createTableSqlType adds it to the type instead,
            // before the comment when one is present.
            return "";
        } else {
            return " not null ";
        }
    }

    /**
     * 获取表信息
     *
     * @param dialect                   数据库方言
     * @param nameSpaceTablesInformation 表信息集合
     * @param table                     表
     * @return 表信息
     */
    public static TableInformation getTableInformation(Dialect dialect,
                                                       NameSpaceTablesInformation nameSpaceTablesInformation, Table table) {
        if (isDmDialect(dialect)) {
            // DM looks up tables by the lowercased unqualified name, so a table named "SysUser" is
            // found as "sysuser".
            return nameSpaceTablesInformation.getTableInformation(table.getQualifiedTableName()
                    .getTableName().getText().toLowerCase());
        } else {
            return nameSpaceTablesInformation.getTableInformation(table);
        }
    }

    private static String getName(String name) {
        // Any double quote in the name counts as already quoted.
        if (name.contains("\"")) {
            return name;
        } else {
            return "\"" + name + "\"";
        }
    }

    private static Boolean isDmDialect(Dialect dialect) {
        // Matches the simple class name only, so a dialect subclass with a different name takes
        // the non-DM path.
        return StrUtil.equals(dialect.getClass().getSimpleName(), "DmDialect");
    }

    private static Boolean sqlTypeContainsComment(String sqlType) {
        // These checks are plain case-sensitive substring tests, so " COMMENT '" in upper case is
        // not detected.
        return StrUtil.contains(sqlType, " comment '");
    }

    private static Boolean sqlTypeContainsNotNull(String sqlType) {
        return StrUtil.contains(sqlType, " not null");
    }

    private static Boolean sqlTypeContainsInt(String sqlType) {
        // This is also true for "bigint(" or "tinyint(", which the regex then shortens as well.
        return StrUtil.contains(sqlType, "int(");
    }

    private static Boolean sqlTypeContainsLongText(String sqlType) {
        return StrUtil.contains(sqlType, "longtext");
    }

    private static Boolean sqlTypeContainsGeometry(String sqlType) {
        return StrUtil.contains(sqlType, "geometry");
    }

}
