/*
 * Pages a list in memory with 1-based page numbers, and builds Spring Data Pageable and Sort
 * objects from a BaseQuery's current, size, sort and order fields, with getPageable calling
 * getSort.
 */
package com.valdanix.cloud.zhsw.jcyj.util;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public class PageUtil {

    /**
     * Null or empty input returns null, not an empty list, and the result is a subList view backed
     * by aList. Example: 23 items with size 10 make 3 pages; page 2 holds items 10 to 19, page 3
     * holds items 20 to 22, and page 4 returns an empty list.
     */
    public static List startPage(List aList, Integer pageNum, Integer pageSize) {
        if (aList == null) {
            return null;
        }
        if (aList.size() == 0) {
            return null;
        }
        Integer count = aList.size(); // 记录总数
        Integer pageCount = 0; // 页数
        if (count % pageSize == 0) {
            pageCount = count / pageSize;
        } else {
            pageCount = count / pageSize + 1;
        }

        int fromIndex = 0; // 开始索引
        int toIndex = 0; // 结束索引
        // Only the last page ends at count; every earlier page ends a full pageSize after its
        // start.
        if (!pageCount.equals(pageNum)) {
            fromIndex = (pageNum - 1) * pageSize;
            toIndex = fromIndex + pageSize;
        } else {
            fromIndex = (pageNum - 1) * pageSize;
            toIndex = count;
        }
        if (fromIndex >= count) {
            return new ArrayList<>();
        }
        return aList.subList(fromIndex, toIndex);
    }

    /**
     * 获取分页
     *
     * @param baseSearchDTO 待处理对象
     */
    public static Pageable getPageable(BaseQuery baseSearchDTO) {
        // 判断是否需要进行分页
        Integer page = baseSearchDTO.getCurrent();
        Integer rows = baseSearchDTO.getSize();
        // PageRequest.of treats current as a zero-based index. Unless both current and size are
        // given, the first 20 rows are requested.
        if (page != null && rows != null) {
            return PageRequest.of(page, rows, PageUtil.getSort(baseSearchDTO));
        } else {
            return PageRequest.of(0, 20, PageUtil.getSort(baseSearchDTO));
        }
    }

    /**
     * 获取排序
     *
     * @param baseSearchDTO 待处理对象
     */
    public static Sort getSort(BaseQuery baseSearchDTO) {
        String sort = baseSearchDTO.getSort();
        String order = baseSearchDTO.getOrder();
        // Unless both sort and order are given, results come newest update_time first. An order of
        // "asc" in any case sorts ascending, and any other value sorts descending.
        if (StringUtils.isBlank(sort) || StringUtils.isBlank(order)) {
            return Sort.by(Sort.Direction.DESC, "update_time");
        }
        return Sort.by("ASC".equalsIgnoreCase(order) ? Sort.Direction.ASC : Sort.Direction.DESC, sort);
    }


}
