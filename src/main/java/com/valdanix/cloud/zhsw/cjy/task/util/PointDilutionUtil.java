/*
 * Thins a list of arbitrary objects down to a bounded set of map points. It lays a rows×columns
 * grid over a longitude/latitude box and keeps at most a fixed number of points per grid cell.
 * handle validates its arguments, converts each item to a PointDto through the supplied function
 * and drops points outside the box. It then finds each point's cell with BigDecimal arithmetic and
 * stores the point in a two-level map keyed by column, then row, where a private CellDto holds one
 * cell's kept points. The result flattens every cell's points, in the concurrent maps' iteration
 * order rather than input order.
 */
package com.valdanix.cloud.zhsw.cjy.task.util;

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

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.util.Assert;

public class PointDilutionUtil {

    /**
     * Legal coordinate ranges; the box bounds passed to handle must lie inside them, inclusive.
     */
    private static final double MIN_LNG = -180;
    private static final double MAX_LNG = 180;
    private static final double MIN_LAT = -90;
    private static final double MAX_LAT = 90;

    /**
     * 把具有经纬度的集合按栅格进行分类，取每个栅格内前若干个经纬度数据代替该栅格进行栅格抽稀
     *
     * @param dataList            数据集合
     * @param pointFunction       获取对象的地理坐标方法
     * @param columns             栅格地图的列数
     * @param rows                栅格地图的行数
     * @param pointNumberPerCell  每个单元格取值地理坐标个数
     * @param minLng              栅格地图的最小经度
     * @param maxLng              栅格地图的最大经度
     * @param minLat              栅格地图的最小纬度
     * @param maxLat              栅格地图的最大纬度
     * @param <T>                 过滤的集合对象
     * @return 抽稀之后的需要维护的数据
     */
    public static <T> List<PointDto> handle(List<T> dataList, Function<T, PointDto> pointFunction, Integer columns, Integer rows, Integer pointNumberPerCell, Double minLng, Double maxLng, Double minLat, Double maxLat) {

        // Any failed check throws IllegalArgumentException before the data is read.
        Assert.isTrue(Objects.nonNull(columns) && columns > 0, "行数不能为空，并且必须是大于0的数字");
        Assert.isTrue(Objects.nonNull(rows) && rows > 0, "列数不能为空，并且必须是大于0的数字");
        Assert.isTrue(Objects.nonNull(pointNumberPerCell) && pointNumberPerCell > 0, "每个单元格的点位数不能为空，并且必须是大于0的数字");
        Assert.isTrue(Objects.nonNull(minLng) && (minLng >= MIN_LNG && minLng <= MAX_LNG), "最小经度不能为空，并且必须是-180到180的数字");
        Assert.isTrue(Objects.nonNull(maxLng) && (maxLng >= MIN_LNG && maxLng <= MAX_LNG), "最大经度不能为空，并且必须是-180到180的数字");
        Assert.isTrue(Objects.nonNull(minLat) && (minLat >= MIN_LAT && minLat <= MAX_LAT), "最小纬度不能为空，并且必须是-90到90的数字");
        Assert.isTrue(Objects.nonNull(maxLat) && (maxLat >= MIN_LAT && maxLat <= MAX_LAT), "最大纬度不能为空，并且必须是-90到90的数字");
        // Strict inequalities keep cellWidth and cellHeight above zero, so the divisions that
        // assign a column and row never divide by zero.
        Assert.isTrue(minLng < maxLng, "最小经度必须小于最大经度");
        Assert.isTrue(minLat < maxLat, "最小纬度必须小于最大纬度");

        // A null or empty list returns a fresh empty list without building the grid.
        if (CollectionUtils.isEmpty(dataList)) {
            return Lists.newArrayList();
        }
        // 每个单元格经度范围
        BigDecimal cellWidth = new BigDecimal(maxLng).subtract(new BigDecimal(minLng)).divide(new BigDecimal(columns), 20, RoundingMode.HALF_UP);
        // 每个单元格纬度范围
        BigDecimal cellHeight = new BigDecimal(maxLat).subtract(new BigDecimal(minLat)).divide(new BigDecimal(rows), 20, RoundingMode.HALF_UP);
        // 按第一层键列，第二层键行保存的点位
        Map<Integer, Map<Integer, CellDto>> cellMapByColumn = Maps.newConcurrentMap();
        // 处理这个点位属于哪一个栅格内，每个栅格维护多少个点位
        for (T data : dataList) {
            // 基础信息判断
            PointDto point = pointFunction.apply(data);
            // Skips null points and points with a null coordinate or one outside the box; the
            // bounds are inclusive, so edge points are kept.
            if (Objects.isNull(point) || (!(Objects.nonNull(point.getLng()) && point.getLng() >= minLng && point.getLng() <= maxLng)) || (!(Objects.nonNull(point.getLat()) && point.getLat() >= minLat && point.getLat() <= maxLat))) {
                continue;
            }
            // 逻辑：减少必要的计算数以及考虑精度问题，引入BigDecimal
            // 所在列
            int column = new BigDecimal(point.getLng()).subtract(new BigDecimal(minLng)).divide(cellWidth, 0, BigDecimal.ROUND_UP).intValue();
            // 所在行
            int row = new BigDecimal(maxLat).subtract(new BigDecimal(point.getLat())).divide(cellHeight, 0, BigDecimal.ROUND_UP).intValue();
            // 按列维度获取数据
            Map<Integer, CellDto> cellMapByRow = cellMapByColumn.getOrDefault(column, Maps.newConcurrentMap());
            // 即使key值存在也覆盖，以保证肯定不为空，合并写法
            cellMapByColumn.put(column, cellMapByRow);
            // 判断行对应的单元格是否存在，不存在则新建，存在直接取出
            CellDto cell = cellMapByRow.getOrDefault(row, new CellDto(column, row));
            // 即使key值存在也覆盖，以保证肯定不为空，合并写法
            cellMapByRow.put(row, cell);
            // 判断每个单元格存储的点位约定个数，单元格一开始默认维护一个点位集合，不会出现空指针异常，此处按需添加
            if (cell.getPositions().size() < pointNumberPerCell) {
                // Only the first pointNumberPerCell points met in list order are kept per cell;
                // later points falling in a full cell are dropped.
                cell.getPositions().add(point);
            }
        }
        // 按栅格维护的数据，合并成List集合
        return cellMapByColumn.values().stream()
                .flatMap(r -> r.values().stream())
                .flatMap(r -> r.getPositions().stream())
                .collect(Collectors.toList());
    }

    /**
     * 每个栅格维护的方格
     */
    private static class CellDto {

        /**
         * 点所在的列
         */
        private Integer column;

        /**
         * 点所在的行
         */
        private Integer row;

        /**
         * 每一个单元格维护点位集合
         */
        private List<PointDto> positions = Lists.newArrayList();

        /**
         * Starts with an empty positions list, so handle can add to getPositions without a null
         * check.
         */
        public CellDto(Integer column, Integer row) {
            this.column = column;
            this.row = row;
        }

        public Integer getColumn() {
            return column;
        }

        public void setColumn(Integer column) {
            this.column = column;
        }

        public Integer getRow() {
            return row;
        }

        public void setRow(Integer row) {
            this.row = row;
        }

        /**
         * Returns the live list, which handle appends to directly.
         */
        public List<PointDto> getPositions() {
            return positions;
        }

        public void setPositions(List<PointDto> positions) {
            this.positions = positions;
        }
    }
}
