// Stand-in for the Baidu location/map/search SDKs (native, fronting a device and a map service; not
// served for the JVM): a plain stand-in with only the members this app calls.
package com.baidu.location;

/**
 * Stand-in only: the device's position, read from the system property {@code device.location} =
 * "lat,lng,province,city,district,street" (e.g. "30.2741,120.1551,浙江省,杭州市,西湖区,文三路").
 * No property means no location fix.
 */
public final class DeviceLocation {

    public static final String PROPERTY = "device.location";

    public final double latitude;
    public final double longitude;
    public final String province;
    public final String city;
    public final String district;
    public final String street;

    private DeviceLocation(String[] parts) {
        latitude = Double.parseDouble(parts[0].trim());
        longitude = Double.parseDouble(parts[1].trim());
        province = parts[2].trim();
        city = parts[3].trim();
        district = parts[4].trim();
        street = parts[5].trim();
    }

    /** The current setting, or null when there is none. */
    public static DeviceLocation read() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",", 6);
        if (parts.length != 6) {
            throw new IllegalArgumentException(PROPERTY + " must be lat,lng,province,city,district,street: " + value);
        }
        return new DeviceLocation(parts);
    }
}
