/*
 * Generates and applies Dameng DDL from entity classes: it turns reflected entity fields into
 * column descriptors with finished SQL definitions, builds a CREATE TABLE statement from them, and
 * after creation issues table comments, column comments and indexes. For tables that already exist
 * it reads the column list and the index dictionary, adds missing columns, modifies existing ones
 * only when enabled, and creates indexes not found by name or by column set. The schema name is
 * parsed from the datasource URL at bean initialization into a static field that the comment,
 * dictionary and index SQL all read, so those calls rely on that initialization having run first.
 * Each DDL statement this class runs goes through executeSql, which logs it and strips CRLF pairs.
 */
package com.valdanix.cloud.ccx.service.common;

import com.beust.jcommander.internal.Lists;
import com.beust.jcommander.internal.Sets;
import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.CcxTableColumnDTO;
import com.valdanix.cloud.ccx.model.dto.CcxTableIndexDTO;
import com.valdanix.cloud.ccx.service.condition.DamengCondition;
import com.valdanix.cloud.ccx.util.CollectionUtil;
import com.valdanix.cloud.ccx.util.StringUtil;

import io.swagger.annotations.ApiModelProperty;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 达梦DDL自动初始化程序
 * 自动根据实体模型对象生成创建表的DDL语句
 * 或者比较已存在的表字段属性进行修改
 *
 */
@Service
@Conditional(DamengCondition.class)
public class DdlAutoInitializerDameng extends DdlAutoInitializer {

    private static Logger log = LoggerFactory.getLogger(DdlAutoInitializerDameng.class);

    /**
     * When false (the default if the property is absent), executeAlterColumnSql only adds missing
     * columns and leaves existing ones untouched.
     */
    @Value("${ccx.ddl.modifyField:false}")
    protected Boolean modifyField;

    /**
     * Optional injection: without a JdbcTemplate bean the field stays null, and every query and
     * execute call in this class depends on it.
     */
    @Autowired(required = false)
    protected JdbcTemplate jdbcTemplate;

    @Autowired
    protected Environment env;

    private static String TABLE_SCHEMA;

    @PostConstruct
    public void setTableSchema() {
        String dbUrl = env.getProperty("spring.datasource.url");
        String prefix;
        if (dbUrl.indexOf("?") != -1) {
            String[] params = dbUrl.split("\\?");
            prefix = params[0];
        } else {
            prefix = dbUrl;
        }
        TABLE_SCHEMA = prefix.substring(prefix.lastIndexOf("/") + 1);
    }

    /**
     * MessageFormat turns each doubled single quote in these templates into one literal quote, so
     * {2} and similar placeholders end up inside SQL string literals rather than being suppressed
     * as quoted text.
     */
    public static final String SQL_COMMENT_TABLE_TEMPLATE = "comment on table {0}.{1} is ''{2}''";
    public static final String SQL_COMMENT_COLUMNS_TEMPLATE = "comment on column {0}.{1}.{2} is ''{3}''";
    /**
     * The WHERE 1 = 0 predicate returns no data, but COUNT(*) still yields exactly one row, so the
     * query succeeds only when the table exists and fails otherwise.
     */
    public static final String SQL_EXISTS_TABLE = "SELECT COUNT(*) FROM {0}.{1} WHERE 1 = 0";
    /**
     * Prefix match on the table name, so the table itself is included; in LIKE an underscore in
     * the name matches any single character.
     */
    public static final String SQL_EXISTS_TABLE_SUB = "SELECT TABLE_NAME FROM SYS.ALL_TABLES where OWNER = ''{0}'' and TABLE_NAME like ''{1}'' || ''%''";
    /**
     * Filters by table name only, without an owner condition, so it reads index columns of every
     * same-named table visible in the dictionary.
     */
    public static final String SQL_EXISTS_INDEX = "select * from SYS.ALL_IND_COLUMNS where table_name = ''{0}''";
    public static final String SQL_EXISTS_COLUMNS = "SELECT COLUMN_NAME FROM SYS.ALL_TAB_COLUMNS where owner = ''{0}'' and table_name = ''{1}'' order by column_id";
    /**
     * {0} is "unique" or empty, giving either "create unique index" or "create  index" with a
     * doubled space.
     */
    public static final String SQL_ADD_INDEX = "create {0} index {1} on {2}.{3}({4})";

    /**
     * 达梦数据类型相对于mysql的差异的处理
     */
    static Map<String, String> ref = Maps.newHashMap();

    static {
        // Keys are matched case-sensitively against the second token of a column definition, so
        // only lowercase "longtext" is replaced with LONGVARCHAR.
        ref.put("longtext", "LONGVARCHAR");
    }

    /**
     * 构建创建表的sql
     *
     * @param tableName
     * @param comment
     */
    @Override
    protected String generateCreateSql(String tableName, String comment, List<CcxTableColumnDTO> columns, List<CcxTableIndexDTO> indexs) {
        // Produces e.g. "CREATE TABLE db.t (id-def,\r\n code-def,\r\n PRIMARY KEY (id),\r\n UNIQUE
        // KEY UQ_t_code(code)\r\n)"; every column is followed by a comma because PRIMARY KEY
        // always comes last.
        StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE ");
        sql.append(getDbName() + "." + tableName);
        sql.append(" (\r\n    ");

        StringBuilder uniqueSql = new StringBuilder();
        StringBuilder idKeySql = new StringBuilder();

        for (CcxTableColumnDTO column : columns) {

            sql.append(column.getColumnDefinition());
            sql.append(",\r\n    ");

            // Unique clauses are buffered with a leading comma so they can be appended after the
            // primary key without a trailing separator.
            if (column.getUnique()) {
                uniqueSql.append(",\r\n    ");
                uniqueSql.append("UNIQUE KEY UQ_");
                uniqueSql.append(tableName);
                uniqueSql.append("_");
                uniqueSql.append(column.getName());
                uniqueSql.append("(");
                uniqueSql.append(column.getName());
                uniqueSql.append(")");
            }

            if (column.getIsId()) {
                idKeySql.append(column.getName());
                idKeySql.append(",");
            }
        }

        sql.append("PRIMARY KEY (");
        // Cuts the trailing comma from the id list, e.g. "id," becomes "id"; at least one id
        // column is required, since an empty list passes -1 to substring and throws.
        sql.append(idKeySql.toString().substring(0, idKeySql.toString().length() - 1));
        sql.append(")");

        if (!StringUtil.isEmpty(uniqueSql.toString())) {
            sql.append(uniqueSql);
        }

        sql.append("\r\n)");

        return sql.toString();
    }

    /**
     * 在建表之后的其他操作，如创建索引，注释等
     *
     * @param tableName
     * @param comment
     * @param columns
     */
    @Override
    protected void afterCreateTable(String tableName, String comment, List<CcxTableColumnDTO> columns, List<CcxTableIndexDTO> indexs) {
        if (StringUtil.isNotBlank(comment)) {
            // Single quotes in the comment are doubled so the text stays one SQL string literal
            // inside the quoted template slot.
            String sql = MessageFormat.format(SQL_COMMENT_TABLE_TEMPLATE, TABLE_SCHEMA, tableName, comment.replace("'", "''"));
            executeSql(sql);
        }

        // Column comment statements are collected first and run only after the table comment, so
        // the order of issued statements is table comment, column comments, indexes.
        List<String> columnsComment = Lists.newArrayList();
        for (CcxTableColumnDTO column : columns) {
            if (StringUtil.isNotBlank(column.getComment())) {
                //列名用双引号(")包裹
                String sql = MessageFormat.format(SQL_COMMENT_COLUMNS_TEMPLATE, TABLE_SCHEMA, tableName, "\"" + column.getName() + "\"", column.getComment().replace("'", "''"));
                columnsComment.add(sql);
            }
        }
        columnsComment.forEach(e->{executeSql(e);});

        for (CcxTableIndexDTO idx : indexs) {
            // Index names get the table name as a suffix, the same rule executeAlterIndexSql uses,
            // so its name-based existence check finds indexes created here.
            final String idxName = idx.getName() + "_" + tableName;

            String sql = Boolean.TRUE.equals(idx.getUnique()) ?
                    MessageFormat.format(SQL_ADD_INDEX, "unique", idxName, TABLE_SCHEMA, tableName, idx.getColumnList()) :
                    MessageFormat.format(SQL_ADD_INDEX, "", idxName, TABLE_SCHEMA, tableName, idx.getColumnList());
            executeSql(sql);
        }
    }

    /**
     * 根据实体类的字段定义，获取表的列集合
     *
     * @param clazz
     * @param fields
     */
    @Override
    protected List<CcxTableColumnDTO> getColumnsByEntityFields(Class<?> clazz, List<Field> fields) {
        List<CcxTableColumnDTO> results = Lists.newArrayList();

        // Tracks the previous column's name so each descriptor records the column it follows, in
        // field order.
        String after = null;
        for (Field field : fields) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Transient transientAnnotation = field.getAnnotation(Transient.class);
            if (transientAnnotation != null) {
                continue;
            }

            CcxTableColumnDTO tableColumn = new CcxTableColumnDTO();

            boolean isLong = false;
            GeneratedValue generatedValue = field.getAnnotation(GeneratedValue.class);
            if (generatedValue != null) {
                // IDENTITY generation forces a bigint column in convertFieldType whatever the Java
                // type is.
                if (GenerationType.IDENTITY.equals(generatedValue.strategy())) {
                    isLong = true;
                }
            }
            // 获取注解值作为列的注释
            ApiModelProperty apiModelProperty = field.getAnnotation(ApiModelProperty.class);
            if (apiModelProperty != null) {

                // Non-empty annotation parts are joined with a full-width semicolon, e.g. value
                // "Name" and notes "max 20" give "Name；max 20"; when all parts are empty the
                // comment is an empty string.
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

            // Must run before the @Column handling below, because the varchar length branch reads
            // the data type set here.
            convertFieldType(clazz, field, tableColumn, isLong);

            tableColumn.setUnique(false);
            tableColumn.setNullable(true);

            Column columnAnnotation = field.getAnnotation(Column.class);
            if (columnAnnotation == null) {
                tableColumn.setName(field.getName());
            } else {
                // @Column without a name yields an empty string; the fallback further down
                // replaces it with the field name.
                tableColumn.setName(columnAnnotation.name());
                // Without a columnDefinition the nullable, unique, precision, scale and length
                // attributes of @Column are applied; with one, those attributes are ignored.
                if (StringUtil.isEmpty(columnAnnotation.columnDefinition())) {
                    tableColumn.setNullable(columnAnnotation.nullable());
                    tableColumn.setUnique(columnAnnotation.unique());

                    if (BigDecimal.class.isAssignableFrom(field.getType())) {
                        String decimalName = StringUtil.isEmpty(columnAnnotation.name()) ? field.getName() : columnAnnotation.name();
                        // The scale is taken from the annotation only when a precision is given:
                        // precision 0 gives decimal(15,2), precision 10 with scale 4 gives
                        // decimal(10,4). This overwrites the definition convertFieldType built
                        // from the field name.
                        int decimalPrecision = columnAnnotation.precision() > 0 ? columnAnnotation.precision() : 15;
                        int decimalScale = columnAnnotation.precision() > 0 ? columnAnnotation.scale() : 2;
                        tableColumn.setColumnDefinition(decimalName + " decimal(" + decimalPrecision + "," + decimalScale + ")");
                    } else if (Integer.class.isAssignableFrom(field.getType()) || int.class.isAssignableFrom(field.getType())) {
                        tableColumn.setPrecision(columnAnnotation.precision());
                        tableColumn.setScale(columnAnnotation.scale());
                    } else {
                        tableColumn.setPrecision(columnAnnotation.precision());
                        tableColumn.setScale(columnAnnotation.scale());
                        if ("varchar".equals(tableColumn.getDataType())) {
                            // Only varchar columns take @Column.length, which replaces the length
                            // of 50 set in convertFieldType.
                            tableColumn.setLength(columnAnnotation.length());
                        }
                    }
                } else {
                    String columnDefinition = columnAnnotation.columnDefinition();

                    //判断是否存在 int(xxx)，存在替换成  int，
                    if (columnDefinition.contains("int(")) {
                        // Rewrites each space-separated token with a display width, e.g. "age
                        // int(11) NOT NULL" becomes "age int NOT NULL".
                        String[] split = columnDefinition.split(" ");
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].contains("int(") == true) {
                                split[i] = split[i].replaceAll("int\\(\\d*\\)", "int");
                            }
                        }
                        columnDefinition = String.join(" ", split);
                    }

                    //判断是否存在 double(xx,xx)，存在替换成  decimal(xx,xx)，
                    if (columnDefinition.contains("double(")) {
                        String[] split = columnDefinition.split(" ");
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].contains("double(") == true) {
                                // e.g. "price double(10,2)" becomes "price decimal(10,2)"; only
                                // tokens containing "double(" are changed.
                                split[i] = split[i].replace("double", "decimal");
                            }
                        }
                        columnDefinition = String.join(" ", split);
                    }

                    tableColumn.setColumnDefinition(columnDefinition);

                    if(columnDefinition.contains("bit(")){
                        String[] split = columnDefinition.split(" ");
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].contains("bit(") == true) {
                                // The whole token is replaced, e.g. "flag bit(1) NOT NULL" becomes
                                // "flag bit NOT NULL".
                                split[i] = "bit";
                            }
                        }
                        columnDefinition = String.join(" ", split);
                    }

                    if (columnDefinition.contains("json") || columnDefinition.contains("JSON")) {
                        String[] split = columnDefinition.split(" ");
                        // Only the second token is checked, so a definition such as "data json"
                        // becomes "data CLOB"; a definition with a single token fails on split[1],
                        // and json elsewhere is left as is.
                        if (split[1].equals("json") || split[1].equals("JSON")) {
                            split[1] = "CLOB";
                        }
                        columnDefinition = String.join(" ", split);
                    }
                    tableColumn.setColumnDefinition(columnDefinition);

                }
            }
            if (tableColumn.getUnique() == null) {
                tableColumn.setUnique(false);
            }
            if (tableColumn.getNullable() == null) {
                tableColumn.setNullable(true);
            }

            // Covers @Column annotations that set no name, e.g. a column definition given without
            // a name.
            if (StringUtil.isEmpty(tableColumn.getName())) {
                tableColumn.setName(field.getName());
            }

            tableColumn.setAfter(after);
            after = tableColumn.getName();

            tableColumn.setIsId(false);
            // A column named id in any letter case, or annotated with @Id, becomes part of the
            // primary key built in generateCreateSql.
            if ("id".equalsIgnoreCase(tableColumn.getName())) {
                tableColumn.setIsId(true);
            }
            Id idAnnotation = field.getAnnotation(Id.class);
            if (idAnnotation != null) {
                tableColumn.setIsId(true);
            }


            // The final definition replaces whatever was stored, so later SQL builders read only
            // this string.
            tableColumn.setColumnDefinition(buildColumnDefinition(tableColumn));
            results.add(tableColumn);
        }

        return results;
    }

    /**
     * 将实体类的字段类型转换为MySQL的字段类型, 并初始化字段的默认值
     *
     * @param clazz
     * @param field
     * @param isLong
     */
    @Override
    protected void convertFieldType(Class<?> clazz, Field field, CcxTableColumnDTO tableColumn, boolean isLong) {
        // Checks run in order and the first match wins; isLong puts identity columns into bigint
        // before their Java type is checked.
        if (isLong || Long.class.isAssignableFrom(field.getType()) || long.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("bigint");
            tableColumn.setDefaultValue(0);

        } else if (String.class.isAssignableFrom(field.getType()) || "java.lang.Object".equals(field.getType().getCanonicalName())) {
            // Object fields are stored as strings too; the length 50 may be overridden from
            // @Column in getColumnsByEntityFields.
            tableColumn.setDataType("varchar");
            tableColumn.setLength(50);
            tableColumn.setDefaultValue("");

        } else if (Date.class.isAssignableFrom(field.getType())) {
            // Date and time types set no default value, so buildColumnDefinition emits no DEFAULT
            // clause for them.
            tableColumn.setDataType("datetime");

        } else if (LocalDate.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("date");

        } else if (LocalTime.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("time");

        } else if (LocalDateTime.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("datetime");

        } else if (Integer.class.isAssignableFrom(field.getType()) || int.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("int");
            tableColumn.setDefaultValue(0);

        } else if (Double.class.isAssignableFrom(field.getType()) || double.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("decimal");
            tableColumn.setDefaultValue(0);

        } else if (Byte.class.isAssignableFrom(field.getType()) || byte.class.isAssignableFrom(field.getType())) {
            tableColumn.setDataType("tinyint");
            tableColumn.setDefaultValue(0);
        } else if (Boolean.class.isAssignableFrom(field.getType()) || boolean.class.isAssignableFrom(field.getType())) {
            // Booleans share the tinyint mapping used for bytes, with default 0.
            tableColumn.setDataType("tinyint");
            tableColumn.setDefaultValue(0);
        } else if (BigDecimal.class.isAssignableFrom(field.getType())) {
            // BigDecimal and byte[] set a full definition based on the field name and no data
            // type, so buildColumnDefinition only applies the ref mapping to it.
            tableColumn.setColumnDefinition(field.getName() + " decimal(15,2)");
            tableColumn.setDefaultValue(0);
        } else if (byte[].class.isAssignableFrom(field.getType())) {
            tableColumn.setColumnDefinition(field.getName() + " blob");
        } else {
            // Any other type is accepted only if @Column supplies a columnDefinition; otherwise it
            // fails with CcxException naming the class and field.
            Column annotation = field.getAnnotation(Column.class);
            if (annotation == null || StringUtil.isEmpty(annotation.columnDefinition())) {
                throw new CcxException("Unsupported field type " + field.getType() + " for field " + clazz.getName() + "." + field.getName() + ", use annotation '@javax.persistence.Column(columnDefinition) on the field.'");
            }
        }
    }

    /**
     * 构造列的定义语句sql
     *
     * @param tableColumn
     * @return
     */
    @Override
    protected String buildColumnDefinition(CcxTableColumnDTO tableColumn) {
        //构造id列的定义语句
        // 如果列的名称等于字符串 "id"
        // 将 tableColumn 里面的 Nullable 属性设置为 false
        // 将设置好的列语句描述存入 tableColumn 里面的 ColumnDefinition中
        // 如果列名为 id 且列的数据类型为 "int" 或 "bigint"
        // 那么需要在 ColumnDefinition属性后面加上 auto_increment ,主要用于自增
        if ("id".equals(tableColumn.getName())) {
            // This matches the exact lowercase name "id", unlike the case-insensitive id check in
            // getColumnsByEntityFields.
            if (tableColumn.getNullable()) {
                tableColumn.setNullable(false);
                tableColumn.setColumnDefinition(tableColumn.getColumnDefinition() + " NOT NULL");
            }
            if ("int".equalsIgnoreCase(tableColumn.getDataType()) || "bigint".equalsIgnoreCase(tableColumn.getDataType())) {
                // Integer ids get a fixed definition, e.g. "id bigint NOT NULL AUTO_INCREMENT",
                // replacing any earlier text and omitting the default value.
                tableColumn.setColumnDefinition("id " + tableColumn.getDataType()+ " NOT NULL AUTO_INCREMENT");
            }
            if ("varchar".equalsIgnoreCase(tableColumn.getDataType())) {
                //定义id为varchar时，规定最大长度为50，和添加字段保持一致
                tableColumn.setColumnDefinition("id varchar(50) NOT NULL");
            }
        }

        String columnDefinitionStr = null;

        //如果列的 ColumnDefinition 属性为空
        // 则需要从后面一步一步的去构造处列的定义表达式
        // 如果列的ColumnDefinition 属性有值
        // 则只按 ref 替换其中的数据类型
        if (StringUtil.isEmpty(tableColumn.getColumnDefinition())) {

            // Builds a quoted definition from the parts, e.g. a String field code gives ' "code"
            // varchar(50) DEFAULT \'\'' and an int field age gives ' "age" int DEFAULT \'0\''.
            StringBuilder columnDefinition = new StringBuilder();

            columnDefinition.append(" \"");
            columnDefinition.append(tableColumn.getName());
            columnDefinition.append("\" ");
            //长度 length 不为空时，在数据类型后面
            // 加上（长度）描述这个列的长度
            columnDefinition.append(tableColumn.getDataType());
            if (tableColumn.getLength() != null) {
                columnDefinition.append("(");
                columnDefinition.append(tableColumn.getLength());
                columnDefinition.append(")");
            }
            //列的数据默认值 DefaultValue 不为空
            // 需要加在长度属性的后面，默认值用单引号包裹
            if (tableColumn.getDefaultValue() != null) {
                // The default is always quoted, numbers included, so 0 is emitted as '0'.
                columnDefinition.append(" DEFAULT ").append("'").append(tableColumn.getDefaultValue()).append("'");
            }
            //加上数据非空的属性
            if (!tableColumn.getNullable()) {
                columnDefinition.append(" NOT NULL");
            }

            columnDefinitionStr = columnDefinition.toString();
        } else {
            // The type must follow the name after exactly one space: split[1] is read as the type,
            // fails on a one-token definition, and is empty when the spaces are repeated.
            columnDefinitionStr = tableColumn.getColumnDefinition().trim();
            String[] split = columnDefinitionStr.split(" ");
            if (ref.containsKey(split[1].trim())) {
                split[1] = ref.get(split[1].trim());
            }
            columnDefinitionStr = StringUtil.join(split, " ");

        }

        return columnDefinitionStr;
    }

    /**
     * 判断表是否存在
     *
     * @param tableName
     * @return
     */
    @Override
    protected boolean existsTable(String tableName) {
        try {
            //达梦数据库判断一张表是否存在时，只需select table的所有内容是否为0条记录就可以
            String sql = MessageFormat.format(SQL_EXISTS_TABLE, TABLE_SCHEMA, tableName);
            // queryForMap needs exactly one row, which the COUNT(*) query gives whenever the table
            // exists.
            jdbcTemplate.queryForMap(sql);
            return true;
        } catch (Exception e) {
            // A missing table is the expected way to reach this branch, so it is logged at error
            // level before returning false.
            log.error(e.getMessage(), e);
            return false;
        }
    }



    protected boolean existsIndex(String tableName, String indexName, CcxTableIndexDTO idx) {

        // Reads every indexed column of tables with this name; a match by index name is tried
        // first, then a match by column set.
        String sql = MessageFormat.format(SQL_EXISTS_INDEX, tableName);

        List<Map<String, Object>> rows = jdbcTemplate.queryForList(sql);

        for (Map<String, Object> row : rows) {
            // Spring's queryForList returns rows as case-insensitive maps, so lowercase keys reach
            // the dictionary columns whatever their case.
            String index_name = row.getOrDefault("index_name", "").toString();
            row.getOrDefault("index_name", "");
            if (indexName.equals(index_name)) {
                return Boolean.TRUE;
            }
        }

        // 联合索引
        Set<String> columnNames = Sets.newHashSet();

        // Groups the index-column rows per index so composite indexes can be rebuilt as one
        // comma-joined column list.
        Map<Object, List<Map<String, Object>>> indexNameGroup = rows.stream().collect(Collectors.groupingBy(v -> v.get("index_name")));

        for (Map.Entry<Object, List<Map<String, Object>>> entry : indexNameGroup.entrySet()) {

            List<Map<String, Object>> list = entry.getValue();

            if (list.size() == 1) {
                columnNames.add(list.get(0).get("column_name").toString());
                continue;
            }

            // Columns of a composite index are ordered by position, e.g. rows B at 2 and A at 1
            // give "A,B".
            list.sort(Comparator.comparing(a -> Integer.valueOf(a.get("column_position").toString())));

            String columnName = list.stream().map(v -> v.get("column_name").toString()).collect(Collectors.joining(","));

            columnNames.add(columnName);
        }

        for (String columnName : columnNames) {
            // Exact, case-sensitive comparison: "A,B" matches the list "A,B" but not "A, B" or
            // "a,b".
            if (idx.getColumnList().equals(columnName)) {
                return Boolean.TRUE;
            }
        }

        return Boolean.FALSE;
    }

    @Override
    protected void executeAlterTableSql(String tableName, String comment) {
        // Only the table comment is reapplied for existing tables; it is issued each time the
        // comment is non-empty.
        if (StringUtil.isNotEmpty(comment)) {
            String sql = MessageFormat.format(SQL_COMMENT_TABLE_TEMPLATE, TABLE_SCHEMA, tableName, comment.replace("'", "''"));
            executeSql(sql);
        }
    }

    /**
     * 改变字段的类型、大小等描述
     */
    @Override
    protected void executeAlterColumnSql(String tableName, List<CcxTableColumnDTO> columns) {

        List<String> dbColumns = getDbColumnList(tableName);

        for (CcxTableColumnDTO column : columns) {

            // Database names are lowercased in getDbColumnList, so the entity name is lowercased
            // too before the lookup.
            boolean fieldExisted = CollectionUtil.strInList(column.getName().toLowerCase(), dbColumns);

            if (fieldExisted && !Boolean.TRUE.equals(modifyField)) {
                continue;
            }

            // Must come before the comment check, because getAlterFieldSql may move an inline
            // COMMENT from the definition into the column comment.
            String sql = getAlterFieldSql(tableName, column, fieldExisted);
            executeSql(sql);
            if (StringUtil.isNotEmpty(column.getComment())) {
                //列名用双引号(")包裹
                String commentSql = MessageFormat.format(SQL_COMMENT_COLUMNS_TEMPLATE, TABLE_SCHEMA, tableName, "\"" + column.getName() + "\"", column.getComment().replace("'", "''"));
                executeSql(commentSql);
            }
        }
    }

    /**
     * 生成字段变化语句
     * @param tableName
     * @param column
     * @param fieldExisted
     * @return
     */
    @Override
    protected String getAlterFieldSql(String tableName, CcxTableColumnDTO column, boolean fieldExisted) {
        String sqlTemplate = "ALTER TABLE {0}.{1} ADD COLUMN {2}";
        if (fieldExisted) {
            sqlTemplate = "ALTER TABLE {0}.{1} MODIFY COLUMN {2}";
        }

        String columnDefinition = column.getColumnDefinition();

        // Splits at the first case-insensitive "comment" word after whitespace, e.g. "\"x\"
        // varchar(20) COMMENT 'label'" gives the definition "\"x\" varchar(20)" and the comment
        // "label".
        if (StringUtil.isNotBlank(columnDefinition) && columnDefinition.split("(?i)\\s+comment\\b", 2).length > 1) {
            // 从列定义中拆出comment，作为列的注释单独设置
            String[] split = columnDefinition.split("(?i)\\s+comment\\b", 2);
            columnDefinition = split[0].trim();
            String comment = split[1].trim();
            // Only one outer quote is removed from each end; inner quotes are doubled later when
            // the comment statement is built.
            if (comment.startsWith("'")) {
                comment = comment.substring(1);
            }
            if (comment.endsWith("'")) {
                comment = comment.substring(0, comment.length() - 1);
            }
            column.setComment(comment);
        }

        return MessageFormat.format(sqlTemplate, getDbName(), tableName, columnDefinition);
    }

    /**
     * 修改表的索引
     *
     * @param tableName
     * @param indexs
     */
    @Override
    protected void executeAlterIndexSql(String tableName, List<CcxTableIndexDTO> indexs) {
        for (CcxTableIndexDTO idx : indexs) {

            final String idxName = idx.getName() + "_" + tableName;

            // An index is skipped when either its suffixed name or its exact column list already
            // exists on the table.
            if (!existsIndex(tableName, idxName, idx)) {
                String sql = Boolean.TRUE.equals(idx.getUnique()) ?
                        MessageFormat.format(SQL_ADD_INDEX, "unique", idxName, TABLE_SCHEMA, tableName, idx.getColumnList()) :
                        MessageFormat.format(SQL_ADD_INDEX, "", idxName, TABLE_SCHEMA, tableName, idx.getColumnList());

                executeSql(sql);
            }
        }
    }

    /**
     * 查询表的字段集合
     *
     * @param tableName
     * @return
     */
    @Override
    protected List<String> getDbColumnList(String tableName) {
        List<String> results = Lists.newArrayList();

        // Columns come back in column_id order and are lowercased for the case-insensitive lookups
        // in executeAlterColumnSql.
        String sql = MessageFormat.format(SQL_EXISTS_COLUMNS, TABLE_SCHEMA, tableName);

        List<Map<String, Object>> rows = jdbcTemplate.queryForList(sql);

        for (Map<String, Object> obj : rows) {
            results.add(obj.get("column_name").toString().toLowerCase());
        }

        return results;
    }

    /**
     * 查询以该表名开头的子表名称集合
     *
     * @param tableName
     * @return
     */
    @Override
    protected List<String> getDbSubTableList(String tableName) {
        List<String> results = Lists.newArrayList();

        // Returns names as stored in the dictionary and includes the table itself, since the LIKE
        // pattern matches the bare name too.
        String sql = MessageFormat.format(SQL_EXISTS_TABLE_SUB, TABLE_SCHEMA, tableName);

        List<Map<String, Object>> rows = jdbcTemplate.queryForList(sql);

        for (Map<String, Object> obj : rows) {
            results.add(obj.get("table_name").toString());
        }

        return results;
    }

    @Override
    protected void executeSql(String sql) {
        log.info("ready to execute sql: >> " + sql);
        // Removes CRLF pairs, so the multi-line CREATE TABLE runs as one line; the indentation
        // spaces and any lone line feeds are left in place.
        jdbcTemplate.execute(sql.replaceAll("\r\n", ""));
    }
}
