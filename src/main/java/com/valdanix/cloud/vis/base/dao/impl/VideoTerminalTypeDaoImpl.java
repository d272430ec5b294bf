/*
 * Hibernate repository for video terminal types that also reads distinct tenant ids with plain
 * JDBC. Its criteria queries keep only rows with beenDeleted equal to 0.
 */
package com.valdanix.cloud.vis.base.dao.impl;

import com.valdanix.cloud.vfs.data.hibernate.repository.SimpleHibernateRepository;
import com.valdanix.cloud.vis.base.dao.IVideoTerminalTypeDao;
import com.valdanix.cloud.vis.base.domain.VideoTerminalType;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 摘    要：VideoTerminalTypeDaoImpl实现
 * </p>
 */
@Repository(VideoTerminalTypeDaoImpl.BEAN_NAME)
public class VideoTerminalTypeDaoImpl extends SimpleHibernateRepository<VideoTerminalType, String> implements IVideoTerminalTypeDao {
	public static final String BEAN_NAME = "vis_base_VideoTerminalTypeDao";
	/**
	 * Injected by Spring for the tenant query, which runs outside Hibernate.
	 */
	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public List<String> getAllTenantIds() {
		// Raw SQL skips getDetachedCriteria, so the beenDeleted rule is repeated here. DISTINCT
		// returns each tenant once, and a null tenantId in live rows would appear as a single null
		// entry.
		String sql = " SELECT DISTINCT tenantId FROM vis_base_video_terminal_type WHERE beenDeleted = 0 ";
		return jdbcTemplate.queryForList(sql, String.class);
	}
	public DetachedCriteria getDetachedCriteria() {
		// The alias videoTerminalType must match the prefix used in the restriction.
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(getPersistentClass(), "videoTerminalType");
        detachedCriteria.add(Restrictions.eq("videoTerminalType.beenDeleted", 0));	    
        return detachedCriteria;
    }
}
