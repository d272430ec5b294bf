/*
 * Repository contract for video terminal types with one extra tenant lookup.
 */
package com.valdanix.cloud.vis.base.dao;

import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vis.base.domain.VideoTerminalType;

import java.util.List;

/**
 * <p>
 * 摘    要：IVideoTerminalTypeDao接口
 * </p>
 */
public interface IVideoTerminalTypeDao extends HibernateRepository<VideoTerminalType, String> {
	/**
	 * Yields tenant ids found among video terminal types, as plain strings.
	 */
	List<String> getAllTenantIds();
}
