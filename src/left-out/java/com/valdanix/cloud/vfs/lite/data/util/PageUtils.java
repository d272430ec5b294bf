/*
 * Converts Spring Data paging and sorting requests into MyBatis-Plus Page objects or QueryWrapper
 * order clauses. Each sort property is checked against a pattern before use. When the MyBatis
 * configuration maps underscores to camel case, the property is also converted from camel case to
 * an underscored column name. That configuration comes from a SqlSessionFactory bean looked up in
 * the static context, so setApplicationContext must run before any sorted input arrives; null or
 * unsorted input never touches the context.
 */
package com.valdanix.cloud.vfs.lite.data.util;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.Assert;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public class PageUtils {

    /**
     * Shared by all methods and set once through setApplicationContext; a sorted call made while
     * it is still null fails on the bean lookup.
     */
    private static ApplicationContext applicationContext;

    public static void setApplicationContext(ApplicationContext applicationContext) {
        PageUtils.applicationContext = applicationContext;
    }

    /**
     * Only letters, digits, dots, underscores and commas pass; a property with spaces, quotes or
     * parentheses fails the Assert below and throws before it reaches an ORDER BY clause.
     */
    private static final Pattern ORDER_PROPERTY_REGEX = Pattern.compile("^[a-zA-Z0-9._,]+$");

    public static <T> Page<T> transferPage(Pageable pageable) {
        if (Objects.isNull(pageable)) {
            // A null Pageable falls back to the first page with ten rows.
            return new Page<>(1, 10);
        }
        int pageNumber = pageable.getPageNumber();
        int pageSize = pageable.getPageSize();
        // Spring pages count from zero and MyBatis-Plus pages from one, so page 0 with size 20
        // becomes current 1 with size 20.
        Page<T> page = new Page<>(pageNumber + 1, pageSize);
        Sort sort = pageable.getSort();
        if (sort.isUnsorted()) {
            // 未进行排序
            return page;
        }
        SqlSessionFactory sqlSessionFactory = applicationContext.getBean(SqlSessionFactory.class);
        Configuration configuration = sqlSessionFactory.getConfiguration();
        boolean underCamel = configuration.isMapUnderscoreToCamelCase();
        // 排序信息
        for (Sort.Order order : pageable.getSort()) {
            String property = order.getProperty();
            boolean ascending = order.isAscending();
            Assert.isTrue(ORDER_PROPERTY_REGEX.matcher(property).matches(), "非法的排序字段");
            // With mapping enabled, createTime becomes create_time; orders are added in the Sort's
            // iteration order.
            page.addOrder(new OrderItem(underCamel ? StringUtils.camelToUnderline(property) : property, ascending));
        }
        return page;
    }

    public static <T> void transferSort(QueryWrapper queryWrapper, Sort sort) {
        // Any null argument or an unsorted Sort leaves the wrapper unchanged.
        if (Objects.isNull(queryWrapper) || Objects.isNull(sort) || sort.isUnsorted()) {
            return;
        }
        SqlSessionFactory sqlSessionFactory = applicationContext.getBean(SqlSessionFactory.class);
        Configuration configuration = sqlSessionFactory.getConfiguration();
        boolean underCamel = configuration.isMapUnderscoreToCamelCase();
        // 排序信息
        for (Sort.Order order : sort) {
            String property = order.getProperty();
            boolean ascending = order.isAscending();
            Assert.isTrue(ORDER_PROPERTY_REGEX.matcher(property).matches(), "非法的排序字段");
            if (ascending) {
                queryWrapper.orderByAsc(underCamel ? StringUtils.camelToUnderline(property) : property);
            } else {
                queryWrapper.orderByDesc(underCamel ? StringUtils.camelToUnderline(property) : property);
            }
        }
    }

    public static <T> Page<T> transferSort(Sort sort) {
        // A size of -1 makes MyBatis-Plus return all rows unpaged, so this Page carries only
        // ordering.
        Page<T> page = new Page<>(1, -1);
        if (Objects.isNull(sort) || sort.isUnsorted()) {
            return page;
        }
        SqlSessionFactory sqlSessionFactory = applicationContext.getBean(SqlSessionFactory.class);
        Configuration configuration = sqlSessionFactory.getConfiguration();
        boolean underCamel = configuration.isMapUnderscoreToCamelCase();
        // 排序信息
        for (Sort.Order order : sort) {
            String property = order.getProperty();
            boolean ascending = order.isAscending();
            Assert.isTrue(ORDER_PROPERTY_REGEX.matcher(property).matches(), "非法的排序字段");
            page.addOrder(new OrderItem(underCamel ? StringUtils.camelToUnderline(property) : property, ascending));
        }
        return page;
    }

}
