/*
 * Paging and sorting helpers. startPage slices an in-memory list; transferPage builds a
 * mybatis-plus Page, taking number and size from getPageable and ordering from getSortMap;
 * formatListSort applies the same sort map to a lambda query through ToSFunctionUtil getters.
 * getSort builds a Spring Sort with its own camelCase default.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.cloud.zhsw.jcss.dto.BaseQueryDTO;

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
    public static final String UPDATE_TIME = "update_time";

    /**
     * pageNum is 1-based and pageSize must be positive, or the modulo throws ArithmeticException.
     * Null or empty input returns null, and the result is a subList view backed by the input list.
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
        // Ceiling division: 25 items at pageSize 10 give 3 pages, and page 3 takes indices 20 to
        // 25.
        if(count%pageSize == 0){
            pageCount = count/pageSize;
        }else{
            pageCount = count/pageSize + 1;
        }
        int fromIndex = 0;  //开始索引
        int toIndex = 0;  //结束索引

        if( !pageNum.equals(pageCount) ) {
            fromIndex = (pageNum - 1) * pageSize;
            toIndex = fromIndex + pageSize;
        } else{
            fromIndex = (pageNum - 1) * pageSize;
            toIndex = count;
        }

        // A page past the last, such as page 4 of those 3, starts at or beyond count and gives an
        // empty list.
        if (fromIndex >= count) {
            return new ArrayList<>();
        }

        return list.subList(fromIndex, toIndex);
    }

    public static <T> Page<T> transferPage(BaseQueryDTO baseSearchDTO) {
        Pageable pageable = getPageable(baseSearchDTO);
        if (Objects.isNull(pageable)) {
            return new Page<>(1L, 10L);
        }
        int pageNumber = pageable.getPageNumber();
        int pageSize = pageable.getPageSize();
        // BaseQueryDTO pages count from 0 and mybatis-plus pages from 1, so page 0 with rows 20
        // becomes Page(1, 20).
        Page<T> page = new Page<>(pageNumber + 1, pageSize);
        Map<String, Boolean> sortMap = getSortMap(baseSearchDTO);
        if (sortMap != null) {
            for (Map.Entry<String, Boolean> sortEntry : sortMap.entrySet()) {
                String column = sortEntry.getKey().trim();
                // Sort keys become SQL column names, so each may hold only word characters and
                // dots; update_time passes, while "name desc" throws IllegalArgumentException.
                Assert.isTrue(column.matches("[\\w.]+"), "排序字段不合法");
                page.addOrder(sortEntry.getValue() ? OrderItem.asc(column) : OrderItem.desc(column));
            }
        }
        return page;
    }

    public static Pageable getPageable(BaseQueryDTO baseSearchDTO) {
        Integer page = baseSearchDTO.getPage();
        Integer rows = baseSearchDTO.getRows();
        // If either field is missing, this falls back to the first page of 20. PageRequest.of
        // rejects a negative page or rows below 1.
        if (page == null || rows == null) {
            return PageRequest.of(0, 20, getSort(baseSearchDTO));
        }
        return PageRequest.of(page, rows, getSort(baseSearchDTO));
    }

    public static Sort getSort(BaseQueryDTO baseSearchDTO) {
        String sort = baseSearchDTO.getSort();
        String order = baseSearchDTO.getOrder();
        if (!StringUtils.isBlank(sort) && !StringUtils.isBlank(order)) {
            // Any order other than ASC, ignoring case, sorts descending.
            return Sort.by("ASC".equalsIgnoreCase(order) ? Sort.Direction.ASC : Sort.Direction.DESC, sort);
        }

        // default
        return Sort.by(Sort.Direction.DESC, UPDATETIME);
    }

    public static Map<String, Boolean> getSortMap(BaseQueryDTO baseSearchDTO) {
        String sort = baseSearchDTO.getSort();
        String order = baseSearchDTO.getOrder();
        // If either field is blank, both are replaced, giving update_time descending.
        if (StringUtils.isBlank(sort) || StringUtils.isBlank(order)) {
            sort = UPDATE_TIME;
            order = DESC;
        }

        // 排序字段 -> 是否升序，保持请求中的顺序
        Map<String, Boolean> map = new LinkedHashMap<>();
        String[] sortSplit = sort.split(",");
        String[] orderSplit = order.split(",");
        // Keys and directions pair by position: sort "a,b" with order "asc,desc" gives {a=true,
        // b=false}. Unequal counts throw IllegalArgumentException.
        Assert.isTrue(sortSplit.length == orderSplit.length, "sort和order数量必须相同");
        for (int i = 0; i < sortSplit.length; i++) {
            // A repeated key keeps its first direction, and the LinkedHashMap keeps request order,
            // which is the order the ORDER BY terms are added.
            map.putIfAbsent(sortSplit[i], "ASC".equalsIgnoreCase(orderSplit[i]));
        }
        return map;
    }

    public static void formatListSort(LambdaQueryChainWrapper queryWrapper, BaseQueryDTO baseSearchDTO, Class<?> entityClass) {
        Map<String, Boolean> sortMap = PageUtil.getSortMap(baseSearchDTO);
        if (sortMap == null){
            return;
        }

        for (Map.Entry<String, Boolean> sortEntry : sortMap.entrySet()) {
            // update_time becomes updateTime; an entity without that property makes getSFunction
            // throw IllegalArgumentException.
            queryWrapper.orderBy(true,sortEntry.getValue(),ToSFunctionUtil.getSFunction(entityClass,snakeToCamel(sortEntry.getKey())));
        }
    }

    /**
     * Each underscore is dropped and the next character upper-cased: "a__b" gives "aB", and a
     * trailing underscore simply disappears.
     */
    public static String snakeToCamel(String input) {
        // 使用StringBuilder构建结果字符串
        StringBuilder result = new StringBuilder();
        // 标记是否需要将下一个字符转换为大写
        boolean nextUpperCase = false;

        // 遍历输入字符串中的每个字符
        for (int i = 0; i < input.length(); i++) {
            // 获取当前字符
            char currentChar = input.charAt(i);

            // 检查当前字符是否是下划线
            if (currentChar == '_') {
                // 如果是下划线，设置标记，表示下一个字符需要大写
                nextUpperCase = true;
            } else {
                // 如果不是下划线
                if (nextUpperCase) {
                    // 如果标记为true，则将当前字符转换为大写并添加到结果中
                    result.append(Character.toUpperCase(currentChar));
                    // 重置标记
                    nextUpperCase = false;
                } else {
                    // 否则，直接将当前字符添加到结果中
                    result.append(currentChar);
                }
            }
        }

        // 将StringBuilder对象转换为String并返回
        return result.toString();
    }
}
