/*
 * Builds a SQL script whose select list and GROUP BY are filled in at run time by calls from the
 * script to this class's static methods. The table, WHERE and ORDER BY come from the Example. Rows
 * map onto the entity type, so each aggregate is aliased to a column the entity maps.
 */
package com.valdanix.cloud.ccx.dao.mapper;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.mapping.MappedStatement;

import tk.mybatis.mapper.additional.aggregation.AggregateType;
import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.mapperhelper.MapperHelper;
import tk.mybatis.mapper.mapperhelper.MapperTemplate;
import tk.mybatis.mapper.mapperhelper.SqlHelper;

/**
 * 多个聚合(max/min/sum/count, 可 distinct)与分组查询, 条件取自 example. 聚合结果以属性对应的列名为别名, 映射回实体属性.
 */
public class SpecialAggregationProvider extends MapperTemplate {

    public SpecialAggregationProvider(Class<?> mapperClass, MapperHelper mapperHelper) {
        super(mapperClass, mapperHelper);
    }

    public String selectAggregationsByExample(MappedStatement ms) {
        Class<?> entityClass = getEntityClass(ms);
        setResultType(ms, entityClass);
        // The @class@method form is MyBatis OGNL's static-call syntax. On every execution, each
        // ${...} calls selectClause or groupByClause with the example and aggregateCondition
        // parameters.
        String helper = "@" + SpecialAggregationProvider.class.getName() + "@";
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT ${").append(helper).append("selectClause(example, aggregateCondition)}");
        sql.append(" FROM ").append(SqlHelper.getDynamicTableName(entityClass, tableName(entityClass), "example"));
        sql.append(SqlHelper.updateByExampleWhereClause());
        sql.append(" ${").append(helper).append("groupByClause(example, aggregateCondition)}");
        sql.append(SqlHelper.exampleOrderBy("example", entityClass));
        return sql.toString();
    }

    /**
     * distinct 时只查 distinct 列; 否则为 example 的查询列(去掉被聚合结果替代的列)加各聚合列.
     */
    public static String selectClause(Example example, AggregateConditionExtend condition) {
        Map<String, EntityColumn> propertyMap = example.getPropertyMap();
        // Any distinct property switches to a plain SELECT DISTINCT and ignores the aggregates.
        // Repeated names collapse to one column, kept in first-seen order.
        if (!condition.getDistinctProperties().isEmpty()) {
            Set<String> columns = new LinkedHashSet<>();
            condition.getDistinctProperties().forEach(p -> columns.add(column(propertyMap, p)));
            return "DISTINCT " + String.join(", ", columns);
        }
        List<String> properties = condition.getAggregateProperties();
        List<String> aliasNames = condition.getAggregateAliasNames();
        List<AggregateType> types = condition.getAggregateTypes();
        Set<String> aggregates = new LinkedHashSet<>();
        Set<String> aliases = new LinkedHashSet<>();
        // aliasNames and types are read at the same index, so both must be at least as long as
        // properties.
        for (int i = 0; i < properties.size(); i++) {
            String alias = aliasNames.get(i);
            // 单独给出的别名用于第一个聚合
            if (i == 0 && condition.getAggregateAliasName() != null && !condition.getAggregateAliasName().isEmpty()) {
                alias = condition.getAggregateAliasName();
            }
            // An alias that names an entity property becomes that property's column. For example,
            // MAX of price aliased "price", with price mapped to price_col, yields MAX(price_col)
            // AS price_col. Unknown names are used as written.
            alias = column(propertyMap, alias);
            aliases.add(alias);
            String distinct = condition.getAggregateDistinctProperties().contains(properties.get(i)) ? "DISTINCT " : "";
            aggregates.add(types.get(i).name() + "(" + distinct + column(propertyMap, properties.get(i)) + ") AS " + alias);
        }
        Set<String> columns = new LinkedHashSet<>();
        if (example.getSelectColumns() != null) {
            // Selected columns equal to an alias are dropped so the aggregate takes their place.
            // With no select columns, only the aggregates are returned.
            example.getSelectColumns().stream().filter(c -> !aliases.contains(c)).forEach(columns::add);
        }
        columns.addAll(aggregates);
        return String.join(", ", columns);
    }

    public static String groupByClause(Example example, AggregateConditionExtend condition) {
        List<String> groupBy = condition.getGroupByProperties();
        if (groupBy == null || groupBy.isEmpty()) {
            return "";
        }
        Set<String> columns = new LinkedHashSet<>();
        // Names are trimmed and turned into columns, and duplicates appear once.
        groupBy.forEach(p -> columns.add(column(example.getPropertyMap(), p.trim())));
        return "GROUP BY " + String.join(", ", columns);
    }

    /**
     * Returns the given text unchanged when it is not a mapped property, so raw column names work
     * as well.
     */
    private static String column(Map<String, EntityColumn> propertyMap, String property) {
        EntityColumn column = propertyMap.get(property);
        return column == null ? property : column.getColumn();
    }
}
