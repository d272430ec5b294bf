/*
 * Converts Spring Data paging and sorting requests into MyBatis-Plus page objects or query-wrapper
 * orderings. Each sort property is first checked against a whitelist pattern. It is then turned
 * from camel case into underscore form when the MyBatis configuration maps underscores to camel
 * case. That configuration is fetched from the Spring context on every sorted call, so the context
 * must be running before these methods are used.
 */
package com.valdanix.cloud.vfs.lite.data.util;

import cn.hutool.extra.spring.SpringUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.core.toolkit.Assert;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public class PageUtils {
    /**
     * Allows letters, digits, dot, underscore and comma. A property with spaces, quotes or
     * parentheses makes Assert.isTrue throw before it can reach an ORDER BY clause.
     */
    private static final Pattern ORDER_PROPERTY_REGEX = Pattern.compile("^[a-zA-Z0-9._,]+$");

    public static <T> Page<T> transferPage(Pageable pageable) {
        // A null pageable yields page 1 with 10 rows and no ordering.
        if (Objects.isNull(pageable)) {
            return new Page(1, 10);
        }
        int pageNumber = pageable.getPageNumber();
        int pageSize = pageable.getPageSize();
        // Spring pages count from zero and MyBatis-Plus pages from one. So page 0 of size 20
        // becomes current page 1 of size 20.
        Page<T> page = new Page(pageNumber + 1, pageSize);

        Sort sort = pageable.getSort();
        // An unsorted request returns before any Spring bean lookup.
        if (sort.isUnsorted()) {
            return page;
        }

        SqlSessionFactory sqlSessionFactory = SpringUtil.getBean(SqlSessionFactory.class);
        org.apache.ibatis.session.Configuration configuration = sqlSessionFactory.getConfiguration();
        boolean underCamel = configuration.isMapUnderscoreToCamelCase();
        for (Sort.Order order : pageable.getSort()) {
            String property = order.getProperty();
            boolean ascending = order.isAscending();
            // Validation runs on the raw property, before conversion, so the order of these two
            // steps matters.
            Assert.isTrue(ORDER_PROPERTY_REGEX.matcher(property).matches(), "非法的排序字段");
            // 驼峰转下划线
            if (underCamel) {
                // With the flag on, createTime becomes create_time. With it off, the property is
                // used as written.
                property = StringUtils.camelToUnderline(property);
            }
            // Orders are added in the Sort's own sequence, which sets their precedence in the SQL.
            page.addOrder(ascending ? OrderItem.asc(property) : OrderItem.desc(property));
        }

        return page;
    }

    /**
     * Appends orderings to the given wrapper. A null wrapper, a null sort or an unsorted sort
     * leaves it unchanged.
     */
    public static <T> void transferSort(QueryWrapper<T> queryWrapper, Sort sort) {
        if (Objects.isNull(queryWrapper)) {
            return;
        }
        if (Objects.isNull(sort)) {
            return;
        }
        if (sort.isUnsorted()) {
            return;
        }
        SqlSessionFactory sqlSessionFactory = SpringUtil.getBean(SqlSessionFactory.class);
        org.apache.ibatis.session.Configuration configuration = sqlSessionFactory.getConfiguration();
        boolean underCamel = configuration.isMapUnderscoreToCamelCase();
        for (Sort.Order order : sort) {
            String property = order.getProperty();
            boolean ascending = order.isAscending();
            Assert.isTrue(ORDER_PROPERTY_REGEX.matcher(property).matches(), "非法的排序字段");
            // 驼峰转下划线
            if (underCamel) {
                property = StringUtils.camelToUnderline(property);
            }
            if (ascending) {
                queryWrapper.orderByAsc(property);
            } else {
                queryWrapper.orderByDesc(property);
            }
        }

        return;
    }

    public static <T> Page<T> transferSort(Sort sort) {
        // A size of -1 tells MyBatis-Plus not to limit rows. This page therefore carries only
        // ordering, even when null or unsorted input leaves it empty.
        Page<T> page = new Page(1, -1);
        if (Objects.isNull(sort)) {
            return page;
        }
        if (sort.isUnsorted()) {
            return page;
        }
        SqlSessionFactory sqlSessionFactory = SpringUtil.getBean(SqlSessionFactory.class);
        org.apache.ibatis.session.Configuration configuration = sqlSessionFactory.getConfiguration();
        boolean underCamel = configuration.isMapUnderscoreToCamelCase();
        for (Sort.Order order : sort) {
            String property = order.getProperty();
            boolean ascending = order.isAscending();
            Assert.isTrue(ORDER_PROPERTY_REGEX.matcher(property).matches(), "非法的排序字段");
            // 驼峰转下划线
            if (underCamel) {
                property = StringUtils.camelToUnderline(property);
            }
            page.addOrder(ascending ? OrderItem.asc(property) : OrderItem.desc(property));
        }

        return page;
    }

}
