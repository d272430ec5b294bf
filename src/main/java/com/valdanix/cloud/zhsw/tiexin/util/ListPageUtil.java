/*
 * Cuts one page out of an in-memory list, either by zero-based page number and size or by offset
 * and limit, and returns a new list.
 */
package com.valdanix.cloud.zhsw.tiexin.util;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class ListPageUtil implements Serializable {

    /**
     * Page 0 with size 10 returns items 0 to 9, and a page past the end gives an empty list. Null
     * or empty input returns null. A pageSize of 0 throws ArithmeticException at the modulo below.
     */
    public static List startPage(List list, Integer pageNum, Integer pageSize) {
        // 对其进行分页
        if (list == null) {
            return null;
        }
        if (list.size() == 0) {
            return null;
        }
        Integer count = list.size(); //记录总数
        Integer pageCount; //页数
        if (count % pageSize == 0) {
            pageCount = count / pageSize;
        } else {
            pageCount = count / pageSize + 1;
        }
        int fromIndex;
        if (pageNum + 1 != pageCount) {
            fromIndex = pageNum * pageSize;
        } else {
            fromIndex = pageNum * pageSize;
        }

        return (List) list.stream().skip(fromIndex).limit(pageSize).collect(Collectors.toList());
    }




    /**
     * Empty input is returned as the same list, not a copy. A negative offset or limit makes the
     * stream throw IllegalArgumentException.
     */
    public static List startPageByOffset(List list, Integer offset, Integer limit) {
        // 对其进行分页
        if (list == null) {
            return null;
        }
        if (list.size() == 0) {
            return list;
        }
        return (List) list.stream().skip(offset).limit(limit).collect(Collectors.toList());
    }
}
