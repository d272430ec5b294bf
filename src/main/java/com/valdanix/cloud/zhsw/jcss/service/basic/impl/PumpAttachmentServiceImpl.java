/*
 * Saves the gate and pump attachments of one pump station and keeps a matching device record for
 * each in the external device platform. `batchAddOrUpdate` validates each item, creates a device
 * and a facility binding for items without one, saves all attachments, then removes stored
 * attachments that were left out. Because the device platform is outside the database transaction,
 * every failure path deletes the devices created so far before rethrowing. `deleteByIds` removes
 * attachments together with their devices, and the read methods copy entities into DTOs.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBindingDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceModelSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.DeviceModelSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.config.DevicePurposeSdkQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.config.SelectSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceConfigService;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpAttachment;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PumpAttachmentSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpAttachmentMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpAttachmentService;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PumpAttachmentServiceImpl extends ServiceImpl<PumpAttachmentMapper, PumpAttachment>
        implements PumpAttachmentService {

    private static final Logger log = LoggerFactory.getLogger(PumpAttachmentServiceImpl.class);

    @Resource
    private IDeviceEntityService iDeviceEntityService;
    @Resource
    private IDeviceConfigService iDeviceConfigService;
    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean batchAddOrUpdate(List<PumpAttachmentSaveUpdateDTO> dtoList) {
        List<PumpAttachment> list = Lists.newArrayList();
        PumpAttachmentQueryDTO queryDTO = new PumpAttachmentQueryDTO();
        // The first item's pump id, type and facility id stand for the whole batch, so the list
        // must be non-empty and all its items should share them.
        queryDTO.setPumpId(dtoList.get(0).getPumpId());
        queryDTO.setType(dtoList.get(0).getType());
        String facilityId = dtoList.get(0).getFacilityId();
        // Existing attachments whose id is not in the incoming list are deleted, along with their
        // devices, once the incoming list has been saved. Incoming items with no id are new.
        List<String> attIds = this.list(queryDTO).stream().map(BaseDTO::getId).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(attIds)) {
            attIds.removeAll(dtoList.stream().map(BaseDTO::getId).filter(Objects::nonNull).collect(Collectors.toList()));
        }
        // Collects ids of devices created during this call. A database rollback cannot undo calls
        // to the device platform, so these ids are deleted explicitly whenever a later step
        // throws.
        Set<String> saveDeviceIds = new HashSet<>();
        for (PumpAttachmentSaveUpdateDTO dto : dtoList) {
            try {
                // Name, code and type are always required, and type 1 also needs rated flow and
                // specification. For example, if the third item has no name, the devices made for
                // items one and two are deleted, the exception propagates and the transaction
                // rolls back.
                Assert.isTrue(StrUtil.isNotEmpty(dto.getName()), "名称为空", new Object[0]);
                Assert.isTrue(StrUtil.isNotEmpty(dto.getCode()), "编码为空", new Object[0]);
                Assert.isTrue(dto.getType() != null, "闸泵类型为空", new Object[0]);
                if (dto.getType() == 1) {
                    Assert.isTrue(null != dto.getRatedFlow(), "额定流量为空", new Object[0]);
                    Assert.isTrue(StrUtil.isNotEmpty(dto.getSpecification()), "规格型号为空", new Object[0]);
                }
            } catch (Exception e) {
                log.error(e.getMessage());
                if (CollUtil.isNotEmpty(saveDeviceIds)) {
                    iDeviceEntityService.deleteDevice(saveDeviceIds);
                }
                throw e;
            }
            PumpAttachment pumpAttachment = new PumpAttachment();
            DeviceEntityBasicInfoDTO basicInfoDTO = new DeviceEntityBasicInfoDTO();
            BeanUtils.copyProperties(dto, pumpAttachment);
            // For an item already linked to a device, its current info is fetched and its monitor
            // item keys are kept as ids. A failed fetch is only logged, and the item continues
            // with an empty DTO.
            if (StringUtils.isNotBlank(dto.getBasicDeviceId())) {
                // 从物联平台获取设备信息
                try {
                    DeviceEntityBasicInfoVO deviceEntityBasicInfo = iDeviceEntityService.getBasicInfo(dto.getBasicDeviceId());
                    if (deviceEntityBasicInfo != null) {
                        basicInfoDTO = deviceEntityBasicInfo;
                        if (CollUtil.isNotEmpty(deviceEntityBasicInfo.getMonitorItems())) {
                            Set<String> monitorItemIds = new HashSet<>();
                            deviceEntityBasicInfo.getMonitorItems().forEach(m -> monitorItemIds.add(m.getKey()));
                            basicInfoDTO.setMonitorItemIds(monitorItemIds);
                        }
                    }
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }
            }
            // Properties with matching names are then copied from the item over the fetched info,
            // so submitted values take precedence.
            BeanUtils.copyProperties(dto, basicInfoDTO);
            basicInfoDTO.setId(dto.getBasicDeviceId());
            // Type 1 maps to FSB and every other type to FSZ. A model found by name below replaces
            // this type id and also sets the model id.
            basicInfoDTO.setDeviceTypeId(dto.getType() == 1 ? DeviceTypeEnum.FSB.name() : DeviceTypeEnum.FSZ.name());
            basicInfoDTO.setDataThreshold(24);
            DeviceModelSdkQueryDTO query = new DeviceModelSdkQueryDTO();
            query.setDeviceModelName(dto.getType() == 1 ? "附属泵型号" : "附属闸型号");
            // Only the first row of the first page, with at most 10 rows, is used. With no match,
            // the enum-based type stays and no model id is set.
            DataStore<DeviceModelSdkVO> deviceModels = iDeviceConfigService.pageDeviceModel(PageRequest.of(0, 10), dto.getTenantId(), query);
            if (CollUtil.isNotEmpty(deviceModels.getRows())) {
                DeviceModelSdkVO deviceModel = deviceModels.getRows().get(0);
                basicInfoDTO.setDeviceTypeId(deviceModel.getDeviceTypeId());
                basicInfoDTO.setModelId(deviceModel.getId());
            }
            basicInfoDTO.setSource("OWN");
            // DevicePurpose
            DevicePurposeSdkQueryDTO devicePurposeSdkQueryDTO = new DevicePurposeSdkQueryDTO();
            devicePurposeSdkQueryDTO.setDeviceTypeId(basicInfoDTO.getDeviceTypeId());

            // dataType
            List<SelectSdkVO> deviceDataTypes = iDeviceEntityService.selectDeviceDataType();
            // The first data type returned by the platform is used. With none, the data type is
            // left as copied.
            if (CollUtil.isNotEmpty(deviceDataTypes)) {
                basicInfoDTO.setDataType(deviceDataTypes.get(0).getId());
            }
            String deviceId = "";
            try {
                // A device is created only when the item has no device id, because the id was just
                // set from the item's device id. Otherwise `deviceId` stays empty.
                if (StringUtils.isBlank(basicInfoDTO.getId())) {
                    deviceId = iDeviceEntityService.saveOrUpdateBasicInfo(dto.getTenantId(), basicInfoDTO);
                }
            } catch (Exception e) {
                log.error(e.getMessage());
                if (CollUtil.isNotEmpty(saveDeviceIds)) {
                    iDeviceEntityService.deleteDevice(saveDeviceIds);
                }
                throw e;
            }
            // The new device id is recorded before binding, so a failed binding also deletes the
            // device that was just created.
            if (StringUtils.isBlank(dto.getBasicDeviceId())) {
                saveDeviceIds.add(deviceId);
                try {
                    bindFacility(dto.getTenantId(), deviceId, facilityId, dto.getTenantId());
                } catch (Exception e) {
                    log.error(e.getMessage());
                    iDeviceEntityService.deleteDevice(saveDeviceIds);
                    throw e;
                }
            }
            // Existing device links come over through the property copy; only newly created ids
            // need setting here.
            if (StringUtils.isNotBlank(deviceId)) {
                pumpAttachment.setBasicDeviceId(deviceId);
            }
            list.add(pumpAttachment);
        }
        if(CollUtil.isEmpty(list)) {
            log.error("泵站附属物列表为空");
            return null;
        }
        try {
            // The batch is saved before stale attachments are removed. `deleteByIds` also deletes
            // their devices, and any failure here still cleans up the newly created devices.
            Boolean saved = this.saveOrUpdateBatch(list);
            if (CollUtil.isNotEmpty(attIds)) {
                this.deleteByIds(attIds);
            }
            return saved;
        } catch (Exception e) {
            log.error(e.getMessage());
            if (CollUtil.isNotEmpty(saveDeviceIds)) {
                iDeviceEntityService.deleteDevice(saveDeviceIds);
            }
            throw e;
        }
    }


    /**
     * Binds one device to the facility for a window of ten years from now. The facility name is
     * added only when the facility lookup returns one.
     */
    private void bindFacility(String tenantId, String deviceId, String facilityId, String projectId) {
        DeviceEntityBindingDTO bind = new DeviceEntityBindingDTO();
        List<DeviceEntityBindingDTO> binds = Lists.newArrayList();
        bind.setDeviceId(deviceId);
        bind.setObjectId(facilityId);
        bind.setTenantId(tenantId);
        FacilityDTO facility = iJcssService.get(tenantId, facilityId);
        if (facility != null) {
            bind.setObjectName(facility.getName());
        }
        bind.setStartTime(LocalDateTime.now());
        bind.setEndTime(LocalDateTime.now().plusYears(10L));
        binds.add(bind);
        iDeviceEntityService.saveOrUpdateDeviceBinding(binds);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByIds(List<String> ids) {
        // Each attachment is loaded before removal because its device id is needed afterwards. All
        // collected device ids are then deleted in a single platform call.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空", new Object[0]);
        // remove device
        Set<String> deviceIds = new HashSet<>();
        for (String id : ids) {
            PumpAttachmentDTO byId = getById(id);
            this.removeById(id);
            deviceIds.add(byId.getBasicDeviceId());
        }
        iDeviceEntityService.deleteDevice(deviceIds);
    }

    @Override
    public PumpAttachmentDTO getById(String id) {
        // A missing record is logged and returns null rather than throwing.
        PumpAttachment attachment = this.baseMapper.getById(id);
        if (Objects.isNull(attachment)) {
            log.error("没有发现数据id: " + id);
            return null;
        }
        return getDto(attachment);
    }

    @Override
    public List<PumpAttachmentDTO> list(PumpAttachmentQueryDTO query) {
        List<PumpAttachmentDTO> res = Lists.newArrayList();
        // An empty query result gives a new empty list; otherwise each entity is copied into a
        // DTO.
        List<PumpAttachment> list = this.baseMapper.list(query);
        if (CollUtil.isEmpty(list)) {
            return res;
        }
        return list.stream().map(this::getDto).collect(Collectors.toList());
    }

    private PumpAttachmentDTO getDto(PumpAttachment pumpAttachment) {
        PumpAttachmentDTO dto = new PumpAttachmentDTO();
        BeanUtils.copyProperties(pumpAttachment, dto);
        return dto;
    }
}
