/*
 * Keeps gate-station attachment records, each paired with a device in the external device service.
 * Save and update validate the incoming batch, build each record, register or update its device
 * through saveDevice, store the returned device id on the record, and then write all records in
 * one batch. A device is bound to the facility only when its record had no device id yet. Both
 * delete methods collect the records' non-blank device ids, delete those devices and remove the
 * records.
 */
package com.valdanix.huzhou.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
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
import com.valdanix.huzhou.jcss.domain.basic.GateAttachment;
import com.valdanix.huzhou.jcss.dto.request.basic.GateAttachmentSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.GateAttachmentDetailDTO;
import com.valdanix.huzhou.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.huzhou.jcss.mapper.basic.GateAttachmentMapper;
import com.valdanix.huzhou.jcss.service.basic.GateAttachmentService;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
public class GateAttachmentServiceImpl extends ServiceImpl<GateAttachmentMapper, GateAttachment> implements GateAttachmentService {
    /**
     * Used only by the detail query at the end; the save, update and delete paths go through the
     * inherited ServiceImpl methods.
     */
    @Resource
    private GateAttachmentMapper gateAttachmentMapper;
    @Resource
    private IDeviceEntityService iDeviceEntityService;
    @Resource
    private IDeviceConfigService iDeviceConfigService;
    @Resource
    private IJcssService iJcssService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveGateAttachment(String tenantId, List<GateAttachmentSaveUpdateDTO> gateAttachments, String gateStationId, String facilityId) {
        // gateAttachments must not be null, because valid streams it before the emptiness check
        // below runs.
        valid(gateAttachments, gateStationId);
        List<GateAttachment> saveList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(gateAttachments)) {
            for (GateAttachmentSaveUpdateDTO gateAttachment : gateAttachments) {

                // No id and no basicDeviceId are set here, so saveDevice always treats the record
                // as new and binds its device to the facility.
                GateAttachment attachment = GateAttachment.builder()
                        .tenantId(tenantId)
                        .code(gateAttachment.getCode())
                        .gateId(gateStationId)
                        .name(gateAttachment.getName())
                        .width(gateAttachment.getWidth())
                        .build();

                String deviceId = saveDevice(attachment, facilityId);
                attachment.setBasicDeviceId(deviceId);
                saveList.add(attachment);
            }
            // The records are written only after every device call has returned, so each stored
            // row already carries its device id.
            this.saveBatch(saveList);
        }
    }

    /**
     * Returns the device id from saveOrUpdateBasicInfo, or an empty string when no matching
     * project exists; in that case no device is saved or bound.
     */
    private String saveDevice(GateAttachment attachment, String facilityId) {
        DeviceEntityBasicInfoDTO basicInfoDTO = new DeviceEntityBasicInfoDTO();
        BeanUtils.copyProperties(attachment, basicInfoDTO);
        // Setting the id after the property copy replaces any id copied from the attachment. An
        // existing device is then updated by its own id, and a null id gives a new device.
        basicInfoDTO.setId(attachment.getBasicDeviceId());
        // This enum-based type is a fallback. It is kept only if the model lookup below finds no
        // row, and it also feeds the purpose lookup.
        basicInfoDTO.setDeviceTypeId(DeviceTypeEnum.FSZ.name());
        basicInfoDTO.setDataThreshold(24);

        DeviceModelSdkQueryDTO query = new DeviceModelSdkQueryDTO();
        query.setDeviceModelName("附属闸型号");
        // Only the first row of the first page of models matching the fixed model name is used,
        // and it supplies both the device type and the model id.
        DataStore<DeviceModelSdkVO> deviceModels = iDeviceConfigService.pageDeviceModel(0, 10, null, query);
        if (CollUtil.isNotEmpty(deviceModels.getRows())) {
            DeviceModelSdkVO deviceModel = deviceModels.getRows().get(0);
            basicInfoDTO.setDeviceTypeId(deviceModel.getDeviceTypeId());
            basicInfoDTO.setModelId(deviceModel.getId());
        }

        basicInfoDTO.setSource("OWN");
        // The purpose query uses the type id as it stands after the model lookup, and the first
        // purpose returned wins.
        DataStore<DevicePurposeSdkVO> selectPurposes = iDeviceConfigService.pageDevicePurpose(0, 10, null, basicInfoDTO.getDeviceTypeId(), null);
        if (CollUtil.isNotEmpty(selectPurposes.getRows())) {
            basicInfoDTO
                    .setPurposeId(selectPurposes.getRows().get(0).getId());
        }
        DeviceProjectSdkSearchDTO deviceProjectSearch = new DeviceProjectSdkSearchDTO();
        deviceProjectSearch.setProjectName("湖州");
        List<DeviceProjectSdkVO> deviceProjects = iDeviceConfigService.listDeviceProject(null, deviceProjectSearch);
        if (CollUtil.isNotEmpty(deviceProjects)) {
            // Every project that matches the fixed project name is attached to the device as a set
            // of ids.
            basicInfoDTO.setProjectIds(deviceProjects.stream().map(DeviceProjectSdkVO::getId).collect(Collectors.toSet()));

            List<SelectSdkVO> deviceDataTypes = iDeviceEntityService.selectDeviceDataType();
            if (CollUtil.isNotEmpty(deviceDataTypes)) {
                basicInfoDTO.setDataType(deviceDataTypes.get(0).getId());
            }
            // The returned id is used for the binding and returned to the caller, whether the
            // device was created or updated.
            String deviceId = iDeviceEntityService.saveOrUpdateBasicInfo(basicInfoDTO);

            // A blank basicDeviceId marks a newly created device, so each device is bound only
            // once. The binding gets the first project id in iteration order of the set.
            if (StringUtils.isBlank(attachment.getBasicDeviceId())) {
                //创建跟设施绑定关系
                bindFacility(attachment.getTenantId(), deviceId, facilityId, basicInfoDTO.getProjectIds().iterator().next());
            }

            return deviceId;
        } else {
            // This branch only logs, so the caller receives an empty string and no exception.
            log.error("不存在名字为湖州的项目");
        }

        return StringUtils.EMPTY;
    }

    /**
     * 设施绑定
     *
     * @param deviceId
     * @param facilityId
     * @param projectId
     */
    private void bindFacility(String tenantId, String deviceId, String facilityId, String projectId) {
        // Builds a single binding in a list, because the device service saves bindings in batches.
        DeviceEntityBindingDTO bind = new DeviceEntityBindingDTO();
        List<DeviceEntityBindingDTO> binds = Lists.newArrayList();
        bind.setDeviceId(deviceId);
        bind.setObjectId(facilityId);
        // If the facility lookup returns null, the binding is still saved, just without an object
        // name.
        FacilityDTO facility = iJcssService.get(tenantId, facilityId);
        if (facility != null) {
            bind.setObjectName(facility.getName());
        }
        bind.setProjectId(projectId);
        // Start and end come from two separate now() calls, and the binding ends ten years after
        // it starts.
        bind.setStartTime(LocalDateTime.now());
        bind.setEndTime(LocalDateTime.now().plusYears(10));

        binds.add(bind);
        iDeviceEntityService.saveOrUpdateDeviceBinding(binds);
    }

    private void valid(List<GateAttachmentSaveUpdateDTO> gateAttachments, String gateStationId) {
        // Duplicates within the batch are rejected before any database query. For example, codes
        // A, B, A give a list size of 3 against 2 distinct values, so the call throws.
        List<String> codeList = gateAttachments.stream().map(e -> e.getCode()).collect(Collectors.toList());
        List<String> nameList = gateAttachments.stream().map(e -> e.getName()).collect(Collectors.toList());
        if (codeList.size() != codeList.stream().distinct().count()) {
            throw new IllegalArgumentException("闸站附属物编号已存在");
        }
        if (nameList.size() != nameList.stream().distinct().count()) {
            throw new IllegalArgumentException("闸站附属物名称已存在");
        }
        for (GateAttachmentSaveUpdateDTO dto : gateAttachments) {
            LambdaQueryWrapper<GateAttachment> codeWrapper = new LambdaQueryWrapper<>();
            LambdaQueryWrapper<GateAttachment> nameWrapper = new LambdaQueryWrapper<>();

            // When an id is present, the record being edited is excluded, so an update may keep
            // its own code and name.
            if (dto.getId() != null) {
                codeWrapper.ne(GateAttachment::getId, dto.getId());
                nameWrapper.ne(GateAttachment::getId, dto.getId());
            }
            // Codes must be unique across all attachment records, not only within this gate
            // station.
            codeWrapper.eq(GateAttachment::getCode, dto.getCode());
            if (count(codeWrapper) > 0) {
                throw new IllegalArgumentException("闸站附属物编号已存在");
            }
            // Names only need to be unique within the given gate station.
            nameWrapper.eq(GateAttachment::getName, dto.getName());
            nameWrapper.eq(GateAttachment::getGateId, gateStationId);
            if (count(nameWrapper) > 0) {
                throw new IllegalArgumentException("闸站附属物名称已存在");
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateGateAttachment(String tenantId, List<String> delGateAttachmentIds, List<GateAttachmentSaveUpdateDTO> gateAttachments, String gateStationId, String facilityId) {

        // Deletion runs before validation, so codes and names freed by the removed records can be
        // reused in the same call.
        deleteGateAttachment(delGateAttachmentIds);

        valid(gateAttachments, gateStationId);

        List<GateAttachment> saveOrUpdateList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(gateAttachments)) {
            for (GateAttachmentSaveUpdateDTO gateAttachment : gateAttachments) {
                // Carrying the id and basicDeviceId makes saveOrUpdateBatch update existing rows,
                // and makes saveDevice update the existing device instead of creating a new one.
                GateAttachment attachment = GateAttachment.builder()
                        .id(gateAttachment.getId())
                        .tenantId(tenantId)
                        .code(gateAttachment.getCode())
                        .gateId(gateStationId)
                        .name(gateAttachment.getName())
                        .width(gateAttachment.getWidth())
                        .basicDeviceId(gateAttachment.getBasicDeviceId())
                        .build();
                // A device created on this path is bound to the station's facility.
                String deviceId = saveDevice(attachment, facilityId);
                // If saveDevice returns an empty string because no project was found, the record
                // keeps the device id it already had.
                if (StringUtils.isNotBlank(deviceId)) {
                    attachment.setBasicDeviceId(deviceId);
                }
                saveOrUpdateList.add(attachment);
            }

            this.saveOrUpdateBatch(saveOrUpdateList);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteGateAttachment(List<String> delGateAttachmentIds) {
        // A null or empty id list makes the whole call a no-op.
        if (CollUtil.isNotEmpty(delGateAttachmentIds)) {
            List<GateAttachment> attachments = this.listByIds(delGateAttachmentIds);
            if (CollUtil.isNotEmpty(attachments)) {
                // Blank device ids are skipped, and the set removes duplicates before the remote
                // delete.
                Set<String> dIds = attachments.stream().map(GateAttachment::getBasicDeviceId).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
                if (CollUtil.isNotEmpty(dIds)) {
                    iDeviceEntityService.deleteDevice(dIds);
                }
            }
            // The rows are removed even when none of the ids matched a stored record.
            this.removeByIds(delGateAttachmentIds);

        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteGateAttachmentByStationIds(Collection<String> gateStationIds) {
        if (CollUtil.isNotEmpty(gateStationIds)) {
            // 先查出闸站下的附属物, 删除后再清理其设备
            List<GateAttachment> attachments = this.list(new LambdaQueryWrapper<GateAttachment>()
                    .in(GateAttachment::getGateId, gateStationIds));
            // The records are listed before this removal, because their device ids cannot be read
            // back once the rows are gone.
            this.remove(new LambdaQueryWrapper<GateAttachment>()
                    .in(GateAttachment::getGateId, gateStationIds));
            if (CollUtil.isNotEmpty(attachments)) {
                Set<String> dIds = attachments.stream().map(GateAttachment::getBasicDeviceId).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
                if (CollUtil.isNotEmpty(dIds)) {
                    iDeviceEntityService.deleteDevice(dIds);
                }
            }
        }
    }

    @Override
    public List<GateAttachmentDetailDTO> getGateAttachmentInfoByGateStationId(String tenantId, String id) {
        // Delegates to a mapper query filtered by tenant and gate-station id.
        return gateAttachmentMapper.getInfoByGateStationId(tenantId, id);
    }
}
