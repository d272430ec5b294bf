package com.valdanix.cloud.ccx.dao.mapper;

import org.apache.ibatis.annotations.Param;

/**
 * mapper基类
 */
public interface BasePartitionMapper<R> extends tk.mybatis.mapper.common.BaseMapper<R>, BaseMapper<R> {
  /**
   * 是否存在分区
   *
   * @param ptname
   * @return
   */
  String existPartition(@Param(value = "ptname") String ptname);

  /**
   * 创建新分区
   *
   * @param ptname
   * @param lessThan
   * @return void
   */
  void createPartition(@Param(value = "ptname") String ptname, @Param(value = "lessThan") String lessThan);

}
