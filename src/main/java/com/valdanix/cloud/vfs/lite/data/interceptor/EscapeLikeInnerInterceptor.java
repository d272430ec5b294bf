/*
 * Escapes backslash, underscore and percent in string values bound to LIKE placeholders before a
 * MyBatis query runs, rewriting the parameter objects in place. beforeQuery passes the bound SQL
 * to modifyLikeSql, which splits it at each '?' and uses the text before the i-th placeholder to
 * decide whether parameter mapping i is a LIKE argument. Wrapper values are stored back with their
 * wildcards through SqlUtils.concatLike, using the like mode and raw value that
 * fetchLikeModeAndValue reads from the wrapper's segments by reflection. Other values are replaced
 * in the BoundSql's additional parameters, in nested beans or in the parameter map.
 */
package com.valdanix.cloud.vfs.lite.data.interceptor;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.AbstractWrapper;
import com.baomidou.mybatisplus.core.conditions.ISqlSegment;
import com.baomidou.mybatisplus.core.conditions.segments.NormalSegmentList;
import com.baomidou.mybatisplus.core.enums.SqlLike;
import com.baomidou.mybatisplus.core.toolkit.sql.SqlUtils;
import com.baomidou.mybatisplus.extension.plugins.inner.InnerInterceptor;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.springframework.cglib.beans.BeanMap;
import org.springframework.util.ReflectionUtils;

/**
 * 对 like 查询参数中的特殊字符进行转义
 */
public class EscapeLikeInnerInterceptor implements InnerInterceptor {

    /**
     * Applied to lower-cased text; matches a segment ending in like plus whitespace, so the
     * placeholder directly follows LIKE.
     */
    private static final Pattern PATTERN_LIKE = Pattern.compile("\\s+like\\s+$");
    /**
     * Matches a segment ending in like concat('%', so the placeholder is the second concat
     * argument.
     */
    private static final Pattern PATTERN_LIKE_CONCAT = Pattern.compile("\\s+like\\s+concat\\s*\\(\\s*\\'\\%\\'\\s*\\,\\s*$");

    @Override
    public void beforeQuery(Executor executor, MappedStatement ms, Object parameter, RowBounds rowBounds, ResultHandler resultHandler, BoundSql boundSql) throws SQLException {
        modifyLikeSql(boundSql.getSql(), parameter, boundSql);
    }

    private void modifyLikeSql(String sql, Object parameter, BoundSql boundSql) {
        // Only map parameters are handled, such as the map MyBatis builds for several @Param
        // arguments; a single bean or scalar parameter is left untouched.
        if (!(parameter instanceof HashMap)) {
            return;
        }

        if (sql.toLowerCase().contains(" like ") && sql.toLowerCase().contains("?")) {
            // Segment i is the SQL before placeholder i. For "name like ? and age = ?", segment 0
            // is "name like ", which matches, so mapping 0 is treated as a LIKE argument.
            String[] sqlSplitList = sql.split("\\?");
            List<String> parameterKeys = Lists.newArrayList();
            Boolean useQueryWrapper = false;
            int wrapperLikeCount = 0;
            for (int i = 0; i < sqlSplitList.length; i++) {
                String conditionSql = StringUtils.lowerCase(sqlSplitList[i]);
                if (PATTERN_LIKE.matcher(conditionSql).find() || PATTERN_LIKE_CONCAT.matcher(conditionSql).find()) {
                    String parameterKey = boundSql.getParameterMappings().get(i).getProperty();
                    parameterKeys.add(parameterKey);

                    // Wrapper placeholders are counted so the wrapper's own like lists can be
                    // checked against them before any indexing.
                    if (parameterKey.contains("ew.paramNameValuePairs.")) {
                        useQueryWrapper = true;
                        wrapperLikeCount++;
                    }
                }
            }

            HashMap parameterMap = (HashMap) parameter;
            AbstractWrapper wrapper = null;
            List<SqlLike> wrapperLikeMode = Lists.newArrayList();
            List<Object> wrapperLikeValue = Lists.newArrayList();
            if (useQueryWrapper) {
                wrapper = (AbstractWrapper) parameterMap.get("ew");
                // Collects like modes and raw values in segment order; the index-based pairing
                // below relies on that order following the order of the wrapper placeholders in
                // the SQL.
                fetchLikeModeAndValue(wrapper, wrapperLikeMode, wrapperLikeValue);
            }

            // Bails out unless the wrapper gave at least as many like modes and values as there
            // are wrapper like placeholders, so the index lookups below stay in range.
            if (wrapperLikeCount>CollUtil.size(wrapperLikeMode) || wrapperLikeCount>CollUtil.size(wrapperLikeValue)) {
                return;
            }

            Set<String> escapeKeys = Sets.newHashSet();
            int wrapperLikeParamIndex = 0;
            for (String parameterKey : parameterKeys) {
                // A key met twice is escaped only once, since escaping an already escaped value
                // would double its backslashes.
                if (escapeKeys.contains(parameterKey)) {
                    continue;
                }
                escapeKeys.add(parameterKey);

                if (parameterKey.contains("ew.paramNameValuePairs.")) {
                    // queryWrapper处理模式
                    Map<String, Object> paramNameValuePairs = wrapper.getParamNameValuePairs();
                    String[] keys = parameterKey.split("\\.");
                    // Keys have the form ew.paramNameValuePairs.<name>, so keys[2] is the name
                    // inside the wrapper's value map.
                    String key = keys[2];
                    Object value = wrapperLikeValue.get(wrapperLikeParamIndex);
                    if (needEscape(value)) {
                        SqlLike sqlLike = wrapperLikeMode.get(wrapperLikeParamIndex);
                        // The stored pair already contains the % wildcards, so the escaped raw
                        // value is wrapped again with the same like mode: raw a_b with mode
                        // DEFAULT becomes %a\_b%.
                        paramNameValuePairs.put(key, SqlUtils.concatLike(escape(value), sqlLike));
                    }
                    // Advances for every wrapper key, escaped or not, so the index stays aligned
                    // with the collected lists.
                    wrapperLikeParamIndex++;
                } else {
                    // Values created while the SQL was built live in the additional parameters and
                    // are checked before the parameter map.
                    if (boundSql.hasAdditionalParameter(parameterKey)) {
                        Object value = boundSql.getAdditionalParameter(parameterKey);
                        if (needEscape(value)) {
                            boundSql.setAdditionalParameter(parameterKey, escape(value));
                        }
                    } else if (parameterKey.contains(".")) {
                        Object value = null;
                        String[] keys = parameterKey.split("\\.");
                        Object o = Maps.newHashMap();
                        // Walks a dotted path through beans: for query.user.name it takes a
                        // BeanMap of query, then of its user, and the last step writes the escaped
                        // name back through the bean property.
                        for (int i = 0; i < keys.length; i++) {
                            if (i == 0) {
                                o = BeanMap.create(parameterMap.get(keys[i]));
                            } else if (i == keys.length - 1) {
                                value = ((Map) o).get(keys[i]);
                                if (needEscape(value)) {
                                    ((Map) o).put(keys[i], escape(value));
                                }
                            } else {
                                o = BeanMap.create(((Map) o).get(keys[i]));
                            }
                        }
                    } else {
                        // A plain key names a top-level entry of the parameter map, which is
                        // updated directly.
                        Object value = parameterMap.get(parameterKey);
                        if (needEscape(value)) {
                            parameterMap.put(parameterKey, escape(value));
                        }
                    }
                }
            }
        }
    }

    /**
     * Recurses into nested wrappers so their like conditions are appended in traversal order; each
     * like segment adds one mode and one value, keeping the two lists the same length.
     */
    private void fetchLikeModeAndValue(AbstractWrapper wrapper, List<SqlLike> wrapperLikeMode, List<Object> wrapperLikeValue) {
        NormalSegmentList normalSegmentList = wrapper.getExpression().getNormal();
        for (ISqlSegment iSqlSegment : normalSegmentList) {
            if (iSqlSegment instanceof AbstractWrapper) {
                fetchLikeModeAndValue((AbstractWrapper) iSqlSegment, wrapperLikeMode, wrapperLikeValue);
            } else {
                // Only segments with a field named arg$3 of type SqlLike count as like conditions;
                // the field arg$2 is read as their raw value.
                Field sqlLikeField = ReflectionUtils.findField(iSqlSegment.getClass(), "arg$3", SqlLike.class);

                if (Objects.isNull(sqlLikeField)) {
                    continue;
                }

                ReflectionUtils.makeAccessible(sqlLikeField);
                SqlLike sqlLike = (SqlLike) ReflectionUtils.getField(sqlLikeField, iSqlSegment);

                Field valueField = ReflectionUtils.findField(iSqlSegment.getClass(), "arg$2");

                wrapperLikeMode.add(sqlLike);

                ReflectionUtils.makeAccessible(valueField);
                Object value = ReflectionUtils.getField(valueField, iSqlSegment);
                wrapperLikeValue.add(value);
            }
        }
    }

    private String escape (Object value) {
        // A null value stays null, and blank strings are returned unchanged.
        String str = Objects.toString(value,null);

        if (StringUtils.isNotBlank(str)) {
            // Backslashes are doubled first so the ones added for _ and % are not doubled again:
            // input a\b_% becomes a\\b\_\%.
            str = str.replaceAll("\\\\", "\\\\\\\\");
            str = str.replaceAll("_", "\\\\_");
            str = str.replaceAll("%", "\\\\%");
        }
        return str;
    }

    private Boolean needEscape(Object value) {
        // Only String values containing _, \ or % are rewritten; numbers, collections and other
        // objects are left as they are.
        return value instanceof String && (value.toString().contains("_") || value.toString().contains("\\") || value.toString().contains("%"));
    }
}
