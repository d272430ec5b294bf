/*
 * Generates MyBatis XML scripts for multi-row writes. Inserts and replaces produce one statement
 * with a value tuple per record. Updates produce one statement that sets each column through a
 * CASE on the primary key, giving every record its own values.
 */
package com.valdanix.cloud.ccx.dao.mapper;

import java.util.Set;

import org.apache.ibatis.mapping.MappedStatement;

import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.mapperhelper.EntityHelper;
import tk.mybatis.mapper.mapperhelper.MapperHelper;
import tk.mybatis.mapper.mapperhelper.MapperTemplate;
import tk.mybatis.mapper.mapperhelper.SqlHelper;

/**
 * 批量写入与批量按主键更新. 表名取第一条记录的动态表名.
 */
public class SpecialBatchProvider extends MapperTemplate {

    public SpecialBatchProvider(Class<?> mapperClass, MapperHelper mapperHelper) {
        super(mapperClass, mapperHelper);
    }

    /**
     * REPLACE INTO table (全部列) VALUES ...(MySQL)
     */
    public String replaceListUseAllCols(MappedStatement ms) {
        return listUseAllCols(ms, "REPLACE");
    }

    /**
     * INSERT INTO table (全部列, 含主键) VALUES ...
     */
    public String insertListUseAllCols(MappedStatement ms) {
        return listUseAllCols(ms, "INSERT");
    }

    private String listUseAllCols(MappedStatement ms, String verb) {
        Class<?> entityClass = getEntityClass(ms);
        StringBuilder sql = new StringBuilder();
        sql.append(verb).append(" INTO ");
        // The dynamic table name is read from the first record, so the collection must not be
        // empty.
        sql.append(SqlHelper.getDynamicTableName(entityClass, tableName(entityClass), "collection.iterator().next()"));
        // The three false flags keep the id and null-valued columns in the column list. The values
        // below use the same isInsertable test, so each tuple lines up with the list.
        sql.append(SqlHelper.insertColumns(entityClass, false, false, false));
        sql.append(" VALUES ");
        sql.append("<foreach collection=\"collection\" item=\"record\" separator=\",\" >");
        // suffixOverrides drops the trailing comma. Two records with id and name give roughly
        // VALUES (#{record.id},#{record.name}),(#{record.id},#{record.name}), with each record
        // bound in turn.
        sql.append("<trim prefix=\"(\" suffix=\")\" suffixOverrides=\",\">");
        for (EntityColumn column : EntityHelper.getColumns(entityClass)) {
            if (column.isInsertable()) {
                sql.append(column.getColumnHolder("record")).append(",");
            }
        }
        sql.append("</trim>");
        sql.append("</foreach>");
        return sql.toString();
    }

    /**
     * 批量按主键更新非空字段: UPDATE table SET col = CASE WHEN pk = ? THEN ? ... ELSE col END WHERE pk IN (...)
     */
    public String updateBatchByPrimaryKeySelective(MappedStatement ms) {
        return updateBatch(ms, false);
    }

    /**
     * 同 updateBatchByPrimaryKeySelective, forceUpdateProperties 中的属性为 null 时也更新
     */
    public String updateBatchByPrimaryKeySelectiveForce(MappedStatement ms) {
        return updateBatch(ms, true);
    }

    private String updateBatch(MappedStatement ms, boolean force) {
        Class<?> entityClass = getEntityClass(ms);
        Set<EntityColumn> pkColumns = EntityHelper.getPKColumns(entityClass);
        // Only the first primary-key column is used in the WHEN tests and the IN list.
        EntityColumn pk = pkColumns.iterator().next();
        String pkHolder = pk.getColumnHolder("record");
        StringBuilder sql = new StringBuilder();
        sql.append(SqlHelper.updateTable(entityClass, tableName(entityClass), "recordList[0]"));
        sql.append("<trim prefix=\"SET\" suffixOverrides=\",\">");
        for (EntityColumn column : EntityHelper.getColumns(entityClass)) {
            // Key columns and non-updatable columns never appear in SET.
            if (column.isId() || !column.isUpdatable()) {
                continue;
            }
            String property = "record." + column.getProperty();
            String test = property + " != null";
            if (force) {
                // In force mode, a property named in forceUpdateProperties is written even when
                // its value is null.
                test = test + " or (forceUpdateProperties != null and forceUpdateProperties.contains('" + column.getProperty() + "'))";
            }
            // Each column becomes col = CASE WHEN pk = ? THEN ? ... ELSE col END, so records that
            // skip the column keep the stored value. For example, records (1, "a") and (2, null)
            // give name = CASE WHEN id = 1 THEN 'a' ELSE name END. If no record qualifies, the
            // trim emits nothing and the column is left out of SET.
            sql.append("<trim prefix=\"").append(column.getColumn()).append(" = CASE\" suffix=\"ELSE ")
                    .append(column.getColumn()).append(" END,\">");
            sql.append("<foreach collection=\"recordList\" item=\"record\">");
            sql.append("<if test=\"").append(test).append("\">");
            sql.append(" WHEN ").append(pk.getColumn()).append(" = ").append(pkHolder);
            sql.append(" THEN ").append(column.getColumnHolder("record"));
            sql.append("</if>");
            sql.append("</foreach>");
            sql.append("</trim>");
        }
        sql.append("</trim>");
        // Limits the update to the listed keys. The script expects parameters named recordList
        // and, in force mode, forceUpdateProperties.
        sql.append(" WHERE ").append(pk.getColumn()).append(" IN ");
        sql.append("<foreach collection=\"recordList\" item=\"record\" open=\"(\" separator=\",\" close=\")\">");
        sql.append(pkHolder);
        sql.append("</foreach>");
        return sql.toString();
    }
}
