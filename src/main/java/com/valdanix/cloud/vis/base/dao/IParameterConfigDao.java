package com.valdanix.cloud.vis.base.dao;

import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vis.base.domain.ParameterConfig;

/**
 * <p>
 * 摘    要：IParameterConfigDao接口
 * </p>
 */
public interface IParameterConfigDao extends HibernateRepository<ParameterConfig, String> {

}
