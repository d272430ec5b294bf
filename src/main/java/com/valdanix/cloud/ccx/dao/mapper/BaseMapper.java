package com.valdanix.cloud.ccx.dao.mapper;

/**
 * mapper基类
 */
public interface BaseMapper<R> {
  /**
   * 查询
   *
   * @param key
   * @return
   */
  public R selectByPrimaryKey(Object key);

  /**
   * 新增
   *
   * @param record
   * @return
   */
  public int insert(R record);

  /**
   * 新增
   *
   * @param record
   * @return
   */
  public int insertSelective(R record);

  /**
   * 修改-有选择
   *
   * @param record
   * @return
   */
  public int updateByPrimaryKeySelective(R record);

  /**
   * 修改-全量
   *
   * @param record
   * @return
   */
  public int updateByPrimaryKey(R record);

  /**
   * 刪除
   *
   * @param id
   * @return
   */
  public int deleteByPrimaryKey(Object id);

}
