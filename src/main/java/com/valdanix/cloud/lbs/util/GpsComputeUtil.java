/*
 * Measures a signed distance from a GPS point to a shape, which is positive outside the shape and
 * negative inside or on it. overMeter checks its inputs, projects the target point to Gauss
 * coordinates, parses the shape's "lon,lat;lon,lat" parameter string and picks a branch by shape
 * type. Polygons and rectangles first classify the point as inside or outside, then take the
 * distance to their closed outline. Circles, points and lines use plain distances. The private
 * helpers parse the string either into projected points or into raw longitude/latitude points.
 */
package com.valdanix.cloud.lbs.util;

import com.valdanix.cloud.lbs.dto.APoint;
import com.valdanix.cloud.lbs.dto.AlgorithmForPolygon;
import com.valdanix.cloud.lbs.dto.AlgorithmForPolyline;
import com.valdanix.cloud.lbs.dto.BaseGpsPoint;
import com.valdanix.cloud.lbs.dto.BasePrimitive;
import com.valdanix.cloud.lbs.dto.Polygon;
import com.valdanix.cloud.lbs.dto.Polyline;
import com.valdanix.cloud.lbs.enums.ReturnValue;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.springframework.util.Assert;

/**
 * @Description: 点与各类几何图形面算法工具类
 * 
 */

public class GpsComputeUtil {

    /**
     * 目标点相对图元的位置，在图元内为负e.g.-20，图元外为正e.g.100
     * @param primitive 图元
     * @param pointData 目标点
     * @return 目标点到图元的距离
     */
    public static Double overMeter(BasePrimitive primitive,BaseGpsPoint pointData){
        Assert.notNull(primitive,"图元不能为空");
        Assert.notNull(pointData,"点位不能为空");
        AlgorithmForPolyline algorithmForPolyline = new AlgorithmForPolyline();
        AlgorithmForPolygon algorithmForPolygon = new AlgorithmForPolygon();
        APoint aPoint = CoordinateConversion.BLToGauss(pointData.getLongitude(),pointData.getLatitude());
        List<APoint> allPoint =convertPointStr(primitive.getParams(),true);
        Assert.isTrue(CollectionUtils.isNotEmpty(allPoint),"图元至少1个点");
        ShapeTypeEnum shape = ShapeTypeEnum.getByKey(primitive.getShapeType());
        Assert.notNull(shape,"点到图元算法不支持"+primitive.getShapeType()+"类型");
        // Shape types that have no case below leave this at 0.0.
        Double distance = 0.0;
        switch (shape){
            case POLYGON://多边形
                Assert.isTrue(allPoint.size()>=3,"多边形图元不能少于3个点");
                // The point-in-polygon test for polygons runs on unprojected longitude/latitude,
                // while the distance still uses the projected aPoint.
                APoint aPointSelf=BLself(pointData.getLongitude(),pointData.getLatitude());
                // 点面关系用原始经纬度判断，距离用高斯坐标计算
                List<APoint> allPointSelf=convertPointStr(primitive.getParams(),false);
                Assert.isTrue(CollectionUtils.isNotEmpty(allPoint),"图元至少1个点");
                Polygon polygon = new Polygon();
                polygon.setAllPoint(allPointSelf);
                Polyline polyline = new Polyline();
                polyline.setAllPoint(allPoint);
                // Appending the first vertex closes the outline, so the edge from the last vertex
                // back to the first is measured too. For example, A,B,C,D becomes A,B,C,D,A.
                polyline.getAllPoint().add(allPoint.get(0));
                String relation = algorithmForPolygon.ptAndPoly(polygon, aPointSelf);
                // Only the "out" result keeps the distance positive. Both "in" and "at" negate it,
                // so a boundary point gives a value near zero with a minus sign.
                distance=relation.equals(ReturnValue.out.toString())?algorithmForPolyline.getDistanceToLine(aPoint,polyline) :algorithmForPolyline.getDistanceToLine(aPoint,polyline)*-1;
                break;
            case LINE://直线
                Assert.isTrue(allPoint.size()>=2,"多折线图元不能少于2个点");
                polyline = new Polyline();
                polyline.setAllPoint(allPoint);
                distance=algorithmForPolyline.getDistanceToLine(aPoint,polyline);
                break;
            case POLYLINE://多折线
                Assert.isTrue(allPoint.size()>=2,"多折线图元不能少于2个点");
                polyline = new Polyline();
                polyline.setAllPoint(allPoint);
                distance=algorithmForPolyline.getDistanceToLine(aPoint,polyline);
                break;
            case RECTANGLE://矩形
                Assert.isTrue(allPoint.size()==4,"矩形图元必须4个点");
                polygon = new Polygon();
                polygon.setAllPoint(allPoint);
                polyline = new Polyline();
                polyline.setAllPoint(allPoint);
                polyline.getAllPoint().add(allPoint.get(0));
                // Unlike the polygon case, the rectangle's inside/outside test runs on
                // Gauss-projected points.
                relation = algorithmForPolygon.ptAndPoly(polygon, aPoint);
                distance=relation.equals(ReturnValue.out.toString())?algorithmForPolyline.getDistanceToLine(aPoint,polyline) :algorithmForPolyline.getDistanceToLine(aPoint,polyline)*-1;
                break;
            case CIRCLE://圆
                Assert.isTrue(allPoint.size()==1&&primitive.getRadius()!=null,"圆形图元必须1个点及半径");
                APoint a = allPoint.get(0);
                // Distance to the centre minus the radius. With a 100 m radius, a point 120 m away
                // gives 20, and a point 80 m away gives -20.
                distance= GeoUtils.getDistance(aPoint,a)- primitive.getRadius();
                break;
            case POINT://点
                Assert.isTrue(allPoint.size()==1,"点图元必须1个点");
                distance=GeoUtils.getDistance(aPoint,allPoint.get(0));
                break;
            default:
                break;
        }
        return distance;
    }

    private static final String SEMICOLON=";";
    private static final String COMMA=",";
    /**
     * Splits on ";" into points, then on "," into longitude (index 0) and latitude (index 1).
     * isGauss chooses between projecting each point and keeping its raw degrees. Points stay in
     * string order, and duplicates are kept.
     */
    private static List<APoint> convertPointStr(String points, Boolean isGauss){
        Assert.hasText(points,"将坐标串解析成高斯点集时出错！坐标串="+points);
        String[] parray=points.split(SEMICOLON);
        Assert.isTrue(ArrayUtils.isNotEmpty(parray),"将坐标串解析成高斯点集时出错！坐标串="+points);
        List<APoint> rst=new ArrayList<>();
        for(int i=0;i<parray.length;i++){
            Assert.hasText(parray[i],"将坐标串解析成高斯点集时出错！坐标串="+points);
            String[] pointArray=parray[i].split(COMMA);
            Assert.isTrue(ArrayUtils.isNotEmpty(pointArray),"将坐标串解析成高斯点集时出错！坐标串="+points);
            if(isGauss){
                // Each point needs at least two comma-separated numbers, because index 1 is read
                // unconditionally. Non-numeric text makes parseDouble throw NumberFormatException.
                APoint point=CoordinateConversion.BLToGauss(Double.parseDouble(pointArray[0]),Double.parseDouble(pointArray[1]));
                rst.add(point);
            }else{
                APoint point=BLself(Double.parseDouble(pointArray[0]),Double.parseDouble(pointArray[1]));
                rst.add(point);
            }
        }
        return rst;
    }
    /**
     * Puts longitude in X and latitude in Y with no projection, so these points stay in degrees
     * rather than metres.
     */
    private static APoint BLself(double longitude,double latitude){
        APoint point=new APoint();
        point.setX(longitude);
        point.setY(latitude);
        return point;
    }
}
