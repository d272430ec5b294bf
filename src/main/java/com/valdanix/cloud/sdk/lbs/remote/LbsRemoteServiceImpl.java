/*
 * Provides coordinate conversion, reverse geocoding, track rectification and path planning, either
 * by posting form requests to a remote location service under a configured base URL or, for
 * coordinate pairs the local converter supports, by converting in process. Most remote methods
 * follow one path: build a parameter map, post it through restTemplateComponent, parse the text
 * body into a RestResultDto with a fastjson TypeReference, and return its data on success or throw
 * VortexException. The generic record methods take a getter function and a setter consumer, update
 * the caller's objects in place and return the same list. Geometry conversion goes from
 * collections to their parts, then rebuilds points, lines and polygons from converted coordinates
 * through each geometry's own factory. The only shared state is the base URL and the injected REST
 * component.
 */
package com.valdanix.cloud.sdk.lbs.remote;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.util.MapCoordinateConvertUtils;
import com.valdanix.cloud.sdk.api.dto.lbs.BasicLocation;
import com.valdanix.cloud.sdk.api.dto.lbs.PathPlanningRequestDTO;
import com.valdanix.cloud.sdk.api.dto.lbs.RectifyOption;
import com.valdanix.cloud.sdk.api.dto.lbs.RectifyTtrack;
import com.valdanix.cloud.sdk.api.dto.lbs.RectifyTtrackPoint;
import com.valdanix.cloud.sdk.api.service.ILbsSDKService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Polygon;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * 类名称:LbsRemoteServiceImpl
 * 类描述:lbs相关接口
 */
@Component
public class LbsRemoteServiceImpl implements ILbsSDKService{
	
	/**
	 * Used only for the debug lines in coordconvert that record whether the local or the remote
	 * path was taken.
	 */
	private static Logger logger = LoggerFactory.getLogger(LbsRemoteServiceImpl.class);
	
	/**
	 * Each endpoint is built by appending a path that starts with "/" to this value, so a trailing
	 * slash here gives a doubled slash in every request URL.
	 */
	@Value("${vortex.rest.url.lbs}")
	private String URL;
	
	/**
	 * Every remote call goes through postForm and asks for the body as a String, so fastjson can
	 * then parse it into the generic RestResultDto types.
	 */
	@Autowired
	private RestTemplateComponent restTemplateComponent;

	/**
	 * 坐标转换
	 *
	 * @param location 经纬度坐标，多个坐标以“ ; ”分隔
	 * @param from     原坐标系
	 * @param to       目标坐标系
	 * @return 转换结果
	 */
	@Override
	public List<BasicLocation> coordconvert2(String location, CoordtypeEnum from, CoordtypeEnum to) {
		// Passes the enum keys to the String overload; a null enum throws NullPointerException
		// here, before any request is sent.
		return coordconvert2(location, from.getKey(), to.getKey());
	}

	@Override
	public List<BasicLocation> coordconvert3(List<BasicLocation> location, CoordtypeEnum from, CoordtypeEnum to) {
		Map<String,Object> parameters = Maps.newHashMap();
		// The whole list is sent as one JSON array text in a single form field, unlike the v2
		// endpoint, which takes a plain location string.
		parameters.put("location",JSONObject.toJSONString(location));
		parameters.put("from", from.getKey());
		parameters.put("to", to.getKey());
		String resp = restTemplateComponent.postForm(URL+"/vortexapi/rest/lbs/coordconvert/v3", parameters, String.class,null);
		RestResultDto<List<BasicLocation>> dto= JSONObject.parseObject(resp,new TypeReference<RestResultDto<List<BasicLocation>>>(){});
		// Only a result equal to RESULT_SUCC counts as success; any other value throws, with the
		// service's own exception text as the message.
		if (dto != null && RestResultDto.RESULT_SUCC.equals(dto.getResult()) ){
			return dto.getData();
		}else {
			// dto is null when fastjson yields nothing from the response text, so the fixed
			// message is used instead of dereferencing it.
			throw new VortexException(dto == null?"接口返回值为空":dto.getException());
		}
	}

	@Override
	public List<BasicLocation> geoconvert2Old(String location, Boolean batch, CoordtypeEnum coordtype) {
		Assert.hasText(location,"经纬度不能为空");
		Assert.notNull(coordtype,"坐标系不能为空");
		// A null batch is treated as false; the flag sets both the form value sent and the shape
		// in which the response is parsed.
		if (batch == null){
			batch = false;
		}
		Map<String,Object> parameters = Maps.newHashMap();
		parameters.put("location",location);
		parameters.put("batch",String.valueOf(batch));
		parameters.put("coordtype",coordtype.getKey());
		String resp = restTemplateComponent.postForm(URL+"/vortexapi/rest/lbs/geoconvert/v2/old", parameters, String.class,null);
		// In batch mode the data is parsed as a list; otherwise it is a single location wrapped in
		// a list, so for example one "lng,lat" with batch false comes back as a list of one
		// element.
		if (batch){
			RestResultDto<List<BasicLocation>> dto= JSONObject.parseObject(resp,new TypeReference<RestResultDto<List<BasicLocation>>>(){});
			if (dto != null && RestResultDto.RESULT_SUCC.equals(dto.getResult()) ){
				return dto.getData();
			}else {
				throw new VortexException(dto == null?"接口返回值为空":dto.getException());
			}
		}else {
			RestResultDto<BasicLocation> dto= JSONObject.parseObject(resp,new TypeReference<RestResultDto<BasicLocation>>(){});
			if (dto != null && RestResultDto.RESULT_SUCC.equals(dto.getResult()) ){
				return Lists.newArrayList(dto.getData());
			}else {
				throw new VortexException(dto == null?"接口返回值为空":dto.getException());
			}
		}
	}

	/**
	 * Same validation and parsing as geoconvert2Old, but posted to the current v2 endpoint.
	 */
	@Override
	public List<BasicLocation> geoconvert2(String location, Boolean  batch, CoordtypeEnum coordtype) {
		Assert.hasText(location,"经纬度不能为空");
		Assert.notNull(coordtype,"坐标系不能为空");
		if (batch == null){
			batch = false;
		}
		Map<String,Object> parameters = Maps.newHashMap();
		parameters.put("location",location);
		parameters.put("batch",String.valueOf(batch));
		parameters.put("coordtype",coordtype.getKey());
		// Sent as form data with batch as the text "true" or "false".
		String resp = restTemplateComponent.postForm(URL+"/vortexapi/rest/lbs/geoconvert/v2", parameters, String.class,null);
		if (batch){
			RestResultDto<List<BasicLocation>> dto= JSONObject.parseObject(resp,new TypeReference<RestResultDto<List<BasicLocation>>>(){});
			if (dto != null && RestResultDto.RESULT_SUCC.equals(dto.getResult()) ){
				return dto.getData();
			}else {
				throw new VortexException(dto == null?"接口返回值为空":dto.getException());
			}
		}else {
			RestResultDto<BasicLocation> dto= JSONObject.parseObject(resp,new TypeReference<RestResultDto<BasicLocation>>(){});
			if (dto != null && RestResultDto.RESULT_SUCC.equals(dto.getResult()) ){
				return Lists.newArrayList(dto.getData());
			}else {
				throw new VortexException(dto == null?"接口返回值为空":dto.getException());
			}
		}
	}

	/**
	 * 轨迹纠偏
	 *
	 * @param points      轨迹点
	 * @param rectifyOption 纠偏模式控制项,必填
	 * @param supplementMode 返回结果补偿模式, 可不填
	 * @param coordTypeInput 用户输入的坐标系类型，必填
	 * @param coordTypeOutput   结果坐标系类型，必填
	 * @param extensions  坐标点属性扩展字段，可不填
	 * @return 纠偏结果
	 */
	@Override
	public RectifyTtrack rectifyTrack(List<RectifyTtrackPoint> points,
									  RectifyOption rectifyOption,
									  String supplementMode,
									  CoordtypeEnum coordTypeInput,
									  CoordtypeEnum coordTypeOutput,
									  String extensions) {
		// The asserts throw IllegalArgumentException before any request; supplementMode and
		// extensions may be null and are put into the map as they are.
		Assert.notEmpty(points,"points不能为空");
		Assert.notNull(rectifyOption,"rectifyOption不能为空");
		Assert.notNull(coordTypeInput,"coordTypeInput不能为空");
		Assert.notNull(coordTypeOutput,"coordTypeOutput不能为空");
		Map<String,Object> parameters = Maps.newHashMap();
		// Points and the option object travel as JSON text fields, not as nested form values.
		parameters.put("points", JSONObject.toJSONString(points));
		parameters.put("rectifyOption", JSONObject.toJSONString(rectifyOption));
		parameters.put("supplementMode", supplementMode);
		parameters.put("coordTypeInput", coordTypeInput.getKey());
		parameters.put("coordTypeOutput", coordTypeOutput.getKey());
		parameters.put("extensions", extensions);
		String resp = restTemplateComponent.postForm(URL+"/vortexapi/rest/lbs/rectifyTrack", parameters, String.class,null);
		RestResultDto<RectifyTtrack> dto = JSONObject.parseObject(resp,new TypeReference<RestResultDto<RectifyTtrack>>(){});
		if (dto != null && RestResultDto.RESULT_SUCC.equals(dto.getResult()) ){
			return dto.getData();
		}else {
			throw new VortexException(dto == null?"接口返回值为空":dto.getException());
		}
	}

	/**
	 * 轨迹纠偏
	 *
	 * @param points
	 * @param rectifyOption             纠偏模式控制项
	 * @param supplementMode
	 * @param coordTypeInput
	 * @param coordTypeOutput
	 * @param extensions
	 * @return
	 */
	@Override
	public RectifyTtrack rectifyTrack(List<RectifyTtrackPoint> points, RectifyOption rectifyOption, String supplementMode, String coordTypeInput, String coordTypeOutput, String extensions) {
		// Uses hasText rather than notNull, so blank type strings are rejected here, while the
		// enum overload only checks for null.
		Assert.notEmpty(points,"points不能为空");
		Assert.notNull(rectifyOption,"rectifyOption不能为空");
		Assert.hasText(coordTypeInput,"coordTypeInput不能为空");
		Assert.hasText(coordTypeOutput,"coordTypeOutput不能为空");
		Map<String,Object> parameters = Maps.newHashMap();
		parameters.put("points", JSONObject.toJSONString(points));
		parameters.put("rectifyOption", JSONObject.toJSONString(rectifyOption));
		parameters.put("supplementMode", supplementMode);
		parameters.put("coordTypeInput", coordTypeInput);
		parameters.put("coordTypeOutput", coordTypeOutput);
		parameters.put("extensions", extensions);
		String resp = restTemplateComponent.postForm(URL+"/vortexapi/rest/lbs/rectifyTrack", parameters, String.class,null);
		RestResultDto<RectifyTtrack> dto = JSONObject.parseObject(resp,new TypeReference<RestResultDto<RectifyTtrack>>(){});
		if (dto != null && RestResultDto.RESULT_SUCC.equals(dto.getResult()) ){
			return dto.getData();
		}else {
			throw new VortexException(dto == null?"接口返回值为空":dto.getException());
		}
	}


	@Override
	public List<BasicLocation> coordconvert2(String location, String from, String to) {
		// No validation: null or blank arguments are forwarded to the service, which decides the
		// outcome.
		Map<String,Object> parameters = Maps.newHashMap();
		parameters.put("location",location);
		parameters.put("from", from);
		parameters.put("to", to);
		String resp = restTemplateComponent.postForm(URL+"/vortexapi/rest/lbs/coordconvert/v2", parameters, String.class,null);
		RestResultDto<List<BasicLocation>> dto= JSONObject.parseObject(resp,new TypeReference<RestResultDto<List<BasicLocation>>>(){});
		if (dto != null && RestResultDto.RESULT_SUCC.equals(dto.getResult()) ){
			return dto.getData();
		}else {
			throw new VortexException(dto == null?"接口返回值为空":dto.getException());
		}
	}


	@Override
	public List<BasicLocation> geoconvert2(String location, Boolean  batch, String coordtype) {
		Assert.hasText(location,"经纬度不能为空");
		// coordtype is only checked for null, so an empty string passes, while location must
		// contain text.
		Assert.notNull(coordtype,"坐标系不能为空");
		if (batch == null){
			batch = false;
		}
		Map<String,Object> parameters = Maps.newHashMap();
		parameters.put("location",location);
		parameters.put("batch",String.valueOf(batch));
		parameters.put("coordtype",coordtype);
		String resp = restTemplateComponent.postForm(URL+"/vortexapi/rest/lbs/geoconvert/v2", parameters, String.class,null);
		if (batch){
			RestResultDto<List<BasicLocation>> dto= JSONObject.parseObject(resp,new TypeReference<RestResultDto<List<BasicLocation>>>(){});
			if (dto != null && RestResultDto.RESULT_SUCC.equals(dto.getResult()) ){
				return dto.getData();
			}else {
				throw new VortexException(dto == null?"接口返回值为空":dto.getException());
			}
		}else {
			RestResultDto<BasicLocation> dto= JSONObject.parseObject(resp,new TypeReference<RestResultDto<BasicLocation>>(){});
			if (dto != null && RestResultDto.RESULT_SUCC.equals(dto.getResult()) ){
				return Lists.newArrayList(dto.getData());
			}else {
				throw new VortexException(dto == null?"接口返回值为空":dto.getException());
			}
		}
	}

	/**
	 * 坐标转换
	 *
	 * @param locations
	 * @param from
	 * @param to
	 * @return
	 */
	@Override
	public List<BasicLocation> coordconvert(List<BasicLocation> locations, String from, String to) {
		// Blank types or an empty list give a new empty list, not the input list.
		if (StringUtils.isBlank(from) || StringUtils.isBlank(to) || CollectionUtils.isEmpty(locations)) {
			return Lists.newArrayList();
		}

		CoordtypeEnum fromCoordTypeEnum = CoordtypeEnum.getByKey(from);
		CoordtypeEnum toCoordTypeEnum = CoordtypeEnum.getByKey(to);

		// With the same system on both sides each point is marked done and its original latitude
		// and longitude are copied into the converted fields, with no conversion or request.
		if (Objects.equals(fromCoordTypeEnum, toCoordTypeEnum)) {
			for (BasicLocation basicLocation : locations) {
				basicLocation.setDone(true);
				basicLocation.setLatitudeDone(basicLocation.getLatitude());
				basicLocation.setLongitudeDone(basicLocation.getLongitude());
			}
		} else if (MapCoordinateConvertUtils.supportLocalConvert(from, to)) {
			logger.debug("本地偏转");
			for (BasicLocation basicLocation : locations) {
				// Longitude and latitude are read through doubleValue, so a location missing
				// either throws NullPointerException.
				double[] lngLatDone = MapCoordinateConvertUtils.coordinateConvert(from, to,
						basicLocation.getLongitude().doubleValue(), basicLocation.getLatitude().doubleValue());
				// A null or wrongly sized result marks only this point as not done; the loop goes
				// on with the rest.
				if (lngLatDone == null || lngLatDone.length != 2) {
					basicLocation.setDone(false);
				} else {
					basicLocation.setDone(true);
					basicLocation.setLongitudeDone(lngLatDone[0]);
					basicLocation.setLatitudeDone(lngLatDone[1]);
				}
			}
		} else {
			logger.debug("接口偏转");
			// The remote path replaces the list with the one the service returns, so callers must
			// use the returned list and not expect their input objects to be updated.
			locations = coordconvert3(locations,fromCoordTypeEnum,toCoordTypeEnum);
		}
		return locations;
	}

	/**
	 * 路径规划
	 *
	 * @param request
	 * @param type
	 * @return
	 */
	@Override
	public List<BasicLocation> pathPlanning(PathPlanningRequestDTO request, String type) {
		// Origin and destination must contain text; coordtype, retCoordtype and type may be null
		// and are sent as they are.
		Assert.notNull(request, "request不能为空");
		Assert.hasText(request.getOrigin(), "起点经纬度不能为空");
		Assert.hasText(request.getDestination(), "重点经纬度不能为空");
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("origin", request.getOrigin());
		parameters.put("destination", request.getDestination());
		parameters.put("coordtype", request.getCoordtype());
		parameters.put("retCoordtype", request.getRetCoordtype());
		parameters.put("type", type);
		String resp = restTemplateComponent.postForm(URL + "/vortexapi/rest/lbs/pathPlanning", parameters, String.class, null);
		RestResultDto<List<BasicLocation>> dto = JSONObject.parseObject(resp, new TypeReference<RestResultDto<List<BasicLocation>>>() {
		});
		if (dto != null && RestResultDto.RESULT_SUCC.equals(dto.getResult())) {
			return dto.getData();
		} else {
			throw new VortexException(dto == null ? "接口返回值为空" : dto.getException());
		}
	}

	/**
	 * 经纬度转换
	 *
	 * @param records                       数据
	 * @param from                          源坐标系类型
	 * @param to                            目标坐标系类型
	 * @param getLngLatsFunction            获取经纬度函数
	 * @param setLngLatsDoneConsumer        设置转换后经纬度函数
	 * @return
	 */
	@Override
	public <T> List<T> coordinateConvert(List<T> records, String from, String to,
										 Function<T, String> getLngLatsFunction, BiConsumer<T, String> setLngLatsDoneConsumer) {
		// The types are checked before the empty-list check, so blank types throw even for an
		// empty or null list.
		Assert.hasText(from, "源坐标系类型不能为空");
		Assert.hasText(to, "目标坐标系类型不能为空");
		if (CollectionUtils.isEmpty(records)) {
			return records;
		}
		for (T record : records) {
			String lngLats = getLngLatsFunction.apply(record);
			// Records with no coordinate text are skipped and their setter is never called.
			if (StringUtils.isEmpty(lngLats)) {
				continue;
			}
			// The types are compared as raw strings, and on a match the original text is passed to
			// the setter unchanged.
			if (Objects.equals(from, to)) {
				setLngLatsDoneConsumer.accept(record, lngLats);
				continue;
			}
			if (MapCoordinateConvertUtils.supportLocalConvert(from, to)) {
				setLngLatsDoneConsumer.accept(record, MapCoordinateConvertUtils.coordinateConvert(from, to, lngLats));
			} else {
				// Unsupported pairs cost one remote call per record, so N records mean N posts.
				Map<String, Object> parameters = Maps.newHashMap();
				parameters.put("location", lngLats);
				parameters.put("from", from);
				parameters.put("to", to);
				String result = restTemplateComponent.postForm(URL + "/vortexapi/rest/lbs/coordconvert/v2",
						parameters, String.class, null);
				RestResultDto<List<BasicLocation>> restResultDto = JSONObject.parseObject(result,
						new TypeReference<RestResultDto<List<BasicLocation>>>() {
						});
				// The parsed result is passed to handleRestResult before its data is read.
				RestResultUtil.handleRestResult(restResultDto, "LBS服务经纬度偏转接口调用失败！");
				// Each converted point becomes "lng,lat" and the points are joined with ";", so
				// two points give "lng1,lat1;lng2,lat2".
				String lngLatsDone = restResultDto.getData().stream().map(r -> r.getLongitudeDone() + "," + r.getLatitudeDone())
						.collect(Collectors.joining(";"));
				setLngLatsDoneConsumer.accept(record, lngLatsDone);
			}
		}
		return records;
	}

	/**
	 * 经纬度取地址
	 *
	 * @param records            数据
	 * @param coordinateType     坐标系类型
	 * @param getLngLatFunction  获取经纬度函数
	 * @param setAddressConsumer 设置地址函数
	 * @return
	 */
	@Override
	public <T> List<T> reverseGeocoding(List<T> records, String coordinateType, Function<T, String> getLngLatFunction,
										BiConsumer<T, String> setAddressConsumer) {
		// The coordinate type is checked before the empty-list check, so a blank type throws even
		// when there are no records.
		Assert.hasText(coordinateType, "坐标系类型不能为空");

		if (CollectionUtils.isEmpty(records)) {
			return records;
		}

		List<String> lngLats = Lists.newArrayList();
		for (T record : records) {
			String lngLat = getLngLatFunction.apply(record);
			// An empty coordinate is replaced by "0,0" so every record keeps its own slot in the
			// batch and positions stay aligned.
			if (StringUtils.isEmpty(lngLat)) {
				lngLat = "0,0";
			}
			lngLats.add(lngLat);
		}

		Map<String, Object> parameters = Maps.newHashMap();
		// All records go in one batch request; for example records "120.1,30.2" and an empty one
		// send "120.1,30.2;0,0".
		parameters.put("location", lngLats.stream().collect(Collectors.joining(";")));
		// Unlike geoconvert2, batch is put as a Boolean object rather than as text.
		parameters.put("batch", true);
		parameters.put("coordtype", coordinateType);
		String result = restTemplateComponent.postForm(URL + "/vortexapi/rest/lbs/geoconvert/v2",
				parameters, String.class, null);
		RestResultDto<List<BasicLocation>> restResultDto = JSONObject.parseObject(result,
				new TypeReference<RestResultDto<List<BasicLocation>>>() {
				});
		RestResultUtil.handleRestResult(restResultDto, "LBS服务经纬度取地址接口调用失败！");

		// Result i is written to record i, so the pairing is purely by position and the loop runs
		// over the returned data, not the records.
		for (int i = 0; i < restResultDto.getData().size(); i++) {
			BasicLocation basicLocation = restResultDto.getData().get(i);
			T record = records.get(i);
			setAddressConsumer.accept(record, basicLocation.getAddress());
		}
		return records;
	}

	/**
	 * 要素坐标转换
	 *
	 * @param records                          数据
	 * @param from                             源坐标系类型
	 * @param to                               目标坐标系类型
	 * @param getGeometryFunction              获取要素函数
	 * @param setGeometryConsumer              设置转换后要素函数
	 * @return
	 */
	@Override
	public <T> List<T> coordinateConvertGeometry(List<T> records, String from, String to,
												 Function<T, Geometry> getGeometryFunction, BiConsumer<T, Geometry> setGeometryConsumer) {
		// The types are asserted before the empty-list check, so blank types throw even for an
		// empty list.
		Assert.hasText(from, "源坐标系类型不能为空");
		Assert.hasText(to, "目标坐标系类型不能为空");
		if (CollectionUtils.isEmpty(records)) {
			return records;
		}
		for (T record : records) {
			Geometry geometry = getGeometryFunction.apply(record);
			if (Objects.isNull(geometry)) {
				continue;
			}
			if (Objects.equals(from, to)) {
				setGeometryConsumer.accept(record, geometry);
				continue;
			}
			// Only locally supported pairs are converted; for any other pair the setter is not
			// called and the record keeps its geometry.
			if (MapCoordinateConvertUtils.supportLocalConvert(from, to)) {
				setGeometryConsumer.accept(record, coordinateConvertGeometry(geometry, from, to));
			}
		}
		return records;
	}

	/**
	 * 要素坐标转换
	 *
	 * @param geometry 要素
	 * @param from     源坐标系类型
	 * @param to       目标坐标系类型
	 * @return
	 */
	@Override
	public Geometry coordinateConvertGeometry(Geometry geometry, String from, String to) {
		// A null geometry gives null, and equal type strings return the same instance, not a copy.
		if (Objects.isNull(geometry)) {
			return null;
		}
		if (Objects.equals(from, to)) {
			return geometry;
		}
		// JTS multi types extend GeometryCollection, so MultiPoint, MultiLineString and
		// MultiPolygon also take this branch, and each is rebuilt as a plain GeometryCollection.
		if (geometry instanceof GeometryCollection || geometry.getClass().isAssignableFrom(GeometryCollection.class)) {
			//聚合要素：逐个子要素转换
			GeometryCollection geometryCollection = (GeometryCollection) geometry;
			Geometry[] components = new Geometry[geometry.getNumGeometries()];
			for (int i = 0; i < geometryCollection.getNumGeometries(); i++) {
				// Each part goes through convertGeometry, so any part type its switch does not
				// handle becomes a null element in the new collection.
				components[i] = convertGeometry(geometryCollection.getGeometryN(i), from, to);
			}
			GeometryCollection newGeometryCollection = geometryCollection.getFactory().createGeometryCollection(components);
			// The SRID is copied from the input collection onto the new one.
			newGeometryCollection.setSRID(geometryCollection.getSRID());
			return newGeometryCollection;
		} else {
			//普通要素
			return convertGeometry(geometry, from, to);
		}
	}

	/**
	 * Rebuilds a single geometry from converted coordinates, choosing the factory method by the
	 * JTS geometry type name.
	 */
	private Geometry convertGeometry(Geometry geometry, String from, String to) {
		if (Objects.isNull(geometry)) {
			return null;
		}
		if (Objects.equals(from, to)) {
			return geometry;
		}
		// These converted coordinates are used for points and lines; polygons convert their rings
		// one by one instead so holes stay separate.
		Coordinate[] convertCoordinates = convertCoordinates(geometry.getCoordinates(), from, to);
		switch (geometry.getGeometryType()) {
			case "Point":
				// A point is rebuilt from its first, and only, coordinate.
				return geometry.getFactory().createPoint(convertCoordinates[0]);
			case "LineString":
				return geometry.getFactory().createLineString(convertCoordinates);
			case "Polygon":
				Polygon polygon = (Polygon) geometry;
				LinearRing[] holes = new LinearRing[polygon.getNumInteriorRing()];
				for (int i = 0; i < holes.length; i++) {
					holes[i] = geometry.getFactory().createLinearRing(convertCoordinates(polygon.getInteriorRingN(i).getCoordinates(), from, to));
				}
				// The exterior ring and every interior ring are each converted and rebuilt as a
				// LinearRing, then combined into the new polygon.
				return geometry.getFactory().createPolygon(geometry.getFactory().createLinearRing(convertCoordinates(polygon.getExteriorRing().getCoordinates(), from, to)), holes);
			// Any other type name, including LinearRing and the multi types, returns null.
			default:
				return null;
		}
	}

	/**
	 * X is treated as longitude and y as latitude, and z is kept as it is in each new coordinate.
	 */
	private Coordinate[] convertCoordinates(Coordinate[] coordinates, String from, String to) {
		List<Coordinate> list = Lists.newArrayList();
		for (Coordinate coordinate : coordinates) {
			double x = coordinate.getX();
			double y = coordinate.getY();
			double z = coordinate.getZ();
			// Index 0 of the result is the converted longitude and index 1 the latitude, matching
			// the argument order. A type that is unknown or not convertible here keeps the point.
			double[] lngLatDone = MapCoordinateConvertUtils.coordinateConvert(from, to, x, y);
			list.add(Objects.isNull(lngLatDone) ? new Coordinate(x, y, z) : new Coordinate(lngLatDone[0], lngLatDone[1], z));
		}
		// The output array has the same length and order as the input, one coordinate per input
		// coordinate.
		return list.stream().toArray(Coordinate[]::new);
	}

	@Override
	public String coordinateConvertLngLats(String from, String to, String lngLats) {
		// Locally supported pairs never reach the service; there is no same-system shortcut here,
		// so that case depends on the converter or the service.
		if (MapCoordinateConvertUtils.supportLocalConvert(from, to)) {
			return MapCoordinateConvertUtils.coordinateConvert(from, to, lngLats);
		}
		Map<String, Object> parameters = Maps.newHashMap();
		parameters.put("location", lngLats);
		parameters.put("from", from);
		parameters.put("to", to);
		String result = restTemplateComponent.postForm(URL + "/vortexapi/rest/lbs/coordconvert/v2",
				parameters, String.class, null);
		RestResultDto<List<BasicLocation>> restResultDto = JSONObject.parseObject(result,
				new TypeReference<RestResultDto<List<BasicLocation>>>() {
				});
		RestResultUtil.handleRestResult(restResultDto, "LBS服务经纬度偏转接口调用失败！");
		List<BasicLocation> basicLocations = restResultDto.getData();
		// An empty result gives an empty string; otherwise the points are joined as "lng,lat"
		// separated by ";".
		if (CollUtil.isEmpty(basicLocations)) {
			return "";
		} else {
			return restResultDto.getData().stream().map(r -> r.getLongitudeDone() + "," + r.getLatitudeDone())
					.collect(Collectors.joining(";"));
		}
	}
}
