package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.model.BaseSimpleModel;
import com.valdanix.cloud.ccx.model.criteria.Criteria;
import com.valdanix.cloud.ccx.model.dto.BaseDTO;
import com.valdanix.cloud.ccx.model.dto.DataStore;

import java.util.Collection;
import java.util.List;

import tk.mybatis.mapper.entity.Example;

/**
 * Most operations come in a K and a T overload. A List of entities passed to insertList,
 * replaceList or insertUseGeneratedKeys binds to the Collection overload, because List<K> accepts
 * only DTOs. delete removes rows, while deleteLogical works through updates. update(T, List<P>)
 * takes ids, whereas updateForce(T, List<String>) takes field names. list and page return K, and
 * the select methods return T.
 */
public interface ITkBaseService<T extends BaseSimpleModel<?>, K extends BaseDTO<?>, P> extends ITKService<T, K, P> {

    Example getBaseExample();

    /****************** 插入方法 开始*********************/
    /**
     * 插入一条数据
     * @param dto
     */
    void insert(K dto);

    /**
     * 插入一条数据
     * @param model
     */
    void insert(T model);

    /**
     * 批量插入
     * @param dtoList
     * @return
     */
    boolean insertList(List<K> dtoList);

    /**
     * 批量插入
     * @param modelList
     * @return
     */
    boolean insertList(Collection<T> modelList);

    /**
     * 批量插入或更新
     * @param dtoList
     * @return
     */
    boolean replaceList(List<K> dtoList);

    /**
     * 批量插入或更新
     * @param modelList
     * @return
     */
    boolean replaceList(Collection<T> modelList);

    /**
     * 批量插入(用户获取主键)
     * @param dtoList
     * @return
     */
    boolean insertUseGeneratedKeys(List<K> dtoList);

    /**
     * 批量插入(用户获取主键)
     * @param modelList
     * @return
     */
    boolean insertUseGeneratedKeys(Collection<T> modelList);


    /****************** 删除方法 开始*********************/
    /**
     * 根据多个id删除
     * @param ids
     */
    void delete(List<P> ids);


    /**
     * 动态删除
     * @param example
     */
    void delete(Example example);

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
     * 根据example执行逻辑删除, 检索出list执行删除
     * @param example
     */
    void deleteLogical(Example example);

    /**
     * 根据Criteria执行逻辑删除, 检索出list执行删除
     * @param criteria
     */
    void deleteLogical(Criteria criteria);

    /**
     * 根据ids执行逻辑删除
     */
    void deleteLogical(List<P> ids);



    /****************** 修改方法 开始*********************/
    /**
     *更新地方法
     * 服务端不要处理请求传过来的时间问题，id问题，时间和id应该服务端自己生产
     * @param dto
     */
    void update(K dto);

    /**
     * 更新地方法
     * @param model
     */
    void update(T model);

    /**
     * 根据ids批量更新，
     * 先根据ids采集完整数据，然后使用数据库的批量replace去全量覆盖
     * 注意： 可使用@AutoFilled 和@FillAction 控制是否更新
     * @param model
     * @param ids
     */
    void update(T model, List<P> ids);


    /**
     * 按主键更新，
     * 仅更新不为null和forceUpdateProperties指定的字段
     * @param model
     * @param forceUpdateProperties
     */
    void updateForce(T model, List<String> forceUpdateProperties);
    /**
     * 按主键更新，
     * 仅更新不为null和forceUpdateProperties指定的字段
     * @param dto
     * @param forceUpdateProperties
     */
    void updateForce(K dto, List<String> forceUpdateProperties);

    /**
     * 修改列表
     * 因为是批量更新，所以默认更新时间和更新人是相同的
     * 因此更新时间和更新不会为0
     * 但有一些更新不想自动填充,可通过@TableField 精确控制
     * @param dtos
     */
    void updateList(List<K> dtos);

    /**
     * 修改列表，指定字段
     * 因为是批量更新，所以默认更新时间和更新人是相同的
     * 因此更新时间和更新不会为0
     * 但有一些更新不想自动填充,可通过@TableField 精确控制
     * @param dtos
     * @param forceUpdateProperties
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




    /**
     * 动态更新地方法
     * 注意： DTO与MODEL, 值为0, 默认也会更新
     * 如果有字段不想更新, 可显式指定criteria.addUpdateFields
     *
     */
    void update(T model, Example example);

    /**
     * 动态更新地方法
     * 注意： DTO与MODEL, 数值中0，字符串中的空格， 默认也会更新
     * 注意： 以更新放在前面，以查询条件放在后面
     * 如果有字段不想更新, 可显式指定criteria.addUpdateFields
     */
    void update(T model, Criteria criteria);


    /**************** 查询方法 开始*******************/
    /**
     * 按照主键ID获取数据库实体对象
     * @param id 主键
     * @return
     */
    T selectById(P id);

    /**
     * 根据多个ID按照主键ID获取数据库实体对象
     * @param ids
     * @return
     */
    List<T> selectByIds(List<P> ids);

    /**
     * 列表查询，
     * 注意，这个返回的DTO，不是MODEL,有些字段可能没有返回
     */
    List<K> list(Criteria criteria);

    /**
     * 分页查询，
     * 注意，这个返回的DTO，不是MODEL,有些字段可能没有返回
     */
    DataStore<K> page(Criteria criteria);

    /**
     * 查询所有实体列表
     * 注意，bean中有些字段设置了NO_SELECT时, 将不会返回其值
     */
    List<T> select(T model);

    /**
     *根据条件查询一条数据，多条数据时， 取第一条
     * 注意，bean中有些字段设置了NO_SELECT时, 将不会返回其值
     */
    T selectOneByExample(Example example);

    /**
     * 根据条件查询一条数据，多条数据时， 取第一条
     * 注意，bean中有些字段设置了NO_SELECT时, 将不会返回其值
     * @param criteria
     * @return
     */
    T selectOneByCriteria(Criteria criteria);

    /**
     * 根据example获取数据列表, 可用于排序, 分页
     * 注意，bean中有些字段设置了NO_SELECT时, 将不会返回其值
     */
    List<T> selectByExample(Example ex);

    /**
     * 根据criteria获取数据列表, 可用于排序, 分页
     * 注意，bean中有些字段设置了NO_SELECT时, 将不会返回其值
     */
    List<T> selectByCriteria(Criteria criteria);


    /**
     * @Description:根据example查询数量
     */
    int selectCount(Example Example);

    /**
     * 根据criteria查询数量
     * @param criteria
     * @return
     */
    int selectCount(Criteria criteria);

    /**
     * 查询实体在表中出现的数量
     * @param model
     * @return
     */
    int selectCount(T model);
}
