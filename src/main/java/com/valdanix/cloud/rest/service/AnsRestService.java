/*
 * Wraps the alarm API client so callers get a result object instead of an exception. Each method
 * checks required arguments with Spring Assert and collapses optional collections into
 * comma-joined strings, or null when empty, which leaves that filter off. Dates are sent as epoch
 * milliseconds, the call is executed and its body is returned. Any exception inside the try,
 * failed assertions included, is passed to EnvCloudResultDto.handleException and that result is
 * returned. The API field is filled by Spring injection, so instances must come from the
 * container.
 */
package com.valdanix.cloud.rest.service;

import com.valdanix.cloud.rest.api.AnsApi;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmCodeCountDto;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmInfoDto;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmInfoSaveDto;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmInfoUpdateDto;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmSourceCountDto;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmTypeDto;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmTypeSaveDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudDataStoreDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudResultDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 报警api服务层
 */
public class AnsRestService {

    /**
     * Injected by Spring. On an instance created with new it is null, and every method that uses
     * it then ends in its catch block with a NullPointerException.
     */
    @Autowired
    private AnsApi ansApi;

    /**
     * 获取报警信息列表
     *
     * @param tenantId        租户ID，不可为空
     * @param pageNo          页码，从0开始，不可为空
     * @param pageSize        每页记录数，不可为空
     * @param startTime       开始时间，不可为空
     * @param endTime         结束时间，不可为空
     * @param alarmTypeCodes  报警类型，null或者empty查询所有
     * @param isDisposed      是否已经处置
     * @param alarmObjects    报警对象(设备)，null或者empty查询所有
     * @param disposeUserId   报警处理人员，null或者空不作为查询条件
     * @param disposeTypeCode 处置类型
     * @param sort            排序
     * @return
     */
    public EnvCloudResultDto<EnvCloudDataStoreDto<AnsAlarmInfoDto>> pageAlarmInfo(String tenantId, Integer pageNo, Integer pageSize,
                                                                                   Date startTime, Date endTime,
                                                                                   List<String> alarmTypeCodes, List<String> alarmObjects,
                                                                                   Boolean isDisposed, String disposeUserId, Set<String> disposeTypeCode, String sort) {
        // The assertions run inside the try, so a missing argument throws
        // IllegalArgumentException. The catch turns it into an error result instead of letting it
        // reach the caller.
        try {
            Assert.hasText(tenantId, "租户ID不能为空");
            Assert.notNull(pageNo, "页号不能为空");
            Assert.notNull(pageSize, "每页记录数不能为空");
            Assert.notNull(startTime, "开始时间不能为空");
            Assert.notNull(endTime, "结束时间不能为空");

            // Null rather than an empty string keeps the alarm type filter off. For example,
            // ["A1","B2"] becomes "A1,B2".
            String alarmCodes = null;
            if (!CollectionUtils.isEmpty(alarmTypeCodes)) {
                alarmCodes = alarmTypeCodes.stream().collect(Collectors.joining(","));
            }

            String alarmSource = null;
            if (!CollectionUtils.isEmpty(alarmObjects)) {
                alarmSource = alarmObjects.stream().collect(Collectors.joining(","));
            }

            // The Set interface gives no ordering, so the joined order of dispose type codes
            // depends on the set passed in.
            String disposeTypeCodeStr = null;
            if (!CollectionUtils.isEmpty(disposeTypeCode)) {
                disposeTypeCodeStr = disposeTypeCode.stream().collect(Collectors.joining(","));
            }

            // pageNo + 1 shifts the zero-based page number from the javadoc up by one, so page 0
            // is sent as 1. Both Dates go out as getTime() milliseconds.
            return this.ansApi.pageAlarmInfo(tenantId, pageNo + 1, pageSize, startTime.getTime(), endTime.getTime(), alarmCodes, alarmSource, isDisposed, disposeUserId, disposeTypeCodeStr, sort).execute().body();
        } catch (Exception e) {
            // Catches every Exception, both assertion failures and failures of the remote call,
            // and returns the error result built by handleException.
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * 根据报警信息记录ID查询报警信息
     *
     * @param id 报警id
     * @return
     */
    public EnvCloudResultDto<AnsAlarmInfoDto> findAlarmById(String id) {
        try {
            Assert.hasText(id, "ID不能为空");
            return this.ansApi.findAlarmById(id).execute().body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * Fetches several alarms in one request. A null or empty id list returns a locally built
     * result with rc 0 and an empty list, and the API is not called.
     */
    public EnvCloudResultDto<List<AnsAlarmInfoDto>> listAlarmByIds(List<String> ids) {
        try {
            if (CollectionUtils.isEmpty(ids)) {
                return new  EnvCloudResultDto<List<AnsAlarmInfoDto>>().setRc(0).setRet(new ArrayList<>());
            } else {
                // The ids go to getAlarmById as one string, so ["7","9"] is sent as "7,9".
                return this.ansApi.getAlarmById(ids.stream().collect(Collectors.joining(","))).execute().body();
            }
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * 查询报警类型列表
     *
     * @param tenantId       租户ID，不可为空
     * @param alarmTypeCodes 报警类型编码，null或者empty查询所有
     * @return
     */
    public EnvCloudResultDto<List<AnsAlarmTypeDto>> listAlarmType(String tenantId, List<String> alarmTypeCodes) {
        try {
            Assert.hasText(tenantId, "租户ID不能为空");

            String codes = null;
            if (!CollectionUtils.isEmpty(alarmTypeCodes)) {
                codes = alarmTypeCodes.stream().collect(Collectors.joining(","));
            }

            return this.ansApi.listAlarmType(tenantId, codes).execute().body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * 保存报警记录
     *
     * @param alarmInfo 新增的报警信息记录
     * @return
     */
    public EnvCloudResultDto<Long> saveAlarm(AnsAlarmInfoSaveDto alarmInfo) {
        try {
            // validate() runs before the request and its return value is what gets sent. An
            // exception from it, or a null alarmInfo, ends in the catch and yields an error
            // result.
            return this.ansApi.saveAlarm(alarmInfo.validate()).execute().body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * 更新报警事件信息
     *
     * @param alarmInfo 报警信息记录
     * @return
     */
    public EnvCloudResultDto<Long> updateAlarm(AnsAlarmInfoUpdateDto alarmInfo) {
        try {
            // Unlike saveAlarm, there is no validation here; the DTO is sent exactly as given.
            return this.ansApi.updateAlarm(alarmInfo).execute().body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * 新增报警类型
     *
     * @param alarmTypes 报警类型保存实体数据
     * @return
     */
    public EnvCloudResultDto saveAlarmTypes(AnsAlarmTypeSaveDto alarmTypes) {
        try {
            return this.ansApi.saveAlarmTypes(alarmTypes).execute().body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * 批量处理报警信息
     *
     * @param alarmInfoIds    批量处置的报警信息id
     * @param disposeUserId   处置人员id
     * @param disposeUserName 处置人员名称
     * @param disposeTypeCode 处置类型编码
     * @param disposeTypeName 处置类型名称
     * @param disposeDesc     处置描述
     * @return
     */
    public EnvCloudResultDto disposeAlarms(List<String> alarmInfoIds, String disposeUserId, String disposeUserName,
                                           String disposeTypeCode, String disposeTypeName, String disposeDesc) {

        try {
            // Assert.notEmpty rejects a null or empty list, so at least one id is always sent,
            // joined with commas. The disposer and dispose type fields are not checked and may be
            // null.
            Assert.notEmpty(alarmInfoIds, "报警记录ID不能为空");
            return this.ansApi.disposeAlarms(alarmInfoIds.stream().collect(Collectors.joining(",")), disposeUserId, disposeUserName,
                    disposeTypeCode, disposeTypeName, disposeDesc).execute().body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * 根据报警类型编码统计设备的报警数
     *
     * @param tenantId        租户ID，不可为空
     * @param alarmTypeCodes  报警类型，null或者empty查询所有
     * @param alarmObjects    报警对象(设备)，null或者empty查询所有
     * @param isDisposed      是否已经处置，true-已处置，false-未处置，null或者empty代表全部
     * @param disposeUserId   报警处理人员，null或者空不作为查询条件
     * @param disposeTypeCode 处置类型，null或者空不作为查询条件
     * @param startTime       开始时间，不可为空
     * @param endTime         结束时间，不可为空
     * @return
     */
    public EnvCloudResultDto<List<AnsAlarmCodeCountDto>> countByAlarmCode(String tenantId, Date startTime, Date endTime,
                                                                     List<String> alarmTypeCodes, List<String> alarmObjects,
                                                                     Boolean isDisposed, String disposeUserId, Set<String> disposeTypeCode) {
        // Same argument handling as pageAlarmInfo but without paging. The tenant and time range
        // are required, and each optional filter becomes a comma-joined string or null.
        try {
            Assert.hasText(tenantId, "租户ID不能为空");
            Assert.notNull(startTime, "开始时间不能为空");
            Assert.notNull(endTime, "结束时间不能为空");

            String alarmCodes = null;
            if (!CollectionUtils.isEmpty(alarmTypeCodes)) {
                alarmCodes = alarmTypeCodes.stream().collect(Collectors.joining(","));
            }

            String alarmSource = null;
            if (!CollectionUtils.isEmpty(alarmObjects)) {
                alarmSource = alarmObjects.stream().collect(Collectors.joining(","));
            }

            String disposeTypeCodeStr = null;
            if (!CollectionUtils.isEmpty(disposeTypeCode)) {
                disposeTypeCodeStr = disposeTypeCode.stream().collect(Collectors.joining(","));
            }

            // The API returns the counts grouped by alarm type code for the given time range,
            // which is sent in epoch milliseconds.
            return this.ansApi.countByAlarmCode(tenantId, startTime.getTime(), endTime.getTime(), alarmCodes, alarmSource, isDisposed, disposeUserId, disposeTypeCodeStr).execute().body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }

    /**
     * 根据报警对象(设备)编码统计设备的报警数
     *
     * @param tenantId        租户ID，不可为空
     * @param alarmTypeCodes  报警类型，null或者empty查询所有
     * @param alarmObjects    报警对象(设备)，null或者empty查询所有
     * @param isDisposed      是否已经处置，true-已处置，false-未处置，null或者empty代表全部
     * @param disposeUserId   报警处理人员，null或者空不作为查询条件
     * @param disposeTypeCode 处置类型，null或者空不作为查询条件
     * @param startTime       开始时间，不可为空
     * @param endTime         结束时间，不可为空
     * @return
     */
    public EnvCloudResultDto<List<AnsAlarmSourceCountDto>> countByAlarmSource(String tenantId, Date startTime, Date endTime, List<String> alarmTypeCodes, List<String> alarmObjects,
                                                                         Boolean isDisposed, String disposeUserId, Set<String> disposeTypeCode) {

        // Validation and filter building match countByAlarmCode; only the grouping requested from
        // the API differs.
        try {
            Assert.hasText(tenantId, "租户ID不能为空");
            Assert.notNull(startTime, "开始时间不能为空");
            Assert.notNull(endTime, "结束时间不能为空");

            String alarmCodes = null;
            if (!CollectionUtils.isEmpty(alarmTypeCodes)) {
                alarmCodes = alarmTypeCodes.stream().collect(Collectors.joining(","));
            }

            String alarmSource = null;
            if (!CollectionUtils.isEmpty(alarmObjects)) {
                alarmSource = alarmObjects.stream().collect(Collectors.joining(","));
            }

            String disposeTypeCodeStr = null;
            if (!CollectionUtils.isEmpty(disposeTypeCode)) {
                disposeTypeCodeStr = disposeTypeCode.stream().collect(Collectors.joining(","));
            }

            // Counts come back grouped by alarm object (device) rather than by alarm type.
            return this.ansApi.countByAlarmSource(tenantId, startTime.getTime(), endTime.getTime(), alarmCodes, alarmSource, isDisposed, disposeUserId, disposeTypeCodeStr).execute().body();
        } catch (Exception e) {
            return EnvCloudResultDto.handleException(e);
        }
    }
}
