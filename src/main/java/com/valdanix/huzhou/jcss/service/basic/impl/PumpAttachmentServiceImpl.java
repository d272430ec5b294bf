/*
 * Keeps a pump's attachment records in step with device records on a remote device platform.
 * batchAddOrUpdate checks each submitted item and builds a device record from it, using model,
 * purpose, project and data-type lookups. It upserts that device and binds newly created devices
 * to the facility through bindFacility. It then deletes stored attachments of the same pump and
 * type that the batch no longer contains, through deleteByIds, which also deletes their devices,
 * and finally upserts the local rows. Reads go through the mapper and getDto copies each row into
 * a response DTO.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBindingDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceModelSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceModelSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceProjectSdkSearchDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceProjectSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DevicePurposeSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.SelectSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceConfigService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.huzhou.jcss.domain.basic.PumpAttachment;
import com.valdanix.huzhou.jcss.dto.BaseDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PumpAttachmentSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.huzhou.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.huzhou.jcss.mapper.basic.PumpAttachmentMapper;
import com.valdanix.huzhou.jcss.service.basic.PumpAttachmentService;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PumpAttachmentServiceImpl extends ServiceImpl<PumpAttachmentMapper, PumpAttachment> implements PumpAttachmentService {
	/**
	 * Remote platform services: device records and bindings, device configuration lookups, and a
	 * facility lookup used only to name a binding.
	 */
	@Resource
	private IDeviceEntityService iDeviceEntityService;
	@Resource
	private IDeviceConfigService iDeviceConfigService;
	@Resource
	private IJcssService iJcssService;
	
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Integer save(PumpAttachmentSaveUpdateDTO dto) {
		return null;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Integer update(PumpAttachmentSaveUpdateDTO dto) {
		return null;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Boolean batchAddOrUpdate(List<PumpAttachmentSaveUpdateDTO> dtoList) {
		List<PumpAttachment> list = Lists.newArrayList();
		PumpAttachmentQueryDTO queryDTO = new PumpAttachmentQueryDTO();
		// Pump id, type and facility id come from the first item only, so all items are treated as
		// sharing them; an empty list fails here with an IndexOutOfBoundsException.
		queryDTO.setPumpId(dtoList.get(0).getPumpId());
		queryDTO.setType(dtoList.get(0).getType());
		String facilityId = dtoList.get(0).getFacilityId();

		for (PumpAttachmentSaveUpdateDTO dto : dtoList) {
			Assert.isTrue(StrUtil.isNotEmpty(dto.getName()),"名称为空");
			Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()),"编码为空");
			Assert.isTrue(dto.getType() != null,"闸泵类型为空");
			// Only type 1 items must carry rated flow and specification; any other type skips
			// these checks.
			if(dto.getType().intValue() == 1){
				Assert.isTrue(null != dto.getRatedFlow(),"额定流量为空");
				Assert.isTrue(StrUtil.isNotEmpty(dto.getSpecification()),"规格型号为空");
			}
			PumpAttachment pumpAttachment = new PumpAttachment();
			DeviceEntityBasicInfoDTO basicInfoDTO = new DeviceEntityBasicInfoDTO();
			BeanUtils.copyProperties(dto, pumpAttachment);
			BeanUtils.copyProperties(dto, basicInfoDTO);
			// The device id comes from basicDeviceId; a blank one marks the item as a new device
			// in the checks further down.
			basicInfoDTO.setId(dto.getBasicDeviceId());
			// Type 1 maps to FSB and any other type to FSZ; this is only a default, replaced when
			// a matching device model is found.
			basicInfoDTO.setDeviceTypeId(dto.getType().intValue() == 1 ? DeviceTypeEnum.FSB.name():DeviceTypeEnum.FSZ.name());
			basicInfoDTO.setDataThreshold(24);

			DeviceModelSdkQueryDTO query = new DeviceModelSdkQueryDTO();
			query.setDeviceModelName(dto.getType().intValue() == 1 ? "附属泵型号" : "附属闸型号");
			// Only the first page of up to 10 models is fetched, and its first row supplies the
			// device type id and model id.
			DataStore<DeviceModelSdkVO> deviceModels = iDeviceConfigService.pageDeviceModel(0, 10, null, query);
			if (CollUtil.isNotEmpty(deviceModels.getRows())) {
				DeviceModelSdkVO deviceModel = deviceModels.getRows().get(0);
				basicInfoDTO.setDeviceTypeId(deviceModel.getDeviceTypeId());
				basicInfoDTO.setModelId(deviceModel.getId());
			}
			basicInfoDTO.setSource("OWN");
			// Must run after the model lookup, because purposes are filtered by the possibly
			// overridden device type id; only the first purpose is kept.
			DataStore<DevicePurposeSdkVO> selectPurposes = iDeviceConfigService.pageDevicePurpose(0, 10, null, basicInfoDTO.getDeviceTypeId(), null);
			if (CollUtil.isNotEmpty(selectPurposes.getRows())) {
				basicInfoDTO.setPurposeId(selectPurposes.getRows().get(0).getId());
			}
			DeviceProjectSdkSearchDTO deviceProjectSearch = new DeviceProjectSdkSearchDTO();
			deviceProjectSearch.setProjectName("湖州");
			List<DeviceProjectSdkVO> deviceProjects = iDeviceConfigService.listDeviceProject(null, deviceProjectSearch);
			if (CollUtil.isNotEmpty(deviceProjects)) {
				// Every matching project is attached to the device, not just the first.
				basicInfoDTO.setProjectIds(deviceProjects.stream().map(DeviceProjectSdkVO::getId).collect(Collectors.toSet()));
			}
			// The first data type the platform offers is used.
			List<SelectSdkVO> deviceDataTypes = iDeviceEntityService.selectDeviceDataType();
			if (CollUtil.isNotEmpty(deviceDataTypes)) {
				basicInfoDTO.setDataType(deviceDataTypes.get(0).getId());
			}

			// A new device needs at least one project because bindFacility below takes a project
			// id; an existing device may go on without one.
			if(StringUtils.isBlank(dto.getBasicDeviceId())){
				Assert.isTrue(CollUtil.isNotEmpty(basicInfoDTO.getProjectIds()),"项目为空");
			}
			String deviceId = iDeviceEntityService.saveOrUpdateBasicInfo(basicInfoDTO);
			// newly created devices are bound to the facility
			if(StringUtils.isBlank(dto.getBasicDeviceId())){
				// projectIds was built with Collectors.toSet, so when there are several projects
				// the one picked here follows set iteration order, not lookup order.
				bindFacility(dto.getTenantId(), deviceId, facilityId, basicInfoDTO.getProjectIds().iterator().next());
			}

			// The local row stores the id returned by the platform, which links the two records.
			pumpAttachment.setBasicDeviceId(deviceId);
			list.add(pumpAttachment);
		}

		// remove existing attachments that are no longer in the submitted list
		List<String> attIds = this.list(queryDTO).stream().map(BaseDTO::getId).collect(Collectors.toList());
		if(CollUtil.isNotEmpty(attIds)){
			// Example: stored ids a, b, c and submitted ids a, null, c leave b, which is deleted
			// along with its device; the null ids of new items are filtered out so they match
			// nothing.
			attIds.removeAll(dtoList.stream().map(PumpAttachmentSaveUpdateDTO::getId).filter(Objects::nonNull).collect(Collectors.toList()));
			if(CollUtil.isNotEmpty(attIds)){
				this.deleteByIds(attIds);
			}
		}

		if(CollUtil.isEmpty(list)){
			return null;
		}
		// saveOrUpdateBatch chooses insert or update for each row by its id.
		return this.saveOrUpdateBatch(list);
	}

	/**
	 * Binds one device to the facility under the given project, valid from now until ten years
	 * ahead; if the facility is not found, the binding is still saved, just without an object
	 * name.
	 */
	private void bindFacility(String tenantId, String deviceId, String facilityId, String projectId) {
		DeviceEntityBindingDTO bind = new DeviceEntityBindingDTO();
		List<DeviceEntityBindingDTO> binds = Lists.newArrayList();
		bind.setDeviceId(deviceId);
		bind.setObjectId(facilityId);
		FacilityDTO facility = iJcssService.get(tenantId, facilityId);
		if(facility != null){
			bind.setObjectName(facility.getName());
		}
		bind.setProjectId(projectId);
		bind.setStartTime(LocalDateTime.now());
		bind.setEndTime(LocalDateTime.now().plusYears(10));
		binds.add(bind);
		iDeviceEntityService.saveOrUpdateDeviceBinding(binds);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void deleteByIds(List<String> ids) {
		// Each row is loaded before it is removed so that its device id can be captured; the set
		// merges repeated device ids, and the devices are deleted in one call after all rows are
		// gone.
		Assert.isTrue(CollUtil.isNotEmpty(ids),"参数为空");
		Set<String> deviceIds = new HashSet<>();
		for (String id : ids) {
			PumpAttachmentDTO byId = this.getById(id);
			this.removeById(id);
			deviceIds.add(byId.getBasicDeviceId());
		}

		iDeviceEntityService.deleteDevice(deviceIds);
	}

	@Override
	public PumpAttachmentDTO getById(String id) {
		// Returns null when no row matches.
		PumpAttachment attachment = baseMapper.getById(id);
		if(Objects.isNull(attachment)){
			return null;
		}
		return getDto(attachment);
	}

	@Override
	public List<PumpAttachmentDTO> list(PumpAttachmentQueryDTO query) {
		List<PumpAttachmentDTO> res = Lists.newArrayList();
		List<PumpAttachment> list = baseMapper.list(query);
		// An empty result yields an empty list rather than null.
		if(CollUtil.isEmpty(list)){
			return res;
		}
		return list.stream().map(this::getDto).collect(Collectors.toList());
	}

	@Override
	public IPage<PumpAttachmentDTO> page(PumpAttachmentQueryDTO query) {
		return null;
	}

	private PumpAttachmentDTO getDto(PumpAttachment pumpAttachment) {
		PumpAttachmentDTO dto = new PumpAttachmentDTO();
		// Shallow copy of properties with the same name.
		BeanUtils.copyProperties(pumpAttachment, dto);
		return dto;
	}
}
