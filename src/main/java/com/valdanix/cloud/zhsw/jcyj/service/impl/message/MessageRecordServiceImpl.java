/*
 * Stores message push records and builds them from device alarm messages. dealWarnMessage parses
 * an alarm JSON string and looks up the device code, plus the factor name for data alarms. It
 * chooses the message type from the alarm type, composes the content text and saves the record
 * through saveMessageRecord, which checks the required fields. Page and list reads convert records
 * in getDTOList, which resolves patrol business and task names and attaches the tenant's user
 * details. getWarnMessageUserList reads the push configuration for a message type and facility
 * through MessageConfigService.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.message;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.device.DeviceObjectBindSearchDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceObjectDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.enums.runguard.RealStatusEnum;
import com.valdanix.cloud.zhsw.jcyj.domain.message.MessageRecord;
import com.valdanix.cloud.zhsw.jcyj.dto.query.message.MessageConfigQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.message.MessageQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.message.MessageRecordSaveDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.AlarmMessageDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.MessageConfigDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.message.MessageRecordDTO;
import com.valdanix.cloud.zhsw.jcyj.enums.message.MessageObjectEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.message.MessageTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.enums.warn.WarnGradeTypeEnum;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.mapper.message.MessageRecordMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.message.MessageConfigService;
import com.valdanix.cloud.zhsw.jcyj.service.api.message.MessageRecordService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolBusinessTypeService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolTaskRecordService;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 消息推送记录 服务实现类
 * </p>
 *
 */
@Service
public class MessageRecordServiceImpl extends ServiceImpl<MessageRecordMapper, MessageRecord> implements MessageRecordService {

    private static final Logger log = LoggerFactory.getLogger(MessageRecordServiceImpl.class);

    @Resource
    private PatrolBusinessTypeService businessTypeService;
    @Resource
    private PatrolTaskRecordService taskRecordService;
    @Resource
    private IDeviceEntityService deviceEntityService;
    @Resource
    private IMonitorFactorService factorService;
    @Resource
    private MessageConfigService messageConfigService;
    @Resource
    private UmsManagerService umsManagerService;

    @Override
    public DataStoreDTO<MessageRecordDTO> getPage(MessageQueryDTO query) {
        DataStoreDTO<MessageRecordDTO> dataStoreDTO = new DataStoreDTO<>();
        // Uses the same 1-based bounds as the configuration service: current 3 with size 20 passes
        // 40 and 60.
        List<MessageRecord> list = baseMapper.page(query,
                (query.getCurrent() - 1) * query.getSize(), query.getCurrent() * query.getSize());
        dataStoreDTO.setTotal(baseMapper.pageCount(query));
        // The query's tenant id decides whose users are loaded to fill in user details.
        dataStoreDTO.setRows(getDTOList(list,query.getTenantId()));
        return dataStoreDTO;
    }

    @Override
    public List<MessageRecordDTO> getList(MessageQueryDTO query) {
        List<MessageRecord> list = baseMapper.list(query);
        return getDTOList(list,query.getTenantId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleteBatch(List<String> ids) {
        Assert.isTrue(CollUtil.isNotEmpty(ids), "参数为空", new Object[0]);
        return removeByIds(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean saveMessageRecord(MessageRecordSaveDTO saveDTO) {
        Assert.isTrue(saveDTO != null,"参数为空",new Object[0]);
        // The Java assert runs only when assertions are enabled with -ea; the hutool check above
        // is the one that throws at runtime.
        assert saveDTO != null;
        Assert.isTrue(saveDTO.getMessageType() != null, "消息类型为空", new Object[0]);
        Assert.isTrue(StrUtil.isNotEmpty(saveDTO.getBusinessId()), "业务id为空", new Object[0]);
        Assert.isTrue(saveDTO.getObjectType() != null, "对象类型为空", new Object[0]);
        Assert.isTrue(StrUtil.isNotEmpty(saveDTO.getObjectId()), "对象id为空", new Object[0]);

        MessageRecord messageRecord = new MessageRecord();
        BeanUtils.copyProperties(saveDTO,messageRecord);

        // Fields are copied by name from the DTO to the entity, and the inherited IService.save
        // inserts it.
        return save(messageRecord);
    }

    @Override
    public void dealWarnMessage(String message) {
        try {
            // JSONUtil.toBean maps JSON keys onto AlarmMessageDTO properties by name. Malformed
            // input throws and ends in the catch below.
            AlarmMessageDTO alarmMessageDTO = JSONUtil.toBean(message, AlarmMessageDTO.class);

            MessageRecordSaveDTO dto = new MessageRecordSaveDTO();
            dto.setTenantId(alarmMessageDTO.getTenantId());
            StringBuilder content = new StringBuilder();
            String objectName = null;
            // 报警id
            dto.setBusinessId(alarmMessageDTO.getId());
            dto.setObjectType(MessageObjectEnum.DEVICE.getKey());
            dto.setObjectId(alarmMessageDTO.getDeviceId());
            // 查询设备绑定信息以获取设备编码
            DeviceObjectBindSearchDTO searchDTO = new DeviceObjectBindSearchDTO();
            // Only this one device id is searched, so the first binding returned supplies the code
            // used as the object name.
            searchDTO.setDeviceIds(Lists.newArrayList(alarmMessageDTO.getDeviceId()));
            List<DeviceObjectDTO> deviceList = deviceEntityService.findDeviceObjectBinds(alarmMessageDTO.getTenantId(), searchDTO);
            if (CollUtil.isNotEmpty(deviceList)) {
                objectName = deviceList.get(0).getDeviceCode();
            }
            // If no binding is found, objectName stays null, and StringBuilder.append then writes
            // the text null into the content.
            dto.setObjectName(objectName);

            // The alarm type string is matched against RealStatusEnum constant names. OFFLINE and
            // FAILURE get their own message types, and any other value, including null, is handled
            // as a data-value alarm.
            if (RealStatusEnum.OFFLINE.name().equals(alarmMessageDTO.getAlarmType())) {
                dto.setMessageType(MessageTypeEnum.DEVICE_OFFLINE.getKey());

                // Offline content starts with the alarm start time formatted as yyyy-MM-dd
                // HH:mm:ss, followed directly by the device code.
                content.append(DateUtil.format(alarmMessageDTO.getAlarmStartTime(), "yyyy-MM-dd HH:mm:ss"));
                content.append(objectName);
                content.append("离线，请注意");
            } else if (RealStatusEnum.FAILURE.name().equals(alarmMessageDTO.getAlarmType())) {
                dto.setMessageType(MessageTypeEnum.DEVICE_FAILURE.getKey());
                content.append(objectName);
                content.append("发生故障，请注意");
            } else {
                MonitorFactorQuerySdkDTO sdkDTO = new MonitorFactorQuerySdkDTO();
                sdkDTO.setFactorCode(alarmMessageDTO.getFactorCode());
                // The factor is looked up by code for the alarm's tenant. When nothing matches,
                // the factor name is simply left out of the content.
                List<MonitorFactorSdkDTO> factorList = factorService.factorList(alarmMessageDTO.getTenantId(), sdkDTO);
                dto.setMessageType(MessageTypeEnum.DATA_VALUE.getKey());
                content.append(objectName);
                if(CollUtil.isNotEmpty(factorList)){
                    content.append(factorList.get(0).getFactorName());
                }
                // For device code D1, factor name F, grade title G, data 9 and threshold 8, the
                // finished content reads D1FG(当前值9,阈值8),请注意.
                content.append(WarnGradeTypeEnum.getTitleByField(alarmMessageDTO.getAlarmGradeType()));
                // (当前值${0},阈值${1}),请注意
                content.append("(当前值");
                // 获取当前值
                content.append(alarmMessageDTO.getAlarmData());
                content.append(",阈值");
                content.append(alarmMessageDTO.getThreshold());
                content.append("),请注意");
            }
            dto.setMessageContent(content.toString());

            // A missing alarm id or device id fails the checks in saveMessageRecord, and that
            // exception is caught below like any other.
            saveMessageRecord(dto);
        } catch (Exception e) {
            // Only the exception message is logged, with no stack trace, and nothing is rethrown,
            // so the caller never sees a failure.
            log.error("生成预警消息失败!{}", e.getMessage());
        }
    }

    /**
     * 用于获取某个消息推送需要推送的用户列表
     *
     * @param messageType
     * @param facilityId
     * @return
     */
    private List<String> getWarnMessageUserList(Integer messageType, String facilityId) {
        List<String> userIdList = Lists.newArrayList();
        // 根据消息分类以及基础设施看看存不存在角色集合
        MessageConfigQueryDTO queryDTO = new MessageConfigQueryDTO();
        queryDTO.setFacilityId(facilityId);
        queryDTO.setMessageType(messageType);
        List<MessageConfigDTO> list = messageConfigService.getList(queryDTO);
        // hasConfig is true when no configuration matches or the first one has no roles. Only the
        // first is inspected, because save in MessageConfigServiceImpl rejects a second
        // configuration for the same type and facility.
        boolean hasConfig = CollUtil.isEmpty(list) || CollUtil.isEmpty(list.get(0).getRoles());
        if (hasConfig) {
            log.error("消息类型:{},基础设施id:{},未配置消息推送角色", MessageTypeEnum.getValueByKey(messageType), facilityId);
            return null;
        }

        return userIdList;
    }

    private List<MessageRecordDTO> getDTOList(List<MessageRecord> messageRecordList,String tenantId) {
        // Null or empty input returns null instead of an empty list.
        if(CollUtil.isEmpty(messageRecordList)){
            return null;
        }
        List<MessageRecordDTO> dtoList = Lists.newArrayList();
        // 名称转换
        Set<String> businessIds = messageRecordList.stream().map(MessageRecord::getBusinessId).collect(Collectors.toSet());
        Set<String> objectIds = messageRecordList.stream().map(MessageRecord::getObjectId).collect(Collectors.toSet());
        Map<String, String> businessIdNameMap = businessTypeService.idNameMap(businessIds);
        Map<String, String> taskIdNameMap = taskRecordService.idNameMap(objectIds);

        // Users are indexed by staff id, and records are matched against that index through their
        // userId.
        List<UserStaffDetailDTO> users = umsManagerService.usersByTenantId(tenantId);
        // If two users share a staffId, the first one listed is kept.
        Map<String, UserStaffDetailDTO> userStaffMap = users.stream()
                .collect(Collectors.toMap(UserStaffDetailDTO::getStaffId, Function.identity(), (a, b) -> a));
        for (MessageRecord record : messageRecordList) {
            MessageRecordDTO recordDTO = new MessageRecordDTO();
            BeanUtils.copyProperties(record,recordDTO);
            // 如果是巡查任务
            if (record.getObjectType().equals(MessageObjectEnum.PATROL_TASK.getKey())) {
                // Patrol-task records take their names from the lookup maps, and a name becomes
                // null when a map is empty or lacks the id. Other records keep the objectName
                // copied from the entity, such as a device code.
                recordDTO.setObjectName(CollUtil.isEmpty(taskIdNameMap) ? null : taskIdNameMap.get(record.getObjectId()));
                recordDTO.setBusinessName(CollUtil.isEmpty(businessIdNameMap) ? null : businessIdNameMap.get(record.getBusinessId()));
            }

            // A blank user id, or one with no matching staff, leaves userDetail unset.
            if (StringUtils.hasText(record.getUserId()) && userStaffMap.containsKey(record.getUserId())) {
                recordDTO.setUserDetail(userStaffMap.get(record.getUserId()));
            }
            dtoList.add(recordDTO);
        }

        return dtoList;
    }
}
