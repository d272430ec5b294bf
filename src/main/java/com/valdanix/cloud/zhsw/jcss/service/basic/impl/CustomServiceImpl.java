/*
 * Recomputes the administrative division id stored on a tenant's points, lines, drainage entities,
 * sewage plants and pump stations. Each update fetches the tenant's divisions in gps coordinates
 * and walks the entities 200 per page until a page comes back empty. Point-like entities have
 * their location converted to gps lng/lat text and matched against each division's polygon by
 * getDivisionIdByLngLat. Lines take the division of the point whose code equals their end point,
 * so lineUpdateDivision refreshes points first. If an exception occurs inside a page, the error is
 * logged and processing moves on to the next page.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.vfs.lite.base.util.GeometryUtils;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.domain.basic.SewageTreatmentPlant;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryCustomDTO;
import com.valdanix.cloud.zhsw.jcss.manager.LbsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpStationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewage.SewageTreatmentPlantMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.CustomService;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.facility.SewagePlantService;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class CustomServiceImpl implements CustomService {

    private static final Logger log =
            LoggerFactory.getLogger(CustomServiceImpl.class);

    /**
     * Page size shared by every batch loop below.
     */
    private static final Integer MAX_PAGE_SIZE = 200;

    @Resource
    private IUmsService umsService;

    @Resource
    private LbsManagerService lbsManagerService;

    @Resource
    private PointMapper pointMapper;

    @Resource
    private DrainageEntityMapper drainageEntityMapper;

    @Resource
    private SewageTreatmentPlantMapper sewageTreatmentPlantMapper;

    @Resource
    private PumpStationMapper pumpStationMapper;

    @Resource
    private LineMapper lineMapper;

    @Resource
    private PointService pointService;

    @Resource
    private DrainageEntityService drainageEntityService;

    @Resource
    private SewagePlantService sewagePlantService;

    @Resource
    private PumpStationService pumpStationService;

    @Resource
    private LineService lineService;

    /**
     * Returns null when the text is blank, when the division list is empty, or when the text holds
     * more than one ';'-separated pair. It also returns null when lng or lat is blank, or when no
     * division polygon contains the point. Only a single point can resolve to a division.
     */
    private String getDivisionIdByLngLat(String lngLats, List<DivisionDTO> divisionList) {
        if (StrUtil.isBlank(lngLats) || CollUtil.isEmpty(divisionList)) {
            return null;
        }
        String divisionId = null;
        List<String> lngLatList = StrUtil.split(lngLats, ";");
        if (lngLatList.size() == 1) {
            // 如果是点的话，要看具体是那种行政区
            List<String> lngLat = StrUtil.split(lngLatList.get(0), ",");
            // A pair with a blank longitude or latitude cannot be placed, so it gets no division.
            if(StrUtil.isBlank(lngLat.get(0)) || StrUtil.isBlank(lngLat.get(1))){
                //去除经纬度为空的点
                return null;
            }
            Geometry geometryPoint = GeometryUtils.lngLatsToGeometry("Point", lngLatList.get(0));
            List<DivisionDTO> divisions = Lists.newArrayList();
            for (DivisionDTO division : divisionList) {
                // Each division scope is parsed as a polygon. A scope that yields no geometry is
                // skipped rather than matched.
                Geometry geometry = GeometryUtils.lngLatsToGeometry("Polygon", division.getScope());
                if (ObjectUtil.isNotNull(geometry) && geometry.contains(geometryPoint)) {
                    divisions.add(division);
                }
            }
            // Several nested divisions can contain the same point, and the one with the largest
            // level wins; a null level ranks below any number. For example, if divisions at levels
            // null, 2 and 3 all contain the point, the level-3 id is returned.
            if (CollUtil.isNotEmpty(divisions)) {
                // 取等级最大的行政区
                divisionId = divisions.stream()
                        .max(Comparator.comparing(DivisionDTO::getLevel, Comparator.nullsFirst(Integer::compareTo)))
                        .orElse(new DivisionDTO()).getId();
            }
        }
        return divisionId;
    }

    /**
     * Each filter is added only when its input has content, and the added conditions are joined
     * with AND. With no tenant, types or codes, the wrapper matches every point.
     */
    private QueryWrapper<Point> buildPointQuery(PointQueryCustomDTO queryDTO) {

        QueryWrapper<Point> wrapper = new QueryWrapper<>();

        if (StringUtils.hasText(queryDTO.getTenantId())) {
            wrapper.lambda()
                    .eq(Point::getTenantId, queryDTO.getTenantId());
        }
        if (CollUtil.isNotEmpty(queryDTO.getNetworkTypes())) {
            wrapper.lambda()
                    .in(Point::getCategory, queryDTO.getNetworkTypes());
        }
        if (CollUtil.isNotEmpty(queryDTO.getCodes())) {
            wrapper.lambda()
                    .in(Point::getCode, queryDTO.getCodes());
        }

        return wrapper;
    }

    @Override
    public void lineUpdateDivision(String tenantId) {
        // The division list is fetched once. It is passed to pointUpdateDivision so that points
        // are refreshed before lines read their division from them.
        List<DivisionDTO> divisionList = umsService.getDivisionList(tenantId, true, null,
                null, false, CoordtypeEnum.gps.getKey());

        // 更新管点属性值
        this.pointUpdateDivision(tenantId, divisionList);

        // 更新管线
        QueryWrapper<Line> queryWrapper = new QueryWrapper<>();

        // A blank tenant id leaves the line query unfiltered, so lines of all tenants are paged.
        if (StringUtils.hasText(tenantId)) {
            queryWrapper.lambda()
                    .eq(Line::getTenantId, tenantId);
        }
        // 分页查询管线
        Pageable pageable = PageRequest.of(0, MAX_PAGE_SIZE);
        // Converts the zero-based Spring page request into a MyBatis-Plus page.
        Page<Line> page = PageUtils.transferPage(pageable);
        Page<Line> result = lineMapper.selectPage(page, queryWrapper);

        // 点位查询
        PointQueryCustomDTO queryDTO = new PointQueryCustomDTO();
        // A single query object is reused for every line; only its code set is replaced per line.
        queryDTO.setTenantId(tenantId);

        // The loop ends at the first page that has no records.
        while (CollUtil.isNotEmpty(result.getRecords())) {
            // An exception skips the remaining lines of the current page. Lines already updated
            // keep their changes, and the loop still advances.
            try {
                for (Line line : result.getRecords()) {
                    // Only the line's end point code is looked up. The start point does not affect
                    // the division.
                    Set<String> codes = Sets.newHashSet(line.getEndPoint());
                    queryDTO.setCodes(codes);

                    QueryWrapper<Point> pointQueryWrapper = buildPointQuery(queryDTO);
                    List<Point> points = pointMapper.selectList(pointQueryWrapper);

                    // If several points share the code, the first one returned supplies the
                    // division. If none match, the line is left untouched.
                    if (CollUtil.isNotEmpty(points)) {
                        line.setDivisionId(points.get(0).getDivisionId());
                        line.setUpdateTime(new Date());
                        lineService.updateEntity(line);
                    }
                }

            } catch (Exception e) {
                log.error("更新管线行政区划第{}页数据出错", pageable.getPageNumber());
                log.error(e.getMessage(), e);
            }

            log.error("更新管线行政区划第{}页数据成功", pageable.getPageNumber());
            // Advances to the next page, for example from page 0 (rows 0–199) to page 1 (rows
            // 200–399).
            pageable = pageable.next();
            page = PageUtils.transferPage(pageable);
            result = lineMapper.selectPage(page, queryWrapper);
        }

        log.error("更新管线行政区划数据成功");
    }

    @Override
    public void pointUpdateDivision(String tenantId) {
        List<DivisionDTO> divisionList = umsService.getDivisionList(tenantId, true, null,
                null, false, CoordtypeEnum.gps.getKey());

        pointUpdateDivision(tenantId, divisionList);
    }

    /**
     * All pages are processed inside this method. Exceptions from a page are caught inside the
     * loop and logged, so they are not propagated out of it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void pointUpdateDivision(String tenantId, List<DivisionDTO> divisionList) {
        Pageable pageable = PageRequest.of(0, MAX_PAGE_SIZE);
        Page<Point> page = PageUtils.transferPage(pageable);
        QueryWrapper<Point> wrapper = new QueryWrapper<>();
        if (StringUtils.hasText(tenantId)) {
            wrapper.lambda()
                    .eq(Point::getTenantId, tenantId);
        }
        Page<Point> result = pointMapper.selectPage(page, wrapper);

        while (CollUtil.isNotEmpty(result.getRecords())) {

            try {
                for (Point point : result.getRecords()) {
                    // The location is converted to gps lng/lat text so that it is in the same
                    // coordinate type as the division polygons.
                    GeometryDTO geometryDTO = lbsManagerService.transferFromGeometry(point.getLocation(), CoordtypeEnum.gps.getKey());
                    String divisionId = getDivisionIdByLngLat(geometryDTO.getLngLats(), divisionList);
                    // The resolved id is set even when it is null, for example for a location that
                    // is not a single point or lies outside every division.
                    point.setDivisionId(divisionId);
                    point.setUpdateTime(new Date());
                    // Each record is written with its own update call, so a page issues up to 200
                    // updates.
                    pointService.updateEntity(point);
                }
            } catch (Exception e) {
                log.error("更新管点行政区划第{}页数据出错", pageable.getPageNumber());
                log.error(e.getMessage(), e);
            }

            // This message is logged after every page, including a page whose processing hit the
            // catch block.
            log.error("更新管点行政区划第{}页数据成功", pageable.getPageNumber());
            pageable = pageable.next();
            page = PageUtils.transferPage(pageable);
            result = pointMapper.selectPage(page, wrapper);
        }

        log.error("更新管点行政区划数据成功");
    }

    @Override
    public void drainageEntityUpdateDivision(String tenantId) {

        // Follows the same paging and matching steps as pointUpdateDivision, applied to drainage
        // entities and using its own freshly fetched division list.
        List<DivisionDTO> divisionList = umsService.getDivisionList(tenantId, true, null,
                null, false, CoordtypeEnum.gps.getKey());
        Pageable pageable = PageRequest.of(0, MAX_PAGE_SIZE);
        Page<DrainageEntity> page = PageUtils.transferPage(pageable);
        QueryWrapper<DrainageEntity> wrapper = new QueryWrapper<>();
        if (StringUtils.hasText(tenantId)) {
            wrapper.lambda()
                    .eq(DrainageEntity::getTenantId, tenantId);
        }
        Page<DrainageEntity> result = drainageEntityMapper.selectPage(page, wrapper);
        while (CollUtil.isNotEmpty(result.getRecords())) {

            try {
                // Each entity's location is resolved to at most one division id, and its update
                // time is refreshed.
                for (DrainageEntity point : result.getRecords()) {
                    GeometryDTO geometryDTO = lbsManagerService.transferFromGeometry(point.getLocation(), CoordtypeEnum.gps.getKey());
                    String divisionId = getDivisionIdByLngLat(geometryDTO.getLngLats(), divisionList);
                    point.setDivisionId(divisionId);
                    point.setUpdateTime(new Date());
                    drainageEntityService.updateEntity(point);
                }

            } catch (Exception e) {
                // A failure here abandons only the rest of this page; later pages are still read.
                log.error("更新排水户行政区划第{}页数据出错", pageable.getPageNumber());
                log.error(e.getMessage(), e);
            }

            log.error("更新排水户行政区划第{}页数据成功", pageable.getPageNumber());
            pageable = pageable.next();
            page = PageUtils.transferPage(pageable);
            result = drainageEntityMapper.selectPage(page, wrapper);
        }

        log.error("更新排水户行政区划数据成功");
    }

    @Override
    public void sewagePlantUpdateDivision(String tenantId) {
        // Follows the same paging and matching steps as the drainage update, applied to sewage
        // treatment plants.
        List<DivisionDTO> divisionList = umsService.getDivisionList(tenantId, true, null,
                null, false, CoordtypeEnum.gps.getKey());
        Pageable pageable = PageRequest.of(0, MAX_PAGE_SIZE);
        Page<SewageTreatmentPlant> page = PageUtils.transferPage(pageable);
        QueryWrapper<SewageTreatmentPlant> wrapper = new QueryWrapper<>();
        if (StringUtils.hasText(tenantId)) {
            wrapper.lambda()
                    .eq(SewageTreatmentPlant::getTenantId, tenantId);
        }
        Page<SewageTreatmentPlant> result = sewageTreatmentPlantMapper.selectPage(page, wrapper);
        while (CollUtil.isNotEmpty(result.getRecords())) {

            try {
                // Each plant's location is matched to a division the same way as a point's.
                for (SewageTreatmentPlant point : result.getRecords()) {
                    GeometryDTO geometryDTO = lbsManagerService.transferFromGeometry(point.getLocation(), CoordtypeEnum.gps.getKey());
                    String divisionId = getDivisionIdByLngLat(geometryDTO.getLngLats(), divisionList);
                    point.setDivisionId(divisionId);
                    point.setUpdateTime(new Date());
                    sewagePlantService.updateEntity(point);
                }

            } catch (Exception e) {
                log.error("更新污水厂行政区划第{}页数据出错", pageable.getPageNumber());
                log.error(e.getMessage(), e);
            }

            log.error("更新污水厂行政区划第{}页数据成功", pageable.getPageNumber());
            pageable = pageable.next();
            page = PageUtils.transferPage(pageable);
            result = sewageTreatmentPlantMapper.selectPage(page, wrapper);
        }

        log.error("更新污水厂行政区划数据成功");
    }

    @Override
    public void pumpStationUpdateDivision(String tenantId) {

        // Follows the same paging and matching steps as the drainage update, applied to pump
        // stations.
        List<DivisionDTO> divisionList = umsService.getDivisionList(tenantId, true, null,
                null, false, CoordtypeEnum.gps.getKey());
        Pageable pageable = PageRequest.of(0, MAX_PAGE_SIZE);
        Page<PumpStation> page = PageUtils.transferPage(pageable);
        QueryWrapper<PumpStation> wrapper = new QueryWrapper<>();
        if (StringUtils.hasText(tenantId)) {
            wrapper.lambda()
                    .eq(PumpStation::getTenantId, tenantId);
        }
        Page<PumpStation> result = pumpStationMapper.selectPage(page, wrapper);
        while (CollUtil.isNotEmpty(result.getRecords())) {

            try {
                // Each station's location is matched to a division the same way as a point's.
                for (PumpStation point : result.getRecords()) {
                    GeometryDTO geometryDTO = lbsManagerService.transferFromGeometry(point.getLocation(), CoordtypeEnum.gps.getKey());
                    String divisionId = getDivisionIdByLngLat(geometryDTO.getLngLats(), divisionList);
                    point.setDivisionId(divisionId);
                    point.setUpdateTime(new Date());
                    pumpStationService.updateEntity(point);
                }

            } catch (Exception e) {
                log.error("更新泵站行政区划第{}页数据出错", pageable.getPageNumber());
                log.error(e.getMessage(), e);
            }

            log.error("更新泵站行政区划第{}页数据成功", pageable.getPageNumber());
            pageable = pageable.next();
            page = PageUtils.transferPage(pageable);
            // Fetches the next page. An empty page ends the loop.
            result = pumpStationMapper.selectPage(page, wrapper);
        }

        log.error("更新泵站行政区划数据成功");
    }
}
