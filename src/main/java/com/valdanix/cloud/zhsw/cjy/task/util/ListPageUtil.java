package com.valdanix.cloud.zhsw.cjy.task.util;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

/**
 * List数据分页帮助类
 */
public class ListPageUtil implements Serializable {

  /**
   * List数据分页帮助方法 (list分页之后继续分页)
   *
   * @param list     需要分页的list
   * @param pageNum  当前页
   * @param pageSize 每页数量
   */
  public static List startPage(List list, Integer pageNum, Integer pageSize) {
    // Null and empty input both give null, unlike startPageByOffset.
    if (null == list) {
      return null;
    }
    if (list.size() == 0) {
      return null;
    }
    Integer count = list.size(); // 记录总数
    Integer pageCount; // 页数
    // Ceiling division, e.g. 25 items with pageSize 10 gives 3 pages. A pageSize of 0 throws.
    if (count % pageSize == 0) {
      pageCount = count / pageSize;
    } else {
      pageCount = count / pageSize + 1;
    }

    int fromIndex; // 开始索引

    if (pageNum + 1 != pageCount) {
      // pageNum is zero-based: pageNum 2, pageSize 10 starts at item 20. A page past the end gives
      // an empty list.
      fromIndex = pageNum * pageSize;
    } else {
      fromIndex = pageNum * pageSize;
    }

    return (List) list.stream().skip(fromIndex).limit(pageSize).collect(Collectors.toList());
  }
  /**
   * List数据分页帮助方法 (list分页之后继续分页)
   *
   * @param list     需要分页的list
   * @param offset  起始位置
   * @param limit 每页数量
   */
  public static List startPageByOffset(List list, Integer offset, Integer limit) {
    if (null == list) {
      return null;
    }
    if (list.size() == 0) {
      // An empty input is returned as is, not copied.
      return list;
    }
    // A negative offset or limit makes the stream throw.
    return (List) list.stream().skip(offset).limit(limit).collect(Collectors.toList());
  }
}
