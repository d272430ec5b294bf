/*
 * Creates and extends date- or supplier-sharded tables from table definitions, running DDL over
 * JDBC. DM syntax is used when the driver reports DM; MySQL syntax is used for any other product.
 * createTable and alterTable each expand a definition into concrete table names and handle each
 * name on its own connection. Creation checks metadata for the table; when it is absent, it runs
 * the create statement, the DM comment statement and then index creation. Alteration only adds the
 * columns and indexes that metadata shows are missing. Backticks are stripped from names, and DM
 * names are double-quoted. convertProperty separately validates an entity property and converts it
 * to a column name.
 */
package com.valdanix.cloud.vfs.lite.data.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateRange;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.BooleanUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.extra.spring.SpringUtil;

import com.alibaba.druid.DbType;
import com.alibaba.druid.util.JdbcUtils;
import com.baomidou.mybatisplus.core.toolkit.Assert;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.vfs.lite.data.dto.ColumnDefinitionDTO;
import com.valdanix.cloud.vfs.lite.data.dto.IndexDefinitionDTO;
import com.valdanix.cloud.vfs.lite.data.dto.TableDefinitionDTO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import lombok.extern.slf4j.Slf4j;

import org.apache.ibatis.session.SqlSessionFactory;

@Slf4j
public class TableUtils {

    /**
     * Column labels read from JDBC DatabaseMetaData result sets below.
     */
    private static final String META_TABLE_NAME = "TABLE_NAME";
    private static final String META_COLUMN_NAME = "COLUMN_NAME";
    private static final String META_INDEX_NAME = "INDEX_NAME";
    /**
     * Compared case-insensitively with getDatabaseProductName to choose DM syntax.
     */
    private static final String DATABASE_TYPE_DM = "DM DBMS";
    /**
     * Templates use hutool {name} placeholders filled from a map. The MySQL form puts the table
     * comment and a primary key on id inside the create statement.
     */
    private static final String CREATE_TABLE_DDL_TEMPLATE_FOR_MYSQL = "create table if not exists {tableName} ({columnDefinitions},primary key (id)) comment='{tableComment}'";
    /**
     * The DM form quotes id and has no inline comment, so the comment template below runs as a
     * second statement.
     */
    private static final String CREATE_TABLE_DDL_TEMPLATE_FOR_DM = "create table if not exists {tableName} ({columnDefinitions},primary key (\"id\"))";
    private static final String COMMENT_TABLE_DDL_TEMPLATE_FOR_DM = "comment on table {tableName} is '{tableComment}'";
    /**
     * {unique} is filled with either unique or an empty string, so a plain index has a double
     * space, which SQL ignores.
     */
    private static final String CREATE_INDEX_DDL_TEMPLATE = "create {unique} index {indexName} on {tableName} ({columnNames})";
    private static final String ADD_COLUMN_DDL_TEMPLATE = "alter table {tableName} add column {columnName} {columnDefinition}";

    /**
     * 创建表
     *
     * @param dataSource            数据源
     * @param tableDefinitionDTOS   表定义
     */
    public static void createTable(DataSource dataSource, List<TableDefinitionDTO> tableDefinitionDTOS) {
        long start = System.currentTimeMillis();

        log.error("分表工具，创建分表开始");

        for (TableDefinitionDTO td : tableDefinitionDTOS) {
            String tableName = td.getTableName();
            String tableComment = td.getTableComment();
            String tableNameTemplate = td.getTableNameTemplate();
            String tableNameDateFormat = td.getTableNameDateFormat();
            DateRange tableNameDateRange = td.getTableNameDateRange();
            Supplier<List<String>> tableNameSupplier = td.getTableNameSupplier();
            List<ColumnDefinitionDTO> columnDefinitions = td.getColumnDefinitions();
            List<IndexDefinitionDTO> indexDefinitions = td.getIndexDefinitions();
            // A definition with no columns is skipped completely, so no table names are generated
            // for it.
            if (CollUtil.isEmpty(columnDefinitions)) {
                continue;
            }
            // A supplier takes precedence. Without one, the date range, date format and name
            // template are all required.
            if (Objects.nonNull(tableNameSupplier)) {
                List<String> tableNames = tableNameSupplier.get();
                for (String tableNameSplit : tableNames) {
                    createTable(dataSource, tableNameSplit, columnDefinitions, tableComment, indexDefinitions);
                }
            } else {
                // The range is iterated directly, so reset rewinds it. Without this, a range
                // already consumed by an earlier pass, such as createTable before alterTable,
                // would yield no dates.
                tableNameDateRange.reset();
                for (DateTime date : tableNameDateRange) {
                    String dateString = DateUtil.format(date, tableNameDateFormat);
                    Map<String, String> map = Maps.newHashMap();
                    map.put("tableName", tableName);
                    map.put("dateString", dateString);
                    // For example, a template of {tableName}_{dateString} with name log and format
                    // yyyyMM gives log_ followed by six year-and-month digits, one table per month
                    // in the range.
                    String tableNameWithDate = StrUtil.format(tableNameTemplate, map);
                    createTable(dataSource, tableNameWithDate, columnDefinitions, tableComment, indexDefinitions);
                }
            }
        }

        long end = System.currentTimeMillis();

        log.error("分表工具，创建分表结束，耗时：{}", end - start);
    }

    private static void createTable(DataSource dataSource, String tableNameWithDate,
                                    List<ColumnDefinitionDTO> columnDefinitions, String tableComment, List<IndexDefinitionDTO> indexDefinitions) {
        // Each table name gets its own connection. The connection is closed once that table is
        // done.
        try (Connection connection = dataSource.getConnection()) {
            // 判断表是否存在
            try (ResultSet resultSet = connection.getMetaData().getTables(connection.getCatalog(), connection.getSchema(), tableNameWithDate, null)) {
                String metaTableName = null;
                // After the loop, only the last returned row's name is kept for the comparison.
                while (resultSet.next()) {
                    metaTableName = resultSet.getString(META_TABLE_NAME);
                }

                // The comparison ignores case. If the table already exists, nothing is run for it,
                // not even index creation.
                if (!StrUtil.equalsIgnoreCase(tableNameWithDate, metaTableName)) {
                    DbType dbType = getDbType(connection);

                    Map<String, String> createTableDdlMap = Maps.newHashMap();

                    String createTableDdl = null;
                    String commentTableDdl = null;
                    switch (dbType) {
                        case dm:
                            createTableDdlMap.put("tableName", tableNameWithDate);
                            // Each column name is stripped of backticks and double-quoted. So
                            // `name` varchar(64) becomes "name" varchar(64).
                            createTableDdlMap.put("columnDefinitions", CollUtil.join(columnDefinitions, ",", (columnDefinition) -> appendDmEscape(columnDefinition.getColumnName())+ " " + columnDefinition.getColumnDefinition()));
                            createTableDdlMap.put("tableComment", tableComment);
                            createTableDdl = StrUtil.format(CREATE_TABLE_DDL_TEMPLATE_FOR_DM, createTableDdlMap);
                            commentTableDdl = StrUtil.format(COMMENT_TABLE_DDL_TEMPLATE_FOR_DM, createTableDdlMap);
                            break;
                        default:
                            createTableDdlMap.put("tableName", tableNameWithDate);
                            // Column names go in exactly as given, backticks included.
                            createTableDdlMap.put("columnDefinitions", CollUtil.join(columnDefinitions, ",", (columnDefinition) -> columnDefinition.getColumnName() + " " + columnDefinition.getColumnDefinition()));
                            createTableDdlMap.put("tableComment", tableComment);
                            createTableDdl = StrUtil.format(CREATE_TABLE_DDL_TEMPLATE_FOR_MYSQL, createTableDdlMap);
                            break;
                    }

                    log.error("分表工具，创建表语句：{}", createTableDdl);

                    // The table is created first because both the comment statement and the
                    // indexes need it to exist.
                    JdbcUtils.execute(connection, createTableDdl);

                    // Only the DM branch sets a comment statement. In the MySQL branch it stays
                    // null, because the comment is already inside the create statement.
                    if (StrUtil.isNotBlank(commentTableDdl)) {
                        log.error("分表工具，注释表语句：{}", commentTableDdl);
                        JdbcUtils.execute(connection, commentTableDdl);
                    }

                    // Index creation reuses this connection and the detected database type.
                    addIndexes(connection, dbType, tableNameWithDate, indexDefinitions);
                }
            }
        } catch (Exception e) {
            // Any SQL or metadata failure is rethrown unchecked. This stops the outer loop, so
            // later table names are not handled.
            throw new RuntimeException(e);
        }
    }

    /**
     * 维护分表
     *
     * @param dataSource            数据源
     * @param tableDefinitionDTOS   表定义
     */
    public static void alterTable(DataSource dataSource, List<TableDefinitionDTO> tableDefinitionDTOS) {
        long start = System.currentTimeMillis();

        log.error("分表工具，维护分表开始");

        for (TableDefinitionDTO td : tableDefinitionDTOS) {
            String tableName = td.getTableName();
            String tableNameTemplate = td.getTableNameTemplate();
            String tableNameDateFormat = td.getTableNameDateFormat();
            DateRange tableNameDateRange = td.getTableNameDateRange();
            Supplier<List<String>> tableNameSupplier = td.getTableNameSupplier();
            List<ColumnDefinitionDTO> columnDefinitions = td.getColumnDefinitions();
            List<IndexDefinitionDTO> indexDefinitions = td.getIndexDefinitions();
            if (CollUtil.isEmpty(columnDefinitions)) {
                continue;
            }
            if (Objects.nonNull(tableNameSupplier)) {
                List<String> tableNames = tableNameSupplier.get();
                for (String tableNameSplit : tableNames) {
                    alterTable(dataSource, tableNameSplit, columnDefinitions, indexDefinitions);
                }
            } else {
                tableNameDateRange.reset();
                for (DateTime date : tableNameDateRange) {
                    String dateString = DateUtil.format(date, tableNameDateFormat);
                    Map<String, String> map = Maps.newHashMap();
                    map.put("tableName", tableName);
                    map.put("dateString", dateString);
                    String tableNameWithDate = StrUtil.format(tableNameTemplate, map);
                    alterTable(dataSource, tableNameWithDate, columnDefinitions, indexDefinitions);
                }
            }
        }

        long end = System.currentTimeMillis();

        log.error("分表工具，维护分表结束，耗时：{}", end - start);
    }

    private static void alterTable(DataSource dataSource, String tableNameWithDate,
                                   List<ColumnDefinitionDTO> columnDefinitions, List<IndexDefinitionDTO> indexDefinitions) {
        try (Connection connection = dataSource.getConnection()) {
            // 判断表是否存在
            try (ResultSet resultSet = connection.getMetaData().getColumns(connection.getCatalog(), connection.getSchema(), tableNameWithDate, null)) {

                DbType dbType = getDbType(connection);

                Set<String> columnNames = Sets.newHashSet();

                while (resultSet.next()) {
                    String columnName = resultSet.getString(META_COLUMN_NAME);
                    columnNames.add(columnName);
                }

                // No columns means the table is absent. This method neither alters nor creates it.
                if (CollUtil.isEmpty(columnNames)) {
                    return;
                }

                for (ColumnDefinitionDTO columnDefinitionDTO : columnDefinitions) {
                    String columnName = columnDefinitionDTO.getColumnName();
                    String columnDefinition = columnDefinitionDTO.getColumnDefinition();
                    // Backticks are stripped so that `name` matches a metadata name such as NAME,
                    // ignoring case.
                    String realColumnName = removeMySqlEscape(columnName);
                    // Existing columns are skipped. Definitions whose columns already exist
                    // therefore make the alteration safe to run repeatedly.
                    if (CollUtil.contains(columnNames, (r) -> StrUtil.equalsAnyIgnoreCase(r, realColumnName))) {
                        continue;
                    }

                    Map<String, String> addColumnDdlMap = Maps.newHashMap();

                    switch (dbType) {
                        case dm:
                            addColumnDdlMap.put("tableName", tableNameWithDate);
                            // DM gets the double-quoted column name. The definition text is passed
                            // through unchanged.
                            addColumnDdlMap.put("columnName", appendDmEscape(columnName));
                            addColumnDdlMap.put("columnDefinition", columnDefinition);
                            break;
                        default:
                            addColumnDdlMap.put("tableName", tableNameWithDate);
                            addColumnDdlMap.put("columnName", columnName);
                            addColumnDdlMap.put("columnDefinition", columnDefinition);
                            break;
                    }

                    String addColumnDdl = StrUtil.format(ADD_COLUMN_DDL_TEMPLATE, addColumnDdlMap);

                    log.error("分表工具，添加字段语句：{}", addColumnDdl);

                    // Each missing column is added with its own statement, in definition order.
                    JdbcUtils.execute(connection, addColumnDdl);
                }

                // Indexes are handled after the columns are added, so an index can cover a column
                // added in this same call.
                addIndexes(connection, dbType, tableNameWithDate, indexDefinitions);

            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void addIndexes(Connection connection, DbType dbType, String tableName, List<IndexDefinitionDTO> indexDefinitionDTOS) throws Exception {
        // A null or empty index list skips the metadata query entirely.
        if (CollUtil.isNotEmpty(indexDefinitionDTOS)) {
            /**
             * key   INDEX_NAME
             * value Set<COLUMN_NAME>
             */
            Map<String, Set<String>> existIndexes = Maps.newHashMap();
            // unique=false requests all indexes, not only unique ones. approximate=false asks for
            // exact values.
            try (ResultSet resultSet = connection.getMetaData().getIndexInfo(connection.getCatalog(), connection.getSchema(), tableName, false, false)) {
                while (resultSet.next()) {
                    String metaTableName = resultSet.getString(META_TABLE_NAME);
                    String indexName = resultSet.getString(META_INDEX_NAME);
                    String columnName = resultSet.getString(META_COLUMN_NAME);
                    // Rows are grouped by index name. A two-column index with rows (idx_a, c1) and
                    // (idx_a, c2) becomes idx_a -> {c1, c2}.
                    Set<String> columnNames = existIndexes.getOrDefault(indexName, Sets.newHashSet());
                    existIndexes.put(indexName, columnNames);
                    columnNames.add(columnName);
                }
            }

            for (IndexDefinitionDTO indexDefinitionDTO : indexDefinitionDTOS) {
                String indexName = indexDefinitionDTO.getIndexName();

                Map<String, String> addIndexDdlMap = Maps.newHashMap();

                switch (dbType) {
                    case dm:
                        // On DM, an index is skipped when any existing index has exactly the same
                        // set of column names, whatever its name. The set comparison is
                        // case-sensitive, uses names without backticks, and leaves out null names.
                        if (existIndexes.containsValue(Sets.newHashSet(CollUtil.map(indexDefinitionDTO.getColumnNames(), TableUtils::removeMySqlEscape, true)))) {
                            continue;
                        }
                        addIndexDdlMap.put("indexName", indexName);
                        addIndexDdlMap.put("unique", BooleanUtil.isTrue(indexDefinitionDTO.getUnique()) ? "unique" : "");
                        addIndexDdlMap.put("tableName", tableName);
                        // Each index column is stripped of backticks and double-quoted, matching
                        // how the columns were created.
                        addIndexDdlMap.put("columnNames", CollUtil.join(indexDefinitionDTO.getColumnNames(), ",", TableUtils::appendDmEscape));
                        break;
                    default:
                        // On other databases, an index is skipped by its name alone, even if the
                        // existing index covers different columns.
                        if (existIndexes.containsKey(indexName)) {
                            continue;
                        }
                        addIndexDdlMap.put("indexName", indexName);
                        addIndexDdlMap.put("unique", BooleanUtil.isTrue(indexDefinitionDTO.getUnique()) ? "unique" : "");
                        addIndexDdlMap.put("tableName", tableName);
                        // Column names are joined exactly as given.
                        addIndexDdlMap.put("columnNames", CollUtil.join(indexDefinitionDTO.getColumnNames(), ","));
                        break;
                }

                // Each index is created with its own statement, in definition order.
                String addIndexDdl = StrUtil.format(CREATE_INDEX_DDL_TEMPLATE, addIndexDdlMap);

                log.error("分表工具，添加索引语句：{}", addIndexDdl);

                JdbcUtils.execute(connection, addIndexDdl);
            }
        }
    }

    private static DbType getDbType(Connection connection) throws Exception {
        DbType dbType;
        String databaseProductName = connection.getMetaData().getDatabaseProductName();
        // Any product name other than DM DBMS is treated as MySQL.
        if (StrUtil.equalsIgnoreCase(databaseProductName, DATABASE_TYPE_DM)) {
            dbType = DbType.dm;
        } else {
            dbType = DbType.mysql;
        }
        return dbType;
    }

    private static String removeMySqlEscape(String name) {
        return StrUtil.removeAll(name, "`");
    }

    /**
     * For example, `id` becomes "id". A name that already contains a double quote is returned
     * as-is, so it is never quoted twice.
     */
    private static String appendDmEscape(String name) {
        name = removeMySqlEscape(name);
        if (name.contains("\"")) {
            return name;
        }
        return "\"" + name + "\"";
    }


    /**
     * Same whitelist as the paging sort pattern but without the comma, so only a single property
     * is accepted.
     */
    private static final Pattern PROPERTY_REGEX = Pattern.compile("^[a-zA-Z0-9._]+$");

    /**
     * Throws on characters outside the pattern. Otherwise it returns the property itself, or its
     * underscore form such as user_name for userName when underscore mapping is on.
     */
    public static String convertProperty(Class<?> entityClass, String property) {

        Assert.isTrue(PROPERTY_REGEX.matcher(property).matches(), "非法的字段名");
        SqlSessionFactory sqlSessionFactory = SpringUtil.getBean(SqlSessionFactory.class);
        org.apache.ibatis.session.Configuration configuration = sqlSessionFactory.getConfiguration();
        boolean underCamel = configuration.isMapUnderscoreToCamelCase();

        return underCamel ? StringUtils.camelToUnderline(property) : property;
    }

}
