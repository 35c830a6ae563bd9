/*
 * The district list answer: an ApiResponse whose data is a list of DistrictListDataItem.
 */
package com.mitavel.mdabali.Activities.EsewaRemit.Model.DistrictListResponse;

import com.mitavel.mdabali.Pojo.ApiResponse;

import java.util.List;

public class DistrictListResponse extends ApiResponse<List<DistrictListDataItem>> {
}
