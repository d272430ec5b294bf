/*
 * Stores one settings object per tenant as JSON inside a ParameterConfig entity and reads it back.
 * saveOrUpdate creates an entity when the DTO has no id and otherwise rewrites the JSON of the
 * existing entity. findOneToDto looks the entity up by tenant, and modelToEasyNvrDto is the shared
 * step that turns the JSON back into a DTO. Every failure surfaces as ServiceException.
 */
package com.valdanix.cloud.vis.base.service.impl;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.exception.ServiceException;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vfs.data.hibernate.service.SimplePagingAndSortingService;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vis.base.dao.impl.ParameterConfigDaoImpl;
import com.valdanix.cloud.vis.base.domain.ParameterConfig;
import com.valdanix.cloud.vis.base.dto.config.EasyNvrConfigDto;
import com.valdanix.cloud.vis.base.service.IParameterConfigService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = ParameterConfigServiceImpl.BEAN_NAME)
@Transactional
public class ParameterConfigServiceImpl extends SimplePagingAndSortingService<ParameterConfig, String> implements IParameterConfigService {

	private JsonMapper jm = new JsonMapper();
	
	public static final String BEAN_NAME = "vis_base_ParameterConfigService";
	
	@Resource
	private ParameterConfigDaoImpl parameterConfigDao;
	
	@Override
	public HibernateRepository<ParameterConfig, String> getDaoImpl() {
		return parameterConfigDao;
	}

	@Override
	public EasyNvrConfigDto saveOrUpdate(EasyNvrConfigDto dto) {
		try {
			if (null == dto) {
				return null;
			}
			// A null or empty id means a new record; any other id must already exist.
			if (StringUtils.isEmpty(dto.getId())) {
				return save(dto);
			} else {
				return update(dto);
			}
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}
	
	private EasyNvrConfigDto save(EasyNvrConfigDto dto) {
		try {
			ParameterConfig model = new ParameterConfig();
			model.setTenantId(dto.getTenantId());
			model.setUserId(dto.getUserId());
			// The whole DTO is serialized, tenant and user included, while its id is still empty.
			model.setParameterJson(jm.toJson(dto));
			return modelToEasyNvrDto(parameterConfigDao.save(model));
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}
	
	private EasyNvrConfigDto update(EasyNvrConfigDto dto) {
		try {
			ParameterConfig model = parameterConfigDao.findOne(dto.getId());
			// Only the JSON changes; the tenantId and userId columns keep their values from
			// creation. An unknown id leaves model null, and the resulting failure ends up as a
			// ServiceException.
			model.setParameterJson(jm.toJson(dto));
			return modelToEasyNvrDto(parameterConfigDao.update(model));
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}

	@Override
	public EasyNvrConfigDto findOneToDto(String tenantId) {
		try {
			List<SearchFilter> sf = Lists.newArrayList();
			sf.add(new SearchFilter("tenantId", SearchFilter.Operator.EQ, tenantId));
			// No sort is given, so when a tenant has several rows the query decides which one
			// comes first.
			List<ParameterConfig> list = parameterConfigDao.findListByFilter(sf, null);
			if (!CollectionUtils.isEmpty(list)) {
				return modelToEasyNvrDto(list.get(0));
			} else {
				// Returns an empty DTO rather than null when the tenant has no row.
				return new EasyNvrConfigDto();
			}
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}

	@Override
	public void deletes(List<String> ids) {
		try {
			if (CollectionUtils.isEmpty(ids)) {
				return;
			}
			for(String id:ids){
				this.delete(id);
			}
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}
	
	private EasyNvrConfigDto modelToEasyNvrDto(ParameterConfig config) {
		if (null == config) {
			return null;
		}
		EasyNvrConfigDto dto = new EasyNvrConfigDto();
		if (StringUtils.isNotEmpty(config.getParameterJson())) {
			dto = jm.fromJson(config.getParameterJson(), EasyNvrConfigDto.class);
		}
		// The entity id replaces the id in the JSON, because JSON written on create was serialized
		// before any id existed.
		dto.setId(config.getId());
		return dto;
	}
}
