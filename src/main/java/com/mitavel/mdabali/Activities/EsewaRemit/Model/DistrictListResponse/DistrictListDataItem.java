/*
 * One district of the list: toString returns districtName, so a list widget shows the name while
 * getLocationId gives its id.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.DistrictListResponse;

public class DistrictListDataItem {

    private String districtName;
    private String locationId;

    public String getDistrictName() {
        return districtName;
    }

    public String getLocationId() {
        return locationId;
    }

    @Override
    public String toString() {
        return districtName;
    }
}
