/*
 * Provides create, read, update, delete and paged queries for video terminal types, handing
 * results back as DTOs instead of entities. Every public method runs in the class-level
 * transaction and rethrows any failure as ServiceException. saveOrUpdate picks insert or update
 * from whether the DTO has an id. All conversions go through modelToDto and dtoToModel, which copy
 * properties by name, and list results pass through modelsToDtos so callers get a list rather than
 * null.
 */
package com.valdanix.cloud.vis.base.service.impl;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.exception.ServiceException;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vfs.data.hibernate.service.SimplePagingAndSortingService;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vis.base.dao.IVideoTerminalTypeDao;
import com.valdanix.cloud.vis.base.domain.VideoTerminalType;
import com.valdanix.cloud.vis.base.dto.video.VideoTerminalTypeDto;
import com.valdanix.cloud.vis.base.service.IVideoTerminalTypeService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(VideoTerminalTypeServiceImpl.BEAN_NAME)
@Transactional
public class VideoTerminalTypeServiceImpl extends SimplePagingAndSortingService<VideoTerminalType, String> implements IVideoTerminalTypeService{
	public static final String BEAN_NAME="vis_base_VideoTerminalTypeService";
    @Resource(name = "vis_base_VideoTerminalTypeDao")
    private IVideoTerminalTypeDao videoTerminalTypeDao;

    @Override
    public HibernateRepository<VideoTerminalType, String> getDaoImpl() {
        // Raw cast: the injected DAO must also be a HibernateRepository at runtime, or inherited
        // operations such as delete fail with ClassCastException.
        return (HibernateRepository) videoTerminalTypeDao;
    }
    
    /**
  	 * 分页查询所有列表，封装为dto
  	 */
    @Override
  	public DataStore<VideoTerminalTypeDto> findPageToDto(Pageable pageable, List<SearchFilter> searchFilter) {
  		try {

  			Page<VideoTerminalType> page = videoTerminalTypeDao.findPageByFilter(pageable, searchFilter);
  			
  			// The total comes from the page, not from the converted list, so it counts all
  			// matching rows across pages.
  			return new DataStore<>(page.getTotalElements(), modelsToDtos(page.getContent()));
  		}catch (Exception e) {
  			throw new ServiceException(e);
  		}
  	}
    
    /**
  	 * 保存或更新
  	 */
    @Override
  	public VideoTerminalTypeDto saveOrUpdate(VideoTerminalTypeDto dto) {
  		try {
  			
  			// A null DTO returns null without touching the database.
  			if(dto == null) {
  				return null;
  			}
  			// A null or empty id means a new record, so the DTO is inserted; any other id is
  			// treated as an existing row to update.
  			if(StringUtil.isNullOrEmpty(dto.getId())) {
  				return save(dto);
  			}else {
  				return update(dto);
  			}
  		}catch (Exception e) {
  			throw new ServiceException(e);
  		}
  	}
    
    /**
  	 * 更新
  	 * @param dto
  	 * @return
  	 */
  	private VideoTerminalTypeDto update(VideoTerminalTypeDto dto) {
  		try {
  			// If no row has this id, model is null, setName throws NullPointerException, and the
  			// caller gets it as ServiceException.
  			VideoTerminalType model = videoTerminalTypeDao.findOne(dto.getId());
  			
  			// Only these three fields are copied; every other field sent in the DTO is ignored and
  			// keeps its stored value.
  			model.setName(dto.getName());
  			model.setManufacturer(dto.getManufacturer());
  			model.setMonitorTypeCode(dto.getMonitorTypeCode());

  			videoTerminalTypeDao.update(model);
  			
  			// The DTO is built from the entity, not echoed back, so it shows the stored state
  			// after the three fields were applied.
  			return modelToDto(model);
  		}catch (Exception e) {
  			throw new ServiceException(e);
  		}
  	}
  	
  	/**
  	 * 保存
  	 * @param dto
  	 * @return
  	 */
  	private VideoTerminalTypeDto save(VideoTerminalTypeDto dto) {
  		try {

  			// The DTO's properties are copied into a new entity, and the entity the DAO returns is
  			// the one converted back.
  			VideoTerminalType model = videoTerminalTypeDao.save(dtoToModel(dto));
  			
  			return modelToDto(model);
  		}catch (Exception e) {
  			throw new ServiceException(e);
  		}
  	}
  	
  	/**
  	 * id查询单个
  	 */
    @Override
  	public VideoTerminalTypeDto findOneToDto(String id) {
  		try {

  			VideoTerminalType model = videoTerminalTypeDao.findOne(id);
  			
  			// An unknown id gives a null entity, which modelToDto turns into a null result rather
  			// than an exception.
  			return modelToDto(model);
  		}catch (Exception e) {
  			throw new ServiceException(e);
  		}
  	}
    
    /**
  	 * 根据条件查询列表，封装为dto
  	 * @param searchFilter
  	 * @param defaultSort
  	 * @return
  	 */
    @Override
  	public List<VideoTerminalTypeDto> findListToDto(List<SearchFilter> searchFilter, Sort defaultSort) {
  		try {

  			return modelsToDtos(videoTerminalTypeDao.findListByFilter(searchFilter, defaultSort));
  		}catch (Exception e) {
  			throw new ServiceException(e);
  		}
  	}
    
    /**
  	 * 批量删除
  	 * @param ids
  	 */
    @Override
  	public void deletes(List<String> ids) {
  		try {
  			// A null or empty list is a no-op.
  			if(CollectionUtils.isEmpty(ids)) {
  				return;
  			}
  			for(String id : ids) {
  				// Each id is deleted in turn. ServiceException is thrown without a throws clause,
  				// so it is unchecked. A failure on any id ends the loop and, by Spring's default
  				// rollback on unchecked exceptions, undoes the earlier deletes in the same
  				// transaction.
  				this.delete(id);
  			}
  		}catch (Exception e) {
  			throw new ServiceException(e);
  		}
  	}
    
    /**
	 * model封装为dto
	 * @param models
	 * @return
	 */
	private List<VideoTerminalTypeDto> modelsToDtos(List<VideoTerminalType> models) {
		// Null or empty input gives a new empty list, so callers never receive null.
		if(CollectionUtils.isEmpty(models)) {
			return Lists.newArrayList();
		}
		List<VideoTerminalTypeDto> dtos = Lists.newArrayList();
		
		for(VideoTerminalType model : models) {
			dtos.add(modelToDto(model));
		}
		
		return dtos;
	}
	
	/**
	 * 把model转为dto
	 * @param model
	 * @return
	 */
	private VideoTerminalTypeDto modelToDto(VideoTerminalType model) {
		if(model == null) {
			return null;
		}
		VideoTerminalTypeDto dto = new VideoTerminalTypeDto();
		
		// Copies each property whose name and type match on both classes; properties found on only
		// one side are left unset.
		BeanUtils.copyProperties(model, dto);
		
		return dto;
	}
	
	/**
	 * dto转换为model
	 * @param dto
	 * @return
	 */
	private VideoTerminalType dtoToModel(VideoTerminalTypeDto dto) {
		if(dto == null) {
			return null;
		}
		VideoTerminalType model = new VideoTerminalType();
		
		// Same name-based copy in the other direction; no id is set here, so the entity gets only
		// what the DTO carried.
		BeanUtils.copyProperties(dto, model);
		
		return model;
	}

}
