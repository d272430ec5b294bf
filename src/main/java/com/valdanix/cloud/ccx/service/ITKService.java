/*
 * Base contract for the tk-mapper services, parameterized by entity T, DTO K and key type P. Its
 * one method turns a Criteria into a mapper Example.
 */
package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.model.BaseSimpleModel;
import com.valdanix.cloud.ccx.model.criteria.Criteria;
import com.valdanix.cloud.ccx.model.dto.BaseDTO;

import tk.mybatis.mapper.entity.Example;

public interface ITKService<T extends BaseSimpleModel<?>, K extends BaseDTO<?>, P> {
    /**
     * 将Criteria转换成Example, 用于Mapper
     * @param criteria
     * @return
     */
    Example criteriaToExample(Criteria criteria);
}
