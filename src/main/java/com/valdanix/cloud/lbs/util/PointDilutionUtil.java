/*
 * Thins a set of geographic points by laying a grid over a longitude/latitude box and keeping at
 * most a fixed number of points per grid cell. Both handle overloads follow the same steps. They
 * validate the arguments, derive the cell width and height with BigDecimal, turn each in-box point
 * into a column and row index, and collect it into a CellDto held in a two-level map keyed by
 * column, then row. Each cell keeps the first points it receives in input order and drops the
 * rest. The result is every kept point flattened out of that map.
 */
package com.valdanix.cloud.lbs.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.lbs.dto.PointDto;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.util.Assert;

/**
 * 单元格稀释方法
 * 按行列把经纬度范围分割成单元格，每个单元格最多保留指定数量的点
 */
public class PointDilutionUtil {

    /**
     * 经度最大范围
     */
    private static final double MIN_LNG = -180D;
    private static final double MAX_LNG = 180D;

    /**
     * 纬度最大范围
     */
    private static final double MIN_LAT = -90D;
    private static final double MAX_LAT = 90D;

    /**
     * 单元格处理方法
     *
     * @param points               原始点集合
     * @param columns              分列数量
     * @param rows                 分行数量
     * @param pointNumberPerCell   每个单元格的点位数
     * @param minLng               最小经度
     * @param maxLng               最大经度
     * @param minLat               最小纬度
     * @param maxLat               最大纬度
     * @return List<PointDto>
     */
    @Deprecated
    public static List<PointDto> handle(
            List<PointDto> points,
            Integer columns,
            Integer rows,
            Integer pointNumberPerCell,
            Double minLng,
            Double maxLng,
            Double minLat,
            Double maxLat) {
        // An empty or null list returns a fresh empty list before any argument is checked, so bad
        // grid parameters only raise an error when at least one point is given.
        if (CollectionUtils.isEmpty(points)) {
            return Lists.newArrayList();
        }
        // Spring's Assert.isTrue throws IllegalArgumentException with the given message when the
        // condition fails, so the call stops before any point is processed.
        Assert.isTrue(Objects.nonNull(columns) && columns > 0, "行数不能为空，并且必须是大于0的数字");
        Assert.isTrue(Objects.nonNull(rows) && rows > 0, "列数不能为空，并且必须是大于0的数字");
        Assert.isTrue(Objects.nonNull(pointNumberPerCell) && pointNumberPerCell > 0, "每个单元格的点位数不能为空，并且必须是大于0的数字");

        Assert.isTrue(Objects.nonNull(minLng) && minLng >= MIN_LNG && minLng <= MAX_LNG, "最小经度不能为空，并且必须是-180到180的数字");
        Assert.isTrue(Objects.nonNull(maxLng) && maxLng >= MIN_LNG && maxLng <= MAX_LNG, "最大经度不能为空，并且必须是-180到180的数字");
        Assert.isTrue(Objects.nonNull(minLat) && minLat >= MIN_LAT && minLat <= MAX_LAT, "最小纬度不能为空，并且必须是-90到90的数字");
        Assert.isTrue(Objects.nonNull(maxLat) && maxLat >= MIN_LAT && maxLat <= MAX_LAT, "最大纬度不能为空，并且必须是-90到90的数字");

        // Strict ordering guarantees a positive range, so the cell width and height below are
        // never zero and the later index divisions always have a non-zero divisor.
        Assert.isTrue(minLng < maxLng, "最小经度必须小于最大经度");
        Assert.isTrue(minLat < maxLat, "最小纬度必须小于最大纬度");

        //计算单元格宽、高
        BigDecimal cellWidth = BigDecimal.valueOf(maxLng).subtract(BigDecimal.valueOf(minLng)).divide(BigDecimal.valueOf(columns), 20, RoundingMode.HALF_UP);
        // Scale 20 keeps the cell size precise for the index division below; e.g. longitudes 0 to
        // 10 over 5 columns give a width of 2.
        BigDecimal cellHeight = BigDecimal.valueOf(maxLat).subtract(BigDecimal.valueOf(minLat)).divide(BigDecimal.valueOf(rows), 20, RoundingMode.HALF_UP);

        //初始化单元格缓存
        Map<Integer, Map<Integer, CellDto>> cellMapByColumn = Maps.newConcurrentMap();

        points.forEach(point -> {
            //坐标点不在规定范围
            if (!Objects.nonNull(point.getLng()) || !(point.getLng() >= minLng) || !(point.getLng() <= maxLng) || !Objects.nonNull(point.getLat()) || !(point.getLat() >= minLat) || !(point.getLat() <= maxLat)) {
                // Returning from the lambda skips only this point. A null coordinate, a NaN (every
                // comparison with it is false) or a value outside the box drops the point.
                return;
            }

            //点位对应的单元格的横坐标和纵坐标
            int column = BigDecimal.valueOf(point.getLng()).subtract(BigDecimal.valueOf(minLng)).divide(cellWidth, 0, RoundingMode.UP).intValue();
            // Indexes are ceilings of offset divided by cell size, because RoundingMode.UP rounds
            // positive quotients away from zero. With minLng 0 and width 2, longitude 3 gives 1.5
            // and so column 2, longitude 4 gives exactly 2 and column 2, and longitude 0 gives
            // column 0. Rows count downward from maxLat, so a point at maxLat gets row 0.
            int row = BigDecimal.valueOf(maxLat).subtract(BigDecimal.valueOf(point.getLat())).divide(cellHeight, 0, RoundingMode.UP).intValue();

            //获取单元格数据
            Map<Integer, CellDto> cellMapByRow = cellMapByColumn.getOrDefault(column, Maps.newConcurrentMap());
            // Putting the map back right after getOrDefault stores a newly created column map;
            // without it a fresh map would be discarded along with its cell.
            cellMapByColumn.put(column, cellMapByRow);
            CellDto cell = cellMapByRow.getOrDefault(row, new CellDto(column, row));
            // Same pattern for the cell: the put registers a cell created on first use, so later
            // points with the same column and row find it and count against its limit.
            cellMapByRow.put(row, cell);

            //单元格点位数量不满，则添加到对应单元格
            if (cell.getPositions().size() < pointNumberPerCell) {
                // Once a cell holds pointNumberPerCell points, later points for it are dropped
                // without notice, so which points survive depends on input order.
                cell.getPositions().add(point);
            }
        });

        // Output order follows the hash maps' iteration over column and row keys, not the input
        // order; within a cell, points stay in the order they were added.
        return cellMapByColumn.values()
                .stream()
                .flatMap(r -> r.values().stream())
                .flatMap(r -> r.getPositions().stream())
                .collect(Collectors.toList());
    }

    /**
     * 单元格处理方法
     *
     * @param dataList             原始点集合
     * @param pointFunction        点转换方法
     * @param columns              分列数量
     * @param rows                 分行数量
     * @param pointNumberPerCell   每个单元格的点位数
     * @param minLng               最小经度
     * @param maxLng               最大经度
     * @param minLat               最小纬度
     * @param maxLat               最大纬度
     * @param <T>                  对象
     * @return List<PointDto>
     */
    public static <T> List<PointDto> handle(
            List<T> dataList,
            Function<T, PointDto> pointFunction,
            Integer columns,
            Integer rows,
            Integer pointNumberPerCell,
            Double minLng,
            Double maxLng,
            Double minLat,
            Double maxLat) {
        // Same pipeline as the list-of-points overload, except each element is first mapped to a
        // PointDto by pointFunction, and a null result is skipped before any coordinate is read.
        if (CollectionUtils.isEmpty(dataList)) {
            return Lists.newArrayList();
        }
        Assert.isTrue(Objects.nonNull(columns) && columns > 0, "行数不能为空，并且必须是大于0的数字");
        Assert.isTrue(Objects.nonNull(rows) && rows > 0, "列数不能为空，并且必须是大于0的数字");
        Assert.isTrue(Objects.nonNull(pointNumberPerCell) && pointNumberPerCell > 0, "每个单元格的点位数不能为空，并且必须是大于0的数字");

        Assert.isTrue(Objects.nonNull(minLng) && minLng >= MIN_LNG && minLng <= MAX_LNG, "最小经度不能为空，并且必须是-180到180的数字");
        Assert.isTrue(Objects.nonNull(maxLng) && maxLng >= MIN_LNG && maxLng <= MAX_LNG, "最大经度不能为空，并且必须是-180到180的数字");
        Assert.isTrue(Objects.nonNull(minLat) && minLat >= MIN_LAT && minLat <= MAX_LAT, "最小纬度不能为空，并且必须是-90到90的数字");
        Assert.isTrue(Objects.nonNull(maxLat) && maxLat >= MIN_LAT && maxLat <= MAX_LAT, "最大纬度不能为空，并且必须是-90到90的数字");

        Assert.isTrue(minLng < maxLng, "最小经度必须小于最大经度");
        Assert.isTrue(minLat < maxLat, "最小纬度必须小于最大纬度");

        //计算单元格宽、高
        BigDecimal cellWidth = BigDecimal.valueOf(maxLng).subtract(BigDecimal.valueOf(minLng)).divide(BigDecimal.valueOf(columns), 20, RoundingMode.HALF_UP);
        BigDecimal cellHeight = BigDecimal.valueOf(maxLat).subtract(BigDecimal.valueOf(minLat)).divide(BigDecimal.valueOf(rows), 20, RoundingMode.HALF_UP);

        //初始化单元格缓存
        Map<Integer, Map<Integer, CellDto>> cellMapByColumn = Maps.newConcurrentMap();
        for (T data : dataList) {
            PointDto point = pointFunction.apply(data);
            if (Objects.isNull(point)) {
                //点为空不做处理
                continue;
            }
            //坐标点不在规定范围
            if (!Objects.nonNull(point.getLng()) || !(point.getLng() >= minLng) || !(point.getLng() <= maxLng) || !Objects.nonNull(point.getLat()) || !(point.getLat() >= minLat) || !(point.getLat() <= maxLat)) {
                // Here continue moves on to the next element; the same null, NaN and out-of-box
                // rules apply as in the lambda version.
                continue;
            }

            //点位对应的单元格的横坐标和纵坐标
            int column = BigDecimal.valueOf(point.getLng()).subtract(BigDecimal.valueOf(minLng)).divide(cellWidth, 0, RoundingMode.UP).intValue();
            int row = BigDecimal.valueOf(maxLat).subtract(BigDecimal.valueOf(point.getLat())).divide(cellHeight, 0, RoundingMode.UP).intValue();

            //获取单元格数据
            Map<Integer, CellDto> cellMapByRow = cellMapByColumn.getOrDefault(column, Maps.newConcurrentMap());
            cellMapByColumn.put(column, cellMapByRow);
            CellDto cell = cellMapByRow.getOrDefault(row, new CellDto(column, row));
            cellMapByRow.put(row, cell);

            //单元格点位数量不满，则添加到对应单元格
            if (cell.getPositions().size() < pointNumberPerCell) {
                cell.getPositions().add(point);
            }
        }

        return cellMapByColumn.values()
                .stream()
                .flatMap(r -> r.values().stream())
                .flatMap(r -> r.getPositions().stream())
                .collect(Collectors.toList());
    }

    /**
     * 格子对象
     */
    private static class CellDto {

        /**
         * 格子所在列
         */
        private Integer column;

        /**
         * 格子所在行
         */
        private Integer row;

        /**
         * 点位集合
         */
        private List<PointDto> positions = Lists.newArrayList();

        /**
         * Holds one grid cell's indexes and the points kept for it; positions starts as an empty
         * list, so the first add needs no setup.
         */
        public CellDto(Integer column, Integer row) {
            this.column = column;
            this.row = row;
        }

        /**
         * getter method
         *
         * @see CellDto#column
         * @return the column
         */
        public Integer getColumn() {
            return this.column;
        }

        /**
         * setter method
         *
         * @see CellDto#column
         * @param column
         *            the column to set
         */
        public void setColumn(Integer column) {
            this.column = column;
        }

        /**
         * getter method
         *
         * @see CellDto#row
         * @return the row
         */
        public Integer getRow() {
            return this.row;
        }

        /**
         * setter method
         *
         * @see CellDto#row
         * @param row
         *            the row to set
         */
        public void setRow(Integer row) {
            this.row = row;
        }

        /**
         * getter method
         *
         * @see CellDto#positions
         * @return the positions
         */
        public List<PointDto> getPositions() {
            // Returns the cell's own list rather than a copy, which is what lets handle check its
            // size and append to it in place.
            return this.positions;
        }

        /**
         * setter method
         *
         * @see CellDto#positions
         * @param positions
         *            the positions to set
         */
        public void setPositions(List<PointDto> positions) {
            this.positions = positions;
        }

    }

}
