// Stand-in for the Baidu Location SDK's BDLocation: one location fix with its address.
package com.baidu.location;

public class BDLocation {
    /** A fix was obtained. */
    public static final int TypeGpsLocation = 61;
    /** No position could be determined. */
    public static final int TypeCriteriaException = 62;
    /** The SDK's value for an unknown latitude/longitude. */
    public static final double INVALID_COORDINATE = 4.9E-324;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final float direction;
    private final Address address;

    BDLocation(int locType, double latitude, double longitude, float radius, float direction, Address address) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.address = address;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public Address getAddress() {
        return address;
    }

    public String getCity() {
        return address.city;
    }

    public String getCityCode() {
        return address.cityCode;
    }

    public String getDistrict() {
        return address.district;
    }

    public String getAdCode() {
        return address.adcode;
    }

}
