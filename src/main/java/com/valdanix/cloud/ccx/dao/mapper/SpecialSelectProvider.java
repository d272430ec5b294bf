/*
 * Builds MyBatis XML script text for the union and limited-count selects declared in
 * SpecialSelectMapper; tk.mybatis calls each method with the statement and uses the returned
 * string as its SQL. The union queries split the example's dynamicTableName on commas and join one
 * filtered subselect per table with UNION ALL. They then sort, page or count over the combined
 * rows.
 */
package com.valdanix.cloud.ccx.dao.mapper;

import org.apache.ibatis.mapping.MappedStatement;

import tk.mybatis.mapper.mapperhelper.MapperHelper;
import tk.mybatis.mapper.mapperhelper.MapperTemplate;
import tk.mybatis.mapper.mapperhelper.SqlHelper;

public class SpecialSelectProvider extends MapperTemplate {


    public SpecialSelectProvider(Class<?> mapperClass, MapperHelper mapperHelper) {
        super(mapperClass, mapperHelper);
    }

    /**
     * 根据条件查询
     *
     * @param ms
     * @return
     */
    public String selectByExampleUnion(MappedStatement ms) {
        Class<?> entityClass = getEntityClass(ms);
        // Maps result rows onto the entity class; the count methods return a plain number, so they
        // skip this step.
        setResultType(ms, entityClass);

        StringBuilder sql = new StringBuilder("SELECT * FROM (");
        sql.append("<foreach collection=\"dynamicTableName.split(',')\" index=\"index\" item=\"tableName\" separator=\" UNION ALL \" >");
        sql.append("(SELECT ");
        sql.append(SqlHelper.exampleSelectColumns(entityClass));
        sql.append(" FROM ${tableName} ");
        sql.append(SqlHelper.exampleWhereClause());

        // subPageSize caps each table's rows before the merge. For example, subPageSize 20 over
        // three tables yields at most 60 rows, which the outer ORDER BY and LIMIT
        // ${offset},${limit} then page.
        sql.append("<if test=\"subPageSize != null\">");
        sql.append("LIMIT 0,${subPageSize}");
        sql.append("</if>");
        sql.append(")");
        sql.append("</foreach>");
        sql.append(") a");
        sql.append(SqlHelper.exampleOrderBy(entityClass));
        sql.append("<if test=\"offset != null and limit != null\">");
        sql.append(" LIMIT ${offset},${limit} ");
        sql.append("</if>");
        sql.append(SqlHelper.exampleForUpdate());
        return sql.toString();
    }

    /**
     * 根据Example查询总数
     *
     * @param ms
     * @return
     */
    public String selectCountByExampleUnion(MappedStatement ms) {
        Class<?> entityClass = getEntityClass(ms);
        // Each table contributes one row aliased count, and SUM adds those rows: tables t1,t2 with
        // 5 and 7 matches give 12.
        StringBuilder sql = new StringBuilder("SELECT SUM(count) FROM (");
        sql.append("<foreach collection=\"dynamicTableName.split(',')\" index=\"index\" item=\"tableName\" separator=\" UNION ALL \" >");
        sql.append("(SELECT ");
        sql.append(SqlHelper.exampleCountColumn(entityClass));
        sql.append(" AS count ");
        sql.append(" FROM ${tableName} ");

        sql.append(SqlHelper.exampleWhereClause());

        sql.append(")");
        sql.append("</foreach>");
        sql.append(") a");
        sql.append(SqlHelper.exampleForUpdate());
        return sql.toString();
    }

    /**
     * 带limit参数的selectcount
     *
     * @param ms
     * @return
     */
    public String selectCountWithLimit(MappedStatement ms) {
        final Class<?> entityClass = getEntityClass(ms);
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ( ");

        sql.append(" (SELECT id FROM ");
        sql.append(SqlHelper.getDynamicTableName(entityClass, tableName(entityClass), "example"));
        sql.append(" ");
        // 使用update的where子句，条件取自名为example的参数
        sql.append(SqlHelper.updateByExampleWhereClause());

        // Counting ids selected with LIMIT 0,limit caps the result at limit, so 5000 matches with
        // limit 1000 return 1000.
        sql.append(" LIMIT 0,${limit} ");
        sql.append(")");

        sql.append(")");
        sql.append(" a");

        sql.append(SqlHelper.exampleForUpdate());
        return sql.toString();
    }

}
