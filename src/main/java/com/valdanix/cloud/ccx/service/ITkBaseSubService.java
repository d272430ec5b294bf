package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.model.BaseSimpleSubTableModel;
import com.valdanix.cloud.ccx.model.criteria.Criteria;
import com.valdanix.cloud.ccx.model.dto.BaseSubDTO;
import com.valdanix.cloud.ccx.model.dto.DataStore;

import java.util.Collection;
import java.util.List;

import tk.mybatis.mapper.entity.Example;

/**
 * T and K share the key type P, so one List<P> serves both. Methods with a subTableField argument
 * address one sub table, while the Criteria and bare entity overloads take none. The two
 * updateForce overloads differ only in their first argument, an entity or a DTO; both take the
 * names of the fields to force-update. A List of entities passed to insertList binds to the
 * Collection overload. page returns K, and pageByCriteria returns T.
 */
public interface ITkBaseSubService<T extends BaseSimpleSubTableModel<P>, K extends BaseSubDTO<P>, P> extends ITKService<T, K, P> {
    /**
     * 返回T的Class对象，因为使用的SubTableMapper，当前类设计为抽象类，类型的泛型擦除，无法获取
     */
    Class<T> getClassOfEntity();

    Example getBaseExample();

    /**
     * 根据前缀名获取子表名
     * @param subTableField 子表前缀
     * @return
     */
    String getTableNameBySubTableField(Object subTableField);

    /**
     * 向对应的subTableField表中插入一条数据
     * @param dto
     */
    void insert(K dto);

    /**
     * 向对应的subTableField表中插入一条数据
     * @param model
     */
    void insert(T model);

    /**
     * 向对应的subTableField表中批量插入数据
     * @param dtos
     * @return  boolean
     */
    boolean insertList(List<K> dtos);

    /**
     * 向对应的subTableField表中批量插入数据
     * @param modelList
     * @return boolean
     */
    boolean insertList(Collection<T> modelList);


    /**
     * 根据多个id删除
     * @param subTableField 子表名
     * @param ids
     */
    void delete(Object subTableField, List<P> ids);


    /**
     * 动态删除
     * @param subTableField 子表名
     */
    void delete(Object subTableField, Example example);

    /**
     * 动态删除
     * @param criteria
     */
    void delete(Criteria criteria);


    /**
     * 执行逻辑删除， 仅调用更新,不做其它任何业务逻辑
     */
    void deleteLogical(T model);

    /**
     * 根据id执行逻辑删除, 检索出list执行删除
     * @param model 传入吧0 和 删除人名字， org之类要删除的内容
     * @param ids 需要删除的id
     */
    void deleteLogical(T model, List<P> ids);

    /**
     * 根据criteria执行逻辑删除, 检索出list执行删除
     * @param model
     */
    void deleteLogical(T model, Criteria criteria);




    /****************** 修改方法 开始*********************/
    /**
     *更新地方法
     * 服务端不要处理请求传过来的时间问题，id问题，时间和id应该服务端自己生产
     * @param dto 要修改的实体
     */
    void update(K dto);

    /**
     * 根据example 对指定字段更新
     * @param model
     * @param example
     */
    void updateByExample(T model, Example example);

    /**
     * 更新地方法
     * @param model 要修改的实体
     */
    void update(T model);


    /**
     * 根据subTableField 按主键更新，
     * 仅更新不为null和forceUpdateProperties指定的字段
     * 注意： 可使用@AutoFilled 和@FillAction 控制是否更新
     * @param model
     * @param forceUpdateProperties
     */
    void updateForce(T model, List<String> forceUpdateProperties);


    /**
     * 根据subTableField 按主键更新，
     * 仅更新不为null和forceUpdateProperties指定的字段
     * @param dto
     * @param forceUpdateProperties
     */
    void updateForce(K dto, List<String> forceUpdateProperties);




    /**
     * 批量更新列表
     * 因为是批量更新，所以默认更新时间和更新人是相同的
     * 因此更新时间和更新不会为0
     * 但有一些更新不想自动填充,可通过@TableField 精确控制
     * @param dtos
     */
    void updateList(List<K> dtos);

    /**
     * 批量更新列表,指定字段
     * 因为是批量更新，所以默认更新时间和更新人是相同的
     * 因此更新时间和更新不会为0
     * 但有一些更新不想自动填充,可通过@TableField 精确控制
     * @param dtos
     */
    void updateListForce(List<K> dtos, List<String> forceUpdateProperties);

    /**
     * 批量更新列表
     * 因为是批量更新，所以默认更新时间和更新人是相同的
     * 因此更新时间和更新不会为0
     * 但有一些更新不想自动填充,可通过@TableField 精确控制
     * @param modelList
     */
    void updateBatch(List<T> modelList);

    /**
     * 批量更新列表,指定字段
     * 因为是批量更新，所以默认更新时间和更新人是相同的
     * 因此更新时间和更新不会为0
     * 但有一些更新不想自动填充,可通过@TableField 精确控制
     * @param recordList
     */
    void updateBatchForce(List<T> recordList, List<String> forceUpdateProperties);

    /**************** 查询方法 开始*******************/
    /**
     * 分页查询该表下所有实体,
     * 注意，这个返回的DTO，不是MODEL,有些字段可能没有返回
     * @param criteria 所有构造条件
     * @return 分页对象
     */
    DataStore<K> page(Criteria criteria);

    /**
     * 分页查询该表下所有实体
     * @param criteria 所有构造条件
     * @return 分页对象
     */
    DataStore<T> pageByCriteria(Criteria criteria);

    /**
     * 按照ID获取实体对象
     * @param subTableField 子表名标志字段,前序
     * @param id 实体Id
     * @return T
     */
    T selectById(Object subTableField, P id);

    /**
     * 根据ID集合获取实体对象
     * @param subTableField 子表名标志字段,前序
     * @param ids 实体Id集合
     * @return List<T>
     */
    List<T> selectByIds(Object subTableField, List<P> ids);


    /**
     * 根据条件查询数据列表
     * @param criteria 所有构造条件
     * @return List<K>
     */
    List<K> list(Criteria criteria);

    /**
     * 根据条件查询数据个数
     * @param subTableField 子表名标志字段,前序
     * @param example 所有构造条件
     * @return int
     */
    int selectCount(Object subTableField, Example example);

    /**
     * 根据条件查询数据个数
     * @param criteria  所有条件
     * @return int
     */
    int selectCount(Criteria criteria);

    /**
     * 根据条件查询列表
     * @param subTableField 子表名标志字段,前序
     * @param example  所有条件
     * @return List<T>
     */
    List<T> selectByExample(Object subTableField, Example example);

    /**
     *根据条件查询一条数据，多条数据时， 取第一条
     * @param subTableField 子表名标志字段,前序
     * @param example  所有条件
     * @return T
     */
    T selectOneByExample(Object subTableField, Example example);

    /**
     *根据条件查询一条数据，多条数据时， 取第一条
     * @param criteria  所有条件
     * @return T
     */
    T selectOneByCriteria(Criteria criteria);

    /**
     * 根据条件查询数据列表
     * @param criteria  所有条件
     * @return List<T>
     */
    List<T> selectByCriteria(Criteria criteria);

}
