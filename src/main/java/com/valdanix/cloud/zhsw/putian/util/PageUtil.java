/*
 * Turns a BaseQueryDTO's page, rows, sort and order fields into paging and ordering objects, and
 * also pages plain in-memory lists. transferPage builds a MyBatis-Plus Page by first making a
 * zero-based Spring Pageable, adding one to its page number, then adding one OrderItem per entry
 * from getSortMap. getSort builds a Spring Sort instead, defaulting to updateTime descending.
 * formatListSort applies the same sort map to a lambda query wrapper, converting each snake_case
 * column to camelCase first. Sort and order are parallel comma-separated lists, so their counts
 * must match.
 */
package com.valdanix.cloud.zhsw.putian.util;

import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.putian.dto.query.dispatch.BaseQueryDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.util.Assert;

public class PageUtil {

    public static final String ASC = "ASC";

    public static final String DESC = "DESC";

    public static final String UPDATETIME = "updateTime";


    /**
     * Pages an in-memory list with a 1-based pageNum and returns null, not an empty list, for a
     * null or empty list. A pageSize of 0 throws ArithmeticException, and a pageNum past the page
     * count gives an empty list.
     */
    public static List startPage(List list, Integer pageNum, Integer pageSize) {
        if(list == null){
            return null;
        }
        if(list.size() == 0){
            return null;
        }
        //记录总数
        Integer count = list.size();
        Integer pageCount = 0;
        //页数
        if (count % pageSize == 0) {
            pageCount = count / pageSize;
        } else {
            pageCount = count / pageSize + 1;
        }

        int fromIndex = 0;
        int toIndex = 0;

        // Middle pages end pageSize records on and the last page ends at count. For count 25 and
        // pageSize 10, page 2 gives 10..20, page 3 gives 20..25, and page 4 gives fromIndex 30,
        // which the check below turns into an empty list.
        if (!pageNum.equals(pageCount)) {
            fromIndex = (pageNum - 1) * pageSize;
            toIndex = fromIndex + pageSize;
        } else {
            // A pageNum below 1 gives a negative fromIndex, which subList rejects, so pageNum must
            // be at least 1.
            fromIndex = (pageNum - 1) * pageSize;
            toIndex = count;
        }

        if (fromIndex >= count) {
            return new ArrayList<>();
        }

        //截取记录
        List pageList=list.subList(fromIndex, toIndex);

        return pageList;
    }

    public static <T> Page<T> transferPage(BaseQueryDTO baseSearchDTO) {
        Pageable pageable = getPageable(baseSearchDTO);
        if (Objects.isNull(pageable)) {
            //默认第一页，每页10条
            return new Page<>(1, 10);
        }
        // mybatis plus 页码从1开始
        int pageNumber = pageable.getPageNumber();
        int pageSize = pageable.getPageSize();
        // Spring pages count from 0 and MyBatis-Plus pages from 1, so request page 0 becomes page
        // 1 here.
        Page<T> page = new Page<>(pageNumber + 1, pageSize);
        // 排序组装
        Map<String, Boolean> sortMap = getSortMap(baseSearchDTO);
        if (sortMap != null) {
            for (Map.Entry<String, Boolean> sortEntry : sortMap.entrySet()) {
                String column = sortEntry.getKey().trim();
                // Only letters, digits, underscore and dot are allowed, so a column such as "name
                // desc" fails the Assert with IllegalArgumentException.
                Assert.isTrue(column.matches("[\\w.]+"), "排序字段不合法");
                page.addOrder(sortEntry.getValue() ? OrderItem.asc(column) : OrderItem.desc(column));
            }
        }
        return page;
    }


    public static Pageable getPageable(BaseQueryDTO baseSearchDTO) {
        Integer page = baseSearchDTO.getPage();
        Integer rows = baseSearchDTO.getRows();
        // If either page or rows is missing, both are ignored and the result is page 0 with 20
        // rows. Spring rejects a negative page or fewer than one row with
        // IllegalArgumentException.
        if (page == null || rows == null) {
            //默认第一页，每页20条
            return PageRequest.of(0, 20, getSort(baseSearchDTO));
        }
        // spring data page与页码从0开始
        return PageRequest.of(page, rows, getSort(baseSearchDTO));
    }

    public static Sort getSort(BaseQueryDTO baseSearchDTO) {
        String sort = baseSearchDTO.getSort();
        String order = baseSearchDTO.getOrder();
        // Both sort and order must be present for the request's values to be used.
        if (StringUtils.isBlank(sort) || StringUtils.isBlank(order)) {
            return Sort.by(Sort.Direction.DESC, UPDATETIME);
        }
        // Any order other than "asc", in any letter case, sorts descending.
        return Sort.by(ASC.equalsIgnoreCase(order) ? Sort.Direction.ASC : Sort.Direction.DESC, sort);
    }


    /**
     * 排序组装
     *
     * @param baseSearchDTO
     * @return key:排序字段, value:true 升序, false 降序；按请求中的顺序
     */
    public static Map<String, Boolean> getSortMap(BaseQueryDTO baseSearchDTO) {
        String sort = baseSearchDTO.getSort();
        String order = baseSearchDTO.getOrder();
        if (StringUtils.isBlank(sort) || StringUtils.isBlank(order)) {
            return null;
        }
        // Columns keep the request's order, each with its own direction. For example, sort "a,b,c"
        // with order "asc,desc,asc" gives {a=true, b=false, c=true}; a repeated column keeps its first.
        Map<String, Boolean> map = new LinkedHashMap<>();
        String[] sortSplit = sort.split(",");
        String[] orderSplit = order.split(",");
        // A mismatch, such as two columns with one order, throws IllegalArgumentException.
        Assert.isTrue(sortSplit.length == orderSplit.length, "sort和order数量必须相同");
        for (int i = 0; i < sortSplit.length; i++) {
            // The value is true only for "asc" in any letter case, so any other word means
            // descending.
            map.putIfAbsent(sortSplit[i], ASC.equalsIgnoreCase(orderSplit[i]));
        }
        return map;
    }

    public static void formatListSort(LambdaQueryChainWrapper queryWrapper, BaseQueryDTO baseSearchDTO, Class<?> entityClass) {
        Map<String, Boolean> sortMap = PageUtil.getSortMap(baseSearchDTO);
        if (sortMap == null) {
            return;
        }
        for (Map.Entry<String, Boolean> sortEntry : sortMap.entrySet()) {
            // Request columns arrive in snake_case and are converted to camelCase before being
            // resolved against entityClass.
            String column = snakeToCamel(sortEntry.getKey());
            queryWrapper.orderBy(true, sortEntry.getValue(), ToSFunctionUtil.getSFunctions(entityClass, column));
        }
    }

    /**
     * Drops each underscore and capitalises the next character, for example "update_time" gives
     * "updateTime", "a__b" gives "aB", and a trailing underscore is simply dropped.
     */
    public static String snakeToCamel(String input) {
        StringBuilder result = new StringBuilder();
        boolean nextUpperCase = false;

        for (int i = 0; i < input.length(); i++) {
            char currentChar = input.charAt(i);

            if (currentChar == '_') {
                nextUpperCase = true;
            } else {
                if (nextUpperCase) {
                    result.append(Character.toUpperCase(currentChar));
                    nextUpperCase = false;
                } else {
                    result.append(currentChar);
                }
            }
        }

        return result.toString();
    }
}
