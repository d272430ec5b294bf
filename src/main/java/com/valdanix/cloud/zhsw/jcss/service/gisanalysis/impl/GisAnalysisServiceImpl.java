/*
 * Runs network analyses over one tenant's drainage and water-supply pipes: reverse slope,
 * large-into-small diameter, abnormal flow, isolated areas, loops, upstream enterprises,
 * contamination range, two-point connection, and cross and longitudinal sections. Most analyses
 * first turn the tenant's lines and points into a GisAnalysisData, using getLineAnalysisData for
 * drainage or getSupplyAnalysisData for supply. They then build a Backward or Forward pipeline
 * topology from that data. Next they either run the topology's error validator with a numeric
 * error type or walk the built WaterPipeline graph through parents, children or traversal actions.
 * Pipes in results are keyed as "startNo_endNo" strings. The two section analyses skip the
 * topology and read line and point attributes from the mappers, picking drainage tables when
 * lineType is 1 and supply tables otherwise.
 */
package com.valdanix.cloud.zhsw.jcss.service.gisanalysis.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceMonitorBindQueryDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljfljc.IdNameDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyLine;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSupplyPoint;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis.GisAnalysisReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis.InterSurfaceReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis.LongitudinalSurfaceReqDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.AbnormalFlowDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.ClosedLoopDataDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.ConcatAnalyseLineListDto;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.ConcatLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.ContaminationRangeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.GisAnalysisData;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.InterSurfaceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.InterSurfaceLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.InverseSlopeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LargeToSmallDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LatLon;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineCrossDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineLongitudinalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LongitudinalSurfaceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.PointLongitudinalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.SegmentLatLon;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.WaterPipe;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.WaterPoint;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gisanalysis.GisAnalysisEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.WaterSupplyLineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyLineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.WaterSupplyPointService;
import com.valdanix.cloud.zhsw.jcss.service.gisanalysis.GisAnalysisService;
import com.valdanix.cloud.zhsw.jcss.util.GisCheckUtils;
import com.valdanix.tool.waterpipe.IWaterPipe;
import com.valdanix.tool.waterpipe.IWaterPoint;
import com.valdanix.tool.waterpipe.MarkedWaterPipe;
import com.valdanix.tool.waterpipe.MarkedWaterPoint;
import com.valdanix.tool.waterpipe.PipeDirection;
import com.valdanix.tool.waterpipe.WaterPipeline;
import com.valdanix.tool.waterpipe.WaterType;
import com.valdanix.tool.waterpipe.validator.PipelineError;
import com.valdanix.tool.waterpipe.validator.PipelineErrorType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.validation.annotation.Validated;
import org.vortex.tool.waterpipe.BackwardWaterPipelineTopology;
import org.vortex.tool.waterpipe.ForwardWaterPipelineTopology;
import org.vortex.tool.waterpipe.PipelineErrorValidatorManager;

/**
 * Holds no state of its own besides the injected services. Every public analysis reloads the
 * tenant's data and builds a fresh topology per call, so nothing is cached between requests.
 */
@Service
@Validated
public class GisAnalysisServiceImpl implements GisAnalysisService {

    private static final Logger log = LoggerFactory.getLogger(GisAnalysisServiceImpl.class);
    /**
     * Source of the tenant's drainage lines for getLineAnalysisData and the loop lookup, and of
     * facility ids in contaminationRange.
     */
    @Resource
    private LineService lineService;
    /**
     * Gives per-code drainage line attributes to the cross-section analysis.
     */
    @Resource
    private LineMapper lineMapper;
    @Resource
    private PointService pointService;
    @Resource
    private PointMapper pointMapper;


    /**
     * Gives per-code supply line attributes to the cross-section and enterprise analyses.
     */
    @Resource
    private WaterSupplyLineMapper waterSupplyLineMapper;
    @Resource
    private WaterSupplyLineService waterSupplyLineService;
    /**
     * Loads supply points and their per-code analysis attributes wherever lineType is not 1.
     */
    @Resource
    private WaterSupplyPointService waterSupplyPointService;
    /**
     * Queried for pump stations of small type WSBZ, whose related facilities give the points where
     * isolated-area and contamination walks stop.
     */
    @Resource
    private PumpStationService pumpStationService;
    /**
     * Returns facilities by type code: sewage plants for isolatedArea and network-access
     * enterprises for pollutionSourceAnalysis.
     */
    @Resource
    private IJcssService iJcssService;
    /**
     * Finds the devices bound to the facility ids collected by contaminationRange.
     */
    @Resource
    private IDeviceEntityService deviceEntityService;


    /**
     * Reports drainage pipes flagged by validator error type 1 as "start_end" codes paired with
     * their water type name.
     */
    @Override
    public List<InverseSlopeDTO> inverseSlopeAnalyse(String tenantId) {
        List<InverseSlopeDTO> res = Lists.newArrayList();

        // INVERSE_SLOPE makes getLineAnalysisData keep only lines that have both end elevations,
        // so every pipe the validator sees carries startElev and endElev.
        GisAnalysisData analysisData = getLineAnalysisData(tenantId, GisAnalysisEnum.INVERSE_SLOPE);
        BackwardWaterPipelineTopology topology = new BackwardWaterPipelineTopology(analysisData.getWaterPoints(), analysisData.getWaterPipes());
        // build must run before the validator manager reads the topology; the other topology
        // analyses keep the same order.
        topology.build();


        PipelineErrorValidatorManager manager = PipelineErrorValidatorManager.defaultManager(topology);
        // Only validator type 1 is requested here; largeTube asks for type 2 and abnormalFlow for
        // type 4.
        List<PipelineError> errors = manager.valid(PipelineErrorType.builder().withType(1).build());
        if (CollUtil.isNotEmpty(errors)) {
            for (PipelineError error : errors) {
                // Errors whose payload is null or not a single WaterPipeline add nothing to the
                // result.
                if (Objects.isNull(error.getErrorData()) || !(error.getErrorData() instanceof WaterPipeline)) {
                    continue;
                }
                WaterPipeline errorData = (WaterPipeline) error.getErrorData();
                // A flagged pipe from P1 to P2 of type WS gives the entry ("P1_P2", "WS").
                res.add(new InverseSlopeDTO(errorData.getPipe().getStartNo() + "_" +
                        errorData.getPipe().getEndNo(), errorData.getPipe().getWaterType().name()));
            }
        }

        return res;
    }

    /**
     * Turns the tenant's drainage lines and points into topology input. The enum decides which
     * extra fields each pipe gets and which lines are dropped. Spring's Assert throws
     * IllegalArgumentException when the tenant has no lines, before points are queried, and again
     * when it has no points.
     */
    public GisAnalysisData getLineAnalysisData(String tenantId, GisAnalysisEnum gisAnalysisEnum) {
        GisAnalysisData gisAnalysisData = new GisAnalysisData();
        List<Line> lines = lineService.list(new LambdaQueryWrapper<Line>()
                .eq(AbstractBaseModel::getTenantId, tenantId));
        List<IWaterPipe> waterPipes = Lists.newArrayList();
        Assert.isTrue(CollUtil.isNotEmpty(lines), "暂无排水管网数据");

        List<Point> points = pointService.list(new LambdaQueryWrapper<Point>()
                .eq(AbstractBaseModel::getTenantId, tenantId));
        Assert.isTrue(CollUtil.isNotEmpty(points), "暂无排水管点数据");


        // A line is dropped when its flow direction or either end code is null; the switch below
        // can drop more lines for some analyses.
        for (Line line : lines) {
            // 流向为空的管线过滤掉
            if (Objects.isNull(line.getFlowDirection())
                    || Objects.isNull(line.getStartPoint())
                    || Objects.isNull(line.getEndPoint())) {
                continue;
            }

            WaterPipe waterPipe = new WaterPipe();
            // Only INVERSE_SLOPE and LARGE_IN_SMALL add fields and filters. Every other enum value
            // reaches default and gives pipes with no elevation or diameter. A continue inside the
            // switch moves on to the next line of the for loop.
            switch (gisAnalysisEnum) {
                case INVERSE_SLOPE:
                    if (Objects.isNull(line.getStartZ()) || Objects.isNull(line.getEndZ())) {
                        continue;
                    }
                    waterPipe.setStartElev(line.getStartZ());
                    waterPipe.setEndElev(line.getEndZ());
                    break;
                case LARGE_IN_SMALL:
                    if (Objects.isNull(line.getDs())) {
                        continue;
                    }
                    waterPipe.setDiameter(line.getDs());
                    break;
                default:
                    break;
            }
            waterPipe.setStartNo(line.getStartPoint());
            waterPipe.setEndNo(line.getEndPoint());
            waterPipe.setCode(line.getCode());
            // 流向 0:顺水流方向（正向） 1：逆水流方向（反向）
            // 水类型 0其他，1雨水 2 污水  3 雨水+污水
            waterPipe.setWaterType(line.getNetworkType() == LineNetworkTypeEnum.YS.getKey() ? WaterType.YS : line.getNetworkType() == LineNetworkTypeEnum.WS.getKey() ? WaterType.WS : WaterType.YW);
            // Only the POSITIVE key gives FORWARD; every other direction value gives BACK.
            waterPipe.setDirection(line.getFlowDirection() == LineDirectionEnum.POSITIVE.getKey() ? PipeDirection.FORWARD : PipeDirection.BACK);
            waterPipes.add(waterPipe);

        }

        gisAnalysisData.setWaterPipes(waterPipes);


        List<IWaterPoint> waterPoints = Lists.newArrayList();
        for (Point point : points) {
            // Points without a code are dropped, because pipe ends are set from point codes and
            // such a point could not be tied to any pipe.
            if (Objects.isNull(point.getCode())) {
                continue;
            }
            WaterPoint waterPoint = new WaterPoint();
            waterPoint.setNo(point.getCode());
            // Category YSJ maps to YS and WSJ to WS; any other category maps to YW.
            waterPoint.setWaterType(point.getCategory() == PointCategoryEnum.YSJ.getKey() ? WaterType.YS : point.getCategory() == PointCategoryEnum.WSJ.getKey() ? WaterType.WS : WaterType.YW);
            waterPoint.setGroundElev(point.getGroundElevation());
            waterPoints.add(waterPoint);
        }

        gisAnalysisData.setWaterPoints(waterPoints);

        return gisAnalysisData;
    }


    /**
     * Supply-network counterpart of getLineAnalysisData, with the same empty-data assertions, but
     * its pipes carry no water type, elevation or diameter.
     */
    public GisAnalysisData getSupplyAnalysisData(String tenantId, GisAnalysisEnum gisAnalysisEnum) {
        GisAnalysisData gisAnalysisData = new GisAnalysisData();
        List<IWaterPipe> waterPipes = Lists.newArrayList();

        List<WaterSupplyLine> lines = waterSupplyLineService.list(new LambdaQueryWrapper<WaterSupplyLine>()
                .eq(AbstractBaseModel::getTenantId, tenantId));
        Assert.isTrue(CollUtil.isNotEmpty(lines), "暂无供水管网数据");

        List<WaterSupplyPoint> points = waterSupplyPointService.list(new LambdaQueryWrapper<WaterSupplyPoint>()
                .eq(AbstractBaseModel::getTenantId, tenantId));
        Assert.isTrue(CollUtil.isNotEmpty(points), "暂无供水管点数据");


        for (WaterSupplyLine line : lines) {
            // 流向为空的管线过滤掉
            if (Objects.isNull(line.getFlowDirection()) || Objects.isNull(line.getStartPoint()) || Objects.isNull(line.getEndPoint())) {
                continue;
            }
            WaterPipe waterPipe = new WaterPipe();
            // The switch has only a default branch, so the enum passed in never changes the supply
            // data; callers' differing enums all give the same pipes.
            switch (gisAnalysisEnum) {
                default:
                    waterPipe.setStartNo(line.getStartPoint());
                    waterPipe.setEndNo(line.getEndPoint());
                    waterPipe.setCode(line.getCode());
                    // Flow direction 0 gives FORWARD and any other value gives BACK;
                    // pollutionSourceAnalysis reads the value 0 with the same meaning.
                    waterPipe.setDirection(line.getFlowDirection() == 0 ? PipeDirection.FORWARD : PipeDirection.BACK);
                    break;
            }
            waterPipes.add(waterPipe);

        }

        gisAnalysisData.setWaterPipes(waterPipes);


        List<IWaterPoint> waterPoints = Lists.newArrayList();
        for (WaterSupplyPoint point : points) {
            if (Objects.isNull(point.getCode())) {
                continue;
            }
            WaterPoint waterPoint = new WaterPoint();
            // Supply points also carry append, feature and ds. detonationPointAnalysis later reads
            // ds back from these objects.
            waterPoint.setAppend(point.getAppend());
            waterPoint.setFeature(point.getFeature());
            waterPoint.setDs(point.getDs());
            waterPoint.setNo(point.getCode());
            waterPoint.setGroundElev(point.getGroundElevation());
            waterPoints.add(waterPoint);
        }

        gisAnalysisData.setWaterPoints(waterPoints);

        return gisAnalysisData;
    }

    /**
     * Lays a straight cut line across the map and lists each pipe that crosses it, ordered by
     * distance from the cut's start, together with the gaps between neighbouring crossings.
     */
    @Override
    public InterSurfaceDTO crossSectionalAnalyse(InterSurfaceReqDTO interSurfaceReqDTO) {
        List<InterSurfaceLineDTO> lineList = interSurfaceReqDTO.getInterSurfaceLines();
        // An empty crossing list fails here with IllegalArgumentException.
        Assert.isTrue(!lineList.isEmpty(), "未识别相交管段");

        //中心线
        SegmentLatLon segmentLatLonOne = new SegmentLatLon();
        // The cut runs from (startX, startY) to (endX, endY); LatLon takes x first and y second,
        // the same order used for the crossing segments.
        segmentLatLonOne.setStartLatLon(new LatLon(interSurfaceReqDTO.getStartX(), interSurfaceReqDTO.getStartY()));
        segmentLatLonOne.setEndLatLon(new LatLon(interSurfaceReqDTO.getEndX(), interSurfaceReqDTO.getEndY()));
        InterSurfaceDTO interSurfaceDTO = new InterSurfaceDTO();
        List<LineCrossDTO> lineCrossDTOList = Lists.newArrayList();
        List<Double> spacings = Lists.newArrayList();
        for (InterSurfaceLineDTO dto : lineList) {
            LineCrossDTO lineCrossDTO = new LineCrossDTO();
            SegmentLatLon segmentLatLonTwo = new SegmentLatLon();
            // Segment coordinates arrive as strings; a non-numeric value throws
            // NumberFormatException and fails the whole request.
            segmentLatLonTwo.setStartLatLon(new LatLon(Double.parseDouble(dto.getSx()), Double.parseDouble(dto.getSy())));
            segmentLatLonTwo.setEndLatLon(new LatLon(Double.parseDouble(dto.getEx()), Double.parseDouble(dto.getEy())));
            LatLon intersectPoint = GisCheckUtils.getIntersectPoint(segmentLatLonOne, segmentLatLonTwo);
            // A segment that does not meet the cut line is left out of the result and the spacing
            // entirely.
            if (Objects.isNull(intersectPoint)) {
                continue;
            }
            // Distance from the cut's start to the crossing point; this value is the sort key and
            // the base for the spacings.
            Double distance = GisCheckUtils.getDistance(interSurfaceReqDTO.getStartX(), interSurfaceReqDTO.getStartY(), intersectPoint.getLon(), intersectPoint.getLat());
            lineCrossDTO.setDistance(distance);
            //获取管线属性
            LineAnalysisDTO line = null;
            // lineType 1 reads drainage tables and any other value reads supply tables; the point
            // lookup below uses the same choice.
            if (interSurfaceReqDTO.getLineType() == 1) {
                line = lineMapper.getAnalysisByCode(dto.getCode(), dto.getTenantId());
            } else {
                line = waterSupplyLineMapper.getAnalysisByCode(dto.getCode(), dto.getTenantId());
            }
            // When the code is unknown, the crossing is still listed, but with only its distance.
            if (null != line) {
                lineCrossDTO.setCode(line.getCode());
                lineCrossDTO.setNetType(line.getNetworkType());
                lineCrossDTO.setLineLength(line.getLineLength());
                PointAnalysisDTO point = null;

                if (interSurfaceReqDTO.getLineType() == 1) {
                    // Ground and bottom elevations come from the line's start point only, not its
                    // end point.
                    point = pointMapper.getAnalysisByCode(line.getStartPoint(), dto.getTenantId());
                } else {
                    point = waterSupplyPointService.getAnalysisByCode(line.getStartPoint(), dto.getTenantId());
                }

                if (null != point) {
                    lineCrossDTO.setGroundElevation(point.getGroundElevation());
                    lineCrossDTO.setBottomElevation(point.getBottomElevation());
                }
                lineCrossDTO.setStartDeep(line.getStartDeep());
                lineCrossDTO.setDs(line.getDs());
                lineCrossDTO.setLineTexture(line.getLineTexture());
            }
            lineCrossDTOList.add(lineCrossDTO);
        }

        List<LineCrossDTO> collect = lineCrossDTOList.stream().sorted(Comparator.comparing(LineCrossDTO::getDistance)).collect(Collectors.toList());

        interSurfaceDTO.setLines(collect);
        // Spacing has one entry fewer than the lines: entry i is the gap between crossings i-1 and
        // i.
        for (int i = 1; i < collect.size(); i++) {
            double diff = collect.get(i).getDistance() - collect.get(i - 1).getDistance();
            // 四舍五入保留两位小数
            BigDecimal bd = BigDecimal.valueOf(diff * 1000).setScale(2, RoundingMode.HALF_UP);
            spacings.add(bd.doubleValue());
        }

        interSurfaceDTO.setSpacing(spacings);

        return interSurfaceDTO;
    }


    /**
     * Builds one profile entry per requested line code: line attributes, the depth at each end
     * point, and the horizontal span between the ends.
     */
    @Override
    public List<LongitudinalSurfaceDTO> longitudinalSectionAnalyse(LongitudinalSurfaceReqDTO req) {
        List<LongitudinalSurfaceDTO> res = Lists.newArrayList();
        String tenantId = req.getTenantId();
        List<LineAnalysisDTO> lines;

        // lineType 1 reads drainage lines and points, any other value reads supply ones; only
        // lines found by code produce entries.
        if (req.getLineType() == 1) {
            lines = lineService.getAnalysisByCodes(req.getCodes(), tenantId);
        } else {
            lines = waterSupplyLineService.getAnalysisByCodes(req.getCodes(), tenantId);
        }
        for (LineAnalysisDTO basic : lines) {
            LongitudinalSurfaceDTO l = new LongitudinalSurfaceDTO();
            LineLongitudinalDTO line = new LineLongitudinalDTO();
            PointLongitudinalDTO start = new PointLongitudinalDTO();
            PointLongitudinalDTO end = new PointLongitudinalDTO();
            line.setCode(basic.getCode());
            line.setLineLength(basic.getLineLength());
            line.setDs(basic.getDs());
            line.setLineTexture(basic.getLineTexture());
            line.setNetType(basic.getNetworkType());

            PointAnalysisDTO startPoint, endPoint;

            // Each line costs two more point queries, one per end.
            if (req.getLineType() == 1) {
                startPoint = pointMapper.getAnalysisByCode(basic.getStartPoint(), tenantId);
                endPoint = pointMapper.getAnalysisByCode(basic.getEndPoint(), tenantId);
            } else {
                startPoint = waterSupplyPointService.getAnalysisByCode(basic.getStartPoint(), tenantId);
                endPoint = waterSupplyPointService.getAnalysisByCode(basic.getEndPoint(), tenantId);
            }

            // A missing end point leaves that side with null elevations and null deep, which also
            // skips the span below.
            if (null != startPoint) {
                setPointDeep(start, startPoint);
            }

            if (null != endPoint) {
                setPointDeep(end, endPoint);
            }

            Double startDeep = start.getDeep();
            Double endDeep = end.getDeep();
            Double lineLength = line.getLineLength();

            // The line length is treated as the hypotenuse and the depth difference as one leg.
            // For example, length 5.0 with depths 2.0 and 5.0 gives sqrt(25 - 9) = 4.0. If the
            // difference exceeds the length, Math.sqrt returns NaN.
            if (Objects.nonNull(startDeep) && Objects.nonNull(endDeep) && Objects.nonNull(lineLength)) {
                double sqrt = Math.sqrt(Math.pow(lineLength, 2) - Math.pow(Math.abs(startDeep - endDeep), 2));
                line.setSpace(sqrt);
            }
            l.setLine(line);
            l.setStartPoint(start);
            l.setEndPoint(end);
            res.add(l);
        }

        return res;
    }


    /**
     * Reports pairs of drainage pipes flagged by validator error type 2, giving each pipe's
     * "start_end" code and water type.
     */
    @Override
    public List<LargeToSmallDTO> largeTube(GisAnalysisReqDTO req) {
        List<LargeToSmallDTO> res = Lists.newArrayList();

        // LARGE_IN_SMALL keeps only lines with a diameter, so every pipe compared has ds set.
        GisAnalysisData analysisData = getLineAnalysisData(req.getTenantId(), GisAnalysisEnum.LARGE_IN_SMALL);

        BackwardWaterPipelineTopology topology = new BackwardWaterPipelineTopology(analysisData.getWaterPoints(), analysisData.getWaterPipes());
        topology.build();

        PipelineErrorValidatorManager manager = PipelineErrorValidatorManager.defaultManager(topology);
        List<PipelineError> errors = manager.valid(PipelineErrorType.builder().withType(2).build());
        if (CollUtil.isNotEmpty(errors)) {
            for (PipelineError error : errors) {
                // Only list payloads are used: element 0 is reported as the large pipe and element
                // 1 as the small pipe; other payload shapes are skipped.
                if (error.getErrorData() instanceof List) {
                    WaterPipeline parent = (WaterPipeline) ((List) error.getErrorData()).get(0);
                    WaterPipeline pipeline = (WaterPipeline) ((List) error.getErrorData()).get(1);
                    LargeToSmallDTO largeToSmallDTO = new LargeToSmallDTO();
                    largeToSmallDTO.setLargeCode(parent.getPipe().getStartNo() + "_" + parent.getPipe().getEndNo());
                    largeToSmallDTO.setSmallCode(pipeline.getPipe().getStartNo() + "_" + pipeline.getPipe().getEndNo());
                    largeToSmallDTO.setLargeType(parent.getPipe().getWaterType().name());
                    largeToSmallDTO.setSmallType(pipeline.getPipe().getWaterType().name());
                    res.add(largeToSmallDTO);
                }
            }
        }
        return res;
    }

    /**
     * Reports drainage points and pipes around pipelines flagged by validator error type 4, split
     * into a point list and a line list.
     */
    @Override
    public AbnormalFlowDTO abnormalFlow(GisAnalysisReqDTO req) {
        AbnormalFlowDTO res = new AbnormalFlowDTO();
        List<InverseSlopeDTO> points = Lists.newArrayList();

        List<InverseSlopeDTO> lines = Lists.newArrayList();

        // DOWN_FLOW reaches the default branch, so all lines with a direction and both ends are
        // included, without elevation or diameter.
        GisAnalysisData analysisData = getLineAnalysisData(req.getTenantId(), GisAnalysisEnum.DOWN_FLOW);

        BackwardWaterPipelineTopology topology = new BackwardWaterPipelineTopology(analysisData.getWaterPoints(), analysisData.getWaterPipes());
        topology.build();


        PipelineErrorValidatorManager manager = PipelineErrorValidatorManager.defaultManager(topology);
        List<PipelineError> errors = manager.valid(PipelineErrorType.builder().withType(4).build());
        if (CollUtil.isNotEmpty(errors)) {
            for (PipelineError error : errors) {
                if (Objects.isNull(error.getErrorData()) || !(error.getErrorData() instanceof WaterPipeline)) {
                    continue;
                }
                WaterPipeline errorData = (WaterPipeline) error.getErrorData();
                // Only flagged pipelines with children count. The flagged pipe's end point becomes
                // a point entry and each child pipe a line entry: a flagged A→B with children B→C
                // and B→D gives point B and lines B_C and B_D.
                if (CollUtil.isNotEmpty(errorData.getChildren())) {
                    points.add(new InverseSlopeDTO(errorData.getPipe().getEndNo(), errorData.getPipe().getWaterType().name()));
                    for (WaterPipeline waterPipeline : errorData.getChildren()) {
                        lines.add(new InverseSlopeDTO(waterPipeline.getPipe().getStartNo() + "_" +
                                waterPipeline.getPipe().getEndNo(), waterPipeline.getPipe().getWaterType().name()));
                    }
                }
            }
        }

        res.setLines(lines);
        res.setPoints(points);
        return res;
    }


    // 孤立区域管段分析
    @Override
    public List<List<ConcatAnalyseLineListDto>> isolatedArea(GisAnalysisReqDTO req) {
        // Collects the point codes from which no isolated-area walk may start.
        List<String> pointCodes = Lists.newArrayList();
        PumpStationQueryDTO pumpStationQueryDTO = new PumpStationQueryDTO();
        pumpStationQueryDTO.setTenantId(req.getTenantId());
        // 去除泵闸
        pumpStationQueryDTO.setSmallType(PumpStationSmallTypeEnum.WSBZ.getKey());
        List<PumpStationDTO> pumpStationList = pumpStationService.list(pumpStationQueryDTO, null);
        // 去除污水厂,去除对应的泵闸编码
        if (CollUtil.isNotEmpty(pumpStationList)) {
            // Stations without a relationFacilityId are skipped; each related facility's code
            // becomes an excluded point.
            List<FacilityDTO> facilityDTOList = pumpStationList.stream()
                    .filter(a -> StrUtil.isNotEmpty(a.getRelationFacilityId()))
                    .map(PumpStationDTO::getRelationFacilityInfo).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(facilityDTOList)) {
                pointCodes.addAll(facilityDTOList.stream().map(FacilityDTO::getCode).collect(Collectors.toList()));
            }
        }
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeEnum.SEWAGE_PLANT.name());
        // Each sewage plant contributes the string form of "relationFacilityName" from its
        // dataJson; plants with no dataJson or no such key add nothing.
        Collection<FacilityDTO> plants = iJcssService.getList(req.getTenantId(), facilitySearchDTO);
        if (CollUtil.isNotEmpty(plants)) {
            for (FacilityDTO facilityDTO : plants) {
                Map<String, Object> dataJson = facilityDTO.getDataJson();
                Object relationFacilityCode = Objects.isNull(dataJson) ? null : dataJson.get("relationFacilityName");
                if (Objects.nonNull(relationFacilityCode)) {
                    pointCodes.add(relationFacilityCode.toString());
                }
            }
        }

        List<List<ConcatAnalyseLineListDto>> res = Lists.newArrayList();
        // The ISOLATE enum has no effect here, because getSupplyAnalysisData ignores its enum.
        GisAnalysisData analysisData = getSupplyAnalysisData(req.getTenantId(), GisAnalysisEnum.ISOLATE);
        BackwardWaterPipelineTopology topology = new BackwardWaterPipelineTopology(analysisData.getWaterPoints(), analysisData.getWaterPipes());
        topology.build();

        // Every pipeline in the topology is a candidate start unless its start point was excluded
        // above.
        List<WaterPipeline> pipelines = topology.getPipelines();
        for (WaterPipeline pipeline : pipelines) {
            WaterPoint waterPoint = (WaterPoint) pipeline.getStartPoint().get();
            // 去除泵闸的起点
            if (pointCodes.contains(waterPoint.getNo())) {
                continue;
            }

            // A fresh action per pipeline keeps each group's collected pipes separate; the
            // action's pipes set after the backward traversal becomes one group.
            IsolateAreaAction isolateAreaAction = new IsolateAreaAction();
            topology.travelingBackward(pipeline, isolateAreaAction);
            Set<WaterPipe> pipes = isolateAreaAction.pipes;
            // Pipelines whose traversal collected no pipes add no group.
            if (CollUtil.isNotEmpty(pipes)) {
                List<ConcatAnalyseLineListDto> list = Lists.newArrayList();
                for (WaterPipe pipe : pipes) {
                    ConcatAnalyseLineListDto concatAnalyseLineListDto = new ConcatAnalyseLineListDto();
                    concatAnalyseLineListDto.setCode(pipe.getCode());
                    list.add(concatAnalyseLineListDto);
                }
                res.add(list);
            }
        }


        return res;
    }

    @Override
    public List<ClosedLoopDataDto> ringPipeNetwork(GisAnalysisReqDTO req) {
        List<ClosedLoopDataDto> res = Lists.newArrayList();
        // CIRCLES reaches the default branch, so pipes carry only ends, code, water type and
        // direction.
        GisAnalysisData analysisData = getLineAnalysisData(req.getTenantId(), GisAnalysisEnum.CIRCLES);

        // Only this analysis builds a Forward topology; getCircles gives each loop as an ordered
        // list of point codes.
        ForwardWaterPipelineTopology topology = new ForwardWaterPipelineTopology(analysisData.getWaterPoints(), analysisData.getWaterPipes());
        topology.build();

        List<List<String>> circles = topology.getCircles();

        if (CollUtil.isNotEmpty(circles)) {
            // 环状管网查询流向
            Map<String, Line> collect = lineService.list(new LambdaQueryWrapper<Line>()
                    .eq(AbstractBaseModel::getTenantId, req.getTenantId())).stream().filter(t -> Objects.nonNull(t.getCode())).collect(Collectors.toMap(Line::getCode, Function.identity()));
            int no = 1;

            for (List<String> circle : circles) {
                ClosedLoopDataDto closedLoopDataDto = new ClosedLoopDataDto();
                // count is the number of points in the loop, which equals the number of edges
                // tried below.
                closedLoopDataDto.setCount(circle.size());
                // Loops are numbered from 1 in the order getCircles returns them.
                closedLoopDataDto.setNo(no++);
                List<ConcatAnalyseLineListDto> data = Lists.newArrayList();
                // 生成成code以_拼接
                for (int i = 0; i < circle.size(); i++) {
                    // The modulo wraps the last point back to the first: loop [A, B, C] tries
                    // edges A_B, B_C and C_A.
                    String s = circle.get(i) + "_" + circle.get((i + 1) % circle.size());
                    String e = circle.get((i + 1) % circle.size()) + "_" + circle.get(i);
                    Line line = collect.get(s);
                    // Looks up "a_b" first and, failing that, "b_a" through the assignment inside
                    // the condition. An edge matching neither is left out, so data can hold fewer
                    // entries than count.
                    if (!Objects.isNull(line) || !Objects.isNull(line = collect.get(e))) {
                        ConcatAnalyseLineListDto concatAnalyseLineListDto = new ConcatAnalyseLineListDto();
                        concatAnalyseLineListDto.setCode(line.getCode());
                        concatAnalyseLineListDto.setFlowDirection(line.getFlowDirection());
                        data.add(concatAnalyseLineListDto);
                    }

                }
                closedLoopDataDto.setData(data);

                res.add(closedLoopDataDto);
            }


        }
        return res;
    }

    // 污染源分析
    @Override
    public List<IdNameDTO> pollutionSourceAnalysis(GisAnalysisReqDTO req) {
        // Walks upstream from the given supply pipe and lists the enterprises attached to every
        // point on the way, starting with the pipe's own upstream point.
        GisAnalysisData analysisData = getSupplyAnalysisData(req.getTenantId(),
                GisAnalysisEnum.POLLUTION_SOURCE);
        LineAnalysisDTO analysisByCode = waterSupplyLineMapper.getAnalysisByCode(req.getLineCode(), req.getTenantId());
        Assert.isTrue(Objects.nonNull(analysisByCode), "供水管道不存在");
        Assert.isTrue(Objects.nonNull(analysisByCode.getFlowDirection()), "该供水管道无流向");

        // Flow direction 0 means FORWARD in getSupplyAnalysisData, so the start point is the
        // upstream end; for any other value the end point is.
        String point = analysisByCode.getFlowDirection() == 0 ? analysisByCode.getStartPoint() :
                analysisByCode.getEndPoint();

        List<String> pathPoints = Lists.newArrayList();
        // 获取所有的用水企业
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(FacilityTypeEnum.NETWORK_ACCESS_ENTERPRISE.name());
        Collection<FacilityDTO> list = iJcssService.getList(req.getTenantId(), facilitySearchDTO);
        // Capacity 1 is only an initial size; the map grows as enterprises are added.
        Map<String, FacilityDTO> facilityMap = new HashMap<>(1);
        for (FacilityDTO facilityDTO : list) {
            Map<String, Object> dataJson = facilityDTO.getDataJson();
            if (Objects.nonNull(dataJson)) {
                // Enterprises are keyed by the string form of dataJson "relationFacilityTypeId". A
                // later enterprise with the same key replaces an earlier one, and enterprises
                // without that key are skipped.
                Object relationFacilityTypeId = dataJson.get("relationFacilityTypeId");
                if (Objects.nonNull(relationFacilityTypeId)) {
                    facilityMap.put(relationFacilityTypeId.toString(), facilityDTO);
                }
            }

        }
        List<WaterSupplyPoint> waterSupplyPoints = waterSupplyPointService.list(new LambdaQueryWrapper<WaterSupplyPoint>()
                .eq(AbstractBaseModel::getTenantId, req.getTenantId()));
        for (WaterSupplyPoint waterSupplyPoint : waterSupplyPoints) {
            // A supply point is tied to an enterprise when its facilityId equals that key.
            if (facilityMap.containsKey(waterSupplyPoint.getFacilityId())) {
                waterSupplyPoint.setFacilityDTO(facilityMap.get(waterSupplyPoint.getFacilityId()));
            }
        }


        // Groups enterprises by point code, so points sharing a code pool their enterprises under
        // one entry.
        Map<String, List<FacilityDTO>> enterpriseMap = waterSupplyPoints.stream().
                filter(t -> Objects.nonNull(t.getFacilityDTO())).
                collect(Collectors.groupingBy(WaterSupplyPoint::getCode, Collectors.mapping
                        (WaterSupplyPoint::getFacilityDTO, Collectors.toList())));

        List<IdNameDTO> enterpriseList = Lists.newArrayList();
        // Enterprises at the starting point are added before the upstream walk begins.
        if (enterpriseMap.containsKey(point)) {
            for (FacilityDTO s : enterpriseMap.get(point)) {
                IdNameDTO idNameDTO = new IdNameDTO();
                idNameDTO.setExtend(s.getCode());
                idNameDTO.setName(s.getName());
                enterpriseList.add(idNameDTO);
            }
        }


        get(analysisData.getWaterPipes(), point, enterpriseList, pathPoints, enterpriseMap);
        return enterpriseList;
    }

    /**
     * Depth-first upstream walk over all supply pipes. pathPoints records visited points, so loops
     * end the walk. Each call scans the whole pipe list, and recursion depth grows with the length
     * of the upstream chain.
     */
    private void get(List<IWaterPipe> lines, String pointUniqueCode, List<IdNameDTO> enterpriseList, List<String> pathPoints, Map<String, List<FacilityDTO>> enterpriseMap) {
        pathPoints.add(pointUniqueCode);
        // A pipe feeds the current point when its downstream end matches it: endNo for FORWARD
        // pipes, startNo for BACK pipes.
        List<IWaterPipe> result = lines.stream()
                .filter(x -> ((x.getDirection() == PipeDirection.FORWARD && x.getEndNo().equals(pointUniqueCode)) ||
                        (x.getDirection() == PipeDirection.BACK && x.getStartNo().equals(pointUniqueCode))))
                .collect(Collectors.toList());
        if (result.isEmpty()) {
            return;
        }

        for (IWaterPipe dto : result) {
            // The upstream end of the feeding pipe, which is startNo for FORWARD and endNo for
            // BACK.
            String point = PipeDirection.FORWARD == dto.getDirection() ? dto.getStartNo() : dto.getEndNo();
            // Enterprises are added before the visited check, so a point reached through two
            // feeding pipes contributes its enterprises twice.
            if (enterpriseMap.containsKey(point)) {
                for (FacilityDTO s : enterpriseMap.get(point)) {
                    IdNameDTO idNameDTO = new IdNameDTO();
                    idNameDTO.setExtend(s.getCode());
                    idNameDTO.setName(s.getName());
                    enterpriseList.add(idNameDTO);
                }
            }
            if (!pathPoints.contains(point)) {
                get(lines, point, enterpriseList, pathPoints, enterpriseMap);
            }
        }
    }

    // 污染范围分析
    @Override
    public ContaminationRangeDTO contaminationRange(GisAnalysisReqDTO req) {

        // Walks upstream through drainage pipes from every pipe ending at the given point,
        // stopping at pump-station points, and returns the point codes and line codes reached plus
        // the devices bound to their facilities.
        GisAnalysisData analysisData = getLineAnalysisData(req.getTenantId(), GisAnalysisEnum.CONTAMINATION_RANGE);
        BackwardWaterPipelineTopology topology = new BackwardWaterPipelineTopology(analysisData.getWaterPoints(), analysisData.getWaterPipes());
        topology.build();


        // Returns null, not an empty DTO, when no pipe ends at the requested point.
        List<WaterPipeline> byPipeEndNo = topology.getByPipeEndNo(req.getPointCode());
        if (CollUtil.isEmpty(byPipeEndNo)) {
            return null;
        }
        // 去除泵闸
        List<String> pumpPointCodes = Lists.newArrayList();
        PumpStationQueryDTO pumpStationQueryDTO = new PumpStationQueryDTO();
        pumpStationQueryDTO.setTenantId(req.getTenantId());
        pumpStationQueryDTO.setSmallType(PumpStationSmallTypeEnum.WSBZ.getKey());
        List<PumpStationDTO> pumpStationList = pumpStationService.list(pumpStationQueryDTO, null);
        // 去除污水厂,去除对应的泵闸编码
        if (CollUtil.isEmpty(pumpStationList)) {
            // A tenant with no pump stations of this small type has no stop points for the walk.
            pumpStationList = Lists.newArrayList();
        }
        List<FacilityDTO> facilityDTOList = pumpStationList.stream()
                .filter(a -> StrUtil.isNotEmpty(a.getRelationFacilityId()))
                .map(PumpStationDTO::getRelationFacilityInfo).collect(Collectors.toList());
        if (CollUtil.isNotEmpty(facilityDTOList)) {
            // pumpPointCodes is replaced by the facility codes. Removing the requested point keeps
            // the walk from stopping at its own first pipes. List.remove(Object) drops only the
            // first occurrence.
            pumpPointCodes = facilityDTOList.stream().map(FacilityDTO::getCode).collect(Collectors.toList());
            // 去除自己
            pumpPointCodes.remove(req.getPointCode());
        }

        ContaminationRangeDTO dto = new ContaminationRangeDTO();
        List<String> pointCodes = Lists.newArrayList();
        List<String> lineCodes = Lists.newArrayList();
        // Fills pointCodes and lineCodes in place; see getFilterPipeLine for the stopping rule.
        getFilterPipeLine(byPipeEndNo, pointCodes, lineCodes, pumpPointCodes);

        Set<String> facilityIds = Sets.newHashSet();
        // Facility ids from points and lines go into one set, so an id found through both is
        // queried once.
        facilityIds.addAll(pointService.getFacilityIdByCode(req.getTenantId(), pointCodes));
        facilityIds.addAll(lineService.getFacilityIdByCode(req.getTenantId(), lineCodes));
        DeviceMonitorBindQueryDTO queryDTO = new DeviceMonitorBindQueryDTO();
        queryDTO.setObjectIds(facilityIds);
        // The device query receives only the collected facility ids; the DTO then carries these
        // devices plus both code lists.
        List<DeviceMonitorBindDTO> deviceList = deviceEntityService.getDeviceListByMonitorTypeCodes(req.getTenantId(), queryDTO);
        dto.setDeviceList(deviceList);
        dto.setPointCode(pointCodes);
        dto.setLineCode(lineCodes);
        return dto;
    }


    // 两点连接分析
    @Override
    public List<ConcatLineDTO> concatAnalysis(GisAnalysisReqDTO req) {
        // Checks that both points exist in the tables chosen by lineType, then walks upstream from
        // every pipe ending at the end point, stopping a branch once a pipe's upstream end is the
        // start point.
        GisAnalysisData analysisData;
        if (req.getLineType() == 1) {
            PointAnalysisDTO analysisByCode = pointMapper.getAnalysisByCode(req.getPointStartCode(), req.getTenantId());
            Assert.isTrue(Objects.nonNull(analysisByCode), "起点不存在");

            PointAnalysisDTO analysisByCode1 = pointMapper.getAnalysisByCode(req.getPointEndCode(), req.getTenantId());
            Assert.isTrue(Objects.nonNull(analysisByCode1), "终点不存在");

            analysisData = getLineAnalysisData(req.getTenantId(),
                    GisAnalysisEnum.CONCAT_LINE);
        } else {
            PointAnalysisDTO analysisByCode = waterSupplyPointService.getAnalysisByCode(req.getPointStartCode(), req.getTenantId());
            Assert.isTrue(Objects.nonNull(analysisByCode), "起点不存在");

            PointAnalysisDTO analysisByCode1 = waterSupplyPointService.getAnalysisByCode(req.getPointEndCode(), req.getTenantId());
            Assert.isTrue(Objects.nonNull(analysisByCode1), "终点不存在");


            analysisData = getSupplyAnalysisData(req.getTenantId(),
                    GisAnalysisEnum.CONCAT_SUPPLY);

        }

        BackwardWaterPipelineTopology topology = new BackwardWaterPipelineTopology(analysisData.getWaterPoints(), analysisData.getWaterPipes());
        topology.build();
        // Returns null when no pipe ends at the end point.
        List<WaterPipeline> byPipeEndNo = topology.getByPipeEndNo(req.getPointEndCode());
        if (CollUtil.isEmpty(byPipeEndNo)) {
            return null;
        }

        List<MarkedWaterPipe> lineCodes = Lists.newArrayList();
        Set<MarkedWaterPoint> pointCodes = new HashSet<>();
        // pathLines is the visited set that stops repeats; lineCodes keeps the pipes in visit
        // order for the result.
        Set<MarkedWaterPipe> pathLines = new HashSet<>();

        for (WaterPipeline pathLine : byPipeEndNo) {
            // All end pipes share one visited set, so a pipe reachable from two of them is
            // collected once.
            getFilterPipeLineBack(pathLine, lineCodes, pointCodes, req.getPointStartCode(), pathLines);
        }

        if (CollUtil.isEmpty(lineCodes)) {
            return null;
        }
        List<ConcatLineDTO> concatLineDTOList = Lists.newArrayList();

        // Success needs some appended pipe to reach the start point at its upstream end: startNo
        // for FORWARD, endNo for BACK. Otherwise the result is null. When it succeeds, the result
        // lists every point and pipe visited, not only one chain.
        for (MarkedWaterPipe markedWaterPipe : lineCodes) {
            if (markedWaterPipe.getDirection() == PipeDirection.FORWARD && Objects.equals(markedWaterPipe.getStartNo(), req.getPointStartCode())) {
                return getConcatLineRes(req, lineCodes, pointCodes, concatLineDTOList);
            }
            if (markedWaterPipe.getDirection() == PipeDirection.BACK && Objects.equals(markedWaterPipe.getEndNo(), req.getPointStartCode())) {
                return getConcatLineRes(req, lineCodes, pointCodes, concatLineDTOList);
            }
        }
        return null;
    }

    /**
     * Appends every collected point, labelled 管点, and then every collected pipe, labelled 管线 with
     * code "start_end", to the given list. Point order follows HashSet iteration and is not fixed.
     */
    private List<ConcatLineDTO> getConcatLineRes(GisAnalysisReqDTO req, List<MarkedWaterPipe> lineCodes, Set<MarkedWaterPoint> pointCodes, List<ConcatLineDTO> concatLineDTOList) {
        for (MarkedWaterPoint pointCode : pointCodes) {
            ConcatLineDTO concatLineDTO = new ConcatLineDTO();
            concatLineDTO.setCode(pointCode.getNo());
            concatLineDTO.setLineType(req.getLineType());
            concatLineDTO.setCategory("管点");
            concatLineDTOList.add(concatLineDTO);
        }
        for (MarkedWaterPipe lineCode : lineCodes) {
            ConcatLineDTO concatLineDTO = new ConcatLineDTO();
            concatLineDTO.setCode(lineCode.getStartNo() + "_" + lineCode.getEndNo());
            concatLineDTO.setLineType(req.getLineType());
            concatLineDTO.setCategory("管线");
            concatLineDTOList.add(concatLineDTO);
        }
        return concatLineDTOList;
    }

    // 起爆点分析
    @Override
    public List<ConcatAnalyseLineListDto> detonationPointAnalysis(GisAnalysisReqDTO req) {
        // Collects supply points around the given point by running one action backward and then
        // forward from every pipe ending there, and returns each point's code and ds.
        List<ConcatAnalyseLineListDto> res = Lists.newArrayList();
        // The CONTAMINATION_RANGE enum has no effect on supply data, since getSupplyAnalysisData
        // ignores its enum.
        GisAnalysisData analysisData = getSupplyAnalysisData(req.getTenantId(),
                GisAnalysisEnum.CONTAMINATION_RANGE);
        PointAnalysisDTO analysisByCode = waterSupplyPointService.getAnalysisByCode(req.getPointCode(), req.getTenantId());
        // A missing point fails the assertion; a point with no pipe ending at it returns null.
        Assert.isTrue(Objects.nonNull(analysisByCode), "供水管点不存在");

        BackwardWaterPipelineTopology topology = new BackwardWaterPipelineTopology(analysisData.getWaterPoints(), analysisData.getWaterPipes());
        topology.build();
        List<WaterPipeline> byPipeEndNo = topology.getByPipeEndNo(req.getPointCode());
        if (CollUtil.isEmpty(byPipeEndNo)) {
            return null;
        }
        // One action instance serves all traversals, so its waterPoints accumulate over every
        // backward and forward pass.
        DetonationPointAction detonationPointAction = new DetonationPointAction();

        for (WaterPipeline waterPipeline : byPipeEndNo) {
            topology.travelingBackward(waterPipeline, detonationPointAction);
        }


        for (WaterPipeline waterPipeline : byPipeEndNo) {
            topology.travelingForward(waterPipeline, detonationPointAction);
        }

        // Returns null rather than an empty list when no point was collected.
        if (CollUtil.isEmpty(detonationPointAction.waterPoints)) {
            return null;
        }
        for (WaterPoint waterPoint : detonationPointAction.waterPoints) {
            ConcatAnalyseLineListDto dto = new ConcatAnalyseLineListDto();
            dto.setCode(waterPoint.getNo());
            dto.setDs(waterPoint.getDs().toString());
            res.add(dto);
        }


        return res;
    }


    /**
     * Recursive upstream walk for concatAnalysis that records each pipe and both its end points. A
     * branch stops when the pipe's upstream end is the start point or the pipe has no parents.
     */
    private void getFilterPipeLineBack(WaterPipeline waterPipeline, List<MarkedWaterPipe> lines, Set<MarkedWaterPoint> pointCodes, String start, Set<MarkedWaterPipe> pathLines) {

        MarkedWaterPipe pipe = waterPipeline.getPipe();
        // The visited check makes each pipe count once and lets walks over loops terminate.
        if (pathLines.contains(pipe)) {
            return;
        }
        pathLines.add(pipe);
        // 从这条管线找全部的点集合
        pointCodes.add(waterPipeline.getEndPoint());
        pointCodes.add(waterPipeline.getStartPoint());

        lines.add(pipe);
        String endNo = pipe.getEndNo();
        String startNo = pipe.getStartNo();

        PipeDirection direction = pipe.getDirection();
        // Upstream end is endNo for BACK pipes and startNo for FORWARD pipes; reaching the start
        // keeps this pipe but follows no further parents.
        if (direction == PipeDirection.BACK && start.equals(endNo)) {
            return;
        }
        if (direction == PipeDirection.FORWARD && start.equals(startNo)) {
            return;
        }

        // Parents are the pipes feeding this one; a pipe without parents ends its branch.
        if (CollUtil.isEmpty(waterPipeline.getParents())) {
            return;
        }
        for (WaterPipeline line : waterPipeline.getParents()) {
            getFilterPipeLineBack(line, lines, pointCodes, start, pathLines);
        }
    }

    /**
     * Recursive upstream walk for contaminationRange. It records each pipe as "start_end" and both
     * its end points, and it follows parents unless either end is a pump-station point.
     */
    private void getFilterPipeLine(List<WaterPipeline> byPipeEndNo, List<String> pointCodes, List<String> lineCodes, List<String> pumpPointCodes) {
        for (WaterPipeline waterPipeline : byPipeEndNo) {
            String endNo = waterPipeline.getEndPoint().getNo();
            String startNo = waterPipeline.getStartPoint().getNo();
            // lineCodes doubles as the visited set, checked by List.contains with a linear scan
            // per pipe.
            if (lineCodes.contains(startNo + "_" + endNo)) {
                continue;
            }
            // pointCodes is a List, so an end point shared by several pipes is added more than
            // once.
            pointCodes.add(endNo);
            pointCodes.add(startNo);
            lineCodes.add(startNo + "_" + endNo);

            // A pipe touching a pump point is still recorded but not extended. With P3→P2→P1 and
            // P2 a pump point, a walk from P1 collects P2_P1 and stops.
            if (pumpPointCodes.contains(endNo) || pumpPointCodes.contains(startNo)) {
                continue;
            }
            if (CollUtil.isEmpty(waterPipeline.getParents())) {
                continue;
            }
            getFilterPipeLine(waterPipeline.getParents(), pointCodes, lineCodes, pumpPointCodes);
        }
    }

    /**
     * Fills the point's ground and bottom elevations and, when both exist, its depth as ground
     * minus bottom.
     */
    private void setPointDeep(PointLongitudinalDTO pointLongitudinalDTO, PointAnalysisDTO point) {
        pointLongitudinalDTO.setGroundElevation(point.getGroundElevation());
        pointLongitudinalDTO.setBottomElevation(point.getBottomElevation());
        if (Objects.nonNull(pointLongitudinalDTO.getGroundElevation()) && Objects.nonNull(pointLongitudinalDTO.getBottomElevation())) {
            // Both values are rounded HALF_UP to two places before subtracting: ground 12.345
            // becomes 12.35, bottom 10.004 becomes 10.00, and the depth is 2.35.
            BigDecimal upD = BigDecimal.valueOf(pointLongitudinalDTO.getBottomElevation()).setScale(2, RoundingMode.HALF_UP);
            BigDecimal upE = BigDecimal.valueOf(pointLongitudinalDTO.getGroundElevation()).setScale(2, RoundingMode.HALF_UP);
            pointLongitudinalDTO.setDeep(upE.subtract(upD).doubleValue());
        }
    }

}
