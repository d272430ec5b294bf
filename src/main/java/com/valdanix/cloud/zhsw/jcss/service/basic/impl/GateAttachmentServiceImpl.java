/*
 * Keeps gate-station attachment rows in step with devices in an external device ledger. Saving or
 * updating a batch first checks that codes and names are unique. For each attachment it then
 * creates or refreshes a ledger device through saveDevice, stores the returned device id on the
 * row, and writes all rows in one batch. Newly created devices are also bound to the given
 * facility. Deletion collects the linked device ids, removes those devices from the ledger and
 * removes the rows. The write methods run in a transaction that rolls back on any exception.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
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
import com.valdanix.cloud.zhsw.jcss.domain.basic.GateAttachment;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.GateAttachmentSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateAttachmentDetailDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.GateAttachmentMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.GateAttachmentService;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class GateAttachmentServiceImpl extends ServiceImpl<GateAttachmentMapper, GateAttachment> implements GateAttachmentService {

    /**
     * Used only by the detail query at the end; the other database calls go through the inherited
     * baseMapper.
     */
    @Resource
    private GateAttachmentMapper gateAttachmentMapper;
    /**
     * Device ledger client: reads and saves basic device info, supplies the data-type dictionary,
     * saves bindings and deletes devices.
     */
    @Resource
    private IDeviceEntityService iDeviceEntityService;
    /**
     * Looks up the device model by name when device info is built.
     */
    @Resource
    private IDeviceConfigService iDeviceConfigService;
    /**
     * Fetches the facility whose name is copied onto a new binding.
     */
    @Resource
    private IJcssService iJcssService;


    /**
     * Creates new attachments under gateStationId with the given type. An empty list passes
     * validation and saves nothing. The rows are written only after every device call has
     * succeeded.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveGateAttachment(String tenantId, List<GateAttachmentSaveUpdateDTO> gateAttachments, String gateStationId, String facilityId, Integer type) {
        //校验
        valid(gateAttachments,gateStationId,tenantId);
        //下面才是保存之前的操作
        List<GateAttachment> saveList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(gateAttachments)) {
            for (GateAttachmentSaveUpdateDTO gateAttachment : gateAttachments) {
                // Neither id nor basicDeviceId is set here, so the row is inserted and saveDevice
                // always creates a new device and binds it to facilityId.
                GateAttachment attachment = GateAttachment.builder()
                        .tenantId(tenantId)
                        .code(gateAttachment.getCode())
                        .gateId(gateStationId)
                        .name(gateAttachment.getName())
                        .width(gateAttachment.getWidth())
                        .type(type)
                        .ratedFlow(gateAttachment.getRatedFlow())
                        .specification(gateAttachment.getSpecification())
                        .manufacturer(gateAttachment.getManufacturer())
                        .phone(gateAttachment.getPhone())
                        .facilityId(gateAttachment.getFacilityId())
                        .startPumpPriority(gateAttachment.getStartPumpPriority())
                        .defaultOn(gateAttachment.getDefaultOn())
                        .build();
                // The device id must be on the row before saveBatch so that each stored attachment
                // keeps its link to the ledger.
                String deviceId = saveDevice(attachment, facilityId);
                attachment.setBasicDeviceId(deviceId);
                saveList.add(attachment);
            }
            saveBatch(saveList);
        }
    }


    /**
     * Builds device info from the attachment, saves it to the ledger and returns the device id.
     * With a non-blank basicDeviceId, the existing record is loaded first so its fields and
     * monitor item keys are carried into the save. Otherwise the DTO starts empty, and the new
     * device is bound to facilityId afterwards.
     */
    private String saveDevice(GateAttachment attachment, String facilityId) {
        DeviceEntityBasicInfoDTO basicInfoDTO = new DeviceEntityBasicInfoDTO();
        if (StringUtils.isNotBlank(attachment.getBasicDeviceId())) {
            DeviceEntityBasicInfoVO deviceEntityBasicInfo = iDeviceEntityService.getBasicInfo(attachment.getBasicDeviceId());
            basicInfoDTO = deviceEntityBasicInfo;
            // Fails with the given message when the linked device is not found in the ledger.
            Assert.isTrue(deviceEntityBasicInfo != null, "关联的物联设备在设备台账中不存在");
            if(CollUtil.isNotEmpty(deviceEntityBasicInfo.getMonitorItems())){
                Set<String> monitorItemIds = new HashSet<>();
                // Monitor items come back as key/value entries; only their keys are resent, as
                // monitorItemIds.
                deviceEntityBasicInfo.getMonitorItems().forEach(m -> monitorItemIds.add(m.getKey()));
                basicInfoDTO.setMonitorItemIds(monitorItemIds);
            }
        }
        // Copies same-named properties from the attachment over the loaded values, so attachment
        // fields such as code and name take precedence.
        BeanUtils.copyProperties(attachment, basicInfoDTO);
        // The id is the attachment's basicDeviceId, so a ledger id is kept only when the
        // attachment already had one.
        basicInfoDTO.setId(attachment.getBasicDeviceId());
        // FSZ is the fallback type, used when no model with the name below is found.
        basicInfoDTO.setDeviceTypeId(DeviceTypeEnum.FSZ.name());
        // 数据超时阈值
        basicInfoDTO.setDataThreshold(24);
        // 设备型号
        DeviceModelSdkQueryDTO query = new DeviceModelSdkQueryDTO();
        query.setDeviceModelName("附属闸型号");
        // Only the first page of up to 10 matches is read; the first row supplies both the device
        // type and the model id.
        DataStore<DeviceModelSdkVO> deviceModels = iDeviceConfigService.pageDeviceModel(PageRequest.of(0, 10), attachment.getTenantId(), query);
        if (CollUtil.isNotEmpty(deviceModels.getRows())) {
            DeviceModelSdkVO deviceModel = deviceModels.getRows().get(0);
            basicInfoDTO.setDeviceTypeId(deviceModel.getDeviceTypeId());
            basicInfoDTO.setModelId(deviceModel.getId());
        }
        //来源：自有填OWN
        basicInfoDTO.setSource("OWN");
        DevicePurposeSdkQueryDTO devicePurposeSdkQueryDTO = new DevicePurposeSdkQueryDTO();
        devicePurposeSdkQueryDTO.setDeviceTypeId(basicInfoDTO.getDeviceTypeId());
        Set<String> projectIds = new HashSet<>();
        projectIds.add(attachment.getTenantId());
        //采集方式 从字典中取第一个
        List<SelectSdkVO> deviceDataTypes = iDeviceEntityService.selectDeviceDataType();
        if (CollUtil.isNotEmpty(deviceDataTypes)) {
            basicInfoDTO.setDataType(deviceDataTypes.get(0).getId());
        }

        String deviceId = iDeviceEntityService.saveOrUpdateBasicInfo(attachment.getTenantId(), basicInfoDTO);
        // Binds only devices created in this call, so updating an existing device adds no second
        // binding.
        if (StringUtils.isBlank(attachment.getBasicDeviceId())) {
            //建立绑定关系
            bindFacility(attachment.getTenantId(), deviceId, facilityId,attachment.getTenantId());
        }
        return deviceId;
    }

    /**
     * Saves one binding of the device to facilityId, valid from now for ten years. The object name
     * is filled in only when the facility lookup returns a facility.
     */
    private void bindFacility(String tenantId, String deviceId, String facilityId, String projectId) {
        DeviceEntityBindingDTO bind = new DeviceEntityBindingDTO();
        List<DeviceEntityBindingDTO> binds = Lists.newArrayList();
        bind.setDeviceId(deviceId);
        bind.setObjectId(facilityId);
        FacilityDTO facility = iJcssService.get(tenantId, facilityId);
        if (facility != null) {
            bind.setObjectName(facility.getName());
        }
        bind.setStartTime(LocalDateTime.now());
        bind.setEndTime(LocalDateTime.now().plusYears(10));
        binds.add(bind);
        iDeviceEntityService.saveOrUpdateDeviceBinding(binds);
    }

    /**
     * Rejects the batch when two entries share a code or a name, then checks each entry against
     * stored rows. Example: codes A, B, A give a list size of 3 but only 2 distinct values, so the
     * first exception is thrown. Each stored-row count is given the entry's code or name, its id
     * and the tenant, and must be zero.
     */
    private void valid(List<GateAttachmentSaveUpdateDTO> gateAttachments, String gateStationId,String tenantId){
        List<String> codeList = gateAttachments.stream().map(GateAttachmentSaveUpdateDTO::getCode).collect(Collectors.toList());
        List<String> nameList = gateAttachments.stream().map(GateAttachmentSaveUpdateDTO::getName).collect(Collectors.toList());
        // 数量不相等：列表中存在重复的编码或名称
        if (codeList.size() != codeList.stream().distinct().count()) {
            throw new IllegalArgumentException("闸站附属物编号已存在");
        }
        if (nameList.size() != nameList.stream().distinct().count()) {
            throw new IllegalArgumentException("闸站附属物名称已存在");
        }
        //重新验证一下 编码，名称唯一
        for (GateAttachmentSaveUpdateDTO dto : gateAttachments) {
            int codeCount = baseMapper.getCodeCount(dto.getCode(), dto.getId(), tenantId);
            Assert.isTrue(codeCount == 0, "编码已存在");
            int nameCount = baseMapper.getNameCount(dto.getName(), dto.getId(), tenantId);
            Assert.isTrue(nameCount == 0, "名称已存在");
        }

    }

    /**
     * Applies an edit to a station's attachments: it removes the listed ids, then validates and
     * saves the given entries. Entries with an id keep their basicDeviceId, so their ledger device
     * is updated rather than created. Entries without one get a new, bound device.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateGateAttachment(String tenantId, List<String> delGateAttachmentIds, List<GateAttachmentSaveUpdateDTO> gateAttachments, String gateStationId, String facilityId, Integer type) {
        //先删除需删除的闸站附属物
        deleteGateAttachment(delGateAttachmentIds);
        //校验
        valid(gateAttachments,gateStationId,tenantId);
        //下面才是保存新数据之前的操作
        List<GateAttachment> saveOrUpdateList = Lists.newArrayList();
        if (CollUtil.isNotEmpty(gateAttachments)) {
            for (GateAttachmentSaveUpdateDTO gateAttachment : gateAttachments) {
                GateAttachment attachment = GateAttachment.builder()
                        .id(gateAttachment.getId())
                        .tenantId(tenantId)
                        .code(gateAttachment.getCode())
                        .gateId(gateStationId)
                        .name(gateAttachment.getName())
                        .width(gateAttachment.getWidth())
                        .basicDeviceId(gateAttachment.getBasicDeviceId())
                        .type(type)
                        .ratedFlow(gateAttachment.getRatedFlow())
                        .specification(gateAttachment.getSpecification())
                        .manufacturer(gateAttachment.getManufacturer())
                        .phone(gateAttachment.getPhone())
                        .facilityId(gateAttachment.getFacilityId())
                        .startPumpPriority(gateAttachment.getStartPumpPriority())
                        .defaultOn(gateAttachment.getDefaultOn())
                        .build();
                String deviceId = saveDevice(attachment, facilityId);
                attachment.setBasicDeviceId(deviceId);
                saveOrUpdateList.add(attachment);
            }
            // saveOrUpdateBatch inserts rows whose id is null and updates or inserts the others by
            // id.
            saveOrUpdateBatch(saveOrUpdateList);
        }
    }


    /**
     * Deletes the ledger devices linked to the given attachments, then the attachment rows
     * themselves; null or empty input does nothing.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteGateAttachment(List<String> delGateAttachmentIds) {
        if (CollUtil.isNotEmpty(delGateAttachmentIds)) {
            //先删除设备台账的设备  物联设备
            List<GateAttachment> attachments = listByIds(delGateAttachmentIds);
            if(CollUtil.isNotEmpty(attachments)){
                // Blank device ids are dropped, and the set removes duplicates before the ledger
                // delete.
                Set<String> dIds = attachments.stream().map(GateAttachment::getBasicDeviceId).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
                if(CollUtil.isNotEmpty(dIds)){
                    iDeviceEntityService.deleteDevice(dIds);
                }
            }
            removeByIds(delGateAttachmentIds);
        }
    }

    /**
     * Removes every attachment of the given stations and the ledger devices linked to them; null
     * or empty input does nothing.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteGateAttachmentByStationIds(Collection<String> gateStationIds) {
        if (CollUtil.isNotEmpty(gateStationIds)) {
            // 删除前先查出这些闸站下的附属物
            List<GateAttachment> attachments = lambdaQuery().in(GateAttachment::getGateId, gateStationIds).list();
            baseMapper.removeByStationIds(gateStationIds);
            //再删除设备台账的设备  物联设备
            if(CollUtil.isNotEmpty(attachments)){
                Set<String> dIds = attachments.stream().map(GateAttachment::getBasicDeviceId).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
                if(CollUtil.isNotEmpty(dIds)){
                    iDeviceEntityService.deleteDevice(dIds);
                }
            }
        }
    }

    /**
     * Returns the mapper's detail rows for one station id, tenant and type.
     */
    @Override
    public List<GateAttachmentDetailDTO> getGateAttachmentInfoByGateStationId(String tenantId, String id, Integer type) {
        return gateAttachmentMapper.getInfoByGateStationId(tenantId,id,type);
    }
}
