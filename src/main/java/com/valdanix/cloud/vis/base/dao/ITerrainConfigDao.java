package com.valdanix.cloud.vis.base.dao;

import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vis.base.domain.TerrainConfig;

/**
 * <p>
 * 摘    要：ITerrainConfigDao接口
 * </p>
 */
public interface ITerrainConfigDao extends HibernateRepository<TerrainConfig, String> {

}
