package com.quararex.whq.android.util;

/**
 * Distances between points given as latitude/longitude in degrees.
 */
public final class GeoUtils {
    /** Mean earth radius in metres. */
    private static final double EARTH_RADIUS = 6371000.0;

    private GeoUtils() {
    }

    /**
     * Great-circle (haversine) distance in metres between two points, or NaN when a coordinate is
     * missing.
     */
    public static Double distance(Double lat1, Double lng1, Double lat2, Double lng2) {
        if (lat1 == null || lng1 == null || lat2 == null || lng2 == null) {
            return Double.NaN;
        }
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return EARTH_RADIUS * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
