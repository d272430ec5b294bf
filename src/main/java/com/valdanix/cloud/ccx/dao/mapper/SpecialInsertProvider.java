/*
 * Builds the MyBatis XML script for two insert statements from the entity class's column metadata:
 * a selective insert that writes only the columns holding a value, and a batch insert that leaves
 * out key columns. tk.mybatis calls the public methods with the mapper method's MappedStatement,
 * and each delegates to a protected builder. Both builders also register the key properties on
 * that statement, so values the database generates can be set back on the records. The batch
 * builder takes the table name from the list's first record.
 */
package com.valdanix.cloud.ccx.dao.mapper;

import org.apache.ibatis.mapping.MappedStatement;

import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.mapperhelper.EntityHelper;
import tk.mybatis.mapper.mapperhelper.MapperHelper;
import tk.mybatis.mapper.mapperhelper.MapperTemplate;
import tk.mybatis.mapper.mapperhelper.SqlHelper;

/**
 * 金仓数据库的插入: 非空字段插入; 批量插入不写主键列, 由数据库生成后回填.
 */
public class SpecialInsertProvider extends MapperTemplate {

    public SpecialInsertProvider(Class<?> mapperClass, MapperHelper mapperHelper) {
        super(mapperClass, mapperHelper);
    }

    /**
     * The method name matches the mapper method whose SQL it supplies, because tk.mybatis finds
     * provider methods by that name.
     */
    public String insertSelectiveKingBase(MappedStatement ms) {
        return insertSelectiveSql(ms);
    }

    public String insertListKingBase(MappedStatement ms) {
        return insertListSql(ms);
    }

    /**
     * INSERT INTO table (非空列) VALUES (非空值)
     */
    protected String insertSelectiveSql(MappedStatement ms) {
        Class<?> entityClass = getEntityClass(ms);
        StringBuilder sql = new StringBuilder();
        sql.append(SqlHelper.insertIntoTable(entityClass, tableName(entityClass)));
        // skipId=false keeps key columns. notNull=true wraps each column in a null test, and
        // isNotEmpty() adds an empty-string test when configured. The values line below uses the
        // same flags, so a column and its value always drop out together.
        sql.append(SqlHelper.insertColumns(entityClass, false, true, isNotEmpty()));
        sql.append(SqlHelper.insertValuesColumns(entityClass, false, true, isNotEmpty()));
        EntityHelper.setKeyProperties(EntityHelper.getPKColumns(entityClass), ms);
        return sql.toString();
    }

    /**
     * INSERT INTO table (非主键列) VALUES (...), (...); 表名取第一条记录的动态表名
     */
    protected String insertListSql(MappedStatement ms) {
        Class<?> entityClass = getEntityClass(ms);
        StringBuilder sql = new StringBuilder();
        // Evaluated when the statement runs: a null or empty list is rejected with a message that
        // carries the statement id, so the statement never runs with an empty VALUES clause.
        sql.append("<bind name=\"listNotEmptyCheck\" value=\"@tk.mybatis.mapper.util.OGNL@notEmptyCollectionCheck(list, '")
                .append(ms.getId()).append(" 方法参数为空')\"/>");
        // Passing "list[0]" makes a dynamic table name come from the first record, so every record
        // in the batch goes to that one table.
        sql.append(SqlHelper.insertIntoTable(entityClass, tableName(entityClass), "list[0]"));
        // skipId=true and no null tests: every insertable non-key column is listed
        // unconditionally, because all rows in a multi-row VALUES need the same column count.
        sql.append(SqlHelper.insertColumns(entityClass, true, false, false));
        sql.append(" VALUES ");
        sql.append("<foreach collection=\"list\" item=\"record\" separator=\",\" >");
        sql.append("<trim prefix=\"(\" suffix=\")\" suffixOverrides=\",\">");
        for (EntityColumn column : EntityHelper.getColumns(entityClass)) {
            // This filter must stay identical to the column list above (non-key and insertable),
            // or the values will not line up with the columns.
            if (!column.isId() && column.isInsertable()) {
                sql.append(column.getColumnHolder("record")).append(",");
            }
        }
        // suffixOverrides strips the trailing comma. For example, columns a and b give
        // "#{record.a},#{record.b}," and that becomes "(#{record.a},#{record.b})".
        sql.append("</trim>");
        sql.append("</foreach>");
        EntityHelper.setKeyProperties(EntityHelper.getPKColumns(entityClass), ms);
        return sql.toString();
    }
}
