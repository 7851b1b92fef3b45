/*
 * Holds one saved place: an id, name, city, address and note. Longitude, latitude and altitude are
 * kept as boxed Double values, so a missing coordinate can stay null. Every member beyond the
 * fields is a plain getter or setter with no checks.
 */
package com.mirovik.sdaccountkey.data.contact;

import java.io.Serializable;

public class LocationRecord implements Serializable {
    private static final String TAG = LocationRecord.class.getSimpleName();
    
    /**
     * Starts at 0 until setId assigns one.
     */
    private long id;
    private String name;
    private String city;
    private String address;
    /**
     * Stored as given, with no range or NaN check, unlike the NaN-to-0 setters in ChatMessage.
     */
    private Double longitude;
    private Double latitude;
    private Double altitude;
    private String note;

    public final String getName() {
		return name;
	}

	public final void setId(long id) {
		this.id = id;
	}

	public final void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getAddress() {
		return address;
	}

	public final void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public final void setAddress(String address) {
		this.address = address;
	}

	public final String getCity() {
		return city;
	}
	
    public final void setAltitude(Double altitude) {
		this.altitude = altitude;
	}

	public final void setCity(String city) {
		this.city = city;
	}

	public final Double getLatitude() {
		return latitude;
	}

    public final void setNote(String note) {
		this.note = note;
	}

	public final Double getLongitude() {
		return longitude;
	}
	
	public final String getNote() {
		return note;
	}
	
	public final Double getAltitude() {
		return altitude;
	}

	public final long getId() {
		return id;
	}
}
