/*
 * Keeps the hasBindDevice flag on lines and points in step with the device records of each tenant,
 * as a scheduled job. For each tenant from the user service, it first clears the flag on flagged
 * lines and points that have no device whose object id is their facility id. It then sets the flag
 * on the line or point matched by each device's facility id. All reads and writes go one record at
 * a time through the mappers and the device service.
 */
package com.valdanix.cloud.zhsw.jcss.scheduler.deviceBind;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.ums.TenantDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.text.ParseException;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class DeviceBingJob {
    private static final Logger log = LoggerFactory.getLogger(DeviceBingJob.class);

    @Resource
    private LineMapper lineMapper;
    @Resource
    private PointMapper pointMapper;
    @Resource
    private IDeviceEntityService deviceEntityService;

    @Resource
    IUmsService umsService;

    /**
     * The param argument is not read. Tenants run one after another, and an exception from any
     * call ends the run, so later tenants wait for the next trigger.
     */
    @XxlJob(value = "deviceBingJob")
    public ReturnT<String> deviceBingJob(String param) throws ParseException {

        log.info("设备是否绑定设施定时器开始============" + LocalDateTime.now());
        List<TenantDTO> tenantIdListDto = umsService.getAllTenant();
        for (TenantDTO tenantDTO : tenantIdListDto) {
            // The two clearing passes run before updateFacilityByDevice, so for each tenant the
            // setting pass writes last and its true flags stand at the end of the run.
            updateLine(tenantDTO.getTenantId());
            updatePoint(tenantDTO.getTenantId());
            updateFacilityByDevice(tenantDTO.getTenantId());
        }

        log.info("设备是否绑定设施定时器结束============" + LocalDateTime.now());
        return ReturnT.SUCCESS;
    }

    /**
     * 设备是否绑定管线点
     *
     * @param tenantId
     */
    private void updateFacilityByDevice(String tenantId) {
        // Fetches every device of the tenant with an empty query and keeps those with a facility
        // sub type, so equals below is never called on null. Devices whose sub type is neither the
        // line code nor the point code are skipped.
        List<DeviceEntityVO> list = deviceEntityService.getDeviceList(tenantId, new DeviceEntityQueryDTO());
        list = list.stream().filter(device -> Objects.nonNull(device.getFacilitySubType())).collect(Collectors.toList());
        for (DeviceEntityVO deviceEntityVO : list) {
            if (deviceEntityVO.getFacilitySubType().equals(FacilityTypeCodeEnum.LINE.getValue())) {
                Line line = this.lineMapper.getFacilityId(deviceEntityVO.getFacilityId());
                if (Objects.nonNull(line)) {
                    line.setHasBindDevice(true);
                    this.lineMapper.updateById(line);
                }
            } else if (deviceEntityVO.getFacilitySubType().equals(FacilityTypeCodeEnum.POINT.getValue())) {
                Point point = this.pointMapper.getByFacilityId(deviceEntityVO.getFacilityId());
                if (Objects.nonNull(point)) {
                    point.setHasBindDevice(true);
                    this.pointMapper.updateById(point);
                }
            }
        }

    }

    /**
     * 更新管线点
     *
     * @param tenantId
     */
    private void updatePoint(String tenantId) {
        // Only points already flagged as bound are read, so this pass can only turn the flag off.
        PointQueryDTO pointQuery = new PointQueryDTO();
        pointQuery.setTenantId(tenantId);
        pointQuery.setHasBindDevice(true);
        List<Point> list = pointMapper.list(pointQuery);
        if (CollUtil.isNotEmpty(list)) {
            for (Point point : list) {
                // One device query per point. A point with no device found is saved with the flag
                // false, and the others are left untouched.
                if (!isHaveDeviceEntity(tenantId, point.getFacilityId())) {
                    point.setHasBindDevice(false);
                    pointMapper.updateById(point);
                }
            }
        }
    }

    /**
     * Returns true when the tenant has at least one device whose object id is the given facility
     * id. A null or empty list gives false.
     */
    private Boolean isHaveDeviceEntity(String tenantId, String facilityId) {
        DeviceEntityQueryDTO query = new DeviceEntityQueryDTO();
        query.setObjectId(facilityId);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, query);
        if (CollUtil.isNotEmpty(deviceList)) {
            return true;
        }
        return false;
    }

    /**
     * 更新管线
     *
     * @param tenantId
     */
    private void updateLine(String tenantId) {
        // Mirrors updatePoint for lines: each flagged line without a device found is unflagged and
        // saved.
        LineQueryDTO lineQuery = new LineQueryDTO();
        lineQuery.setTenantId(tenantId);
        lineQuery.setHasBindDevice(true);
        List<Line> list = lineMapper.list(lineQuery);
        if (CollUtil.isNotEmpty(list)) {
            for (Line line : list) {
                if (!isHaveDeviceEntity(tenantId, line.getFacilityId())) {
                    line.setHasBindDevice(false);
                    lineMapper.updateById(line);
                }
            }
        }
    }

}
