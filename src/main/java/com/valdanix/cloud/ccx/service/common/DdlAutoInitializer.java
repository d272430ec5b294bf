/*
 * Brings MySQL tables in line with annotated model classes. init collects BaseModel subclasses
 * into a static set; run, when CcxApplicationConfig.DDL_AUTO is on, turns each @Table class's
 * fields and @Table indexes into column and index DTOs, then creates a missing table or alters an
 * existing one: it sets the comment, adds absent columns (or modifies all of them when
 * ccx.ddl.modifyField is true) and adds absent indexes. Existing sub tables of
 * BaseSimpleSubTableModel classes are altered the same way but never created. Schema lookups query
 * information_schema with the schema name parsed from spring.datasource.url, and every statement
 * goes through the JdbcTemplate.
 */
package com.valdanix.cloud.ccx.service.common;

import com.beust.jcommander.internal.Lists;
import com.beust.jcommander.internal.Sets;
import com.valdanix.cloud.ccx.config.CcxApplicationConfig;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseModel;
import com.valdanix.cloud.ccx.model.BaseSimpleSubTableModel;
import com.valdanix.cloud.ccx.model.dto.CcxTableColumnDTO;
import com.valdanix.cloud.ccx.model.dto.CcxTableIndexDTO;
import com.valdanix.cloud.ccx.service.condition.MysqlCondition;
import com.valdanix.cloud.ccx.util.CollectionUtil;
import com.valdanix.cloud.ccx.util.NumberUtil;
import com.valdanix.cloud.ccx.util.ReflectionUtil;
import com.valdanix.cloud.ccx.util.annotation.CcxDdlSubTableRule;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.util.StringUtil;

/**
 * 类DdlAutoInitializer.java的实现描述：ddl自动处理器实现
 */
@Service
@Conditional(MysqlCondition.class)
public class DdlAutoInitializer implements IDdlAutoInitializer {

    private static Logger log = LoggerFactory.getLogger(DdlAutoInitializer.class);

    /**
     * 修改字段类型
     */
    @Value("${ccx.ddl.modifyField:false}")
    protected Boolean modifyField;

    /**
     * Optional injection: without a JdbcTemplate bean this stays null, and every existence check,
     * information_schema query and statement in this class goes through it.
     */
    @Autowired(required = false)
    protected JdbcTemplate jdbcTemplate;

    /**
     * Supplies spring.datasource.url, from which getDbName takes the schema name.
     */
    @Autowired
    protected Environment env;

    /**
     * 扫描的Model类集合
     */
    private static Set<Class<?>> MODEL_CLASS_LIST = Sets.newHashSet();


    /**
     * 数据库名称
     */
    private static String TABLE_SCHEMA = null;

    /**
     * 初始化处理包配置
     *
     * @param classList
     */
    public static void init(Set<Class<?>> classList) {
        // Keeps only BaseModel subclasses and ignores other scanned classes. Must be called before
        // run, which empties the shared set and then sets it to null, so a later init or a second
        // run would throw NullPointerException.
        classList.forEach(clazz -> {
            if (BaseModel.class.isAssignableFrom(clazz)) {
                MODEL_CLASS_LIST.add(clazz);
            }
        });
    }

    /**
     * 执行
     */
    @Override
    public void run() {
        // When DDL_AUTO is off nothing is checked, but the set is still released below.
        if (CcxApplicationConfig.DDL_AUTO) {
            log.info("ccx dll auto config is active, ready to check ddl");
            // Each @Table class is created or altered first, then its sub tables are altered from
            // the same annotation; classes without @Table are skipped.
            MODEL_CLASS_LIST.forEach(clazz -> {
                Table annotation = clazz.getAnnotation(Table.class);
                if (annotation != null) {
                    initModel(annotation, clazz);
                    if (BaseSimpleSubTableModel.class.isAssignableFrom(clazz)) {
                        initSubTableModel(annotation, clazz);
                    }
                }
            });
            log.info("ccx dll auto has done.");
        }
        // Releases the scanned classes; from here on the static set is null, so run is called
        // once.
        MODEL_CLASS_LIST.clear();
        MODEL_CLASS_LIST = null;
    }


    /**
     * 处理分表类字段
     *
     * @param annotation
     * @param clazz
     */
    private void initSubTableModel(Table annotation, Class<?> clazz) {
        // Sub table names come from the database, so this loop only alters tables that already
        // exist and creates none.
        List<String> subTables = getAllSubTables(annotation.name(), clazz);
        String tableComment = getTableComment(clazz);
        for (String tableName : subTables) {
            // existsTable also returns false when its probe fails for any other reason, which
            // skips that table.
            if (existsTable(tableName)) {
                // 获取对象所有字段
                List<Field> fields = ReflectionUtil.getAllFieldsNoRepeat(clazz, BaseModel.class);
                // id is moved first so the AFTER chain of the columns starts from it.
                reorderFileds(fields);
                // 从列字段构建表字段DTO
                List<CcxTableColumnDTO> columns = getColumnsByEntityFields(clazz, fields);
                // 从列字段构建表索引DTO：@Index
                List<CcxTableIndexDTO> indexs = getIndexsByEntity(clazz, columns);
                // 执行ALTER: 注释
                executeAlterTableSql(tableName, tableComment);
                // 执行ALTER: 列字段
                executeAlterColumnSql(tableName, columns);
                // 执行ALTER:索引
                executeAlterIndexSql(tableName, indexs);
            }
        }
    }

    /**
     * 处理模型类
     *
     * @param annotation
     * @param clazz
     */
    private void initModel(Table annotation, Class<?> clazz) {
        // The @Table name is used as is; the comment joins @ApiModel value and description.
        String tableName = annotation.name();
        // 获取对象所有字段
        List<Field> fields = ReflectionUtil.getAllFieldsNoRepeat(clazz, BaseModel.class);
        reorderFileds(fields);
        // 从列字段构建表字段DTO
        List<CcxTableColumnDTO> columns = getColumnsByEntityFields(clazz, fields);
        // 从列字段构建表索引DTO：@Index
        List<CcxTableIndexDTO> indexs = getIndexsByEntity(clazz, columns);
        // 表注释
        String comment = getTableComment(clazz);
        // A missing table is created with all columns, unique keys and indexes in one statement;
        // an existing one is only extended and never loses columns.
        if (existsTable(tableName)) {
            // 执行ALTER: 注释
            executeAlterTableSql(tableName, comment);
            // 执行ALTER: 列字段
            executeAlterColumnSql(tableName, columns);
            // 执行ALTER:索引
            executeAlterIndexSql(tableName, indexs);
        } else {
            createTable(tableName, comment, columns, indexs);
        }
    }

    /**
     * 创建表
     *
     * @param curTableName
     * @param clazz
     */
    public void createTable(String curTableName, Class<?> clazz) {
        // Without @Table there is nothing to map, so the call does nothing.
        Table annotation = clazz.getAnnotation(Table.class);
        if (annotation == null) {
            return;
        }
        // A non-empty curTableName overrides the @Table name, so one model can create another
        // table, e.g. order_5 from a model mapped to order.
        String tableName = StringUtil.isNotEmpty(curTableName) ? curTableName : annotation.name();
        // 获取对象所有字段
        List<Field> fields = ReflectionUtil.getAllFieldsNoRepeat(clazz, BaseModel.class);
        reorderFileds(fields);
        // 从列字段构建表字段DTO
        List<CcxTableColumnDTO> columns = getColumnsByEntityFields(clazz, fields);
        // 从列字段构建表索引DTO：@Index
        List<CcxTableIndexDTO> indexs = getIndexsByEntity(clazz, columns);
        // 表注释
        String comment = getTableComment(clazz);
        createTable(tableName, comment, columns, indexs);
    }


    /**
     * 创建表
     *
     * @param tableName
     * @param comment
     * @param columns
     * @param indexs
     */
    private void createTable(String tableName, String comment, List<CcxTableColumnDTO> columns, List<CcxTableIndexDTO> indexs) {
        // 生成CREATE语句
        String sql = generateCreateSql(tableName, comment, columns, indexs);
        // 执行
        if (StringUtil.isNotEmpty(sql)) {
            log.info("ready to execute sql: \r\n" + sql);
        }
        executeSql(sql);

        // Runs only if the CREATE did not throw, with the same DTOs the SQL was built from; it
        // does nothing in this class and is protected so subclasses can extend it.
        afterCreateTable(tableName, comment, columns, indexs);
    }

    /**
     * 创建表后置处理操作
     *
     * @param tableName
     * @param comment
     * @param columns
     * @param indexs
     */
    protected void afterCreateTable(String tableName, String comment, List<CcxTableColumnDTO> columns, List<CcxTableIndexDTO> indexs) {

    }

    private String getTableComment(Class<?> clazz) {
        ApiModel apiModel = clazz.getAnnotation(ApiModel.class);
        String comment = "";
        if (apiModel != null) {
            // Value and description are joined with a full-width semicolon, e.g. Order and Sales
            // order give Order；Sales order; empty parts are left out, and a class without
            // @ApiModel gets an empty comment, which the ALTER path then skips.
            StringJoiner sj = new StringJoiner("；");
            if (StringUtil.isNotEmpty(apiModel.value())) {
                sj.add(apiModel.value());
            }
            if (StringUtil.isNotEmpty(apiModel.description())) {
                sj.add(apiModel.description());
            }
            comment = sj.toString();
        }
        return comment;
    }

    /**
     * 获取所有的子表
     *
     * @param tableName
     * @param clazz
     */
    private List<String> getAllSubTables(String tableName, Class<?> clazz) {
        // Holds every table whose name starts with tableName per a LIKE query; the checks below
        // narrow it.
        List<String> subTables = getDbSubTableList(tableName);
        List<String> filteSubTables = Lists.newArrayList();
        CcxDdlSubTableRule annotation = clazz.getAnnotation(CcxDdlSubTableRule.class);
        if (annotation == null) {
            // Without @CcxDdlSubTableRule a sub table is tableName, an underscore and a suffix
            // NumberUtil.isNumber accepts: for order, order_3 is kept while order_x and order
            // itself are dropped.
            for (String subTable : subTables) {
                if (subTable.startsWith(tableName + "_")) {
                    String suffix = subTable.substring(tableName.length() + 1);
                    if (NumberUtil.isNumber(suffix)) {
                        filteSubTables.add(subTable);
                    }
                }
            }
        } else {
            // value wins; rule is read only when value is empty.
            String pattern = annotation.value();
            if (StringUtil.isEmpty(pattern)) {
                pattern = annotation.rule();
            }
            for (String subTable : subTables) {
                // The pattern is searched with find, not matched in full, against the part after
                // tableName, e.g. _07 for order_07, so an unanchored pattern can hit anywhere in
                // the suffix; for the base table the suffix is empty.
                String suffix = subTable.substring(tableName.length());
                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(suffix);
                if (m.find()) {
                    filteSubTables.add(subTable);
                }
            }
        }
        return filteSubTables;
    }

    /**
     * 通过实体字段构建
     *
     * @param clazz
     * @param fields
     * @return
     */
    protected List<CcxTableColumnDTO> getColumnsByEntityFields(Class<?> clazz, List<Field> fields) {
        List<CcxTableColumnDTO> results = Lists.newArrayList();
        // Name of the previous column; each column records it so ADD COLUMN can place it AFTER its
        // predecessor, and the first column gets null.
        String after = null;
        for (Field field : fields) {
            // Static and @Transient fields are not columns.
            if (!Modifier.isStatic(field.getModifiers())) {
                // 非静态段且非Transient
                Transient transientAnnotation = field.getAnnotation(Transient.class);
                if (transientAnnotation != null) {
                    continue;
                }
                CcxTableColumnDTO tableColumn = new CcxTableColumnDTO();
                boolean isLong = false;
                // An IDENTITY-generated field is mapped as bigint whatever its Java type.
                GeneratedValue generatedValue = field.getAnnotation(GeneratedValue.class);
                if (generatedValue != null) {
                    if (GenerationType.IDENTITY.equals(generatedValue.strategy())) {
                        isLong = true;
                    }
                }
                ApiModelProperty apiModelProperty = field.getAnnotation(ApiModelProperty.class);
                if (apiModelProperty != null) {
                    // The column comment joins value, name, notes and example with a full-width
                    // semicolon, skipping empty ones.
                    StringJoiner sj = new StringJoiner("；");
                    if (StringUtil.isNotEmpty(apiModelProperty.value())) {
                        sj.add(apiModelProperty.value());
                    }
                    if (StringUtil.isNotEmpty(apiModelProperty.name())) {
                        sj.add(apiModelProperty.name());
                    }
                    if (StringUtil.isNotEmpty(apiModelProperty.notes())) {
                        sj.add(apiModelProperty.notes());
                    }
                    if (StringUtil.isNotEmpty(apiModelProperty.example())) {
                        sj.add(apiModelProperty.example());
                    }
                    tableColumn.setComment(sj.toString());
                }
                // 转换字段类型
                convertFieldType(clazz, field, tableColumn, isLong);
                // Defaults before @Column is read: not unique and nullable; a field without
                // @Column keeps them and is named after the field.
                tableColumn.setUnique(false);
                tableColumn.setNullable(true);
                Column columnAnnotation = field.getAnnotation(Column.class);
                if (columnAnnotation == null) {
                    tableColumn.setName(field.getName());
                } else {
                    tableColumn.setName(columnAnnotation.name());
                    // A non-empty columnDefinition is used verbatim, and nullable, unique,
                    // precision, scale and length are then ignored.
                    if (StringUtil.isEmpty(columnAnnotation.columnDefinition())) {
                        tableColumn.setNullable(columnAnnotation.nullable());
                        tableColumn.setUnique(columnAnnotation.unique());
                        // BigDecimal gets decimal(precision,scale) under the column name, e.g.
                        // precision 18 and scale 4 give amount decimal(18,4); with precision 0,
                        // the JPA default, it stays decimal(15,2).
                        if (BigDecimal.class.isAssignableFrom(field.getType())) {
                            String decimalName = StringUtil.isEmpty(columnAnnotation.name()) ? field.getName() : columnAnnotation.name();
                            if (columnAnnotation.precision() > 0) {
                                tableColumn.setColumnDefinition(decimalName + " decimal(" + columnAnnotation.precision() + "," + columnAnnotation.scale() + ")");
                            } else {
                                tableColumn.setColumnDefinition(decimalName + " decimal(15,2)");
                            }
                        } else {
                            tableColumn.setPrecision(columnAnnotation.precision());
                            tableColumn.setScale(columnAnnotation.scale());
                            // These values replace the type defaults. An @Column(name = "code") on
                            // a String yields varchar(255), the JPA default length, not 50. Types
                            // without a default length (date/time, double) get none.
                            if (tableColumn.getLength() != null) {
                                tableColumn.setLength(columnAnnotation.length());
                            }
                        }
                    } else {
                        tableColumn.setColumnDefinition(columnAnnotation.columnDefinition());
                    }
                }
                // These fallbacks keep unique and nullable non-null, since generateCreateSql and
                // buildColumnDefinition unbox them.
                if (tableColumn.getUnique() == null) {
                    tableColumn.setUnique(false);
                }
                if (tableColumn.getNullable() == null) {
                    tableColumn.setNullable(true);
                }
                // @Column without a name gives an empty string, so the field name is used instead.
                if (StringUtil.isEmpty(tableColumn.getName())) {
                    tableColumn.setName(field.getName());
                }
                tableColumn.setAfter(after);
                after = tableColumn.getName();
                tableColumn.setIsId(false);
                // A column named id in any letter case, or a field with @Id, joins the primary key
                // in generateCreateSql.
                if ("id".equalsIgnoreCase(tableColumn.getName())) {
                    tableColumn.setIsId(true);
                }
                Id idAnnotation = field.getAnnotation(Id.class);
                if (idAnnotation != null) {
                    tableColumn.setIsId(true);
                }
                // Stores the final SQL fragment; an explicit definition from @Column or from the
                // BigDecimal and byte[] mapping is kept as is.
                tableColumn.setColumnDefinition(buildColumnDefinition(tableColumn));
                results.add(tableColumn);
            }
        }
        return results;
    }

    /**
     * 转换字段类型
     *
     * @param field
     * @param tableColumn
     */
    protected void convertFieldType(Class<?> clazz, Field field, CcxTableColumnDTO tableColumn, boolean isLong) {
        // Maps Java types to MySQL types with defaults that a later @Column can override; Long,
        // long and IDENTITY fields become bigint(11) DEFAULT '0'.
        if (isLong || Long.class.isAssignableFrom(field.getType()) || long.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("bigint");
            tableColumn.setLength(11);
            tableColumn.setDefaultValue(0);
        } else if (String.class.isAssignableFrom(field.getType()) || "java.lang.Object".equals(field.getType().getCanonicalName())) {
            tableColumn.setDataType("varchar");
            tableColumn.setLength(50);
            tableColumn.setDefaultValue("");
        } else if (Date.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("datetime");
        } else if (LocalDate.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("date");
        } else if (LocalTime.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("time");
        } else if (LocalDateTime.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("datetime");
        } else if (Integer.class.isAssignableFrom(field.getType()) || int.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("int");
            tableColumn.setLength(11);
            tableColumn.setDefaultValue(0);
        } else if (Double.class.isAssignableFrom(field.getType()) || double.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("double");
            tableColumn.setDefaultValue(0);
        } else if (Byte.class.isAssignableFrom(field.getType()) || byte.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("tinyint");
            tableColumn.setLength(4);
            tableColumn.setDefaultValue(0);
        } else if (Boolean.class.isAssignableFrom(field.getType()) || boolean.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("tinyint");
            tableColumn.setLength(2);
            tableColumn.setDefaultValue(0);
        } else if (BigDecimal.class.isAssignableFrom(field.getType())) {
            // BigDecimal and byte[] get a whole definition named after the Java field;
            // getColumnsByEntityFields rebuilds the BigDecimal one from the column name when
            // @Column is present.
            tableColumn.setColumnDefinition(field.getName() + " decimal(15,2)");
            tableColumn.setDefaultValue(0);
        } else if (byte[].class.isAssignableFrom(field.getType())) {
            tableColumn.setColumnDefinition(field.getName() + " blob");
        } else {
            // Any other type needs an explicit @Column(columnDefinition), which is then used
            // verbatim; otherwise startup fails with CcxException naming the field.
            Column annotation = field.getAnnotation(Column.class);
            if (annotation == null || StringUtil.isEmpty(annotation.columnDefinition())) {
                throw new CcxException("Unsupported field type " + field.getType() + " for field " + clazz.getName() + "." + field.getName() + ", use annotation '@javax.persistence.Column(columnDefinition) on the field.'");
            }
        }
    }

    /**
     * id字段往前挪
     *
     * @param fields
     */
    private void reorderFileds(List<Field> fields) {
        // Moves the field named exactly id to the front so it becomes the first column. The break
        // right after remove stops the for-each before its iterator advances again over the
        // changed list.
        Field idField = null;
        for (Field field : fields) {
            if ("id".equals(field.getName())) {
                idField = field;
                fields.remove(field);
                break;
            }
        }
        if (idField != null) {
            fields.add(0, idField);
        }
    }

    /**
     * 通过实体构建索引
     *
     * @param clazz
     * @param columns
     * @return
     */
    private List<CcxTableIndexDTO> getIndexsByEntity(Class<?> clazz, List<CcxTableColumnDTO> columns) {
        // Assumes clazz has @Table, which every caller here has already checked.
        List<CcxTableIndexDTO> results = Lists.newArrayList();
        Table annotation = clazz.getAnnotation(Table.class);
        Index[] indexs = annotation.indexes();
        for (Index idx : indexs) {
            CcxTableIndexDTO dto = new CcxTableIndexDTO();
            dto.setName(idx.name());
            dto.setColumnList(idx.columnList());
            dto.setUnique(idx.unique());
            // Builds e.g. INDEX idx_user(user_id,status) from the raw columnList; the UNIQUE
            // prefix is added later by the CREATE or ALTER builders.
            dto.setIndexDefinition("INDEX " + dto.getName() + "(" + dto.getColumnList() + ")");
            results.add(dto);
        }
        return results;
    }

    /**
     * 构建字段声明
     *
     * @param tableColumn
     * @return
     */
    protected String buildColumnDefinition(CcxTableColumnDTO tableColumn) {
        // The column named exactly id (case-sensitive here) is made NOT NULL; int and bigint ids
        // become id <type> NOT NULL AUTO_INCREMENT and varchar ids id varchar(50) NOT NULL,
        // replacing any length, default or earlier definition.
        if ("id".equals(tableColumn.getName())) {
            if (tableColumn.getNullable()) {
                tableColumn.setNullable(false);
                tableColumn.setColumnDefinition(tableColumn.getColumnDefinition() + " NOT NULL");
            }
            if ("int".equalsIgnoreCase(tableColumn.getDataType()) || "bigint".equalsIgnoreCase(tableColumn.getDataType())) {
                tableColumn.setColumnDefinition("id " + tableColumn.getDataType() + " NOT NULL AUTO_INCREMENT");
            }
            if ("varchar".equalsIgnoreCase(tableColumn.getDataType())) {
                tableColumn.setColumnDefinition("id varchar(50) NOT NULL");
            }
        }
        String columnDefinitionStr = null;
        // Without an explicit definition the fragment is name type(length) DEFAULT 'value' plus
        // NOT NULL when needed, e.g. an Integer age gives age int(11) DEFAULT '0', and a String
        // code with @Column(nullable = false) gives code varchar(255) DEFAULT '' NOT NULL.
        if (StringUtil.isEmpty(tableColumn.getColumnDefinition())) {
            StringBuilder columnDefinition = new StringBuilder();
            columnDefinition.append(tableColumn.getName());
            columnDefinition.append(" ");
            columnDefinition.append(tableColumn.getDataType());
            if (tableColumn.getLength() != null) {
                columnDefinition.append("(");
                columnDefinition.append(tableColumn.getLength());
                columnDefinition.append(")");
            }
            // Every default is quoted, so numeric defaults appear as '0'.
            if (tableColumn.getDefaultValue() != null) {
                columnDefinition.append(" DEFAULT ").append("'").append(tableColumn.getDefaultValue()).append("'");
            }
            if (!tableColumn.getNullable()) {
                columnDefinition.append(" NOT NULL");
            }
            columnDefinitionStr = columnDefinition.toString();
        } else {
            columnDefinitionStr = tableColumn.getColumnDefinition();
        }
        return columnDefinitionStr;
    }

    /**
     * 数据库中是否存在表
     *
     * @param tableName
     * @return
     */
    protected boolean existsTable(String tableName) {
        // The WHERE 1 = 0 probe returns one count row without reading data and fails only when the
        // table cannot be queried; any exception, missing table or not, is logged at error level
        // and reported as absent.
        try {
            String sql = MessageFormat.format("SELECT COUNT(*) FROM {0} WHERE 1 = 0", tableName);
            jdbcTemplate.queryForMap(sql);
            return true;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return false;
        }
    }

    protected boolean existsIndex(String tableName, String indexName) {
        StringBuilder sql = new StringBuilder();
        // information_schema.statistics has a row per index column, so one or more rows means the
        // named index exists in this schema.
        sql.append("select index_name from information_schema.statistics where table_name='");
        sql.append(tableName);
        sql.append("' and table_schema='");
        sql.append(getDbName());
        sql.append("' and index_name='");
        sql.append(indexName);
        sql.append("'");
        List<Map<String, Object>> rows = jdbcTemplate.queryForList(sql.toString());
        return rows.size() > 0;
    }

    /**
     * 获取数据库名称
     *
     * @return
     */
    protected String getDbName() {
        if (TABLE_SCHEMA == null) {
            String dbUrl = env.getProperty("spring.datasource.url");
            String prefix = dbUrl;
            if (dbUrl.indexOf("?") != -1) {
                prefix = dbUrl.split("\\?")[0];
            }
            TABLE_SCHEMA = prefix.substring(prefix.lastIndexOf("/") + 1);
        }
        return TABLE_SCHEMA;
    }

    /**
     * 构建CREATE TABLE
     *
     * @param tableName
     * @param columns
     * @return
     */
    protected String generateCreateSql(String tableName, String comment, List<CcxTableColumnDTO> columns, List<CcxTableIndexDTO> indexs) {
        StringBuilder sql = new StringBuilder();
        // Each column is followed by a comma, then come the primary key, unique keys and indexes;
        // the line breaks only shape the log output and executeSql strips them.
        sql.append("CREATE TABLE ");
        sql.append(tableName);
        sql.append(" (\r\n    ");
        StringBuilder uniqueSql = new StringBuilder();
        StringBuilder idKeySql = new StringBuilder();
        for (CcxTableColumnDTO column : columns) {
            sql.append(column.getColumnDefinition());
            sql.append(",\r\n    ");
            // Each unique column gets its own key named UQ_<table>_<column>, e.g.
            // UQ_order_code(code).
            if (column.getUnique()) {
                uniqueSql. append(",\r\n    ");
                uniqueSql.append("UNIQUE KEY UQ_");
                uniqueSql.append(tableName);
                uniqueSql.append("_");
                uniqueSql.append(column.getName());
                uniqueSql.append("(");
                uniqueSql.append(column.getName());
                uniqueSql.append(")");
            }
            // Every id column joins one composite primary key.
            if (column.getIsId()) {
                idKeySql.append(column.getName());
                idKeySql.append(",");
            }
        }
        sql.append("PRIMARY KEY (");
        // Drops the trailing comma, so id, becomes id; at least one id column is required,
        // otherwise substring(0, -1) throws.
        sql.append(idKeySql.toString().substring(0, idKeySql.toString().length() - 1));
        sql.append(")");
        if (!StringUtil.isEmpty(uniqueSql.toString())) {
            sql.append(uniqueSql);
        }
        for (CcxTableIndexDTO idx : indexs) {
            sql.append(",\r\n    ");
            if (Boolean.TRUE.equals(idx.getUnique())) {
                sql.append("UNIQUE ");
            }
            sql.append(idx.getIndexDefinition());
        }
        sql.append("\r\n)");
        // Single quotes are doubled so the comment stays one SQL string literal.
        if (StringUtil.isNotEmpty(comment)) {
            sql.append(" comment ").append("'").append(comment.replace("'", "''")).append("'");
        }
        return sql.toString();
    }

    /**
     * 执行alter表操作
     *
     * @param tableName
     * @param comment
     */
    protected void executeAlterTableSql(String tableName, String comment) {
        // MessageFormat turns each pair of quotes into one, giving ALTER TABLE `order` COMMENT =
        // 'Order'; quotes in the comment are doubled beforehand for SQL, and an empty comment
        // skips the statement, so a comment is never cleared here.
        String sqlTemplate = "ALTER TABLE `{0}` COMMENT = ''{1}'' ";
        if (StringUtil.isNotEmpty(comment)) {
            String sql = MessageFormat.format(sqlTemplate, tableName, comment.replace("'", "''"));
            executeSql(sql);
        }
    }

    /**
     * 执行ALTER字段语句
     *
     * @param tableName
     * @param columns
     */
    protected void executeAlterColumnSql(String tableName, List<CcxTableColumnDTO> columns) {
        // Columns are matched by name only; existing ones are left alone unless
        // ccx.ddl.modifyField is true, when every existing column is reissued with MODIFY COLUMN.
        // Columns missing from the model are never dropped.
        List<String> dbColumns = getDbColumnList(tableName);
        for (CcxTableColumnDTO column : columns) {
            boolean fieldExisted = CollectionUtil.strInList(column.getName(), dbColumns);
            if (!fieldExisted || Boolean.TRUE.equals(modifyField)) {
                // 追加字段语句
                String sql = getAlterFieldSql(tableName, column, fieldExisted);
                log.info("ready to execute sql: >> " + sql);
                executeSql(sql);
            }
        }
    }

    /**
     * 构建ALTER字段语句
     *
     * @param tableName
     * @param column
     * @return
     */
    protected String getAlterFieldSql(String tableName, CcxTableColumnDTO column, boolean fieldExisted) {
        StringBuilder sql = new StringBuilder();
        // Example: ALTER TABLE `order` ADD COLUMN code varchar(50) DEFAULT '' COMMENT 'Code' AFTER
        // id; the first column has no AFTER clause.
        sql.append("ALTER TABLE ");
        sql.append("`").append(tableName).append("`");
        if (!fieldExisted) {
            sql.append(" ADD COLUMN ");
        } else {
            sql.append(" MODIFY COLUMN ");
        }
        sql.append(column.getColumnDefinition());
        if (StringUtil.isNotEmpty(column.getComment())) {
            sql.append(" COMMENT ");
            sql.append( "'").append(column.getComment().replace("'", "''")).append("'");
        }
        if (StringUtil.isNotEmpty(column.getAfter())) {
            sql.append(" AFTER ");
            sql.append(column.getAfter());
        }
        return sql.toString();
    }

    /**
     * 执行ALTER索引
     *
     * @param tableName
     * @param indexs
     */
    protected void executeAlterIndexSql(String tableName, List<CcxTableIndexDTO> indexs) {
        for (CcxTableIndexDTO idx : indexs) {
            // Only indexes whose name is absent are added, e.g. alter table order add  unique
            // INDEX uq_code(code); an existing index with changed columns is left as it is.
            if (!existsIndex(tableName, idx.getName())) {
                StringBuilder sql = new StringBuilder();
                sql.append("alter table ");
                sql.append(tableName);
                sql.append(" add ");
                if (Boolean.TRUE.equals(idx.getUnique())) {
                    sql.append(" unique ");
                }
                sql.append(idx.getIndexDefinition());
                log.info("ready to execute sql: >> " + sql.toString());
                executeSql(sql.toString());
            }
        }
    }

    /**
     * 获取表中所有字段
     *
     * @param tableName
     * @return
     */
    protected List<String> getDbColumnList(String tableName) {
        List<String> results = Lists.newArrayList();
        StringBuilder sql = new StringBuilder();
        // Column names of this table in this schema, in table order; used only to test which model
        // columns already exist.
        sql.append("select column_name from information_schema.COLUMNS where table_name='");
        sql.append(tableName);
        sql.append("' and TABLE_SCHEMA='");
        sql.append(getDbName());
        sql.append("' order by ordinal_position");
        List<Map<String, Object>> rows = jdbcTemplate.queryForList(sql.toString());
        for (Map<String, Object> obj : rows) {
            results.add(obj.get("column_name").toString());
        }
        return results;
    }

    /**
     * 获取数据库中以该表名开头的所有表
     *
     * @param tableName
     * @return
     */
    protected List<String> getDbSubTableList(String tableName) {
        List<String> results = Lists.newArrayList();
        StringBuilder sql = new StringBuilder();
        // The % after tableName returns the base table and every table whose name starts with it;
        // getAllSubTables filters the result.
        sql.append("select table_name from information_schema.tables where table_name like '");
        sql.append(tableName);
        sql.append("%' and TABLE_SCHEMA='");
        sql.append(getDbName());
        sql.append("'");
        List<Map<String, Object>> rows = jdbcTemplate.queryForList(sql.toString());
        for (Map<String, Object> obj : rows) {
            results.add(obj.get("table_name").toString());
        }
        return results;
    }

    /**
     * 执行SQL
     *
     * @param sql
     */
    protected void executeSql(String sql) {
        // Removes the CRLFs used for logging; the indentation spaces after them keep tokens apart,
        // e.g. (\r\n    id becomes (    id.
        jdbcTemplate.execute(sql.replaceAll("\r\n", ""));
    }
}
