/*
 * Adapts the generic DDL auto-initializer to the database selected by KingBaseCondition. It
 * normalises column types and lengths: int and tinyint become integer, and integer and text types
 * lose their length. It turns COMMENT clauses into separate COMMENT ON statements and generates
 * CREATE TABLE, ALTER COLUMN and btree index SQL. Existing columns, sub-tables and indexes are
 * read from information_schema and the system catalogs. Generated index names carry
 * FIX_INDEX_SUFFIX plus six random uppercase characters, and existsIndex matches them by prefix so
 * a rerun does not create them again.
 */
package com.valdanix.cloud.ccx.service.common;

import com.beust.jcommander.internal.Lists;
import com.valdanix.cloud.ccx.model.dto.CcxTableColumnDTO;
import com.valdanix.cloud.ccx.model.dto.CcxTableIndexDTO;
import com.valdanix.cloud.ccx.service.condition.KingBaseCondition;
import com.valdanix.cloud.ccx.util.StringUtil;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.util.Assert;
import tk.mybatis.mapper.util.SqlReservedWords;

@Service
@Conditional(value = KingBaseCondition.class)
public class DdlAutoInitializerKingBase extends DdlAutoInitializer {
	private static Logger log=LoggerFactory.getLogger(DdlAutoInitializerKingBase.class);
	/**
	 * Marks generated names: getIndexName appends it plus a random tail, and existsIndex matches
	 * declared names by this prefix, since the tail differs on every run.
	 */
	private static final String FIX_INDEX_SUFFIX = "_VTX";

	@Override
	protected void convertFieldType(Class<?> clazz, Field field, CcxTableColumnDTO tableColumn, boolean isLong) {
		super.convertFieldType(clazz, field, tableColumn, isLong);
		tableColumn.setLength(getFieldTypeLength(tableColumn.getDataType(),tableColumn.getLength()));
		tableColumn.setDataType(convertFieldType(tableColumn.getDataType()));
	}

	@Override
	protected String buildColumnDefinition(CcxTableColumnDTO tableColumn) {
		// Normalised first so the base builder, used for the id column and for definitions without
		// COMMENT, also gets no length for integer and text types.
		tableColumn.setLength(getFieldTypeLength(tableColumn.getDataType(),tableColumn.getLength()));
		String columnDefinitionStr ="";
		if(!"id".equals(tableColumn.getName())){
			String columnDefinition = tableColumn.getColumnDefinition();
			if(StringUtil.isNotBlank(columnDefinition)){
				// Splitting on single spaces and dropping blanks lets several spaces separate
				// tokens; token 0 is the name and token 1 the type.
				List<String> list = Stream.of(columnDefinition.trim().split(" ")).filter(StringUtils::isNotBlank).collect(Collectors.toList());
				Assert.isTrue(list.size()>=2,"columnDefinition编写错误，至少需要字段名、字段类型");
				tableColumn.setName(list.get(0));
				String dataType = list.get(1);
				// Cleared so a type without parentheses keeps no length from the annotation.
				tableColumn.setLength(null);
				if(dataType.contains("(")){
					String[] split = StringUtil.split(dataType, '(');
					dataType=split[0];
					String length = StringUtil.trimStringWith(split[1], ')');
					// Only the precision is kept: "decimal(10,2)" gives length 10.
					if(length.contains(",")){
						length=length.split(",")[0].trim();
					}
					tableColumn.setLength(Integer.parseInt(length));
				}

				tableColumn.setDataType(convertFieldType(dataType));
				// Rechecked after conversion, e.g. "tinyint(4)" becomes integer and its length 4
				// is dropped.
				tableColumn.setLength(getFieldTypeLength(tableColumn.getDataType(),tableColumn.getLength()));
				for(int i=2;i<list.size();i++){
					if("comment".equalsIgnoreCase(list.get(i))){
						Assert.isTrue(i+1<list.size(),"columnDefinition编写错误，comment后面需要跟上注释内容");
						int end = i + 1;
						String comment = list.get(end);
						// Rejoins a quoted comment split on spaces: "'order" and "state'" become
						// "'order state'". A lone "'" token has length 1, so it still counts as
						// unclosed. An unclosed quote absorbs every remaining token.
						while(comment.startsWith("'") && (comment.length() < 2 || !comment.endsWith("'")) && end + 1 < list.size()){
							comment += " " + list.get(++end);
						}
						tableColumn.setComment(StringUtil.trimStringWith(comment, '\''));
						// The keyword and comment text are cut out of the definition because
						// the comment is emitted separately as COMMENT ON COLUMN.
						List<String> defList = new ArrayList<>(list.subList(0, i));
						defList.addAll(list.subList(end + 1, list.size()));
						if(tableColumn.getLength()==null){
							// A type with no length left in it (e.g. tinyint becoming integer) is
							// written in its converted form. A type that keeps a length, like
							// "varchar(64)", stays as written.
							defList.set(1, tableColumn.getDataType());
						}
						columnDefinitionStr = String.join(" ", defList);
						// Skips the tokens already consumed as comment text.
						i = end;
					}
				}
				tableColumn.setColumnDefinition(null);
			}
		}
		// Reached for the id column, for an empty definition, or when no COMMENT keyword was
		// found. In those cases the base builder works from the name, type and length parsed
		// above.
		if(StringUtil.isBlank(columnDefinitionStr)){
			columnDefinitionStr = super.buildColumnDefinition(tableColumn);
		}
		return columnDefinitionStr;
	}

	/**
	 * Returns null for the listed types in any letter case, e.g. ("BIGINT", 20) gives null and
	 * ("varchar", 64) gives 64. A blank type keeps the given length.
	 */
	private Integer getFieldTypeLength(String dataType, Integer length) {
		if(StringUtil.isNotBlank(dataType)){
			List<String> longFieldList = Lists.newArrayList("integer", "int", "bigint", "tinyint", "text", "longtext", "mediumtext", "tinytext");
			if(longFieldList.contains(dataType.toLowerCase())){
				return null;
			}
		}
		return length;
	}

	private String convertFieldType(String dataType) {
		// Case-sensitive: "INT" or "TINYINT" pass through unchanged.
		if("int".equals(dataType)){
			return "integer";
		}else if("tinyint".equals(dataType)){
			return "integer";
		}
		return dataType;
	}

	/**
	 * 生成建表SQL
	 *
	 * @param tableName
	 * @param comment
	 * @param columns
	 * @param indexs
	 * @return
	 */
	@Override
	protected String generateCreateSql(String tableName, String comment, List<CcxTableColumnDTO> columns, List<CcxTableIndexDTO> indexs) {
		// Every column line ends with a comma, and the PRIMARY KEY constraint is always the last
		// entry, so no trailing comma is left. Unique columns add entries to the caller's indexs
		// list before it is iterated. Column comments are gathered and placed after the table
		// comment.
		StringBuilder sql = new StringBuilder();
		sql.append("CREATE TABLE ").append(tableName).append(" (\r\n    ");
		StringBuilder fieldComments = new StringBuilder();
		StringJoiner idKeySql = new StringJoiner(",");
		for (CcxTableColumnDTO column : columns) {
			sql.append(column.getColumnDefinition()).append(",\r\n    ");
			if(column.getUnique()){
				CcxTableIndexDTO indexDTO = new CcxTableIndexDTO();
				indexDTO.setUnique(true);
				// The name already contains the suffix, so getIndexSql's own getIndexName call
				// keeps it, e.g. "UQ_user_email_VTX" plus six characters.
				indexDTO.setName(getIndexName("UQ_"+tableName+"_"+column.getName()));
				indexDTO.setColumnList(column.getName());
				indexs.add(indexDTO);
			}
			if(column.getIsId()){
				idKeySql.add(column.getName());
			}
			if(StringUtil.isNotBlank(column.getComment())){
				fieldComments.append("\r\n").append(getColumnCommentSql(tableName, column.getName(),column.getComment()));
			}
		}
		// Id columns are joined in column order, giving a composite key when more than one is
		// marked.
		sql.append("CONSTRAINT ").append(getIndexName("PRIMARY")).append(" PRIMARY KEY (").append(idKeySql).append(")");
		sql.append("\r\n);");
		for (CcxTableIndexDTO idx : indexs) {
			String indexSql = "\r\n" + getIndexSql(tableName, idx);
			sql.append(indexSql);
		}
		if (StringUtil.isNotEmpty(comment)) {
			sql.append("\r\n").append(getTableCommentSql(tableName, comment));
		}
		sql.append(fieldComments);
		return sql.toString();
	}

	@Override
	protected void executeAlterTableSql(String tableName, String comment) {
		// Only the table comment is changed here; an empty comment issues no SQL.
		if (StringUtil.isNotEmpty(comment)) {
			String sql = getTableCommentSql(tableName, comment);
			executeSql(sql);
		}
	}

	@Override
	protected List<String> getDbColumnList(String tableName) {
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT col.COLUMN_NAME FROM information_schema.COLUMNS col");
		sql.append(" JOIN SYS_CLASS c ON c.RELNAME = col.TABLE_NAME");
		sql.append(" LEFT JOIN SYS_DESCRIPTION d ON d.OBJOID = c.OID AND d.OBJSUBID = col.ORDINAL_POSITION");
		sql.append(" LEFT JOIN sys_constraint s on c.OID = s.conrelid and col.ORDINAL_POSITION=ANY(conkey::int[])");
		sql.append(" WHERE col.TABLE_NAME = '").append(tableName).append("'");
		sql.append(" and col.TABLE_CATALOG = '").append(getDbName()).append("'");
		sql.append(" order by ordinal_position");
		List<Map<String, Object>> rows = jdbcTemplate.queryForList(sql.toString());
		List<String> results = Lists.newArrayList();
		for (Map<String, Object> obj : rows) {
			results.add(obj.get("COLUMN_NAME").toString());
		}
		return results;
	}

	@Override
	protected String getAlterFieldSql(String tableName, CcxTableColumnDTO column, boolean fieldExisted) {
		// Statements are joined with ";\r\n", so the last one has no terminator. A null nullable
		// leaves nullability unchanged. e.g. an existing varchar column of length 32 that is not
		// nullable gives "... ALTER COLUMN c TYPE varchar(32)" followed by "... SET NOT NULL".
		StringJoiner sql=new StringJoiner(";\r\n");
		String fieldSql="ALTER TABLE " + tableName;
		String columnName = wrapKeyword(column.getName());
		if (!fieldExisted) {
			fieldSql+=" ADD COLUMN "+ columnName + " " + column.getDataType();
		} else {
			fieldSql+=" ALTER COLUMN " + columnName + " TYPE " + column.getDataType();
		}
		Integer fieldTypeLength = getFieldTypeLength(column.getDataType(), column.getLength());
		if(fieldTypeLength!=null){
			fieldSql+="(" + fieldTypeLength + ")";
		}
		sql.add(fieldSql);
		String nullSql="";
		if(column.getNullable()!=null){
			if(column.getNullable()){
				nullSql="ALTER TABLE " + tableName + " ALTER COLUMN " + columnName + " DROP NOT NULL";
			}else{
				nullSql="ALTER TABLE " + tableName + " ALTER COLUMN " + columnName + " SET NOT NULL";
			}
		}
		if (StringUtil.isNotBlank(nullSql)) {
			sql.add(nullSql);
		}
		if (StringUtil.isNotBlank(column.getComment())) {
			sql.add(getColumnCommentSql(tableName, columnName, column.getComment()));
		}

		return sql.toString();
	}

	private String wrapKeyword(String columnName) {
		// Reserved words from the tk.mybatis list are double-quoted so they can be used as
		// identifiers.
		if(SqlReservedWords.containsWord(columnName)){
			columnName="\""+columnName+"\"";
		}
		return columnName;
	}

	@Override
	protected void executeAlterIndexSql(String tableName, List<CcxTableIndexDTO> indexs) {
		// Existing names are loaded once, and only indexes that existsIndex does not find are
		// created.
		String indexSql = "select INDEX_NAME from DBA_INDEXES where table_name='"+tableName+"';";
		List<String> allIndexes = jdbcTemplate.queryForList(indexSql, String.class);
		for (CcxTableIndexDTO idx : indexs) {
			if(!existsIndex(idx.getName(),allIndexes)){
				String sql =getIndexSql(tableName, idx);
				log.info("ready to execute sql: >> "+sql);
				executeSql(sql);
			}
		}
	}

	private boolean existsIndex(String indexName, List<String> allIndexes) {
		for (String index : allIndexes) {
			// Stored names are compared in upper case, either exactly or by prefix:
			// "IDX_A_VTXAB12CD" matches the declared "idx_a".
			if(index.equals(indexName.toUpperCase())||index.startsWith((indexName + FIX_INDEX_SUFFIX).toUpperCase())){
				return true;
			}
		}
		return false;
	}

	private String getIndexSql(String tableName, CcxTableIndexDTO idx) {
		// The unique flag adds the "UNIQUE " prefix. The column list is inserted as given.
		return MessageFormat.format("CREATE {0}INDEX {1} ON {2} USING btree ({3});", idx.getUnique() ? "UNIQUE " : "", getIndexName(idx.getName()),tableName,idx.getColumnList());
	}

	private String getTableCommentSql(String tableName, String comment) {
		// Single quotes are doubled for the SQL literal, so it's becomes it''s.
		return "COMMENT ON TABLE " + tableName + " IS '" + comment.replace("'", "''") + "';";
	}

	@Override
	protected List<String> getDbSubTableList(String tableName) {
		List<String> results = Lists.newArrayList();
		// A prefix match, so "order" also returns "order_1" and "orders".
		String sql="select table_name from information_schema.tables where table_name like '"+tableName+"%' and TABLE_CATALOG='"+getDbName()+"'";
		List<Map<String, Object>> rows = jdbcTemplate.queryForList(sql);
		for (Map<String, Object> obj : rows) {
			results.add(obj.get("table_name").toString());
		}
		return results;
	}

	private String getColumnCommentSql(String tableName, String columnName, String comment) {
		return "COMMENT ON COLUMN "+ tableName + "." + columnName + " IS '" + comment.replace("'", "''") + "';";
	}

	private String getIndexName(String indexName){
		// Idempotent: a name that already holds the suffix is returned unchanged, so it never gets
		// a second random tail.
		if(indexName.contains(FIX_INDEX_SUFFIX)){
			return indexName;
		}
		return indexName+FIX_INDEX_SUFFIX+StringUtil.getRandomString(6).toUpperCase();
	}
}
