/*
 * Manages video channel records and returns them in two DTO shapes. VideoChannelListDto carries
 * the camera name and enum labels. VideoChannelDto carries the full camera DTO plus network and
 * time-limit fields taken from the camera's place. Converting each channel calls the device
 * service, and the full shape also calls the place service, so converting N channels can cost up
 * to N or 2N extra lookups. getHasPermissionVideoInfos narrows video info rows to the departments
 * the management REST service reports for a user. Public data methods wrap any failure in
 * ServiceException.
 */
package com.valdanix.cloud.vis.base.service.impl;

import com.google.common.collect.Lists;
import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.management.DeptDto;
import com.valdanix.cloud.rest.service.ManagementRestService;
import com.valdanix.cloud.vfs.common.exception.ServiceException;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vfs.data.hibernate.service.SimplePagingAndSortingService;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vfs.data.support.SearchFilters;
import com.valdanix.cloud.vis.base.dao.IVideoChannelDao;
import com.valdanix.cloud.vis.base.domain.VideoChannel;
import com.valdanix.cloud.vis.base.dto.video.VideoChannelDto;
import com.valdanix.cloud.vis.base.dto.video.VideoChannelListDto;
import com.valdanix.cloud.vis.base.dto.video.VideoDeviceDto;
import com.valdanix.cloud.vis.base.dto.video.VideoInfoDto;
import com.valdanix.cloud.vis.base.dto.video.VideoPlaceDto;
import com.valdanix.cloud.vis.base.dto.video.VideoSearchDto;
import com.valdanix.cloud.vis.base.enums.VideoChannelPTZTypeEnum;
import com.valdanix.cloud.vis.base.enums.YesOrNoEnum;
import com.valdanix.cloud.vis.base.service.IVideoChannelService;
import com.valdanix.cloud.vis.base.service.IVideoDeviceService;
import com.valdanix.cloud.vis.base.service.IVideoPlaceService;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(VideoChannelServiceImpl.BEAN_NAME)
@Transactional
public class VideoChannelServiceImpl extends SimplePagingAndSortingService<VideoChannel, String> implements IVideoChannelService{

	public static final String BEAN_NAME = "vis_base_VideoChannelService";
	
	@Resource(name = "vis_base_VideoChannelDao")
	private IVideoChannelDao videoChannelDao;
	/**
	 * Called once per converted channel to resolve its camera.
	 */
	@Resource(name = "vis_base_VideoDeviceService")
	private IVideoDeviceService videoDeviceService;
	/**
	 * Only the full DTO conversion uses this, to reach the camera's place.
	 */
	@Resource(name = "vis_base_VideoPlaceService")
	private IVideoPlaceService videoPlaceService;
	/**
	 * Supplies the departments a user is permitted to see.
	 */
	@Autowired
	private ManagementRestService managementRestService;

	public HibernateRepository<VideoChannel, String> getDaoImpl() {
		// Works only if the injected DAO bean also implements HibernateRepository; otherwise the
		// cast throws ClassCastException.
		return (HibernateRepository<VideoChannel, String>) videoChannelDao;
	}
	
    /**
     * 根据查询条件返回dto
     *
     * @param pageable
     * @param searchFilter
     * @return
     */
    @Override
    public DataStore<VideoChannelListDto> findPageToDto(Pageable pageable, List<SearchFilter> searchFilter) {
        try {
            Page<VideoChannel> page = videoChannelDao.findPageByFilter(pageable, searchFilter);
            // Each row on the page triggers a camera lookup during conversion. An empty page
            // yields a total of 0 with a null list.
            return new DataStore<VideoChannelListDto>(page.getTotalElements(), this.modelsToListDtos(page.getContent()));
        } catch (Exception e) {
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
			if(CollectionUtils.isEmpty(ids)){
				return;
			}
			// Deletes go straight to the DAO one id at a time, and a failure stops the loop,
			// leaving later ids untouched.
			for(String id :ids){
				videoChannelDao.delete(id);
			}
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}
	
	/**
	 * 保存或修改
	 * @param dto
	 */
	@Override
	public VideoChannelListDto saveOrUpdate(VideoChannelListDto dto) {
		try {
			if(dto == null){
				return null;
			}
			// A null or empty id inserts a new record; anything else updates the stored one.
			if(StringUtil.isNullOrEmpty(dto.getId())){
				// save
				return save(dto);
			}else{
				// update
				return update(dto);
			}
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}
	
	private VideoChannelListDto update(VideoChannelListDto dto) {
		try {
			VideoChannel model = videoChannelDao.findOne(dto.getId());
			// Each listed field is overwritten with the DTO value, nulls included, and any
			// property not set here keeps its stored value.
			model.setChannelNum(dto.getChannelNum());
			model.setChannelCode(dto.getChannelCode());
			model.setChannelName(dto.getChannelName());
			model.setStreamType(dto.getStreamType());
			model.setRecordPosition(dto.getRecordPosition());
			model.setOrderIndex(dto.getOrderIndex());
			model.setMemo(dto.getMemo());
			model.setDeptId(dto.getDeptId());
			model.setDeptName(dto.getDeptName());
			model.setChannelId(dto.getChannelId());
			model.setPtzType(dto.getPtzType());
			model.setBeenHasVideo(dto.getBeenHasVideo());
			model.setLongitude(dto.getLongitude());
			model.setLatitude(dto.getLatitude());
			model.setLnglatDoneJson(dto.getLnglatDoneJson());
			videoChannelDao.update(model);
			// The incoming DTO is returned as is, so derived fields such as the camera name or
			// labels are not filled in.
			return dto;
		} catch (BeansException e) {
			throw new ServiceException(e);
		}
	}


	private VideoChannelListDto save(VideoChannelListDto dto) {
		try {
			VideoChannel model = videoChannelDao.save(this.dtoToModel(dto));
			// Converting the saved entity fills in the camera name and enum labels, unlike the
			// update path.
			return modelToListDto(model);
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}


	@Override
	public VideoChannelDto findOneToDto(String id) {
		try {
			VideoChannel model = videoChannelDao.findOne(id);
			// Full shape: includes the camera DTO and place-derived fields; an unknown id gives
			// null.
			return modelToDto(model);
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}
	
	@Override
	public VideoChannelListDto findOneToListDto(String id) {
		try {
			VideoChannel model = videoChannelDao.findOne(id);
			// List shape for the same record: camera name and labels only.
			return modelToListDto(model);
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}

	/**
	 * 根据查询条件返回list
	 *
	 * @param searchFilter
	 * @param defaultSort
	 * @return
	 */
	@Override
	public List<VideoChannelDto> findListToDto(List<SearchFilter> searchFilter, Sort defaultSort) {
		try {
			// Returns an empty list, not null, when nothing matches.
			return this.modelsToDtos(videoChannelDao.findListByFilter(searchFilter, defaultSort));
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}

	@Override
	public List<VideoChannelDto> findListToDto(SearchFilters searchFilter, Sort defaultSort) {
		try {
			// Same conversion as the overload above, but the query takes a SearchFilters object
			// instead of a list.
			return this.modelsToDtos(videoChannelDao.findListByFilters(searchFilter, defaultSort));
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}
	
	/**
	 * 根据查询条件返回listDto
	 *
	 * @param searchFilter
	 * @param sort
	 * @return
	 */
	@Override
	public List<VideoChannelListDto> findListToListDto(Iterable<SearchFilter> searchFilter, Sort sort) {
		try {
			// Unlike findListToDto, this returns null rather than an empty list when nothing
			// matches.
			return modelsToListDtos(videoChannelDao.findListByFilter(searchFilter, sort));
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}

	@Override
	public VideoInfoDto getVideoInfo(VideoSearchDto search) {
		try {
			List<VideoInfoDto> videoInfos = videoChannelDao.getVideoInfos(search);
			// Returns the first row in whatever order the DAO query gives, or null when there is
			// none.
			return CollectionUtils.isEmpty(videoInfos)?null:videoInfos.get(0);
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}
	
	@Override
	public List<VideoInfoDto> getVideoInfos(VideoSearchDto search) {
		try {
			return videoChannelDao.getVideoInfos(search);
		} catch (Exception e) {
			throw new ServiceException(e);
		}
	}
	
	private List<VideoChannelListDto> modelsToListDtos(List<VideoChannel> models) {
		// Callers get null for empty input, whereas modelsToDtos returns an empty list.
		if(CollectionUtils.isEmpty(models)){
			return null;
		}
		List<VideoChannelListDto> dtos = Lists.newArrayList();
		for (VideoChannel model : models) {
			dtos.add(modelToListDto(model));
		}
		return dtos;
	}

	private VideoChannelListDto modelToListDto(VideoChannel model){
		if(model == null){
			return null;
		}
		VideoChannelListDto dto = new VideoChannelListDto();
		BeanUtils.copyProperties(model, dto);
		
		// 摄像机
		if(!StringUtil.isNullOrEmpty(model.getVideoDeviceId())){
			VideoDeviceDto device = videoDeviceService.findOneToDto(model.getVideoDeviceId());
			if(null != device){
				dto.setVideoDeviceName(device.getName());
			}
		}
		
		// Labels are resolved from the stored keys after copying, so they follow the entity's
		// ptzType and beenHasVideo.
		dto.setPtzTypeStr(VideoChannelPTZTypeEnum.findValueByKey(dto.getPtzType()));
		dto.setBeenHasVideoStr(YesOrNoEnum.findValueByKey(dto.getBeenHasVideo()));
		
		return dto;
	}

	private List<VideoChannelDto> modelsToDtos(List<VideoChannel> models) {
		if(CollectionUtils.isEmpty(models)){
			// An empty list rather than null, so callers of findListToDto can iterate without a
			// null check.
			return Lists.newArrayList();
		}
		List<VideoChannelDto> dtos = Lists.newArrayList();
		for (VideoChannel model : models) {
			dtos.add(modelToDto(model));
		}
		return dtos;
	}

	private VideoChannelDto modelToDto(VideoChannel model){
		if(model == null){
			return null;
		}
		VideoChannelDto dto = new VideoChannelDto();
		BeanUtils.copyProperties(model, dto);
		if(!StringUtil.isNullOrEmpty(model.getVideoDeviceId())){
			VideoDeviceDto device = videoDeviceService.findOneToDto(model.getVideoDeviceId());
			// The place is looked up only when the camera exists and has a place id. The camera
			// DTO is set even if it is null, and the four place fields are copied only when a
			// place is found.
			VideoPlaceDto place = (device == null || StringUtil.isNullOrEmpty(device.getVideoPlaceId())) ? null : videoPlaceService.findOneToDto(device.getVideoPlaceId());
			dto.setVideoDevice(device);
			if(null != place){
				dto.setNetWorkStyle(place.getNetWorkStyle());
				dto.setIsLimitTime(place.getIsLimitTime());
				dto.setLimitTime(place.getLimitTime());
				dto.setUnit(place.getUnit());
			}
		}
		
		dto.setPtzTypeStr(VideoChannelPTZTypeEnum.findValueByKey(dto.getPtzType()));
		dto.setBeenHasVideoStr(YesOrNoEnum.findValueByKey(dto.getBeenHasVideo()));
		return dto;
	}
	
	private VideoChannel dtoToModel(VideoChannelListDto dto){
		if(dto == null){
			return null;
		}
		VideoChannel model = new VideoChannel();
		// Every same-named property is copied, including an empty id, before the entity is handed
		// to the DAO's save.
		BeanUtils.copyProperties(dto, model);
		
		return model;
	}

	@Override
	public List<VideoInfoDto> getHasPermissionVideoInfos(List<VideoInfoDto> videoInfos, String userId) {
		if(CollectionUtils.isEmpty(videoInfos)){
			return null;
		} 

        // The REST service is called on every invocation. A null result or an empty data list
        // leaves the department list empty, and then only rows without a department pass the
        // filter below.
        ResultDto<List<DeptDto>> result = managementRestService.listPermissionDeptByUserId(userId);
        List<DeptDto> deptDtoList = Lists.newArrayList();
        if(result != null && CollectionUtils.isNotEmpty((Collection) result.getData())) {
        	deptDtoList = result.getData();
        }

        // contains on this list is a linear scan, so each row is checked against all permitted
        // department ids.
        List<String> deDeptIds = deptDtoList.stream().map(DeptDto::getId).collect(Collectors.toList());

		// 无部门的视频不做权限过滤
		List<VideoInfoDto> videoInfoDtoList = Lists.newArrayList();
		for(VideoInfoDto videoInfoDto : videoInfos) {
			String videoDeptId = videoInfoDto.getVideoDeptId();
			// Example: permitted departments A and B, with rows in departments A, C and blank.
			// Rows A and blank are kept, and row C is dropped.
			if(StringUtils.isBlank(videoDeptId) || deDeptIds.contains(videoDeptId)) {
				videoInfoDtoList.add(videoInfoDto);
			}
		}
		
		return videoInfoDtoList;
	}
}
