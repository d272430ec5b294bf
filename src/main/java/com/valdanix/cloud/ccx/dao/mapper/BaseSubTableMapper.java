package com.valdanix.cloud.ccx.dao.mapper;

import com.valdanix.cloud.ccx.model.BaseSimpleSubTableModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

import tk.mybatis.mapper.entity.Example;

/**
 * Mapper for records held in dynamically named sub-tables; key-based lookups and deletes take the
 * table name as an explicit parameter.
 */
public interface BaseSubTableMapper<R extends BaseSimpleSubTableModel<?>> {

	List<R> selectByExample(Example example);

	/**
	 * tbname chooses the table to read and id is the primary key within it; both are bound by
	 * name.
	 */
	public R selectByPrimaryKey(@Param(value = "tbname") String tbname, @Param(value = "id") Object key);
	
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
    public int deleteByPrimaryKey(@Param(value = "tbname") String tbname, @Param(value = "id") Object id);
    
   
    /****以下都是动态子表处理逻辑****/
    
    /**
     * 查询表是否存在
     *
     * @param tbname
     * @return
     */
    int existTable(@Param("tbname")String tbname);
    
    /**
     * 创建新表
     *
     * @param tbname
     * @return void
     */
    void createTable(@Param("tbname")String tbname);
    
    /**
     * 更新表分区
     *
     * @param month
     * @param num
     * @return void
     */
    void updatePartition(@Param("tbname")String tbname, @Param("month")String month, @Param("num")Integer num);
    
    /**
     * 通过主键ID创建分表
     *
     * @param tbname
     * @return void
     */
    void createTableById(@Param("tbname")String tbname);
}
